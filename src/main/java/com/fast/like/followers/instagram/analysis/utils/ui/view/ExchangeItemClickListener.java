/*
 * Keeps the exchange button in step with the chosen size each time the size list reports a
 * selection.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.adapter.ExchangeRvAdapter;
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;

/** A size chosen on the likes page: the exchange button works only for a size the hearts cover. */
public final class ExchangeItemClickListener implements ExchangeRvAdapter.OnSizeSelectListener {
    public final LikesActivity activity;

    public ExchangeItemClickListener(LikesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeSelected(int position, int size, double hearts) {
        // With 80 hearts, a size of 100 disables the button; with exactly 100 hearts it is
        // enabled, since compare returns 0.
        LikesActivity.getBinding(activity).exchangeBtn.setEnabled(Double.compare(hearts, size) >= 0);
    }
}
