/*
 * A RecyclerView view holder that keeps a view binding and uses its root view as the item view.
 */
package com.fast.like.followers.instagram.analysis.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    protected BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
