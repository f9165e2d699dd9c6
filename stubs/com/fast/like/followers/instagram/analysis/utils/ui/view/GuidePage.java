/*
 * Stand-in for NewbieGuide's com.app.hubert.guide.model.GuidePage (the library is not served
 * here): one page of the guide overlay, the layout to show and the ids whose tap moves on.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public class GuidePage {
    public int layoutResId;
    public int[] clickToDismissIds;
}
