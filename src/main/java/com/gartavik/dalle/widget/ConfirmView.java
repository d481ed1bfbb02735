/*
 * Confirm button that inflates a text label and an optional icon, then applies the styled
 * attributes in its constructor. The label is drawn either with a four-color gradient or in plain
 * white, depending on the isColor state. The gradient width is measured from the current text, so
 * setContent reapplies the color state after every text change. The setters return this so calls
 * can be chained.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavik.dalle.R;
import com.gartavik.dalle.util.TextViewUtil;

/**
 * 确认按钮
 */
public class ConfirmView extends ConstraintLayout {
    private TextView tv;
    private ImageView iv;
    private boolean isColor;

    public ConfirmView(@NonNull Context context) {
        this(context, null);
    }

    public ConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_confirm, this, true);
        tv = contentView.findViewById(R.id.tv);
        iv = contentView.findViewById(R.id.iv);
        tv.setAlpha(1f);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ConfirmView, defStyleAttr, 0);

        // 属性下标：0 文本，1 图片，2 背景，3 加粗，4 渐变色
        String content = array.getString(0);
        int imgSrc = array.getResourceId(1, 0);
        // Gradient coloring is on unless the attribute turns it off.
        isColor = array.getBoolean(4, true);
        boolean isBold = array.getBoolean(3, false);
        boolean isBack = array.getBoolean(2, false);
        if (isBold) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The array is recycled only after every value has been copied into locals.
        array.recycle();
        setImgRes(imgSrc);
        // setColor runs before the text is set, so it measures empty text. The setContent call
        // that follows reapplies the gradient with the real width.
        setColor(isColor);
        setContent(content);
        if (isBack) {
            setBackgroundResource(R.drawable.shape_black_16);
        } else {
            setBackground(null);
        }
    }

    public ConfirmView setColor(boolean isColor) {
        this.isColor = isColor;
        setColorState();
        return this;
    }

    /**
     * When the gradient is on, four colors sit at stops 0, 0.3, 0.7 and 1 across the text width.
     * When it is off, the shader is cleared and the text turns white.
     */
    private void setColorState() {
        if (isColor) {
            TextViewUtil.setTextColorGradient(tv,
                    new int[]{Color.parseColor("#55FE66"),
                            Color.parseColor("#57E8FF"),
                            Color.parseColor("#824EFF"),
                            Color.parseColor("#FF3272")},
                    new float[]{0.0f, 0.3f, 0.7f, 1f});
        } else {
            TextViewUtil.clearTextColorGradient(tv);
            tv.setTextColor(Color.WHITE);
        }
    }

    public ConfirmView setContent(String content) {
        tv.setText(content);
        setColorState();
        return this;
    }

    public ConfirmView setImgRes(int imgRes) {
        // A resource id of 0, which is also the attribute's default, hides the icon.
        if (imgRes == 0) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(imgRes);
        }
        return this;
    }

}
