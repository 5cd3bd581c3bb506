package com.quavafen.link;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tab's page in InventedFragment2: takes the tab's colour as its background and shows its title.
 */
public class InventedViewGroup extends FrameLayout {

    private final TextView mTitle;

    public InventedViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitle = new TextView(context);
        mTitle.setTextSize(24);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setParams(String color, String title) {
        setBackgroundColor(Color.parseColor(color));
        mTitle.setText(title);
    }
}
