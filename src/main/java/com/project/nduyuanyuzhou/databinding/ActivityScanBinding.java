/*
 * Inflates R.layout.activity_scan and exposes its ConstraintLayout root and one ZXingView as final
 * fields. Both inflate overloads pass the inflated root to bind. bind looks up the scan_view
 * child, builds the binding if it exists, and otherwise throws with the view's resource name.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.zxing.view.ZXingView;

/**
 * 扫描二维码
 */
public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZXingView scanView;

    private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ZXingView scanView) {
        this.rootView = rootView;
        this.scanView = scanView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The layout ID is scan_view while the field is scanView, so a missing view is
            // reported as "com.project.nduyuanyuzhou:id/scan_view", not under the field name.
            id = R.id.scan_view;
            ZXingView scanView = ViewBindings.findChildViewById(rootView, id);
            if (scanView == null) {
                break missingId;
            }

            // The only lookup has succeeded; the cast still requires the root to be a
            // ConstraintLayout.
            return new ActivityScanBinding((ConstraintLayout) rootView, scanView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
