package com.fast.like.followers.instagram.analysis.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.adapter.PostRvAdapter;
import com.fast.like.followers.instagram.analysis.base.BaseFragment;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.FragmentExchangeBinding;
import com.fast.like.followers.instagram.analysis.db.PostUrlDB;
import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;
import com.fast.like.followers.instagram.analysis.ui.widget.PostListItemDecoration;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The main screen's exchange page (page 0): the grid of the user's posts, shimmering placeholders
 * until the posts arrive, and a field for the link of one of them. A tapped post, or the post
 * of the link, opens LikesActivity for it.
 */
public final class ExchangeFragment extends BaseFragment implements PostRvAdapter.OnPostClickListener {
    public static final int SPAN_COUNT = 3;
    public static final int PLACEHOLDER_COUNT = 9;
    /** The short code in a post link, https://www.instagram.com/p/CODE/. */
    public static final Pattern POST_LINK = Pattern.compile("/p/([^/?#]+)");

    public FragmentExchangeBinding binding;
    public final ArrayList<PostUrlDB> postList = new ArrayList<>();
    public PostRvAdapter adapter;

    public ExchangeFragment() {
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            PostUrlDB placeholder = new PostUrlDB();
            placeholder.setDisplayUrl("PlaceHolder");
            postList.add(placeholder);
        }
    }

    @Override
    public FragmentExchangeBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExchangeBinding.inflate(inflater, container, false);
        Context context = inflater.getContext();
        adapter = new PostRvAdapter(context, postList);
        adapter.listener = this;
        binding.recyclerList.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        binding.recyclerList.addItemDecoration(new PostListItemDecoration(AppUtils.dp(context, 2), SPAN_COUNT));
        binding.recyclerList.setAdapter(adapter);
        // A link pasted from the field's menu replaces what the field held.
        binding.inputAmount.setPasteListener(() -> binding.inputAmount.setText(""));
        binding.ivLeft.setOnClickListener(view -> pasteLink());
        binding.ivRight.setOnClickListener(view -> binding.inputAmount.setText(""));
        binding.btnExchange.setOnClickListener(view -> openLinkedPost());
        return binding;
    }

    @Override
    public void initData() {
        InstaApi.instance.getUserPosts(String.valueOf(InstaApi.instance.getUserId()),
                AppUtils.getSpString(MyApp.getAppContext(), "Cookie", ""),
                (success, data) -> AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), () -> {
                    if (success) {
                        postList.clear();
                        postList.addAll((ArrayList<PostUrlDB>) data);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onPostClick(int position, PostUrlDB model) {
        LikesActivity.Companion.start(requireActivity(), model);
    }

    /** Puts the clipboard's text into the link field. */
    public void pasteLink() {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            binding.inputAmount.setText(clip.getItemAt(0).coerceToText(requireContext()));
        }
    }

    /** Opens the user's post that the link names; a link to no post of theirs is broken. */
    public void openLinkedPost() {
        Matcher matcher = POST_LINK.matcher(String.valueOf(binding.inputAmount.getText()));
        if (matcher.find()) {
            for (PostUrlDB post : postList) {
                if (post.getShortCode().equals(matcher.group(1))) {
                    onPostClick(postList.indexOf(post), post);
                    return;
                }
            }
        }
        Toast.makeText(requireContext(), R.string.post_link_broken, Toast.LENGTH_SHORT).show();
    }
}
