/*
 * EditText that calls an OnPasteListener when the paste item of its text context menu is chosen,
 * then lets the normal paste run.
 */
package com.fast.like.followers.instagram.analysis.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {

    public OnPasteListener pasteListener;

    public interface OnPasteListener {
        void onPaste();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // The listener runs before super handles the paste, so the field still holds its old
            // text at that moment.
            pasteListener.onPaste();
        }
        return super.onTextContextMenuItem(id);
    }

    public void setPasteListener(OnPasteListener listener) {
        this.pasteListener = listener;
    }
}
