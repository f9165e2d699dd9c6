/*
 * Stand-in for material-dialogs' com.afollestad.materialdialogs.MaterialDialog (the real
 * artifact needs the old support libraries, and the app sets the Builder's fields directly):
 * a Dialog, as wide as the screen less its margins, showing the builder's custom view, with an
 * optional positive button that runs its callback and closes the dialog.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class MaterialDialog extends Dialog {
    public final Builder builder;
    private final TextView positiveButton;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.customView != null) {
            View content = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(builder.context);
                scroll.addView(content);
                content = scroll;
            }
            root.addView(content, new LinearLayout.LayoutParams(-1, -2));
        }
        positiveButton = new TextView(builder.context);
        positiveButton.setText(builder.positiveText);
        positiveButton.setTextSize(14);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        positiveButton.setPadding(padding, padding, padding, padding);
        positiveButton.setVisibility(builder.positiveText == null ? View.GONE : View.VISIBLE);
        positiveButton.setOnClickListener(v -> {
            if (this.builder.onPositiveCallback != null) {
                this.builder.onPositiveCallback.onClick(this);
            }
            dismiss();
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
        buttonParams.gravity = Gravity.END;
        root.addView(positiveButton, buttonParams);
        setContentView(root);
        // As material-dialogs does, the window takes the screen's width less a margin on each side.
        DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
        getWindow().setLayout(metrics.widthPixels - 2 * (int) (32 * metrics.density), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setOnDismissListener(builder.dismissListener);
    }

    public final TextView getActionButton(DialogAction which) {
        // Any other action gives null here, where the library returns its neutral or negative
        // button.
        return which == DialogAction.POSITIVE ? positiveButton : null;
    }

    /**
     * Dialog's lookup in the content. The dialogs built on this look up only ids that their
     * layouts have, and the Kotlin ones use the result as non-null.
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public final View getCustomView() {
        return builder.customView;
    }

    public interface SingleButtonCallback {
        /**
         * The library's callback also receives the DialogAction that was pressed; this one gets
         * only the dialog.
         */
        void onClick(MaterialDialog dialog);
    }

    public static class Builder {
        public final Context context;
        public View customView;
        public boolean wrapInScrollView;
        public CharSequence positiveText;
        public SingleButtonCallback onPositiveCallback;
        public DialogInterface.OnDismissListener dismissListener;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            return customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView);
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
    }
}
