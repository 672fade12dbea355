/*
 * Binds the head_city layout, whose LinearLayout root must contain one RecyclerView with id
 * rvList2; both inflate overloads end in bind, which creates the binding only when that view is
 * found and otherwise throws a NullPointerException naming the id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class HeadCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList2;

    /**
     * Private, so the only way in is bind, which guarantees rvList2 is non-null.
     */
    private HeadCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList2) {
        this.rootView = rootView;
        this.rvList2 = rvList2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadCityBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout parameters but never attaches here, so bind always
        // receives the head_city root; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.head_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadCityBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.rvList2;
            RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
            if (rvList2 == null) {
                break missingId;
            }

            return new HeadCityBinding((LinearLayout) rootView, rvList2);
        }
        // Only reached when rvList2 is absent, so the message always carries the resource name of
        // R.id.rvList2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
