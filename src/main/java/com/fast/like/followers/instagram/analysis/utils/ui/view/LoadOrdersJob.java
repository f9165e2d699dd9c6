/*
 * Rebuilds an activity's order list in two stages. First it reloads all OrderDB rows from LitePal
 * into the activity's shared orders list and queues RefreshOrderListUi on the main dispatcher to
 * show them. Then it asks the remote page-list endpoint for the user's orders and passes the reply
 * to OrderFeedbackActivity.saveOrderRecords. Both lambdas share one shape: create binds a new
 * instance to a completion and scope, invoke runs it at once, and invokeSuspend does the work.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.ViewGroup;

import com.fast.like.followers.instagram.analysis.adapter.OrderListAdapter;
import com.fast.like.followers.instagram.analysis.db.OrderDB;
import com.fast.like.followers.instagram.analysis.ui.activity.OrderFeedbackActivity;

import java.util.ArrayList;

import org.litepal.LitePal;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.OrderFeedbackActivity$initData$1", f = "OrderFeedbackActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadOrdersJob extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final OrderFeedbackActivity activity;

    @Override
    public final Object invokeSuspend(Object $result) {
        AppUtils.throwOnFailure($result);
        // Clearing first stops rows from piling up when the job runs again; this list is shared
        // with the activity and with RefreshOrderListUi.
        this.activity.orders.clear();
        ArrayList orders = this.activity.orders;
        orders.addAll(LitePal.findAll(OrderDB.class, new long[0]));
        RefreshOrderListUi refreshUi = new RefreshOrderListUi(null);
        // View and adapter changes belong on the main thread, so the refresh goes to the main
        // dispatcher. It is queued before the network call, so the screen first shows local rows
        // only.
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, refreshUi, 2, null);
        String userId = String.valueOf(InstaApi.instance.getUserId2());
        String pageNum = String.valueOf(1);
        String pageSize = String.valueOf(1000);
        // Runs when the request finishes; a null data argument makes checkNotNullParameter throw
        // before saveOrderRecords is reached.
        InstaApi.DataListener callback = new InstaApi.DataListener() {
            @Override
            public void onResult(boolean z, Object data) {
                Intrinsics.checkNotNullParameter(data, "data");
                OrderFeedbackActivity.saveOrderRecords(activity, z, data);
            }
        };
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pageNum, "pageNum");
        Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        Intrinsics.checkNotNullParameter(callback, "getDataListener");
        // While InstaApi.disabled is set, nothing is sent and the callback never runs, so only
        // local rows appear.
        if (!InstaApi.disabled) {
            ApiRequest.getAsync("https://www.service.example/api/pOrderDeal/getPageList", AppUtils.mapOf(new KeyValue<>("userId", userId), new KeyValue<>("pageNum", pageNum), new KeyValue<>("pageSize", pageSize)), new ResponseCallback2(callback));
        }
        return Unit.INSTANCE;
    }

    public LoadOrdersJob(OrderFeedbackActivity orderFeedbackActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = orderFeedbackActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LoadOrdersJob loadOrdersJob = new LoadOrdersJob(this.activity, continuation);
        loadOrdersJob.scope = (CoroutineScopeHolder) obj;
        return (Continuation<Unit>) (Continuation) loadOrdersJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadOrdersJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.OrderFeedbackActivity$initData$1$1", f = "OrderFeedbackActivity.kt", l = {}, m = "invokeSuspend")
    final class RefreshOrderListUi extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
        public CoroutineScopeHolder scope;

        RefreshOrderListUi(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
            RefreshOrderListUi refreshUi = new RefreshOrderListUi(continuation);
            refreshUi.scope = (CoroutineScopeHolder) obj;
            return (Continuation<Unit>) (Continuation) refreshUi;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((RefreshOrderListUi) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            AppUtils.throwOnFailure($result);
            // The list view is VISIBLE (0) when orders exist and GONE (8) when empty. The orders
            // list is read when this runs, not when it was queued.
            if (activity.orders.size() > 0) {
                ViewGroup recyclerView = OrderFeedbackActivity.requireBinding(activity).rvOrder;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvOrder");
                recyclerView.setVisibility(0);
            } else {
                ViewGroup recyclerView2 = OrderFeedbackActivity.requireBinding(activity).rvOrder;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.rvOrder");
                recyclerView2.setVisibility(8);
            }
            OrderListAdapter adapter = activity.adapter;
            if (adapter != null) {
                ArrayList<OrderDB> orderList = activity.orders;
                Intrinsics.checkNotNullParameter(orderList, "orderList");
                // The adapter gets its own copy, so later clear or addAll calls on activity.orders
                // do not change what it shows until the next refresh.
                ArrayList<OrderDB> list = new ArrayList<>();
                list.addAll(orderList);
                adapter.orderList = list;
                adapter.notifyDataSetChanged();
            } else {
                // A null adapter throws instead of skipping the update.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            return Unit.INSTANCE;
        }
    }
}
