package com.fast.like.followers.instagram.analysis.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.databinding.ItemExchangeRvBinding;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ItemClickListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.KeyValue;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Lists the fixed heart sizes a user can exchange. A size is shown as affordable only when the
 * current hearts are at least that size.
 */
public final class ExchangeRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public double hearts;
    public final ArrayList<Integer> sizeList;
    public final ArrayMap<Integer, Boolean> selectedStates;
    public int selectedPosition;
    public OnSizeSelectListener listener;

    public ExchangeRvAdapter(Context context, double hearts) {
        this.context = context;
        this.hearts = hearts;
        // -1 means no size is selected; onBindViewHolder checks for a value of 0 or more.
        this.selectedPosition = -1;

        // The order sets the positions. The switch in onBindViewHolder maps positions 0-1, 2-3 and
        // 4-5 to drawable sets, so adding or reordering sizes means updating that switch.
        sizeList = AppUtils.toArrayList(10, 20, 50, 100, 200, 500);

        // Keyed by size value, not by position. Every size in sizeList needs a key here, or get
        // returns null and unboxing it in onBindViewHolder throws.
        selectedStates = ArrayMapKt.arrayMapOf(
                new Pair<>(10, false),
                new Pair<>(20, false),
                new Pair<>(50, false),
                new Pair<>(100, false),
                new Pair<>(200, false),
                new Pair<>(500, false)
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExchangeRvBinding binding = ItemExchangeRvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExchangeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return sizeList.size();
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so each drawable gets bounds from its own
     * minimum size.
     */
    public final void applyDrawables(ExchangeViewHolder holder, int position, @DrawableRes int resGray, @DrawableRes int resNormal, @DrawableRes int resSelected) {
        Drawable graySize = AppCompatResources.getDrawable(context, resGray);
        if (graySize != null) {
            graySize.setBounds(0, 0, graySize.getMinimumWidth(), graySize.getMinimumHeight());
        }

        Drawable normalSize = AppCompatResources.getDrawable(context, resNormal);
        if (normalSize != null) {
            normalSize.setBounds(0, 0, normalSize.getMinimumWidth(), normalSize.getMinimumHeight());
        }

        Drawable selectedSize = AppCompatResources.getDrawable(context, resSelected);
        if (selectedSize != null) {
            selectedSize.setBounds(0, 0, selectedSize.getMinimumWidth(), selectedSize.getMinimumHeight());
        }

        // Both variants are required. If either fails to load, a recycled holder keeps its
        // previous top drawable.
        if (graySize != null && normalSize != null) {
            // Double.compare >= 0 means hearts cover the size. For example, 50.0 hearts on the 50
            // item shows the normal drawable, and 49.5 shows the gray one.
            holder.itemBg.setCompoundDrawables(null, Double.compare(hearts, (double) sizeList.get(position)) >= 0 ? normalSize : graySize, null, null);
        }
        if (selectedSize != null) {
            holder.itemContent.setCompoundDrawables(null, selectedSize, null, null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExchangeViewHolder h = (ExchangeViewHolder) holder;
        // The check marker needs both the selected position and a true state for that size. A
        // stale state alone never shows it.
        h.chooseView.setVisibility(selectedPosition >= 0 && selectedPosition == position && selectedStates.get((int) sizeList.get(position))
                                   ? View.VISIBLE : View.GONE);
        h.itemBg.setText(String.valueOf((int) sizeList.get(position)));
        // Same comparison as in applyDrawables, so the enabled state and the drawable always
        // agree.
        h.itemBg.setEnabled(Double.compare(hearts, (double) sizeList.get(position)) >= 0);
        h.itemDesc.setText(sizeList.get(position) + " " + context.getString(R.string.hearts));
        h.itemDesc.setEnabled(Double.compare(hearts, (double) sizeList.get(position)) >= 0);
        h.itemContent.setText(String.valueOf((int) sizeList.get(position)));
        // There is no default. A seventh size would keep whatever drawables its recycled holder
        // had.
        switch (position) {
            case 0:
            case 1:
                applyDrawables(h, position, R.drawable.likes_heart_10_20_gray, R.drawable.likes_heart_10_20, R.drawable.likes_heart_10_20_choosed);
                break;
            case 2:
            case 3:
                applyDrawables(h, position, R.drawable.likes_heart_50_100_gray, R.drawable.likes_heart_50_100, R.drawable.likes_heart_50_100_choosed);
                break;
            case 4:
            case 5:
                applyDrawables(h, position, R.drawable.likes_heart_200_500_gray, R.drawable.likes_heart_200_500, R.drawable.likes_heart_200_500_choosed);
                break;
        }
        // A new listener on each bind, so the click reports the position this holder is bound to
        // now.
        h.itemBg.setOnClickListener(new ItemClickListener(this, position));
    }

    public final class ExchangeViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemBg;
        public final ImageView itemBtn;
        public final Group chooseView;
        public final TextView itemDesc;
        public final TextView itemContent;

        public ExchangeViewHolder(ItemExchangeRvBinding binding) {
            super(binding.getRoot());
            itemBg = binding.itemBg;
            itemBtn = binding.itemBtn;
            chooseView = binding.chooseView;
            itemDesc = binding.itemDesc;
            itemContent = binding.itemContent;
        }
    }

    public void setOnClickItemListener(OnSizeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSizeSelectListener {
        void onSizeSelected(int position, int size, double hearts);
    }
}
