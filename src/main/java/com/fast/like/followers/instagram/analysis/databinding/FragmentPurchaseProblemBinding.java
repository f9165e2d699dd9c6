/*
 * Binds a form for reporting a purchase problem. inflate builds
 * R.layout.fragment_purchase_problem, and bind resolves ten required child views by id. bind then
 * passes them, with the root cast to ConstraintLayout, to a positional constructor. If an id
 * cannot be found, bind stops at the first absent one and throws a NullPointerException that names
 * it. The field names differ from the layout ids, so the argument order in bind decides which view
 * lands in which field.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentPurchaseProblemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the email_container view, and titleText below from email_hint.
     */
    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText emailInput;

    /**
     * bottomContainer receives notice_container, and noticeText receives notice_tv.
     */
    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView noticeText;

    /**
     * problemContainer and problemInput receive order_container and order_input.
     */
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
     * Stores each argument in the field at the same position, with no checks of its own. bind is
     * the caller that verifies every view was found before getting here.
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

    /**
     * Inflates without attaching, so parent only supplies layout parameters. The root is added to
     * parent only when attachToParent is true, so a caller passing true must also pass a non-null
     * parent.
     */
    @NonNull
    public static FragmentPurchaseProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_purchase_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseProblemBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a failed lookup it still holds the id that was not
        // found and the error can name it.
        int id;
        // Labeled block used as an early exit. Any break skips the return and falls through to the
        // throw, so reaching the return means all ten views exist.
        missingId: {
            id = R.id.email_container;
            // findChildViewById returns null when no descendant has the id. The assignment casts
            // the result to the declared type, so a view of another type fails with
            // ClassCastException.
            LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = R.id.email_hint;
            TextView emailHint = ViewBindings.findChildViewById(rootView, id);
            if (emailHint == null) {
                break missingId;
            }

            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.notice_container;
            LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
            if (noticeContainer == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }

            id = R.id.order_container;
            LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderContainer == null) {
                break missingId;
            }

            id = R.id.order_input;
            EditText orderInput = ViewBindings.findChildViewById(rootView, id);
            if (orderInput == null) {
                break missingId;
            }

            id = R.id.space_bottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // Positional mapping: for example, spaceBottom goes to bottomSpace, spinKit to
            // loadingView and submitBtn to submitText. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentPurchaseProblemBinding((ConstraintLayout) rootView, emailContainer,
                    emailHint, emailInput, noticeContainer, noticeTv, orderContainer, orderInput,
                    spaceBottom, spinKit, submitBtn);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, which
        // is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
