package com.project.nduyuanyuzhou.chat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.nduyuanyuzhou.R;

/**
 * A settings row: a title, a content text on the right and an arrow.
 */
public class ArrowItemView extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvContent;

    public ArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowItemView);
        tvTitle = new TextView(context);
        tvTitle.setText(a.getString(R.styleable.ArrowItemView_arrowItemTitle));
        tvContent = new TextView(context);
        tvContent.setText(a.getString(R.styleable.ArrowItemView_arrowItemContent));
        tvContent.setGravity(Gravity.END);
        addView(tvTitle);
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (a.getBoolean(R.styleable.ArrowItemView_arrowItemShowArrow, true)) {
            TextView arrow = new TextView(context);
            arrow.setText(" >");
            addView(arrow);
        }
        a.recycle();
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
