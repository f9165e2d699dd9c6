/*
 * Stand-in for NewbieGuide's guide builder (com.app.hubert.guide.core.Builder; the library is
 * not served here): shows each page's layout over the activity's content, one page at a time.
 * A tap (anywhere when autoDismiss is set, else on one of the page's clickToDismissIds) shows
 * the next page; after the last page the overlay is removed. The label tags the overlay, so the
 * same guide is not stacked twice.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    /** The dim colour that NewbieGuide puts behind a page. */
    private static final int BACKGROUND_COLOR = 0xB2000000;

    public final Activity activity;
    public String label;
    public boolean autoDismiss;
    public final List<GuidePage> pages = new ArrayList<>();

    private FrameLayout overlay;
    private int current;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // NewbieGuide also remembers a shown label across launches and skips that guide
        // afterwards. Here a label only blocks a second overlay while the first is still on
        // screen, and an empty page list shows nothing.
        if (pages.isEmpty() || (label != null && content.findViewWithTag(label) != null)) {
            return;
        }
        overlay = new FrameLayout(activity);
        overlay.setTag(label);
        overlay.setBackgroundColor(BACKGROUND_COLOR);
        overlay.setClickable(true);
        content.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        current = 0;
        showPage();
    }

    private void showPage() {
        overlay.removeAllViews();
        GuidePage page = pages.get(current);
        View pageView = LayoutInflater.from(activity).inflate(page.layoutResId, overlay, false);
        overlay.addView(pageView);
        View.OnClickListener next = v -> nextPage();
        overlay.setOnClickListener(autoDismiss ? next : null);
        if (autoDismiss) {
            pageView.setOnClickListener(next);
        }
        if (page.clickToDismissIds != null) {
            for (int id : page.clickToDismissIds) {
                View target = pageView.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(next);
                }
            }
        }
    }

    private void nextPage() {
        if (++current < pages.size()) {
            showPage();
        } else {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
