package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;

import com.fast.like.followers.instagram.analysis.adapter.ExchangeRvAdapter;

/**
 * A tap on a size of the exchange list: that size becomes the only selected one, the list shows
 * its check marker, and the adapter's listener hears the size and the hearts it was shown with.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ExchangeRvAdapter adapter;
    public final int position;

    public ItemClickListener(ExchangeRvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int size = adapter.sizeList.get(position);
        for (int i = 0; i < adapter.selectedStates.size(); i++) {
            adapter.selectedStates.setValueAt(i, adapter.selectedStates.keyAt(i) == size);
        }
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onSizeSelected(position, size, adapter.hearts);
        }
    }
}
