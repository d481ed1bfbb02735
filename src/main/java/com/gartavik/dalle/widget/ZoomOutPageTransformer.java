package com.gartavik.dalle.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.86f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(@NonNull View view, float position) {

        // Position 0.5 gives 0.86 + 0.5 * 0.14 = 0.93. Pages further left than -1 are held at
        // MIN_SCALE, like pages further right than 1.
        if (position >= -1 && position <= 1) {
            float scale = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            view.setScaleX(scale);
            if (position > 0) {
                // Moves the page about 2 px toward the centre page.
                view.setTranslationX(-scale * 2);

            } else if (position < 0) {
                view.setTranslationX(scale * 2);

            }
            view.setScaleY(scale);
        } else {
            // Pages beyond the previous or next page are held at the minimum scale.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }

    }
}
