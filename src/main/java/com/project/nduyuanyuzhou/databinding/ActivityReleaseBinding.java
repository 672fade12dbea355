/*
 * Inflates R.layout.activity_release and exposes its LinearLayout root, an ImageView, a
 * SlidingTabLayout and a ViewPager2 as final fields. Both inflate overloads pass the inflated root
 * to bind. bind looks up the three children in order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing ID.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.project.nduyuanyuzhou.R;

public final class ActivityReleaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    /**
     * A ViewPager2 placed next to the SlidingTabLayout; this class only holds both references, and
     * wiring tabs to pages is left to the caller.
     */
    @NonNull
    public final ViewPager2 vpOrder;

    private ActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 vpOrder) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.slidingTabLayout = slidingTabLayout;
        this.vpOrder = vpOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given so the root gets parent-appropriate layout params, but attaching happens
        // below only on request; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReleaseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after a break it names the view that was not found: a
        // missing slidingTabLayout leaves id == R.id.slidingTabLayout.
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

            id = R.id.vpOrder;
            ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
            if (vpOrder == null) {
                break missingId;
            }

            // Requires activity_release's root element to be a LinearLayout, otherwise the cast
            // throws ClassCastException.
            return new ActivityReleaseBinding((LinearLayout) rootView, imgBack, slidingTabLayout,
                    vpOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
