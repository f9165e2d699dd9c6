package com.fast.like.followers.instagram.analysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.databinding.ItemRvHeartsRecordBinding;
import com.fast.like.followers.instagram.analysis.db.HeartOperatedDB;

import java.util.ArrayList;

/**
 * Shows the heart history rows: amount, kind of operation and time.
 */
public final class HeartsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<HeartOperatedDB> heartList;

    public HeartsListAdapter(Context context, ArrayList<HeartOperatedDB> heartList) {
        // Stores the caller's list reference. Changes to that list appear only after the adapter
        // is notified.
        this.heartList = heartList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvHeartsRecordBinding binding = ItemRvHeartsRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HeartsListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeartsListViewHolder h = (HeartsListViewHolder) holder;
        HeartOperatedDB heartOperated = heartList.get(position);
        // 0: bought, 1: earned by watching an ad, 2: spent on an exchange
        switch (heartOperated.getOperateType()) {
            case 0:
                h.heartIcon.setEnabled(true);
                h.heartNum.setEnabled(true);
                h.heartNum.setText("+ " + heartOperated.getOperateNum());
                h.operateType.setText(context.getString(R.string.buy_heart));
                break;
            case 1:
                h.heartIcon.setEnabled(true);
                h.heartNum.setEnabled(true);
                h.heartNum.setText("+ " + heartOperated.getOperateNum());
                h.operateType.setText(context.getString(R.string.watch_ad));
                break;
            case 2:
                // The enabled state marks gains and the disabled state marks spending, so both
                // views switch off for exchanges.
                h.heartIcon.setEnabled(false);
                h.heartNum.setEnabled(false);
                h.heartNum.setText("- " + heartOperated.getOperateNum());
                // The same operateNum appears twice. With 50 the row reads "- 50" and the label is
                // the lower-cased exchange text, then 50, then the likes text.
                h.operateType.setText(context.getString(R.string.exchange).toLowerCase() + " " + heartOperated.getOperateNum() + " " + context.getString(R.string.likes));
                break;
        }
        h.operateTime.setText(heartOperated.getDateFormat());
    }

    @Override
    public int getItemCount() {
        return heartList.size();
    }

    public final class HeartsListViewHolder extends RecyclerView.ViewHolder {
        public TextView heartIcon;
        public TextView heartNum;
        public TextView operateTime;
        public TextView operateType;

        public HeartsListViewHolder(ItemRvHeartsRecordBinding binding) {
            super(binding.getRoot());
            heartIcon = binding.heartIcon;
            heartNum = binding.heartNum;
            operateTime = binding.operateTime;
            operateType = binding.operateType;
        }
    }
}
