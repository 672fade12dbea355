/*
 * Inflates R.layout.activity_register and holds typed references to its LinearLayout root,
 * thirteen child views and a nested TitleBar2Binding, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind finds each view by its R.id, wraps the
 * titleBar view in a TitleBar2Binding, and builds the object only when every lookup succeeds. If a
 * lookup fails, it throws an exception naming the first missing ID. All fields are final and set
 * once in the private constructor, so a binding always reflects the one view tree it was built
 * from.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * 注册
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it, and it is what a caller
     * attaches to a window or parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkboxTextView;

    @NonNull
    public final RoundedImageView ivAdd;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivNam;

    @NonNull
    public final ImageView ivNv;

    @NonNull
    public final EditText passwordConfirm;

    /**
     * A nested binding rather than a View: the title bar's own child views are reached through
     * this object, not looked up here.
     */
    @NonNull
    public final TitleBar2Binding titleBar;

    @NonNull
    public final EditText tvAge;

    @NonNull
    public final EditText tvCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final EditText tvMobile;

    @NonNull
    public final EditText tvNickname;

    @NonNull
    public final EditText tvPassword;

    @NonNull
    public final TextView tvZc;

    /**
     * Private, so bind is the only way to get an instance; each argument has already passed a null
     * check there, which is what the NonNull annotations rely on.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkboxTextView, @NonNull RoundedImageView ivAdd,
            @NonNull ImageView ivCheck, @NonNull ImageView ivNam, @NonNull ImageView ivNv,
            @NonNull EditText passwordConfirm, @NonNull TitleBar2Binding titleBar,
            @NonNull EditText tvAge, @NonNull EditText tvCode, @NonNull TextView tvGetCode,
            @NonNull EditText tvMobile, @NonNull EditText tvNickname, @NonNull EditText tvPassword,
            @NonNull TextView tvZc) {
        this.rootView = rootView;
        this.checkboxTextView = checkboxTextView;
        this.ivAdd = ivAdd;
        this.ivCheck = ivCheck;
        this.ivNam = ivNam;
        this.ivNv = ivNv;
        this.passwordConfirm = passwordConfirm;
        this.titleBar = titleBar;
        this.tvAge = tvAge;
        this.tvCode = tvCode;
        this.tvGetCode = tvGetCode;
        this.tvMobile = tvMobile;
        this.tvNickname = tvNickname;
        this.tvPassword = tvPassword;
        this.tvZc = tvZc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params suited to parent
        // without attaching it; attaching separately keeps the returned view the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException rather than returning a partial binding, so a caller never sees
     * a null field; lookups run in field order and only the first absent view is reported.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any break jumps past the constructor to the error code below. Because id is assigned
        // before each lookup, it still holds the failing one: if tvGetCode were absent, id would
        // equal R.id.tvGetCode.
        missingId: {
            id = R.id.checkboxTextView;
            TextView checkboxTextView = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTextView == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            RoundedImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivNam;
            ImageView ivNam = ViewBindings.findChildViewById(rootView, id);
            if (ivNam == null) {
                break missingId;
            }

            id = R.id.ivNv;
            ImageView ivNv = ViewBindings.findChildViewById(rootView, id);
            if (ivNv == null) {
                break missingId;
            }

            id = R.id.passwordConfirm;
            EditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirm == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is built only after the null check, so TitleBar2Binding.bind
            // always receives a real view.
            TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

            id = R.id.tvAge;
            EditText tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvCode;
            EditText tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvPassword;
            EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tvZc;
            TextView tvZc = ViewBindings.findChildViewById(rootView, id);
            if (tvZc == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityRegisterBinding((LinearLayout) rootView, checkboxTextView, ivAdd,
                    ivCheck, ivNam, ivNv, passwordConfirm, binding_titleBar, tvAge, tvCode,
                    tvGetCode, tvMobile, tvNickname, tvPassword, tvZc);
        }
        // getResourceName gives the full "package:type/entry" form, so a missing tvAge would be
        // reported as "Missing required view with ID: com.project.nduyuanyuzhou:id/tvAge".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
