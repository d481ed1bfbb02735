// Stand-in for com.youth.banner.config.IndicatorConfig (youth Banner): a small working replacement; only the members this app calls.
package com.youth.banner.config;

import android.content.res.Resources;

public class IndicatorConfig {
    private int indicatorSize;
    private int currentPosition;
    /**
     * Spacing, sizes and colours are fixed here with no setters, whereas the library's
     * IndicatorConfig lets each one be changed.
     */
    private final int indicatorSpace = dp(5);
    private final int normalWidth = dp(5);
    private final int selectedWidth = dp(7);
    private final int height = dp(3);
    private final int margin = dp(5);
    private final int normalColor = 0x88ffffff;
    private final int selectedColor = 0x88000000;

    private static int dp(float value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public IndicatorConfig setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public IndicatorConfig setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public int getHeight() {
        return height;
    }

    public int getMargin() {
        return margin;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
