// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer): a small working replacement; only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        // Only sets a flag and redraws, and loops is never read; the real view runs a frame
        // animation repeated loops times, where 0 means forever.
        animating = getDrawable() instanceof SVGADrawable;
        invalidate();
    }

    public void stopAnimation() {
        animating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
