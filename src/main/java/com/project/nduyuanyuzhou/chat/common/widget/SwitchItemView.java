package com.project.nduyuanyuzhou.chat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.project.nduyuanyuzhou.R;

/**
 * A settings row with a title, an optional hint and a switch.
 */
public class SwitchItemView extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchItemView buttonView, boolean isChecked);
    }

    private final Switch switchView;

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(a.getString(R.styleable.SwitchItemView_switchItemTitle));
        texts.addView(title);
        String hint = a.getString(R.styleable.SwitchItemView_switchItemHint);
        if (hint != null) {
            TextView tvHint = new TextView(context);
            tvHint.setText(hint);
            texts.addView(tvHint);
        }
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchView = new Switch(context);
        switchView.setEnabled(a.getBoolean(R.styleable.SwitchItemView_switchItemCheckEnable, true));
        addView(switchView);
        a.recycle();
    }

    public Switch getSwitch() {
        return switchView;
    }

    /** Told when the user flips the switch (not when the code sets it). */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        switchView.setOnClickListener(v -> listener.onCheckedChanged(this, switchView.isChecked()));
    }
}
