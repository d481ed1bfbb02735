/*
 * Draws a banner page indicator as a row of flat rectangles, one per page. The current page's bar
 * is drawn wider and in the selected color, and the sizes, colors and current position all come
 * from the inherited config.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class LinesBannerIndicator extends BaseIndicator {

    RectF rectF = new RectF();

    public LinesBannerIndicator(Context context) {
        this(context, null);
    }

    public LinesBannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinesBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With one page or none, the size from super is kept and onDraw draws nothing.
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        // Example: 3 pages, spacing 8, normal width 10 and selected width 20 give 2*8 + 2*10 + 20
        // = 56, which is exactly the right edge of the last bar drawn by onDraw.
        int width = (count - 1) * config.getIndicatorSpace()
                + (count - 1) * config.getNormalWidth() + config.getSelectedWidth();
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        float left = 0;

        for (int i = 0; i < count; i++) {

            mPaint.setColor(config.getCurrentPosition() == i ?
                    config.getSelectedColor() : config.getNormalColor());

            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();

            rectF.set(left, 0, left + width, config.getHeight());

            // The next bar starts after this bar's width plus the spacing, so only the selected
            // bar pushes the bars after it further right.
            left = left + width + config.getIndicatorSpace();

            canvas.drawRect(rectF, mPaint);

        }
    }
}
