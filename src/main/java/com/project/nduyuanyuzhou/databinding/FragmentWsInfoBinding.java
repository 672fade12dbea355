/*
 * Wraps the fragment_ws_info layout, which has no child views bound by id, so the binding holds
 * only the root LinearLayout. inflate builds the view tree, optionally adds it to a parent, and
 * hands it to bind to wrap.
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

import java.util.Objects;

public final class FragmentWsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentWsInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 加载布局
     */
    @NonNull
    public static FragmentWsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static FragmentWsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ws_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static FragmentWsInfoBinding bind(@NonNull View rootView) {
        // No child lookups happen here: a null root fails with a NullPointerException whose
        // message is rootView, and a root that is not a LinearLayout fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new FragmentWsInfoBinding((LinearLayout) rootView);
    }
}
