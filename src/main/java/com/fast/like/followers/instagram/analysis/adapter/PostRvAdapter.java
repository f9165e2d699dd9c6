/*
 * Shows post images in a RecyclerView, one ImageView per row. A post whose display URL is the
 * literal "PlaceHolder" only gets an animated colour placeholder, has its image request cleared
 * and loses its click handler. Any other post is loaded with Glide while the placeholder shows,
 * and is given an ImageLoadListener and a PostItemClickListener built from this adapter and the
 * bound position. A ViewPlaceholderManager is kept per position in shimmers and reused when that
 * position is bound again.
 */
package com.fast.like.followers.instagram.analysis.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.databinding.ItemRvPostBinding;
import com.fast.like.followers.instagram.analysis.db.PostUrlDB;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ColorAnimationConfig;
import com.bumptech.glide.RequestBuilder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ImageLoadListener;
import com.bumptech.glide.Glide;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.PostItemClickListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewDecor;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewEffects;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewPlaceholderManager;

import java.util.ArrayList;

public final class PostRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Overwritten on every bind, so it reflects only the row bound most recently, not the state of
     * each row.
     */
    public boolean isPlaceholder;
    public OnPostClickListener listener;
    public ArrayList<PostUrlDB> postList;
    /**
     * Keyed by adapter position, not by holder. This class adds and replaces entries but does not
     * remove them.
     */
    public ArrayMap<Integer, ViewPlaceholderManager> shimmers = new ArrayMap<>();

    public interface OnPostClickListener {
        /**
         * Receives the clicked position together with the entry at that position.
         */
        void onPostClick(int position, PostUrlDB model);
    }

    public PostRvAdapter(Context context2, ArrayList<PostUrlDB> postList2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(postList2, "postList");
        this.context = context2;
        this.postList = postList2;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_post, parent, false);
        // center_view is the only child view the row needs.
        ImageView centerView = (ImageView) inflateView.findViewById(R.id.center_view);
        if (centerView == null) {
            String message = "Missing required view with ID: ".concat(inflateView.getResources().getResourceName(R.id.center_view));
            throw new NullPointerException(message);
        }
        ConstraintLayout rootLayout = (ConstraintLayout) inflateView;
        ItemRvPostBinding binding = new ItemRvPostBinding(rootLayout, centerView);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemRvPostBinding.inflat\u2026      false\n            )");
        return new PostViewHolder(binding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PostViewHolder resolveClass = (PostViewHolder) holder;
        Object obj = this.postList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mPostList[position]");
        PostUrlDB posUrlModel = (PostUrlDB) obj;
        // The match is an exact, case-sensitive comparison against "PlaceHolder".
        this.isPlaceholder = Intrinsics.areEqual(posUrlModel.getDisplayUrl(), "PlaceHolder");
        // A manager already stored for this position gets restoreViews before reuse; otherwise a
        // fresh one is made. Either way it is stored back after the placeholder is applied.
        ViewPlaceholderManager viewPlaceholderManager = this.shimmers.get(Integer.valueOf(position));
        if (viewPlaceholderManager == null) {
            viewPlaceholderManager = new ViewPlaceholderManager();
        } else {
            viewPlaceholderManager.restoreViews();
        }
        ViewDecor viewDecor = new ViewDecor(null);
        viewDecor.view = resolveClass.image;
        // The placeholder animates between two light greys with a linear interpolator.
        viewDecor.drawable = new ColorAnimationConfig(Color.parseColor("#EAEAEA"), Color.parseColor("#DEDEDE"), 0.0f, 1000, new LinearInterpolator());
        viewPlaceholderManager.addTarget(viewDecor);
        // The placeholder is applied before any image request, so the row shows it until Glide
        // delivers the image.
        viewPlaceholderManager.applyPlaceholders();
        this.shimmers.put(Integer.valueOf(position), viewPlaceholderManager);
        if (!this.isPlaceholder) {
            // skipMemoryCache(true) makes each bind go past Glide's memory cache. The request is
            // tied to the lifecycle of the context given to the adapter.
            RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(this.context).load(posUrlModel.getDisplayUrl()).skipMemoryCache(true);
            // The position is captured at bind time and passed along with this adapter.
            requestBuilder.listener(new ImageLoadListener(this, position));
            requestBuilder.into(resolveClass.image);
            // The click handler and ripple are added only for real posts.
            resolveClass.itemView.setOnClickListener(new PostItemClickListener(this, position, posUrlModel));
            ViewEffects.addRipple(resolveClass.itemView);
        } else {
            // A recycled row may still load or open the post it showed before.
            Glide.with(this.context).clear(resolveClass.image);
            resolveClass.itemView.setOnClickListener(null);
        }
    }

    public int getItemCount() {
        return this.postList.size();
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder {
        /**
         * The single image view reused for every post shown in this row.
         */
        public ImageView image;

        public PostViewHolder(ItemRvPostBinding itemBinding) {
            super(itemBinding.rootLayout);
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            ImageView imageView = itemBinding.postImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.centerView");
            this.image = imageView;
        }
    }
}
