// Stand-in for com.scwang.smart.refresh.header.MaterialHeader (SmartRefreshLayout): a small working replacement; only the members this app calls.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * This is a plain View and does not implement RefreshHeader, unlike the real header, which the
 * real layout accepts as its header through that interface.
 */
public class MaterialHeader extends View {
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        circle.setColor(Color.WHITE);
        arc.setColor(0xff0099cc);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(3 * density);
        setMinimumHeight((int) (100 * density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() - 30 * density;
        float r = 20 * density;
        // Draws a fixed white circle and a three-quarter arc; the real header draws a progress
        // spinner that follows the pull and turns while refreshing.
        canvas.drawCircle(cx, cy, r, circle);
        float a = 10 * density;
        oval.set(cx - a, cy - a, cx + a, cy + a);
        canvas.drawArc(oval, -90, 270, false, arc);
    }
}
