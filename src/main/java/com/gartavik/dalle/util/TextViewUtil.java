/*
 * Puts a left-to-right gradient shader on a TextView's paint, either two color resources or a set
 * of colors with stop positions, and can remove it again; it also sets strike-through drawing on a
 * TextView. Each setter changes the TextView's Paint and then invalidates the view so that it
 * redraws with the new shader.
 */
package com.gartavik.dalle.util;

import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * <pre>
 *     desc   : txt 工具类
 * </pre>
 */
public class TextViewUtil {

    /**
     * 设置渐变色
     */
    public static void setTextColorGradient(final TextView tv, int startColorRes, int endColorRes) {
        if (tv == null || tv.getContext() == null) {
            return;
        }
        Resources resources = tv.getContext().getResources();
        int startColor = resources.getColor(startColorRes);
        int endColor = resources.getColor(endColorRes);
        // The gradient span is estimated as text size times character count. A size of 14px with 5
        // characters gives 70px. CLAMP keeps the end color past that point.
        float textWidth = tv.getPaint().getTextSize() * tv.getText().length();
        LinearGradient lg = new LinearGradient(
                0,
                0,
                textWidth,
                0,
                startColor,
                endColor,
                Shader.TileMode.CLAMP);
        tv.getPaint().setShader(lg);
        tv.invalidate();
    }

    /**
     * 渐变字体色彩
     */
    public static void setTextColorGradient(TextView textView, int[] colors, float[] breaks) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        String text = textView.getText().toString();
        Rect bounds = new Rect();
        // The span here is the measured pixel width of the current text, so the text must be set
        // before calling. MIRROR repeats the colors in reverse past the right edge.
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        float textWidth = bounds.width();
        LinearGradient lg = new LinearGradient(
                0,
                0,
                textWidth,
                0,
                colors,
                breaks,
                Shader.TileMode.MIRROR);
        textView.getPaint().setShader(lg);
        textView.invalidate();
    }

    /**
     * 取消渐变字体色彩
     */
    public static void clearTextColorGradient(final TextView tv) {
        // Removing the shader lets the plain text color show again. The view must not be null.
        tv.getPaint().setShader(null);
        tv.invalidate();
    }

    /**
     * 设置删除线
     */
    public static void setStrikethrough(final TextView tv) {
        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is switched back on afterwards.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线并加清晰
        tv.getPaint().setAntiAlias(true);//一般抗锯齿
    }
}
