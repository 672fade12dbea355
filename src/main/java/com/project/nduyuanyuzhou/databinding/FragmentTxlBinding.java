/*
 * Wraps the fragment_txl layout, exposing four count text views and seven LinearLayout containers
 * as typed fields. Every inflate call goes through bind, which looks up the eleven children one
 * after another in a fixed nesting and constructs the binding only when all of them are found. The
 * root view is cast to LinearLayout, so the layout's top element must be one. The first missing
 * child stops the search and raises a NullPointerException naming its resource id.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class FragmentTxlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fansCount; // 粉丝数量

    @NonNull
    public final TextView followCount; // 关注数量

    @NonNull
    public final TextView friendCount; // 朋友数量

    @NonNull
    public final TextView groupCount; // 群组数量

    @NonNull
    public final LinearLayout llBz;

    @NonNull
    public final LinearLayout llCj;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final LinearLayout llGz;

    @NonNull
    public final LinearLayout llZdy;

    /**
     * Holds a LinearLayout, not a text view; bind fills it from the lookup of R.id.tvHy.
     */
    @NonNull
    public final LinearLayout tvHy;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private FragmentTxlBinding(@NonNull LinearLayout rootView, @NonNull TextView fansCount,
                               @NonNull TextView followCount, @NonNull TextView friendCount,
                               @NonNull TextView groupCount, @NonNull LinearLayout llBz,
                               @NonNull LinearLayout llCj, @NonNull LinearLayout llFollow,
                               @NonNull LinearLayout llGroup, @NonNull LinearLayout llGz,
                               @NonNull LinearLayout llZdy, @NonNull LinearLayout tvHy) {
        this.rootView = rootView;
        this.fansCount = fansCount;
        this.followCount = followCount;
        this.friendCount = friendCount;
        this.groupCount = groupCount;
        this.llBz = llBz;
        this.llCj = llCj;
        this.llFollow = llFollow;
        this.llGroup = llGroup;
        this.llGz = llGz;
        this.llZdy = llZdy;
        this.tvHy = tvHy;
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
    public static FragmentTxlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, for callers that place getRoot()
        // themselves.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static FragmentTxlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used only to derive layout params; attaching happens in the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_txl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root whether or not it was attached.
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static FragmentTxlBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so after any failed check id names the first
        // missing view; with fansCount through llZdy present and tvHy absent, id ends as
        // R.id.tvHy. The nesting order decides which view is reported when several are absent,
        // because only the first null is ever reached.
        int id = R.id.fansCount;
        TextView fansCount = ViewBindings.findChildViewById(rootView, id);
        if (fansCount != null) {
            id = R.id.followCount;
            TextView followCount = ViewBindings.findChildViewById(rootView, id);
            if (followCount != null) {
                id = R.id.friendCount;
                TextView friendCount = ViewBindings.findChildViewById(rootView, id);
                if (friendCount != null) {
                    id = R.id.groupCount;
                    TextView groupCount = ViewBindings.findChildViewById(rootView, id);
                    if (groupCount != null) {
                        id = R.id.llBz;
                        LinearLayout llBz = ViewBindings.findChildViewById(rootView, id);
                        if (llBz != null) {
                            id = R.id.llCj;
                            LinearLayout llCj = ViewBindings.findChildViewById(rootView, id);
                            if (llCj != null) {
                                id = R.id.llFollow;
                                LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
                                if (llFollow != null) {
                                    id = R.id.llGroup;
                                    LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (llGroup != null) {
                                        id = R.id.llGz;
                                        LinearLayout llGz = ViewBindings.findChildViewById(rootView, id);
                                        if (llGz != null) {
                                            id = R.id.llZdy;
                                            LinearLayout llZdy = ViewBindings.findChildViewById(rootView, id);
                                            if (llZdy != null) {
                                                id = R.id.tvHy;
                                                // The local is named llHy, but the constructor's
                                                // last argument stores it in the tvHy field.
                                                LinearLayout llHy = ViewBindings.findChildViewById(rootView, id);
                                                if (llHy != null) {
                                                    return new FragmentTxlBinding((LinearLayout) rootView,
                                                                                  fansCount, followCount,
                                                                                  friendCount, groupCount,
                                                                                  llBz, llCj, llFollow,
                                                                                  llGroup, llGz, llZdy,
                                                                                  llHy);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
