/*
 * Shows a list of order records in a RecyclerView, one row per OrderDB entry, with its order
 * number, a status text and a formatted time. onCreateViewHolder inflates item_rv_order, looks up
 * its four child views, wraps them in an ItemRvOrderBinding and hands that to OrderListViewHolder,
 * which keeps the views as fields. onBindViewHolder then reads the entry at the given position and
 * writes into those cached fields. The adapter shares the caller's list, and the row count is
 * always the list's current size.
 */
package com.fast.like.followers.instagram.analysis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.ItemRvOrderBinding;
import com.fast.like.followers.instagram.analysis.db.OrderDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored by reference, not copied. If it shrinks without the RecyclerView
     * being notified, get(position) in onBindViewHolder can throw IndexOutOfBoundsException.
     */
    public ArrayList<OrderDB> orderList;

    public OrderListAdapter(ArrayList<OrderDB> orderList2) {
        Intrinsics.checkNotNullParameter(orderList2, "orderList");
        this.orderList = orderList2;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so the row gets layout params from it.
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_order, parent, false);
        // Binds the item views by hand; fails with the id of the first view that is missing.
        int missingId = R.id.order_bg;
        View orderBg = inflateView.findViewById(R.id.order_bg);
        if (orderBg != null) {
            // missingId is moved forward just before each lookup, so at the throw it names the
            // lookup that returned null.
            missingId = R.id.tv_order_number;
            TextView orderNumber = (TextView) inflateView.findViewById(R.id.tv_order_number);
            if (orderNumber != null) {
                missingId = R.id.tv_result;
                TextView result = (TextView) inflateView.findViewById(R.id.tv_result);
                if (result != null) {
                    missingId = R.id.tv_time;
                    TextView time = (TextView) inflateView.findViewById(R.id.tv_time);
                    if (time != null) {
                        // The inflated root itself is cast, so a layout whose root is not a
                        // ConstraintLayout throws ClassCastException here.
                        ConstraintLayout rootLayout = (ConstraintLayout) inflateView;
                        ItemRvOrderBinding binding = new ItemRvOrderBinding(rootLayout, orderBg, orderNumber, result, time);
                        Intrinsics.checkNotNullExpressionValue(binding, "ItemRvOrderBinding.infla\u2026      false\n            )");
                        return new OrderListViewHolder(binding);
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/name" form of the id.
        String message = "Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only ever creates OrderListViewHolder. A
        // second view type would need a check here.
        OrderListViewHolder resolveClass = (OrderListViewHolder) holder;
        Object obj = this.orderList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mOrderList[position]");
        OrderDB orderDB = (OrderDB) obj;
        TextView textView = resolveClass.orderNumberText;
        textView.setText(orderDB.getOrderNo());
        TextView textView2 = resolveClass.resultText;
        // Only status 0 counts as in process; every other value shows as completed. Both branches
        // set the enabled state explicitly, so a recycled row never keeps the previous order's
        // state.
        if (orderDB.getStatus() == 0) {
            resolveClass.orderBg.setEnabled(false);
            resolveClass.resultText.setEnabled(false);
            textView2.setText(MyApp.getAppContext().getResources().getString(R.string.in_process));
        } else {
            resolveClass.orderBg.setEnabled(true);
            resolveClass.resultText.setEnabled(true);
            textView2.setText(MyApp.getAppContext().getResources().getString(R.string.completed));
        }
        // The pattern uses a 12-hour clock with an AM/PM marker and the default locale and time
        // zone. For example, a time of "0" in a UTC zone formats as "01/01/1970 12:00 AM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        TextView textView4 = resolveClass.timeText;
        // getTime must hold epoch milliseconds as a decimal string. Anything else makes
        // Long.parseLong throw NumberFormatException during binding.
        textView4.setText(simpleDateFormat.format(new Date(Long.parseLong(orderDB.getTime()))));
    }

    public int getItemCount() {
        return this.orderList.size();
    }

    /**
     * Caches the row's views once per holder, so binding does no view lookups.
     */
    public final class OrderListViewHolder extends RecyclerView.ViewHolder {
        public View orderBg;
        public TextView orderNumberText;
        public TextView resultText;
        public TextView timeText;

        public OrderListViewHolder(ItemRvOrderBinding referBinding) {
            // The binding's root becomes itemView, the view RecyclerView places and recycles.
            super(referBinding.rootLayout);
            Intrinsics.checkNotNullParameter(referBinding, "binding");
            TextView textView = referBinding.orderTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOrderNumber");
            this.orderNumberText = textView;
            TextView textView2 = referBinding.orderTime;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTime");
            this.timeText = textView2;
            View view = referBinding.divider;
            Intrinsics.checkNotNullExpressionValue(view, "binding.orderBg");
            this.orderBg = view;
            TextView textView3 = referBinding.orderStatus;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvResult");
            this.resultText = textView3;
        }
    }
}
