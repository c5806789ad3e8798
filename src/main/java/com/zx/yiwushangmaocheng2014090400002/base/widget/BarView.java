/*
 * Draws one filled bar from the left edge, its length set by a percent of the view's width.
 */
package com.zx.yiwushangmaocheng2014090400002.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar as long as its percent of the view's width.
 */
public class BarView extends View {

    private final Paint paint = new Paint();
    private int percent;

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the percent and colour, then invalidate asks for onDraw to run again.
     */
    public void setPercent(int percent, int color) {
        this.percent = percent;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, width 300 and percent 40 give 300 * 40 / 100f = 120 pixels; the float
        // division keeps fractions instead of truncating.
        canvas.drawRect(0, 0, getWidth() * percent / 100f, getHeight(), paint);
    }
}
