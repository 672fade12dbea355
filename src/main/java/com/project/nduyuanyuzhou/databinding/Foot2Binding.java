/*
 * Wraps the foot2 layout, whose root is a LinearLayout and which exposes no child views. inflate
 * builds the tree and bind only checks it for null and casts it, so getRoot is the only way to
 * reach the view.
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

public final class Foot2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private Foot2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Foot2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Foot2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // attachToRoot is false so the inflater returns foot2's own root; attachToParent true
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.foot2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Foot2Binding bind(@NonNull View rootView) {
        // Rejects null with an exception whose message is just "rootView", since no child lookups
        // follow that could report a missing id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new Foot2Binding((LinearLayout) rootView);
    }
}
