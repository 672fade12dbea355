/*
 * Gives typed access to the seventeen views of the fragment_communication layout, whose root is a
 * ConstraintLayout: text actions, images, nested layouts, a SlidingTabLayout and a ViewPager2.
 * Callers inflate the layout through one of the inflate overloads, which pass the new tree to
 * bind, or call bind on a tree they already have. bind resolves each id in a fixed order and stops
 * at the first one it cannot find, throwing an exception that names it. Because the constructor is
 * private and reached only from bind, every field of a built binding is non-null, and the fields
 * are final.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.project.nduyuanyuzhou.R;

public final class FragmentCommunicationBinding implements ViewBinding {
    /**
     * Top view of the fragment layout, returned by getRoot; bind casts the given view to
     * ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView accostedTv;

    @NonNull
    public final TextView addFriendTv;

    @NonNull
    public final TextView audioMatchTv;

    @NonNull
    public final ImageView ivRed;

    @NonNull
    public final ImageView ivXZ2;

    @NonNull
    public final ImageView ivXZ3;

    /**
     * A nested ConstraintLayout found by id below the root, separate from rootView even though it
     * has the same type.
     */
    @NonNull
    public final ConstraintLayout llGb;

    @NonNull
    public final LinearLayout llGb4;

    @NonNull
    public final TextView qrCodeTv;

    @NonNull
    public final RelativeLayout rlD;

    @NonNull
    public final TextView scanQRTv;

    /**
     * A SlidingTabLayout view; like the other fields, it is only looked up here and gets no setup
     * in this class.
     */
    @NonNull
    public final SlidingTabLayout slidingTabLayout2;

    @NonNull
    public final TextView tvBj;

    @NonNull
    public final TextView tvBj2;

    @NonNull
    public final TextView tvBj3;

    @NonNull
    public final TextView videoMatchTv;

    @NonNull
    public final ViewPager2 vpOrder;

    /**
     * Private, so instances come only from bind, after all seventeen lookups have returned
     * non-null views; arguments follow bind's lookup order.
     */
    private FragmentCommunicationBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView accostedTv, @NonNull TextView addFriendTv,
                                         @NonNull TextView audioMatchTv, @NonNull ImageView ivRed,
                                         @NonNull ImageView ivXZ2, @NonNull ImageView ivXZ3,
                                         @NonNull ConstraintLayout llGb,
                                         @NonNull LinearLayout llGb4, @NonNull TextView qrCodeTv,
                                         @NonNull RelativeLayout rlD, @NonNull TextView scanQRTv,
                                         @NonNull SlidingTabLayout slidingTabLayout2,
                                         @NonNull TextView tvBj, @NonNull TextView tvBj2,
                                         @NonNull TextView tvBj3, @NonNull TextView videoMatchTv,
                                         @NonNull ViewPager2 vpOrder) {
        this.rootView = rootView;
        this.accostedTv = accostedTv;
        this.addFriendTv = addFriendTv;
        this.audioMatchTv = audioMatchTv;
        this.ivRed = ivRed;
        this.ivXZ2 = ivXZ2;
        this.ivXZ3 = ivXZ3;
        this.llGb = llGb;
        this.llGb4 = llGb4;
        this.qrCodeTv = qrCodeTv;
        this.rlD = rlD;
        this.scanQRTv = scanQRTv;
        this.slidingTabLayout2 = slidingTabLayout2;
        this.tvBj = tvBj;
        this.tvBj2 = tvBj2;
        this.tvBj3 = tvBj3;
        this.videoMatchTv = videoMatchTv;
        this.vpOrder = vpOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from a container and the caller
     * must attach getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it; with
     * false, a non-null parent only shapes the root's LayoutParams.
     */
    @NonNull
    public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so inflate returns the fragment's own ConstraintLayout rather than
        // parent, which is the view bind needs to search.
        View root = inflater.inflate(R.layout.fragment_communication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunicationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.accostedTv;
            // Each step writes the id before looking it up, so when a lookup returns null and the
            // block is left, id still holds that view's id for the error message.
            TextView accostedTv = ViewBindings.findChildViewById(rootView, id);
            if (accostedTv == null) {
                break missingId;
            }

            id = R.id.addFriendTv;
            TextView addFriendTv = ViewBindings.findChildViewById(rootView, id);
            if (addFriendTv == null) {
                break missingId;
            }

            id = R.id.audioMatchTv;
            TextView audioMatchTv = ViewBindings.findChildViewById(rootView, id);
            if (audioMatchTv == null) {
                break missingId;
            }

            id = R.id.ivRed;
            ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            id = R.id.ivXZ2;
            ImageView ivXZ2 = ViewBindings.findChildViewById(rootView, id);
            if (ivXZ2 == null) {
                break missingId;
            }

            id = R.id.ivXZ3;
            ImageView ivXZ3 = ViewBindings.findChildViewById(rootView, id);
            if (ivXZ3 == null) {
                break missingId;
            }

            id = R.id.llGb;
            ConstraintLayout llGb = ViewBindings.findChildViewById(rootView, id);
            if (llGb == null) {
                break missingId;
            }

            id = R.id.llGb4;
            LinearLayout llGb4 = ViewBindings.findChildViewById(rootView, id);
            if (llGb4 == null) {
                break missingId;
            }

            id = R.id.qrCodeTv;
            TextView qrCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeTv == null) {
                break missingId;
            }

            id = R.id.rlD;
            RelativeLayout rlD = ViewBindings.findChildViewById(rootView, id);
            if (rlD == null) {
                break missingId;
            }

            id = R.id.scanQRTv;
            TextView scanQRTv = ViewBindings.findChildViewById(rootView, id);
            if (scanQRTv == null) {
                break missingId;
            }

            id = R.id.slidingTabLayout2;
            // The result is assigned without a cast because findChildViewById is generic, so a
            // view of another class under this id would fail only when it is assigned to the
            // SlidingTabLayout variable.
            SlidingTabLayout slidingTabLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout2 == null) {
                break missingId;
            }

            id = R.id.tvBj;
            TextView tvBj = ViewBindings.findChildViewById(rootView, id);
            if (tvBj == null) {
                break missingId;
            }

            id = R.id.tvBj2;
            TextView tvBj2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBj2 == null) {
                break missingId;
            }

            id = R.id.tvBj3;
            TextView tvBj3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBj3 == null) {
                break missingId;
            }

            id = R.id.videoMatchTv;
            TextView videoMatchTv = ViewBindings.findChildViewById(rootView, id);
            if (videoMatchTv == null) {
                break missingId;
            }

            id = R.id.vpOrder;
            // Last of the seventeen lookups; reaching the constructor call means every id
            // resolved.
            ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
            if (vpOrder == null) {
                break missingId;
            }

            // Requires the layout's top view to be a ConstraintLayout; another root type throws
            // ClassCastException here, after all lookups have passed.
            return new FragmentCommunicationBinding((ConstraintLayout) rootView, accostedTv,
                    addFriendTv, audioMatchTv, ivRed, ivXZ2, ivXZ3, llGb, llGb4, qrCodeTv, rlD,
                    scanQRTv, slidingTabLayout2, tvBj, tvBj2, tvBj3, videoMatchTv, vpOrder);
        }
        // getResourceName maps the failing numeric id to its package:id/entry name, so the message
        // names the entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one view is ever reported: if, for example, both ivRed and vpOrder are missing,
        // ivRed is checked earlier and is the one named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
