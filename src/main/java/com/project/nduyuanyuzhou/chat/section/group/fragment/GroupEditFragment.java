/*
 * Shows one text in a dialog as an EditText, either editable or disabled, and passes the trimmed
 * text to the caller's listener on confirm. showDialog fills the fields before show.
 * createContentView reads those fields to build the field, and onConfirm reads the field back, so
 * the calls must happen in that order.
 */
package com.project.nduyuanyuzhou.chat.section.group.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.project.nduyuanyuzhou.chat.section.dialog.DemoDialogFragment;

/**
 * Shows a group text (announcement, introduction) for editing, or only for reading when the user
 * may not change it.
 */
public class GroupEditFragment extends DemoDialogFragment {
    public interface OnSaveClickListener {
        void onSaveClick(View view, String content);
    }

    private String content;
    private String hint;
    private boolean canEdit;
    private OnSaveClickListener listener;
    private EditText editText;

    public static void showDialog(AppCompatActivity context, String title, String content, String hint, boolean canEdit,
                                  OnSaveClickListener listener) {
        GroupEditFragment fragment = new GroupEditFragment();
        fragment.title = title;
        fragment.content = content;
        fragment.hint = hint;
        fragment.canEdit = canEdit;
        // Both inherited button flags take the value of canEdit.
        fragment.showConfirm = canEdit;
        fragment.showCancel = canEdit;
        fragment.listener = listener;
        fragment.show(context.getSupportFragmentManager(), "GroupEditFragment");
    }

    @Override
    protected View createContentView() {
        editText = new EditText(requireContext());
        editText.setText(content);
        editText.setHint(hint);
        // The field is disabled rather than hidden, so read-only text still shows, along with its
        // hint.
        editText.setEnabled(canEdit);
        return editText;
    }

    @Override
    protected void onConfirm(View view) {
        // With a null listener, confirm does nothing. The text is trimmed, so "  Hello " arrives
        // as "Hello" and input of only spaces arrives empty.
        if (listener != null) listener.onSaveClick(view, editText.getText().toString().trim());
    }
}
