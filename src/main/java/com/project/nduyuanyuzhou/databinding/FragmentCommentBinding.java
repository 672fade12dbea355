/*
 * Holds the root LinearLayout of the fragment_comment layout and exposes no child views. inflate
 * builds the tree, bind checks it for null and casts it, and callers reach the view through
 * getRoot.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.nduyuanyuzhou.R;

public final class FragmentCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentCommentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout_ attributes become
        // LayoutParams while returning the root itself; adding it is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommentBinding bind(@NonNull View rootView) {
        // Null input throws with message "rootView" before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException.
        return new FragmentCommentBinding((LinearLayout) rootView);
    }
}
