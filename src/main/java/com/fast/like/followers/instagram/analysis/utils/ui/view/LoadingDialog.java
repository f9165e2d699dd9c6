package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.fast.like.followers.instagram.analysis.R;

/**
 * The spinner dialog shown while the app waits for the server or the store.
 */
public class LoadingDialog extends MaterialDialog {

    public LoadingDialog(Context context, MaterialDialog.Builder builder) {
        super(builder);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The spinner keeps its own small size.
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Builds the activity's loading dialog; its callers show it when a wait begins. */
    public static LoadingDialog show(Activity activity, boolean cancelable) {
        return create(activity, cancelable);
    }

    public static LoadingDialog create(Context context, boolean cancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.layout_loading_anim, false);
        builder.cancelable = cancelable;
        builder.canceledOnTouchOutside = false;
        return new LoadingDialog(context, builder);
    }
}
