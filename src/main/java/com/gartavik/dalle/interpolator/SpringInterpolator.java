/*
 * Damped spring easing computed as 2^(-10t)·sin((t − factor/4)·2π/factor) + 1. At t = 0 this gives
 * 0, and the curve then oscillates around 1 with shrinking amplitude, with factor setting the
 * period.
 */
package com.gartavik.dalle.interpolator;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {

    float factor;

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) *
                Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
