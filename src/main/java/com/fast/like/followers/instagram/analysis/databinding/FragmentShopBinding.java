package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Shop screen binding. Cards, prices, titles and icons come in four fields each, numbered first to
 * fourth. Most fields are plain Space, TextView or ConstraintLayout, so the type alone never tells
 * two of them apart.
 */
public final class FragmentShopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout firstCard;

    @NonNull
    public final ConstraintLayout secondCard;

    @NonNull
    public final ConstraintLayout thirdCard;

    @NonNull
    public final ConstraintLayout fourthCard;

    @NonNull
    public final TextView firstPriceText;

    @NonNull
    public final TextView secondPriceText;

    @NonNull
    public final TextView thirdPriceText;

    @NonNull
    public final TextView fourthPriceText;

    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final TextView firstTitleText;

    @NonNull
    public final TextView secondTitleText;

    @NonNull
    public final TextView thirdTitleText;

    @NonNull
    public final TextView fourthTitleText;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView restoreText;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final Space fourthSpace;

    @NonNull
    public final Space fifthSpace;

    @NonNull
    public final Space sixthSpace;

    /**
     * The scroll view is a field, not the root. getRoot returns rootLayout, so code that needs the
     * scrolling container must read this field.
     */
    @NonNull
    public final NestedScrollView scrollView;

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

    @NonNull
    public final ImageView closeIcon;

    /**
     * bottomBar is a ConstraintLayout like rootLayout and the four cards. Nothing but its position
     * in the constructor call separates it from them.
     */
    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView extraText;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Takes forty-four views in a fixed order: eighteen TextViews, eleven Spaces, six
     * ConstraintLayouts, six ImageViews, two plain Views and one NestedScrollView. Java checks
     * only the types, so swapping two neighbours of the same type compiles and binds the wrong
     * widget. The order here must match the order of the arguments passed in.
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
    }

}
