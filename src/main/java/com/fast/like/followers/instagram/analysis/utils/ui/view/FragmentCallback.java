package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A fragment's callback for NativeAds.load(Context, AdIds, FragmentCallback), which
 * requests one native ad with the default options.
 */
public class FragmentCallback extends AdListener {
}
