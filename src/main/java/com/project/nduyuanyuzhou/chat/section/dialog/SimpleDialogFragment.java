/*
 * Shows the base dialog unchanged, built through its own Builder. The title and the cancel button
 * come only from what DemoDialogFragment.Builder was given.
 */
package com.project.nduyuanyuzhou.chat.section.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A confirmation: a title with confirm and cancel buttons.
 */
public class SimpleDialogFragment extends DemoDialogFragment {

    public static class Builder extends DemoDialogFragment.Builder {
        public Builder(AppCompatActivity context) {
            super(context);
        }

        @Override
        protected DemoDialogFragment create() {
            return new SimpleDialogFragment();
        }
    }
}
