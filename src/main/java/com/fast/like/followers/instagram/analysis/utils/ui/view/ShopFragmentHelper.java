package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment;

public final class ShopFragmentHelper extends FragmentCallback {
    public ShopFragmentHelper(ShopFragment fragment) {
        super();
        this.fragment = fragment;
    }
        /**
         * Final field, assigned once in the constructor.
         */
        public final ShopFragment fragment;
    }
