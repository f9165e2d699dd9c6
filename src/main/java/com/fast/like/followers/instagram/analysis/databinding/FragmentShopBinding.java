/*
 * Binds the shop screen. inflate builds R.layout.fragment_shop, and bind looks up 43 required
 * child views by id in a fixed order, then passes them with the root to one long positional
 * constructor. The first id that cannot be found aborts binding with a NullPointerException naming
 * it. The constructor also fills 17 second-name fields, such as buy100 or watchTv, that point at
 * the same objects as positional fields like firstCard or extraText. Code may therefore use either
 * name for one view.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;

public final class FragmentShopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Receives the bottom_line view from bind, held as a plain View.
     */
    @NonNull
    public final View divider;

    /**
     * Receives bottom_tip.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The four card fields receive buy_100, buy_1000, buy_300 and buy_5000 in that order. bind
     * visits ids in text order, and as text buy_1000 sorts before buy_300, so secondCard is the
     * 1000 card and thirdCard the 300 card.
     */
    @NonNull
    public final ConstraintLayout firstCard;

    @NonNull
    public final ConstraintLayout secondCard;

    @NonNull
    public final ConstraintLayout thirdCard;

    @NonNull
    public final ConstraintLayout fourthCard;

    /**
     * These four fields receive discount_1000, discount_300, discount_5000 and earn_free_tv in
     * that order, so fourthPriceText holds the earn_free_tv view rather than a fourth discount.
     */
    @NonNull
    public final TextView firstPriceText;

    @NonNull
    public final TextView secondPriceText;

    @NonNull
    public final TextView thirdPriceText;

    @NonNull
    public final TextView fourthPriceText;

    /**
     * firstSpace and secondSpace receive gap_1 and gap_2.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    /**
     * The four title fields receive heart_count_100, heart_count_1000, heart_count_300 and
     * heart_count_5000, following the same text order as the cards.
     */
    @NonNull
    public final TextView firstTitleText;

    @NonNull
    public final TextView secondTitleText;

    @NonNull
    public final TextView thirdTitleText;

    @NonNull
    public final TextView fourthTitleText;

    /**
     * Receives heart_hint.
     */
    @NonNull
    public final TextView bottomText;

    /**
     * The four icon fields receive heart_iv_100, heart_iv_1000, heart_iv_300 and heart_iv_5000 in
     * that order.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    /**
     * Receives heart_list_bottom.
     */
    @NonNull
    public final Space thirdSpace;

    /**
     * Receives heart_list_btn and is the same object as heartListBtn.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Receives heart_list_line, held as a plain View.
     */
    @NonNull
    public final View footerDivider;

    /**
     * footerText, buyText, restoreText and policyText receive price_100, price_1000, price_300 and
     * price_5000, in that order.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView restoreText;

    @NonNull
    public final TextView policyText;

    /**
     * fourthSpace to sixthSpace receive price_space_1 to price_space_3.
     */
    @NonNull
    public final Space fourthSpace;

    @NonNull
    public final Space fifthSpace;

    @NonNull
    public final Space sixthSpace;

    /**
     * Receives shop_scroll.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * seventhSpace to eleventhSpace receive space_1 to space_5.
     */
    @NonNull
    public final Space seventhSpace;

    @NonNull
    public final Space eighthSpace;

    @NonNull
    public final Space ninthSpace;

    @NonNull
    public final Space tenthSpace;

    @NonNull
    public final Space eleventhSpace;

    /**
     * Receives the top_bg ImageView.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Receives watch_ad_btn, and watchAdBtn points at the same layout.
     */
    @NonNull
    public final ConstraintLayout bottomBar;

    /**
     * Receives watch_btn.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * headerText, subtitleText and extraText receive watch_time, watch_time_unable and watch_tv.
     */
    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView extraText;

    /**
     * buy100 through buy5000 are the same objects as firstCard through fourthCard. Every field is
     * final, so the pairs can never come to hold different views.
     */
    @NonNull
    public final ConstraintLayout buy100;

    @NonNull
    public final ConstraintLayout buy1000;

    @NonNull
    public final ConstraintLayout buy300;

    @NonNull
    public final ConstraintLayout buy5000;

    /**
     * discount1000, discount300 and discount5000 alias firstPriceText, secondPriceText and
     * thirdPriceText. fourthPriceText has no alias.
     */
    @NonNull
    public final TextView discount1000;

    @NonNull
    public final TextView discount300;

    @NonNull
    public final TextView discount5000;

    /**
     * Alias of noteText.
     */
    @NonNull
    public final TextView heartListBtn;

    /**
     * price100 to price5000 alias footerText, buyText, restoreText and policyText.
     */
    @NonNull
    public final TextView price100;

    @NonNull
    public final TextView price1000;

    @NonNull
    public final TextView price300;

    @NonNull
    public final TextView price5000;

    /**
     * watchAdBtn through watchTv alias bottomBar, backIcon, headerText, subtitleText and
     * extraText, in that order.
     */
    @NonNull
    public final ConstraintLayout watchAdBtn;

    @NonNull
    public final ImageView watchBtn;

    @NonNull
    public final TextView watchTime;

    @NonNull
    public final TextView watchTimeUnable;

    @NonNull
    public final TextView watchTv;

    /**
     * Returns the ConstraintLayout root given to the constructor, which bind takes from the view
     * it was handed.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Takes the root plus 43 views by position and stores them unchanged. Reordering parameters
     * here without mirroring the change in the bind call would put views into the wrong fields,
     * and the parameter types must match the local types in bind.
     */
    public FragmentShopBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
            @NonNull TextView titleText, @NonNull ConstraintLayout firstCard, @NonNull ConstraintLayout secondCard,
            @NonNull ConstraintLayout thirdCard, @NonNull ConstraintLayout fourthCard,
            @NonNull TextView firstPriceText, @NonNull TextView secondPriceText, @NonNull TextView thirdPriceText,
            @NonNull TextView fourthPriceText, @NonNull Space firstSpace, @NonNull Space secondSpace,
            @NonNull TextView firstTitleText, @NonNull TextView secondTitleText, @NonNull TextView thirdTitleText,
            @NonNull TextView fourthTitleText, @NonNull TextView bottomText, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
            @NonNull Space thirdSpace, @NonNull TextView noteText, @NonNull View footerDivider,
            @NonNull TextView footerText, @NonNull TextView buyText, @NonNull TextView restoreText,
            @NonNull TextView policyText, @NonNull Space fourthSpace, @NonNull Space fifthSpace,
            @NonNull Space sixthSpace, @NonNull NestedScrollView scrollView, @NonNull Space seventhSpace,
            @NonNull Space eighthSpace, @NonNull Space ninthSpace, @NonNull Space tenthSpace,
            @NonNull Space eleventhSpace, @NonNull ImageView closeIcon,
            @NonNull ConstraintLayout bottomBar, @NonNull ImageView backIcon, @NonNull TextView headerText,
            @NonNull TextView subtitleText, @NonNull TextView extraText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.firstPriceText = firstPriceText;
        this.secondPriceText = secondPriceText;
        this.thirdPriceText = thirdPriceText;
        this.fourthPriceText = fourthPriceText;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.fourthTitleText = fourthTitleText;
        this.bottomText = bottomText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.thirdSpace = thirdSpace;
        this.noteText = noteText;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.buyText = buyText;
        this.restoreText = restoreText;
        this.policyText = policyText;
        this.fourthSpace = fourthSpace;
        this.fifthSpace = fifthSpace;
        this.sixthSpace = sixthSpace;
        this.scrollView = scrollView;
        this.seventhSpace = seventhSpace;
        this.eighthSpace = eighthSpace;
        this.ninthSpace = ninthSpace;
        this.tenthSpace = tenthSpace;
        this.eleventhSpace = eleventhSpace;
        this.closeIcon = closeIcon;
        this.bottomBar = bottomBar;
        this.backIcon = backIcon;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        // The alias block reuses constructor parameters instead of doing new lookups, so each
        // alias and its positional field share one view object.
        this.buy100 = firstCard;
        this.buy1000 = secondCard;
        this.buy300 = thirdCard;
        this.buy5000 = fourthCard;
        this.discount1000 = firstPriceText;
        this.discount300 = secondPriceText;
        this.discount5000 = thirdPriceText;
        this.heartListBtn = noteText;
        this.price100 = footerText;
        this.price1000 = buyText;
        this.price300 = restoreText;
        this.price5000 = policyText;
        this.watchAdBtn = bottomBar;
        this.watchBtn = backIcon;
        this.watchTime = headerText;
        this.watchTimeUnable = subtitleText;
        this.watchTv = extraText;
    }

    /**
     * Inflates unattached, letting parent supply layout parameters, then calls addView only when
     * attachToParent is true. Passing true therefore requires a non-null parent.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every child before constructing, so a partial binding is never returned: either all
     * 43 views exist or the method throws.
     */
    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Holds the id under test. It is written before each lookup so that after a break it names
        // the failing view.
        int id;
        // Labeled block used as an early exit. Any break skips the return and lands on the error
        // path after the block.
        missingId: {
            id = R.id.bottom_line;
            // findChildViewById returns null when no descendant has the id. The assignment casts
            // to the declared type, so a view of another type fails here with ClassCastException.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottom_tip;
            TextView bottomTip = ViewBindings.findChildViewById(rootView, id);
            if (bottomTip == null) {
                break missingId;
            }

            id = R.id.buy_100;
            ConstraintLayout buy100 = ViewBindings.findChildViewById(rootView, id);
            if (buy100 == null) {
                break missingId;
            }

            id = R.id.buy_1000;
            ConstraintLayout buy1000 = ViewBindings.findChildViewById(rootView, id);
            if (buy1000 == null) {
                break missingId;
            }

            id = R.id.buy_300;
            ConstraintLayout buy300 = ViewBindings.findChildViewById(rootView, id);
            if (buy300 == null) {
                break missingId;
            }

            id = R.id.buy_5000;
            ConstraintLayout buy5000 = ViewBindings.findChildViewById(rootView, id);
            if (buy5000 == null) {
                break missingId;
            }

            id = R.id.discount_1000;
            TextView discount1000 = ViewBindings.findChildViewById(rootView, id);
            if (discount1000 == null) {
                break missingId;
            }

            id = R.id.discount_300;
            TextView discount300 = ViewBindings.findChildViewById(rootView, id);
            if (discount300 == null) {
                break missingId;
            }

            id = R.id.discount_5000;
            TextView discount5000 = ViewBindings.findChildViewById(rootView, id);
            if (discount5000 == null) {
                break missingId;
            }

            // Because of the text ordering, earn_free_tv comes between the discount and gap ids,
            // and it feeds fourthPriceText.
            id = R.id.earn_free_tv;
            TextView earnFreeTv = ViewBindings.findChildViewById(rootView, id);
            if (earnFreeTv == null) {
                break missingId;
            }

            id = R.id.gap_1;
            Space gap1 = ViewBindings.findChildViewById(rootView, id);
            if (gap1 == null) {
                break missingId;
            }

            id = R.id.gap_2;
            Space gap2 = ViewBindings.findChildViewById(rootView, id);
            if (gap2 == null) {
                break missingId;
            }

            // The heart_count views are taken in text order 100, 1000, 300, 5000, matching the
            // card order above.
            id = R.id.heart_count_100;
            TextView heartCount100 = ViewBindings.findChildViewById(rootView, id);
            if (heartCount100 == null) {
                break missingId;
            }

            id = R.id.heart_count_1000;
            TextView heartCount1000 = ViewBindings.findChildViewById(rootView, id);
            if (heartCount1000 == null) {
                break missingId;
            }

            id = R.id.heart_count_300;
            TextView heartCount300 = ViewBindings.findChildViewById(rootView, id);
            if (heartCount300 == null) {
                break missingId;
            }

            id = R.id.heart_count_5000;
            TextView heartCount5000 = ViewBindings.findChildViewById(rootView, id);
            if (heartCount5000 == null) {
                break missingId;
            }

            id = R.id.heart_hint;
            TextView heartHint = ViewBindings.findChildViewById(rootView, id);
            if (heartHint == null) {
                break missingId;
            }

            id = R.id.heart_iv_100;
            ImageView heartIv100 = ViewBindings.findChildViewById(rootView, id);
            if (heartIv100 == null) {
                break missingId;
            }

            id = R.id.heart_iv_1000;
            ImageView heartIv1000 = ViewBindings.findChildViewById(rootView, id);
            if (heartIv1000 == null) {
                break missingId;
            }

            id = R.id.heart_iv_300;
            ImageView heartIv300 = ViewBindings.findChildViewById(rootView, id);
            if (heartIv300 == null) {
                break missingId;
            }

            id = R.id.heart_iv_5000;
            ImageView heartIv5000 = ViewBindings.findChildViewById(rootView, id);
            if (heartIv5000 == null) {
                break missingId;
            }

            id = R.id.heart_list_bottom;
            Space heartListBottom = ViewBindings.findChildViewById(rootView, id);
            if (heartListBottom == null) {
                break missingId;
            }

            // Looked up once, then stored twice, as noteText and heartListBtn.
            id = R.id.heart_list_btn;
            TextView heartListBtn = ViewBindings.findChildViewById(rootView, id);
            if (heartListBtn == null) {
                break missingId;
            }

            id = R.id.heart_list_line;
            View heartListLine = ViewBindings.findChildViewById(rootView, id);
            if (heartListLine == null) {
                break missingId;
            }

            id = R.id.price_100;
            TextView price100 = ViewBindings.findChildViewById(rootView, id);
            if (price100 == null) {
                break missingId;
            }

            id = R.id.price_1000;
            TextView price1000 = ViewBindings.findChildViewById(rootView, id);
            if (price1000 == null) {
                break missingId;
            }

            id = R.id.price_300;
            TextView price300 = ViewBindings.findChildViewById(rootView, id);
            if (price300 == null) {
                break missingId;
            }

            id = R.id.price_5000;
            TextView price5000 = ViewBindings.findChildViewById(rootView, id);
            if (price5000 == null) {
                break missingId;
            }

            id = R.id.price_space_1;
            Space priceSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (priceSpace1 == null) {
                break missingId;
            }

            id = R.id.price_space_2;
            Space priceSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (priceSpace2 == null) {
                break missingId;
            }

            id = R.id.price_space_3;
            Space priceSpace3 = ViewBindings.findChildViewById(rootView, id);
            if (priceSpace3 == null) {
                break missingId;
            }

            id = R.id.shop_scroll;
            NestedScrollView shopScroll = ViewBindings.findChildViewById(rootView, id);
            if (shopScroll == null) {
                break missingId;
            }

            id = R.id.space_1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space_2;
            Space space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space_3;
            Space space3 = ViewBindings.findChildViewById(rootView, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.space_4;
            Space space4 = ViewBindings.findChildViewById(rootView, id);
            if (space4 == null) {
                break missingId;
            }

            id = R.id.space_5;
            Space space5 = ViewBindings.findChildViewById(rootView, id);
            if (space5 == null) {
                break missingId;
            }

            // Feeds closeIcon.
            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // The five watch lookups from here feed the last five constructor parameters and their
            // five aliases.
            id = R.id.watch_ad_btn;
            ConstraintLayout watchAdBtn = ViewBindings.findChildViewById(rootView, id);
            if (watchAdBtn == null) {
                break missingId;
            }

            id = R.id.watch_btn;
            ImageView watchBtn = ViewBindings.findChildViewById(rootView, id);
            if (watchBtn == null) {
                break missingId;
            }

            id = R.id.watch_time;
            TextView watchTime = ViewBindings.findChildViewById(rootView, id);
            if (watchTime == null) {
                break missingId;
            }

            id = R.id.watch_time_unable;
            TextView watchTimeUnable = ViewBindings.findChildViewById(rootView, id);
            if (watchTimeUnable == null) {
                break missingId;
            }

            id = R.id.watch_tv;
            TextView watchTv = ViewBindings.findChildViewById(rootView, id);
            if (watchTv == null) {
                break missingId;
            }

            // Argument order equals the constructor's parameter order one for one. For example,
            // the 24th view after the root, heartListLine, lands in footerDivider, and the 38th,
            // topBg, lands in closeIcon.
            return new FragmentShopBinding((ConstraintLayout) rootView, bottomLine, bottomTip,
                    buy100, buy1000, buy300, buy5000, discount1000, discount300, discount5000,
                    earnFreeTv, gap1, gap2, heartCount100, heartCount1000, heartCount300,
                    heartCount5000, heartHint, heartIv100, heartIv1000, heartIv300, heartIv5000,
                    heartListBottom, heartListBtn, heartListLine, price100, price1000, price300,
                    price5000, priceSpace1, priceSpace2, priceSpace3, shopScroll, space1, space2,
                    space3, space4, space5, topBg, watchAdBtn, watchBtn, watchTime, watchTimeUnable,
                    watchTv);
        }
        // getResourceName turns the failing id into a name of the form package:type/entry, which
        // is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
