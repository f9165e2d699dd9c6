package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of the purchase-problem form. All fields are final and assigned once, so the binding has
 * to be rebuilt whenever the layout is inflated again.
 */
public final class FragmentPurchaseProblemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final LinearLayout problemContainer;

    @NonNull
    public final EditText problemInput;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final SpinKitView loadingView;

    @NonNull
    public final TextView submitText;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Three LinearLayouts and two EditTexts sit among these parameters. Swapping two of the same
     * type still compiles but binds the wrong view, so the call must follow this exact order.
     */
    public FragmentPurchaseProblemBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout topContainer,
            @NonNull TextView titleText, @NonNull EditText emailInput, @NonNull LinearLayout bottomContainer,
            @NonNull TextView noticeText, @NonNull LinearLayout problemContainer, @NonNull EditText problemInput,
            @NonNull Space bottomSpace, @NonNull SpinKitView loadingView, @NonNull TextView submitText) {
        this.rootLayout = rootLayout;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.bottomContainer = bottomContainer;
        this.noticeText = noticeText;
        this.problemContainer = problemContainer;
        this.problemInput = problemInput;
        this.bottomSpace = bottomSpace;
        this.loadingView = loadingView;
        this.submitText = submitText;
    }

}
