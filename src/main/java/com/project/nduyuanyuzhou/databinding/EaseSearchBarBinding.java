/*
 * Wraps the ease_search_bar layout, a RelativeLayout that holds an EditText and a clear
 * ImageButton, and exposes both as fields. The inflate overloads build the tree and pass its root
 * to bind. bind finds the two children by id and throws if either is absent, so a returned binding
 * always has both.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class EaseSearchBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText query;

    @NonNull
    public final ImageButton searchClear;

    private EaseSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText query,
                                 @NonNull ImageButton searchClear) {
        this.rootView = rootView;
        this.query = query;
        this.searchClear = searchClear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it; otherwise
     * parent only supplies LayoutParams for the root.
     */
    @NonNull
    public static EaseSearchBarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false returns the search bar's own root, which bind searches
        // and then wraps.
        View root = inflater.inflate(R.layout.ease_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseSearchBarBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.query;
            // query is looked up before searchClear, so when both are absent the error names
            // query.
            EditText query = ViewBindings.findChildViewById(rootView, id);
            if (query == null) {
                break missingId;
            }

            id = R.id.search_clear;
            ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
            if (searchClear == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new EaseSearchBarBinding((RelativeLayout) rootView, query, searchClear);
        }
        // Converts the failing id into its package:id/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
