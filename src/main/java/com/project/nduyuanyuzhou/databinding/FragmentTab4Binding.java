/*
 * Wraps the fragment_tab4 layout, whose root must be a LinearLayout, and gives typed access to its
 * refresh layout and its list. Both inflate overloads end in bind, which looks up the two children
 * in order and builds the binding only when both are found; otherwise it throws, naming the first
 * id that was missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTab4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout; // 刷新布局

    @NonNull
    public final RecyclerView rvList4;

    private FragmentTab4Binding(@NonNull LinearLayout rootView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull RecyclerView rvList4) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList4 = rvList4;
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
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; the addView below attaches it instead, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static FragmentTab4Binding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the throw below names the view that failed; if
        // refreshLayout is found but rvList4 is absent, id is R.id.rvList4 when the exception is
        // built.
        int id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = R.id.rvList4;
            RecyclerView rvList4 = ViewBindings.findChildViewById(rootView, id);
            if (rvList4 != null) {
                return new FragmentTab4Binding((LinearLayout) rootView, refreshLayout, rvList4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
