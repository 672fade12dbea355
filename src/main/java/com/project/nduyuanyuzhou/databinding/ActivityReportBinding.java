/*
 * Inflates R.layout.activity_report and exposes its LinearLayout root, eight child views and a
 * nested TitleBarBinding as final fields. Both inflate overloads go through bind. bind resolves
 * each child by ID in field order and wraps the titleBar view in a TitleBarBinding. It returns a
 * binding only when every child was found and otherwise throws with the first missing resource
 * name.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

//举报
public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout reasonLL;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This screen's title bar is bound through TitleBarBinding, while the register screen uses
     * TitleBar2Binding; the two types are not interchangeable, and the field type must match what
     * bind creates.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvCommit;

    /**
     * The one editable field in this layout; all other text children are plain TextViews, so only
     * this one accepts user input.
     */
    @NonNull
    public final EditText tvInfo;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvYs;

    @NonNull
    public final TextView tvYs2;

    @NonNull
    public final TextView tvYy;

    private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reasonLL,
            @NonNull RecyclerView recyclerView, @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvCommit, @NonNull EditText tvInfo, @NonNull TextView tvNum,
            @NonNull TextView tvYs, @NonNull TextView tvYs2, @NonNull TextView tvYy) {
        this.rootView = rootView;
        this.reasonLL = reasonLL;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvCommit = tvCommit;
        this.tvInfo = tvInfo;
        this.tvNum = tvNum;
        this.tvYs = tvYs;
        this.tvYs2 = tvYs2;
        this.tvYy = tvYy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root correct layout params; the
        // explicit addView below then runs only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup records its ID before searching, so if any check breaks out, the code after
        // the block reports exactly that ID; lookups after the failing one are never attempted.
        missingId: {
            id = R.id.reasonLL;
            LinearLayout reasonLL = ViewBindings.findChildViewById(rootView, id);
            if (reasonLL == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The found title bar view is wrapped in its own binding here, so its inner views are
            // resolved by TitleBarBinding.bind rather than by this method.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            EditText tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvYs;
            TextView tvYs = ViewBindings.findChildViewById(rootView, id);
            if (tvYs == null) {
                break missingId;
            }

            id = R.id.tvYs2;
            TextView tvYs2 = ViewBindings.findChildViewById(rootView, id);
            if (tvYs2 == null) {
                break missingId;
            }

            id = R.id.tvYy;
            TextView tvYy = ViewBindings.findChildViewById(rootView, id);
            if (tvYy == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast needs activity_report's root
            // element to be a LinearLayout.
            return new ActivityReportBinding((LinearLayout) rootView, reasonLL, recyclerView,
                    binding_titleBar, tvCommit, tvInfo, tvNum, tvYs, tvYs2, tvYy);
        }
        // For a missing tvNum the message would read "Missing required view with ID:
        // com.project.nduyuanyuzhou:id/tvNum", since getResourceName returns package, type and
        // entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
