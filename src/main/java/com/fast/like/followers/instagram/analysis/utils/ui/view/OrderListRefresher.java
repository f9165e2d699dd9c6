/*
 * Coroutine body that brings OrderFeedbackActivity's order list on screen. It shows the rvOrder
 * container only when orders has entries, then gives the adapter a copy of orders and asks it to
 * redraw. create and invoke each build a fresh instance for the same activity and payload, bound
 * to the given scope. Because it touches views, it has to run on Android's main thread.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.ViewGroup;

import com.fast.like.followers.instagram.analysis.adapter.OrderListAdapter;
import com.fast.like.followers.instagram.analysis.db.OrderDB;
import com.fast.like.followers.instagram.analysis.ui.activity.OrderFeedbackActivity;

import java.util.ArrayList;

public final class OrderListRefresher extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public final Object payload;
    public CoroutineScopeHolder scope;
    public final OrderFeedbackActivity activity;

    public OrderListRefresher(Continuation continuation, OrderFeedbackActivity orderFeedbackActivity, Object obj) {
        super(2, continuation);
        this.activity = orderFeedbackActivity;
        this.payload = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        OrderListRefresher orderListRefresher = new OrderListRefresher(continuation, this.activity, this.payload);
        orderListRefresher.scope = (CoroutineScopeHolder) obj;
        return (Continuation<Unit>) (Continuation) orderListRefresher;
    }

    @Override
    public final Object invoke(CoroutineScopeHolder scopeHolder, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        OrderListRefresher orderListRefresher = new OrderListRefresher(continuation, this.activity, this.payload);
        orderListRefresher.scope = scopeHolder;
        return orderListRefresher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty list removes the container
        // from the layout entirely.
        if (this.activity.orders.size() > 0) {
            ViewGroup viewGroup = OrderFeedbackActivity.requireBinding(this.activity).rvOrder;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "mBinding.rvOrder");
            viewGroup.setVisibility(0);
        } else {
            ViewGroup viewGroup2 = OrderFeedbackActivity.requireBinding(this.activity).rvOrder;
            Intrinsics.checkNotNullExpressionValue(viewGroup2, "mBinding.rvOrder");
            viewGroup2.setVisibility(8);
        }
        OrderListAdapter adapter = this.activity.adapter;
        // The activity's adapter must be set before this runs; otherwise the Kotlin
        // uninitialized-property exception naming mAdapter is thrown.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ArrayList<OrderDB> arrayList = this.activity.orders;
        Intrinsics.checkNotNullParameter(arrayList, "orderList");
        // The adapter gets its own copy of the list, so later edits to activity.orders stay
        // invisible to it until the next refresh.
        ArrayList<OrderDB> arrayList2 = new ArrayList<>();
        arrayList2.addAll(arrayList);
        adapter.orderList = arrayList2;
        // Redraws every row, since no finer change information is passed.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
