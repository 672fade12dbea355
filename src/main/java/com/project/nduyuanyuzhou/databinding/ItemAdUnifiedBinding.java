/*
 * Binds the item_ad_unified layout, whose RelativeLayout root holds native ad views from the
 * com.qq.e.ads SDK, a MediaView and a NativeAdContainer, together with plain Android buttons,
 * images and text. inflate turns the layout into views and hands the root to bind. bind fetches
 * twenty children by id in a fixed order and stops at the first one absent, with a
 * NullPointerException that carries that id's resource name. Only when all are present does the
 * private constructor store them, so every public field of a returned binding is non-null.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Unlike the LinearLayout-rooted bindings, this one is rooted in a RelativeLayout, which getRoot
 * returns with that type.
 */
public final class ItemAdUnifiedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adInfoContainer;

    @NonNull
    public final Button btnCta;

    @NonNull
    public final Button btnDownload;

    /**
     * A CheckBox rather than a Button like its neighbours, so it carries a checked state that
     * callers read or set with isChecked and setChecked.
     */
    @NonNull
    public final CheckBox btnMute;

    @NonNull
    public final Button btnPause;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final Button btnStop;

    @NonNull
    public final FrameLayout customContainer;

    /**
     * MediaView comes from the ad SDK package imported above, not from the Android framework.
     */
    @NonNull
    public final MediaView gdtMediaView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final LinearLayout native3img;

    @NonNull
    public final LinearLayout native3imgAdContainer;

    /**
     * Also from the SDK package; the view with this id must be a NativeAdContainer for bind to
     * succeed.
     */
    @NonNull
    public final NativeAdContainer nativeAdContainer;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final LinearLayout videoBtnsContainer;

    /**
     * Private, reached only from bind after all twenty lookups have returned non-null views.
     */
    private ItemAdUnifiedBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RelativeLayout adInfoContainer, @NonNull Button btnCta,
                                 @NonNull Button btnDownload, @NonNull CheckBox btnMute,
                                 @NonNull Button btnPause, @NonNull Button btnPlay,
                                 @NonNull Button btnStop, @NonNull FrameLayout customContainer,
                                 @NonNull MediaView gdtMediaView, @NonNull ImageView img1,
                                 @NonNull ImageView img2, @NonNull ImageView img3,
                                 @NonNull ImageView imgLogo, @NonNull ImageView imgPoster,
                                 @NonNull LinearLayout native3img,
                                 @NonNull LinearLayout native3imgAdContainer,
                                 @NonNull NativeAdContainer nativeAdContainer,
                                 @NonNull TextView textDesc, @NonNull TextView textTitle,
                                 @NonNull LinearLayout videoBtnsContainer) {
        this.rootView = rootView;
        this.adInfoContainer = adInfoContainer;
        this.btnCta = btnCta;
        this.btnDownload = btnDownload;
        this.btnMute = btnMute;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnStop = btnStop;
        this.customContainer = customContainer;
        this.gdtMediaView = gdtMediaView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLogo = imgLogo;
        this.imgPoster = imgPoster;
        this.native3img = native3img;
        this.native3imgAdContainer = native3imgAdContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.videoBtnsContainer = videoBtnsContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same RelativeLayout object given to bind; returning the specific type spares callers a
        // cast.
        return rootView;
    }

    @NonNull
    public static ItemAdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without container layout
        // parameters until the caller places getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view the RelativeLayout root that bind
        // casts, while a non-null parent still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.item_ad_unified, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since it is used here without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdUnifiedBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        // For example, if the layout lacks btn_mute, the first three lookups succeed, the fourth
        // leaves id at R.id.btn_mute, and the exception names that id; the remaining sixteen views
        // are not looked up.
        missingId: {
            id = R.id.ad_info_container;
            RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (adInfoContainer == null) {
                break missingId;
            }

            id = R.id.btn_cta;
            Button btnCta = ViewBindings.findChildViewById(rootView, id);
            if (btnCta == null) {
                break missingId;
            }

            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_mute;
            CheckBox btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.btn_pause;
            Button btnPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.btn_play;
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_stop;
            Button btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.custom_container;
            FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
            if (customContainer == null) {
                break missingId;
            }

            id = R.id.gdt_media_view;
            // findChildViewById is generic, so the type check happens at this assignment: a view
            // with id gdt_media_view that is not a MediaView throws ClassCastException here
            // instead of taking the break.
            MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
            if (gdtMediaView == null) {
                break missingId;
            }

            id = R.id.img_1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img_2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_poster;
            ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
            if (imgPoster == null) {
                break missingId;
            }

            id = R.id.native_3img;
            LinearLayout native3img = ViewBindings.findChildViewById(rootView, id);
            if (native3img == null) {
                break missingId;
            }

            id = R.id.native_3img_ad_container;
            LinearLayout native3imgAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (native3imgAdContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_container;
            NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.video_btns_container;
            LinearLayout videoBtnsContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoBtnsContainer == null) {
                break missingId;
            }

            // Twenty views in constructor order; img1, img2, img3, imgLogo and imgPoster are all
            // ImageViews, and several Buttons and LinearLayouts also sit side by side, so an
            // out-of-order argument compiles but binds the wrong view.
            return new ItemAdUnifiedBinding((RelativeLayout) rootView, adInfoContainer, btnCta,
                    btnDownload, btnMute, btnPause, btnPlay, btnStop, customContainer, gdtMediaView,
                    img1, img2, img3, imgLogo, imgPoster, native3img, native3imgAdContainer,
                    nativeAdContainer, textDesc, textTitle, videoBtnsContainer);
        }
        // Built from whichever id the last assignment left in id, so the message matches the view
        // that stopped the checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
