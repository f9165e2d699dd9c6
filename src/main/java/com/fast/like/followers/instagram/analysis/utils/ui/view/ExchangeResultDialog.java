/*
 * Shows a result dialog for an exchange, with a pink success look or a grey failure look. Each of
 * its three buttons is routed to one ExchangeResultListener method. showExchangeResult sets up the
 * builder with the custom layout. The constructor then sizes the window, fills the views according
 * to the success flag and wires the clicks. Each click calls the listener first and then dismisses
 * the dialog.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fast.like.followers.instagram.analysis.R;

public class ExchangeResultDialog extends MaterialDialog {
    /**
     * Must be non-null by the time any button is tapped, since every click handler calls it
     * without a check.
     */
    public ExchangeResultListener listener;

    public ExchangeResultDialog(Context context, MaterialDialog.Builder builder, boolean success, ExchangeResultListener exchangeResultListener) {
        super(builder);
        TextView textView;
        int i;
        this.listener = exchangeResultListener;
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 7/9 of the screen width, truncated to an int; on a 1080-pixel-wide display,
        // 1080 × 0.7777778 gives 840 pixels.
        attributes.width = (int) (((float) context.getResources().getDisplayMetrics().widthPixels) * 0.7777778f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ImageView imageView = getCustomView().findViewById(R.id.dialog_image);
        View findViewById = getCustomView().findViewById(R.id.dialog_bg);
        TextView textView2 = getCustomView().findViewById(R.id.title_tv);
        TextView textView3 = getCustomView().findViewById(R.id.dialog_desc);
        TextView textView4 = getCustomView().findViewById(R.id.positive_btn);
        TextView textView5 = getCustomView().findViewById(R.id.negative_btn);
        ImageView imageView2 = getCustomView().findViewById(R.id.dialog_close_btn);
        // Only texts and drawables differ between the two outcomes; the same buttons and handlers
        // are used either way. Primary means OK or Try again, and secondary means Go to task or
        // Cancel, depending on the flag the listener was shown with.
        if (success) {
            imageView.setBackgroundResource(R.drawable.likes_dialog_successed);
            findViewById.setBackgroundResource(R.drawable.dialog_bg_pink);
            textView2.setText(R.string.exchange_successfully);
            textView3.setText(R.string.please_do_not_set_the_post_to_private);
            textView4.setText(R.string.ok);
            textView = textView5;
            i = R.string.go_to_task;
        } else {
            imageView.setBackgroundResource(R.drawable.likes_dialog_failed);
            findViewById.setBackgroundResource(R.drawable.dialog_bg_grey);
            textView2.setText(R.string.exchange_failed);
            textView3.setText(R.string.please_check_network_and_try_again);
            textView4.setText(R.string.try_again);
            textView = textView5;
            i = R.string.cancel;
        }
        textView.setText(i);
        textView4.setOnClickListener(view -> {
                this.listener.onPrimaryClick();
                dismiss();
        });
        textView5.setOnClickListener(view -> {
                this.listener.onSecondaryClick();
                dismiss();
        });
        imageView2.setOnClickListener(view -> {
                this.listener.onClose();
                dismiss();
        });
    }

    public static void showExchangeResult(@NonNull Context context, boolean success, ExchangeResultListener exchangeResultListener) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_exchange_result, false);
        // Taps outside the dialog do not close it.
        builder.canceledOnTouchOutside = false;
        new ExchangeResultDialog(context, builder, success, exchangeResultListener).show();
    }

    public interface ExchangeResultListener {
        void onPrimaryClick();

        void onSecondaryClick();

        void onClose();
    }
}
