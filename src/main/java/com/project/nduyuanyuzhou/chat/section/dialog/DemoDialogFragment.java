/*
 * Builds an AlertDialog with a title, an optional content view, a confirm button and an optional
 * cancel button. Callers use the nested Builder, whose show() first asks create() for an instance,
 * so subclasses can return their own type. It then copies the title, the cancel flag and the
 * listener into that instance and shows it. Subclasses change the dialog through createContentView
 * and onConfirm.
 */
package com.project.nduyuanyuzhou.chat.section.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title, optional content, a confirm button and, if asked for, a cancel button.
 */
public class DemoDialogFragment extends DialogFragment {
    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

    protected String title;
    protected boolean showCancel;
    /**
     * Defaults to true, so the confirm button is there unless a subclass clears this flag.
     */
    protected boolean showConfirm = true;
    private OnConfirmClickListener confirmListener;

    /** The view under the title, if any. */
    protected View createContentView() {
        return null;
    }

    /**
     * This is the default confirm action. A subclass that overrides it without calling super, as
     * EditTextDialogFragment does, never reaches confirmListener.
     */
    protected void onConfirm(View view) {
        if (confirmListener != null) confirmListener.onConfirmClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a rotation), the dialog has lost its title and listener, so it
        // closes rather than confirm nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title is the one the Builder copied in. If setTitle was never called it stays null.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title);
        View content = createContentView();
        if (content != null) builder.setView(content);
        // The button is given a null listener here and wired in onShow below. The cancel button
        // keeps its null listener, so a tap on it just closes the dialog.
        if (showConfirm) builder.setPositiveButton(android.R.string.ok, null);
        if (showCancel) builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();
        // getButton returns the button view only once the dialog is shown, so the click handler is
        // attached in the show listener.
        dialog.setOnShowListener(d -> {
            View confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (confirm != null) confirm.setOnClickListener(v -> {
                onConfirm(v);
                // dismiss runs after onConfirm, so the subclass reads its content view before the
                // dialog closes.
                dismiss();
            });
        });
        return dialog;
    }

    public static class Builder {
        protected final AppCompatActivity context;
        private String title;
        private boolean showCancel;
        private OnConfirmClickListener confirmListener;

        public Builder(AppCompatActivity context) {
            this.context = context;
        }

        public Builder setTitle(int titleId) {
            title = context.getString(titleId);
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            confirmListener = listener;
            return this;
        }

        public Builder showCancelButton(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        /**
         * This is the hook subclasses override to make their own fragment type. show() then fills
         * in the base fields, so an override sets only its own fields.
         */
        protected DemoDialogFragment create() {
            return new DemoDialogFragment();
        }

        public DemoDialogFragment show() {
            DemoDialogFragment fragment = create();
            // The fields are assigned straight onto the instance and not through an arguments
            // Bundle. That is why onCreate dismisses a recreated dialog.
            fragment.title = title;
            fragment.showCancel = showCancel;
            fragment.confirmListener = confirmListener;
            // The tag is the fragment's simple class name, for example "EditTextDialogFragment".
            fragment.show(context.getSupportFragmentManager(), fragment.getClass().getSimpleName());
            return fragment;
        }
    }
}
