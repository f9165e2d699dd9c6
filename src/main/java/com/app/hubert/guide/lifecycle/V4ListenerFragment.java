package com.app.hubert.guide.lifecycle;

import androidx.fragment.app.Fragment;

import com.fast.like.followers.instagram.analysis.utils.ui.view.LifecycleListener;

/**
 * Fragment that holds a LifecycleListener; setListener must be called before the fragment starts,
 * and onStart, onStop and onDestroy throw while the listener is null.
 */
public class V4ListenerFragment extends Fragment {

    public LifecycleListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // the listener has to be set before the fragment reaches this state
        if (listener == null) {
            throw new NullPointerException();
        }
    }

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener == null) {
            throw new NullPointerException();
        }
    }
}
