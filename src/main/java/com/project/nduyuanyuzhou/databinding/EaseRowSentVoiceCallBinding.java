/*
 * Gives direct typed references to the views of the ease_row_sent_voice_call layout, a
 * LinearLayout row with a bubble, a call icon, an avatar, a status image and five text views.
 * Callers either use an inflate overload, which builds the view tree and hands it to bind, or call
 * bind on a tree they already inflated. bind looks up every id once, so later code reads the
 * public fields instead of calling findViewById again. If any id is absent, bind throws before an
 * instance exists, so every field of a built binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;
import com.project.nduyuanyuzhou.R;

public final class EaseRowSentVoiceCallBinding implements ViewBinding {
    /**
     * Top view of the row, returned by getRoot; bind casts the given view to LinearLayout before
     * storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final ImageView ivCallIcon;

    @NonNull
    public final EaseImageView ivUserhead;

    @NonNull
    public final ImageView msgStatus;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvAck;

    @NonNull
    public final TextView tvChatcontent;

    @NonNull
    public final TextView tvDelivered;

    @NonNull
    public final TextView tvUserid;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private EaseRowSentVoiceCallBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
                                        @NonNull ImageView ivCallIcon, @NonNull EaseImageView ivUserhead,
                                        @NonNull ImageView msgStatus, @NonNull TextView timestamp,
                                        @NonNull TextView tvAck, @NonNull TextView tvChatcontent,
                                        @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivCallIcon = ivCallIcon;
        this.ivUserhead = ivUserhead;
        this.msgStatus = msgStatus;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvChatcontent = tvChatcontent;
        this.tvDelivered = tvDelivered;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes get no container to build LayoutParams
     * from, and the row is left unattached for the caller to add.
     */
    @NonNull
    public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only shapes the root's LayoutParams during inflation; attaching happens
     * afterwards through addView. When attachToParent is true, parent must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, which
        // is the view bind has to search.
        View root = inflater.inflate(R.layout.ease_row_sent_voice_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowSentVoiceCallBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.bubble;
            // id is set before each lookup, so after a break it still holds the id of the view
            // that was not found.
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.iv_call_icon;
            ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCallIcon == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.msg_status;
            ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
            if (msgStatus == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_ack;
            TextView tvAck = ViewBindings.findChildViewById(rootView, id);
            if (tvAck == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvChatcontent == null) {
                break missingId;
            }

            id = R.id.tv_delivered;
            TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivered == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a LinearLayout; any other root type fails
            // here with ClassCastException, after all nine lookups have succeeded.
            return new EaseRowSentVoiceCallBinding((LinearLayout) rootView, bubble, ivCallIcon,
                    ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // message names the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first gap in lookup order is reported: if both msg_status and tv_userid are
        // absent, the message names msg_status.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
