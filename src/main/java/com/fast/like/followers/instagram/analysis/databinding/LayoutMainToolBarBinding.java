/*
 * Binds the main toolbar onto a view the caller already holds. bind requires seven children, one
 * of them a ConstraintLayout Group, and throws a NullPointerException naming the first id it
 * cannot find. Found views go to a positional constructor whose names differ from the ids. Seven
 * alias fields named after the ids point at the same objects, so drawerBtn and menuIcon, for
 * example, are one view. getRoot returns the root ConstraintLayout.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.like.followers.instagram.analysis.R;

public final class LayoutMainToolBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Receives drawer_btn; drawerBtn aliases it.
     */
    @NonNull
    public final ImageView menuIcon;

    /**
     * Receives heart_group, a Group looked up by id like any other child; heartGroup aliases it.
     */
    @NonNull
    public final Group group;

    /**
     * Receives heart_iv, aliased by heartIv.
     */
    @NonNull
    public final ImageView searchIcon;

    /**
     * Receives heart_sum_tv, aliased by heartSumTv.
     */
    @NonNull
    public final TextView titleText;

    /**
     * firstIcon and secondIcon receive help_btn and ins_btn, aliased by helpBtn and insBtn.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /**
     * Receives title_tv, aliased by titleTv.
     */
    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ImageView drawerBtn;

    @NonNull
    public final Group heartGroup;

    @NonNull
    public final ImageView heartIv;

    @NonNull
    public final TextView heartSumTv;

    @NonNull
    public final ImageView helpBtn;

    @NonNull
    public final ImageView insBtn;

    @NonNull
    public final TextView titleTv;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Stores seven children by position, then copies each into its alias field, so every alias
     * pair shares one object.
     */
    public LayoutMainToolBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView menuIcon,
            @NonNull Group group, @NonNull ImageView searchIcon, @NonNull TextView titleText,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView badgeText) {
        this.rootLayout = rootLayout;
        this.menuIcon = menuIcon;
        this.group = group;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.badgeText = badgeText;
        this.drawerBtn = menuIcon;
        this.heartGroup = group;
        this.heartIv = searchIcon;
        this.heartSumTv = titleText;
        this.helpBtn = firstIcon;
        this.insBtn = secondIcon;
        this.titleTv = badgeText;
    }

    /**
     * Nothing is inflated here, and a root that is not a ConstraintLayout fails the final cast
     * with ClassCastException.
     */
    @NonNull
    public static LayoutMainToolBarBinding bind(@NonNull View rootView) {
        // Written before each lookup so that, after a break, it names the failing view.
        int id;
        // Any break skips the return and reaches the throw, so a binding is built only when all
        // seven lookups succeed.
        missingId: {
            id = R.id.drawer_btn;
            ImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
            if (drawerBtn == null) {
                break missingId;
            }

            id = R.id.heart_group;
            Group heartGroup = ViewBindings.findChildViewById(rootView, id);
            if (heartGroup == null) {
                break missingId;
            }

            id = R.id.heart_iv;
            ImageView heartIv = ViewBindings.findChildViewById(rootView, id);
            if (heartIv == null) {
                break missingId;
            }

            id = R.id.heart_sum_tv;
            TextView heartSumTv = ViewBindings.findChildViewById(rootView, id);
            if (heartSumTv == null) {
                break missingId;
            }

            id = R.id.help_btn;
            ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
            if (helpBtn == null) {
                break missingId;
            }

            id = R.id.ins_btn;
            ImageView insBtn = ViewBindings.findChildViewById(rootView, id);
            if (insBtn == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new LayoutMainToolBarBinding((ConstraintLayout) rootView, drawerBtn, heartGroup,
                    heartIv, heartSumTv, helpBtn, insBtn, titleTv);
        }
        // Turns the failing id into its resource name, of the form package:type/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
