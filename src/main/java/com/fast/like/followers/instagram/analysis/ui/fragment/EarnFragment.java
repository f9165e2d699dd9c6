package com.fast.like.followers.instagram.analysis.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fast.like.followers.instagram.analysis.base.BaseFragment;
import com.fast.like.followers.instagram.analysis.databinding.FragmentEarnBinding;

/**
 * The main screen's earn page (page 1, the first shown).
 */
public final class EarnFragment extends BaseFragment {
    public FragmentEarnBinding binding;

    @Override
    public FragmentEarnBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEarnBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initData() {
    }
}
