/*
 * Wraps the fragment_chat_list layout, a LinearLayout with no child views exposed. The inflate
 * overloads create the tree and pass it to bind, which checks it for null and casts it; getRoot
 * returns the stored root.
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

public final class FragmentChatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentChatListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The root is inflated unattached so the call returns it rather than parent; with
        // attachToParent true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatListBinding bind(@NonNull View rootView) {
        // A null view fails here with message "rootView", since there are no child ids to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The top view must be a LinearLayout or this cast throws ClassCastException.
        return new FragmentChatListBinding((LinearLayout) rootView);
    }
}
