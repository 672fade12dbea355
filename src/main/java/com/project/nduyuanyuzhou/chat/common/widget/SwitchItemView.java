/*
 * Builds the whole item in code from the switchItem* attributes, which are read once in the
 * constructor: a padded horizontal row holds a weighted text column and a SwitchCompat, with a
 * divider view below the row. The switch's own click listener and the optional row click listener
 * both go through notifyToggle, which reports the switch state after the toggle to the single
 * stored listener. Only clicks call notifyToggle, so changing the switch through getSwitch() never
 * reaches the listener.
 */
package com.project.nduyuanyuzhou.chat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.project.nduyuanyuzhou.R;

/**
 * A settings row: title, optional hint below it and a switch, with an optional divider; set by
 * the switchItem* attributes. The listener hears of the user's toggles (a tap on the switch, or on
 * the row when switchItemClickable), not of setChecked calls.
 */
public class SwitchItemView extends LinearLayout {
    /**
     * Created and owned by this view; getSwitch hands it out so callers can read or set its state
     * without a listener callback.
     */
    private final SwitchCompat switchView;
    private OnCheckedChangeListener listener;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // The 16dp padding in pixels, truncated: at density 2.0 it is 32 px, and at 1.5 it is 24
        // px.
        int pad = (int) (16 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(a.getText(R.styleable.SwitchItemView_switchItemTitle));
        tvTitle.setTextColor(a.getColor(R.styleable.SwitchItemView_switchItemTitleColor, Color.parseColor("#333333")));
        // The attribute is read as a pixel dimension, so the size unit must be PX; the fallback 15
        // * density is 15dp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SwitchItemView_switchItemTitleSize, 15 * density));
        texts.addView(tvTitle);
        CharSequence hint = a.getText(R.styleable.SwitchItemView_switchItemHint);
        // The hint line is added only when the attribute is set, so without it the column holds
        // the title alone.
        if (hint != null) {
            TextView tvHint = new TextView(context);
            tvHint.setText(hint);
            tvHint.setTextColor(Color.parseColor("#999999"));
            texts.addView(tvHint);
        }
        // Width 0 with weight 1 lets the text column take all the width the switch leaves, which
        // pushes the switch to the end of the row.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        switchView = new SwitchCompat(context);
        // A disabled switch ignores taps, and the row click checks isEnabled too, so the user
        // cannot toggle a disabled item by either path.
        switchView.setEnabled(a.getBoolean(R.styleable.SwitchItemView_switchItemCheckEnable, true));
        // SwitchCompat flips its own state before this click listener runs, so notifyToggle reads
        // the new value.
        switchView.setOnClickListener(v -> notifyToggle());
        row.addView(switchView);
        // Taps on the switch itself are consumed by the switch's listener, so the row listener
        // only handles taps elsewhere on the row and reports each toggle once.
        if (a.getBoolean(R.styleable.SwitchItemView_switchItemClickable, false)) {
            row.setOnClickListener(v -> {
                if (!switchView.isEnabled()) return;
                switchView.toggle();
                notifyToggle();
            });
        }
        addView(row);

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        divider.setVisibility(a.getBoolean(R.styleable.SwitchItemView_switchItemShowDivider, true) ? VISIBLE : GONE);
        // The divider is at least one pixel tall: density 0.75 casts to 0 and is raised to 1,
        // while density 3.0 gives 3 px.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        a.recycle();
    }

    private void notifyToggle() {
        // Does nothing until a listener is set.
        if (listener != null) listener.onCheckedChanged(this, switchView.isChecked());
    }

    public SwitchCompat getSwitch() {
        return switchView;
    }

    /**
     * One listener at a time: a new one replaces the old, and null stops notifications.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchItemView buttonView, boolean isChecked);
    }
}
