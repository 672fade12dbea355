/*
 * Builds its whole layout in code: a vertical LinearLayout holding a horizontal row with a divider
 * under it. The row holds an avatar, the title, a content text that takes all leftover width, and
 * a "›" arrow. Sizes, colours, texts and visibility come from the ArrowItemView attributes, with
 * defaults. Only the content text stays reachable afterwards, through getTvContent, so callers can
 * update the right-hand value while the rest is fixed at construction.
 */
package com.project.nduyuanyuzhou.chat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.nduyuanyuzhou.R;

/**
 * A settings row: optional avatar, title, content text on the right and an arrow, with an optional
 * divider below; all set by the arrowItem* attributes.
 */
public class ArrowItemView extends LinearLayout {
    private final TextView tvContent;

    public ArrowItemView(Context context) {
        // With null attrs every attribute falls back to its default: empty title and content, no
        // avatar, and arrow and divider shown.
        this(context, null);
    }

    public ArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // 16dp padding, e.g. 48 px at density 3.0. Half of it, 24 px, spaces the title and the
        // arrow.
        int pad = (int) (16 * density);
        // Read until the last attribute below, then recycled at the end of the constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowItemView);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        ImageView avatar = new ImageView(context);
        avatar.setImageDrawable(a.getDrawable(R.styleable.ArrowItemView_arrowItemAvatarSrc));
        // A hidden avatar is GONE, so it takes no room and the title starts right at the row
        // padding.
        avatar.setVisibility(a.getBoolean(R.styleable.ArrowItemView_arrowItemShowAvatar, false) ? VISIBLE : GONE);
        // Defaults to a 40dp square, e.g. 120 px at density 3.0.
        row.addView(avatar, new LayoutParams(
                a.getDimensionPixelSize(R.styleable.ArrowItemView_arrowItemAvatarWidth, (int) (40 * density)),
                a.getDimensionPixelSize(R.styleable.ArrowItemView_arrowItemAvatarHeight, (int) (40 * density))));

        TextView tvTitle = new TextView(context);
        tvTitle.setText(a.getText(R.styleable.ArrowItemView_arrowItemTitle));
        tvTitle.setTextColor(a.getColor(R.styleable.ArrowItemView_arrowItemTitleColor, Color.parseColor("#333333")));
        // getDimension returns pixels, so the size is applied as PX. The default is 15dp, 45 px at
        // density 3.0, and unlike the arrow's sp size it ignores the user's font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ArrowItemView_arrowItemTitleSize, 15 * density));
        tvTitle.setPadding(pad / 2, 0, pad / 2, 0);
        row.addView(tvTitle);

        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.END);
        tvContent.setText(a.getText(R.styleable.ArrowItemView_arrowItemContent));
        tvContent.setTextColor(a.getColor(R.styleable.ArrowItemView_arrowItemContentColor, Color.parseColor("#999999")));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ArrowItemView_arrowItemContentSize, 14 * density));
        // Zero width with weight 1 stretches the content across the space between title and arrow,
        // so Gravity.END pushes its text against the arrow.
        row.addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextColor(Color.parseColor("#BBBBBB"));
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        arrow.setPadding(pad / 2, 0, 0, 0);
        arrow.setVisibility(a.getBoolean(R.styleable.ArrowItemView_arrowItemShowArrow, true) ? VISIBLE : GONE);
        row.addView(arrow);
        addView(row);

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        divider.setVisibility(a.getBoolean(R.styleable.ArrowItemView_arrowItemShowDivider, true) ? VISIBLE : GONE);
        // One dp tall but never below 1 px: density 0.75 truncates to 0 and is raised to 1, while
        // 2.625 gives 2 px.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        a.recycle();
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
