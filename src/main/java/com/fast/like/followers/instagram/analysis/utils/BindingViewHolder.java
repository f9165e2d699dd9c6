package com.fast.like.followers.instagram.analysis.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    /**
     * Protected on a final class, so only code in this package can construct it.
     */
    protected BindingViewHolder() {
        super(null);
    }
}
