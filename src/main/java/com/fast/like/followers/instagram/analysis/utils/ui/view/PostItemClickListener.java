/*
 * Per-item click handler made when a grid cell is bound, carrying the adapter, the cell's position
 * and its PostUrlDB into onClick.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;

import com.fast.like.followers.instagram.analysis.adapter.PostRvAdapter;
import com.fast.like.followers.instagram.analysis.db.PostUrlDB;

/** A tap on a post of the grid: the adapter's listener hears the post. */
public final class PostItemClickListener implements View.OnClickListener {
    public final PostRvAdapter adapter;
    public final int position;
    public final PostUrlDB post;

    /**
     * position and post are captured here; onClick reports them as they were at construction.
     */
    public PostItemClickListener(PostRvAdapter adapter, int position, PostUrlDB post) {
        this.adapter = adapter;
        this.position = position;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at tap time, so a listener set after binding still hears
        // the click. With none set, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onPostClick(position, post);
        }
    }
}
