/*
 * Banner page indicator that draws one rectangle per page in a row. The current page uses the
 * selected width and color, and every other page uses the normal width and color. onMeasure sizes
 * the view to exactly the row that onDraw lays out. Both read the shared config and paint from
 * BaseIndicator.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;

public class EllipticBannerIndicator extends BaseIndicator {

    RectF rectF = new RectF();
    LinearGradient linearGradient;

    public EllipticBannerIndicator(Context context) {
        this(context, null);

    }

    public EllipticBannerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public EllipticBannerIndicator(Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linearGradient = new LinearGradient(0f, 0f, 500f, 500f,
                Color.RED,
                Color.BLUE,
                Shader.TileMode.CLAMP);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        // With one page or none, the size from super is kept, and onDraw draws nothing either.
        if (indicatorSize <= 1) {
            return;
        }
        // The total is one selected width, plus the normal widths and the gaps between pages. With
        // selected 20, normal 10, space 5 and 4 pages, that is 20 + 30 + 15 = 65.
        int width = config.getSelectedWidth()
                + config.getNormalWidth() * (indicatorSize - 1)
                + config.getIndicatorSpace() * (indicatorSize - 1);
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        //绘制指示器
        float left = 0;
        for (int i = 0; i < indicatorSize; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ?
                    config.getSelectedColor() : config.getNormalColor()
            );
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            rectF.set(left, 0, left + width, config.getHeight());
            // The next rectangle starts after this one plus one gap. No gap follows the last
            // rectangle, which matches the measured width.
            left += width + config.getIndicatorSpace();
            canvas.drawRect(rectF, mPaint);
        }
    }

}
