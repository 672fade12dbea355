/*
 * Hosts an image grid screen: getLayoutId supplies the layout holding the fl_fragment container,
 * and initData places one ImageGridFragment in it under TAG.
 */
package com.project.nduyuanyuzhou.chat.section.chat.activity;

import androidx.fragment.app.FragmentTransaction;

import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.section.base.BaseInitActivity;
import com.project.nduyuanyuzhou.chat.section.chat.fragment.ImageGridFragment;

public class ImageGridActivity extends BaseInitActivity {
    private static final String TAG = "ImageGridActivity";

    @Override
    protected void initData() {
        super.initData();
        // When the activity is recreated, the fragment manager restores the tagged fragment, so
        // this check stops a second grid from being stacked on top of it.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fl_fragment, new ImageGridFragment(), TAG);
            ft.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_image_grid;
    }
}
