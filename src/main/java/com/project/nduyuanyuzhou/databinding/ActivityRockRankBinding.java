/*
 * Inflates R.layout.activity_rock_rank and exposes its ConstraintLayout root and four child views
 * as final fields. Both inflate overloads funnel into bind. bind finds each child by ID in field
 * order, returns a binding only when all four exist, and otherwise throws, naming the first
 * missing ID.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.project.nduyuanyuzhou.R;

public final class ActivityRockRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    /**
     * Here titleBar is a plain RelativeLayout rather than a nested binding, so views inside it
     * must be reached through imgBack or by the caller's own lookups.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ViewPager2 vpOrder;

    private ActivityRockRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
            @NonNull SlidingTabLayout slidingTabLayout, @NonNull RelativeLayout titleBar,
            @NonNull ViewPager2 vpOrder) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.slidingTabLayout = slidingTabLayout;
        this.titleBar = titleBar;
        this.vpOrder = vpOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRockRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRockRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sets up layout params without attaching; addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_rock_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRockRankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so a break leaves the failing ID in place; for
        // example, a missing vpOrder yields id == R.id.vpOrder.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.slidingTabLayout;
            SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vpOrder;
            ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
            if (vpOrder == null) {
                break missingId;
            }

            // Requires activity_rock_rank's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ActivityRockRankBinding((ConstraintLayout) rootView, imgBack, slidingTabLayout,
                    titleBar, vpOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
