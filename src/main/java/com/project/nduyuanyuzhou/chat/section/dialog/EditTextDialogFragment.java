/*
 * Adds one EditText as the dialog's content, filled with the builder's starting text. On confirm
 * it passes the trimmed text to its own listener. Its Builder adds the content text and the
 * listener, and puts them into the fragment inside create(). The inherited show() then adds the
 * title and the cancel flag.
 */
package com.project.nduyuanyuzhou.chat.section.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A dialog that edits one text and hands it to its listener on confirm.
 */
public class EditTextDialogFragment extends DemoDialogFragment {
    public interface ConfirmClickListener {
        void onConfirmClick(View view, String content);
    }

    private String content;
    private ConfirmClickListener listener;
    private EditText editText;

    @Override
    protected View createContentView() {
        // This runs from the base onCreateDialog, so editText is set before any confirm click can
        // reach onConfirm.
        editText = new EditText(requireContext());
        editText.setText(content);
        return editText;
    }

    @Override
    protected void onConfirm(View view) {
        // The text is trimmed first, so "  abc " reaches the listener as "abc". The base confirm
        // listener is not called here.
        if (listener != null) listener.onConfirmClick(view, editText.getText().toString().trim());
    }

    public static class Builder extends DemoDialogFragment.Builder {
        private String content;
        private ConfirmClickListener listener;

        public Builder(AppCompatActivity context) {
            super(context);
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmClickListener(ConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected DemoDialogFragment create() {
            EditTextDialogFragment fragment = new EditTextDialogFragment();
            // These fields live only in this instance, like the ones the base show() copies right
            // after create() returns.
            fragment.content = content;
            fragment.listener = listener;
            return fragment;
        }
    }
}
