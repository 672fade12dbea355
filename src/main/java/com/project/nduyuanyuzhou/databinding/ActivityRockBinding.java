/*
 * Inflates R.layout.activity_rock and exposes its ConstraintLayout root and six child views as
 * final fields. Both inflate overloads hand the inflated root to bind. bind finds each child by ID
 * in field order and builds the binding only when none is missing; otherwise it throws, naming the
 * first absent ID. Unlike the LinearLayout-rooted bindings, this one requires the root to be a
 * ConstraintLayout.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityRockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view with this ID in the layout must
     * be an AppCompatTextView or a subclass for the typed lookup to succeed.
     */
    @NonNull
    public final AppCompatTextView moreTv;

    @NonNull
    public final RecyclerView rcv;

    /**
     * A plain RelativeLayout reference; any views inside it that have their own IDs are exposed as
     * separate fields, such as tvTitle and tvRight.
     */
    @NonNull
    public final RelativeLayout topRL;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private ActivityRockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
            @NonNull AppCompatTextView moreTv, @NonNull RecyclerView rcv,
            @NonNull RelativeLayout topRL, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.moreTv = moreTv;
        this.rcv = rcv;
        this.topRL = topRL;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent only for its layout params; attachment is done
        // explicitly afterward, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_rock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips the constructor; id keeps the value set just before the
        // failing lookup, so a missing rcv leaves id == R.id.rcv for the error message.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.moreTv;
            AppCompatTextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.topRL;
            RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
            if (topRL == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout; a different root type throws
            // ClassCastException here even when every child was found.
            return new ActivityRockBinding((ConstraintLayout) rootView, imgBack, moreTv, rcv, topRL,
                    tvRight, tvTitle);
        }
        // Turns the numeric ID into a readable name such as "com.project.nduyuanyuzhou:id/topRL"
        // before throwing, so the failure names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
