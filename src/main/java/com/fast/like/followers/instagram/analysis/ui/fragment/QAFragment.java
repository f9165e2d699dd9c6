/*
 * Shows a static page of questions and answers: createBinding inflates the layout, and initData
 * stays empty because the layout itself holds all the content.
 */
package com.fast.like.followers.instagram.analysis.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fast.like.followers.instagram.analysis.base.BaseFragment;
import com.fast.like.followers.instagram.analysis.databinding.FragmentQaBinding;

/**
 * The help center's first page: the questions and answers of fragment_qa, nothing to load.
 */
public final class QAFragment extends BaseFragment {

    @Override
    public FragmentQaBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself, so attaching it here would add it twice.
        return FragmentQaBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
    }
}
