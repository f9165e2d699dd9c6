/*
 * Lists the user's orders, kept in a local LitePal table. initView wires the back button, gives
 * the RecyclerView an adapter over a copy of orders and starts LoadOrdersJob on the IO dispatcher.
 * saveOrderRecords takes the result of a load and writes each returned record into the table,
 * matched on order number and email. Under a lock on orders, it rebuilds orders from the saved
 * rows and then launches OrderListRefresher on the main dispatcher.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.adapter.OrderListAdapter;
import com.fast.like.followers.instagram.analysis.base.BaseActivity;
import com.fast.like.followers.instagram.analysis.bean.OrderListJson;
import com.fast.like.followers.instagram.analysis.bean.OrderRecordsBean;
import com.fast.like.followers.instagram.analysis.databinding.ActivityOrderFeedbackBinding;
import com.fast.like.followers.instagram.analysis.db.OrderDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.LoadOrdersJob;
import com.fast.like.followers.instagram.analysis.utils.ui.view.OrderListRefresher;
import com.fast.like.followers.instagram.analysis.utils.ui.view.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

/**
 * Order history screen. The adapter gets a copy of the orders list on each refresh, so refilling
 * it changes what the list shows only after a refresh.
 */
public final class OrderFeedbackActivity extends BaseActivity {
    public OrderListAdapter adapter;
    public ActivityOrderFeedbackBinding binding;
    /**
     * Filled only by saveOrderRecords and read in initView for the adapter's first copy, which is
     * empty unless rows were added earlier.
     */
    public ArrayList<OrderDB> orders = new ArrayList<>();

    /**
     * Static accessor for the binding that throws if getBinding has not run, rather than returning
     * null.
     */
    public static final ActivityOrderFeedbackBinding requireBinding(OrderFeedbackActivity orderFeedbackActivity) {
        ActivityOrderFeedbackBinding activityOrderFeedbackBinding = orderFeedbackActivity.binding;
        if (activityOrderFeedbackBinding != null) {
            return activityOrderFeedbackBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * success is the load's flag, and data must be an OrderListJson when success is true. A failed
     * load or a null or empty record list changes nothing.
     */
    public static final void saveOrderRecords(OrderFeedbackActivity orderFeedbackActivity, boolean success, Object data) {
        if (!success) {
            return;
        }
        // Locking on orders keeps two concurrent calls from interleaving their clear and add
        // steps, so each call leaves the list holding exactly one call's rows.
        synchronized (orderFeedbackActivity.orders) {
            List<OrderRecordsBean> records = ((OrderListJson) data).getData().getRecords();
            // With a null or empty record list the old rows stay in orders and no refresh is
            // launched.
            if (records != null && !records.isEmpty()) {
                orderFeedbackActivity.orders.clear();
                for (OrderRecordsBean orderRecordsBean : records) {
                    // Each record updates the first stored row with the same orderNo and email, or
                    // creates a new row if none exists; for example, two records where only the
                    // first matches a stored row update that row, insert one new row and leave
                    // orders holding two entries in record order.
                    FluentQuery fluentQueryWhere = LitePal.where("orderNo = ? and email = ?", orderRecordsBean.getOrderNo(), orderRecordsBean.getEmail());
                    Intrinsics.checkNotNullExpressionValue(fluentQueryWhere, "LitePal.where(\"orderNo =…?\", it.orderNo, it.email)");
                    OrderDB orderDB = (OrderDB) fluentQueryWhere.findFirst(OrderDB.class);
                    if (orderDB == null) {
                        orderDB = new OrderDB();
                    }
                    orderDB.setUserId(orderRecordsBean.getUserId());
                    orderDB.setNickname(orderRecordsBean.getNickname());
                    orderDB.setOrderNo(orderRecordsBean.getOrderNo());
                    orderDB.setTime(orderRecordsBean.getTime());
                    orderDB.setEmail(orderRecordsBean.getEmail());
                    orderDB.setStatus(orderRecordsBean.getStatus());
                    orderDB.setCreateTime(orderRecordsBean.getCreateTime());
                    orderDB.setUpdateTime(orderRecordsBean.getUpdateTime());
                    // save writes every field copied above, so a stored row takes on the server's
                    // status and times each time its order appears in a load.
                    orderDB.save();
                    orderFeedbackActivity.orders.add(orderDB);
                }
                // Refresh the list on the main thread
                AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, new OrderListRefresher(null, orderFeedbackActivity, data), 2, null);
            }
        }
    }

    @Override
    public ViewBinding getBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_order_feedback, null, false);
        // missingId tracks the view being looked up, so if back_btn is found but rv_order is not,
        // the exception names rv_order and top_view is not checked.
        int missingId = R.id.back_btn;
        ImageView backBtn = (ImageView) root.findViewById(R.id.back_btn);
        if (backBtn != null) {
            missingId = R.id.rv_order;
            RecyclerView rvOrder = (RecyclerView) root.findViewById(R.id.rv_order);
            if (rvOrder != null) {
                missingId = R.id.top_view;
                View topView = root.findViewById(R.id.top_view);
                if (topView != null) {
                    ActivityOrderFeedbackBinding activityOrderFeedbackBindingInflate = new ActivityOrderFeedbackBinding((ConstraintLayout) root,
                            backBtn, rvOrder, topView);
                    Intrinsics.checkNotNullExpressionValue(activityOrderFeedbackBindingInflate, "ActivityOrderFeedbackBin…g.inflate(layoutInflater)");
                    this.binding = activityOrderFeedbackBindingInflate;
                    return activityOrderFeedbackBindingInflate;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        StatusBarUtils.setupStatusBar(this);
        ActivityOrderFeedbackBinding activityOrderFeedbackBinding = this.binding;
        if (activityOrderFeedbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The back button does the same as the system back key.
        activityOrderFeedbackBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderFeedbackActivity.this.onBackPressed();
            }
        });
        // The adapter gets its own copy: orders is cleared and refilled off the main thread, and
        // only the refresh on the main thread hands the new rows to the adapter.
        this.adapter = new OrderListAdapter(new ArrayList<>(this.orders));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ActivityOrderFeedbackBinding activityOrderFeedbackBinding2 = this.binding;
        if (activityOrderFeedbackBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView = activityOrderFeedbackBinding2.rvOrder;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvOrder");
        recyclerView.setLayoutManager(linearLayoutManager);
        ActivityOrderFeedbackBinding activityOrderFeedbackBinding3 = this.binding;
        if (activityOrderFeedbackBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView2 = activityOrderFeedbackBinding3.rvOrder;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.rvOrder");
        // The adapter is set before the background load starts, so the list first shows the copy
        // made above and changes only when the refresh runs.
        OrderListAdapter orderListAdapter = this.adapter;
        if (orderListAdapter != null) {
            recyclerView2.setAdapter(orderListAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Load the orders in the background
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new LoadOrdersJob(this, null), 2, null);
    }
}
