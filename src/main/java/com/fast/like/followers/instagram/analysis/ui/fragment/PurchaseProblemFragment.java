package com.fast.like.followers.instagram.analysis.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.base.BaseFragment;
import com.fast.like.followers.instagram.analysis.databinding.FragmentPurchaseProblemBinding;
import com.fast.like.followers.instagram.analysis.ui.activity.OrderFeedbackActivity;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SubmitOrderCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.SubmitResultJob;

/**
 * The help center's purchase-problem page: the user reports an order number and an e-mail, which
 * SubmitOrderCoroutine sends; SubmitResultJob shows the outcome. The notice opens the list of the
 * reports sent (OrderFeedbackActivity).
 */
public final class PurchaseProblemFragment extends BaseFragment {
    public FragmentPurchaseProblemBinding mViewBinding;

    /**
     * The server's answer to a report, handed to SubmitResultJob on the main thread. That class
     * takes orderNo before nickname.
     */
    public static final void launchSubmit(PurchaseProblemFragment fragment, boolean success, String nickname, String orderNo, String email) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, new SubmitResultJob(fragment, success, orderNo, nickname, email, null), 2, null);
    }

    @Override
    public FragmentPurchaseProblemBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = FragmentPurchaseProblemBinding.inflate(inflater, container, false);
        mViewBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        mViewBinding.noticeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), OrderFeedbackActivity.class));
            }
        });
        return mViewBinding;
    }

    @Override
    public void initData() {
    }

    /**
     * Both fields are needed (the server takes neither empty): with one empty, nothing is sent.
     */
    public final void submit() {
        String orderNo = mViewBinding.problemInput.getText().toString().trim();
        String email = mViewBinding.emailInput.getText().toString().trim();
        if (orderNo.isEmpty() || email.isEmpty()) {
            Toast.makeText(requireContext(), R.string.fill_in_order_and_email, Toast.LENGTH_SHORT).show();
            return;
        }
        // Hidden again by SubmitResultJob when the answer comes.
        mViewBinding.loadingView.setVisibility(View.VISIBLE);
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new SubmitOrderCoroutine(this, orderNo, email, null), 2, null);
    }
}
