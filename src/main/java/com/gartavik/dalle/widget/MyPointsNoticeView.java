/*
 * Inflates a fixed notice layout into itself and paints the text of its tv1 TextView with a
 * four-stop color gradient through TextViewUtil; it holds no other state or behavior.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavik.dalle.R;
import com.gartavik.dalle.util.TextViewUtil;

public class MyPointsNoticeView extends ConstraintLayout {
    public MyPointsNoticeView(@NonNull Context context) {
        this(context, null);
    }

    public MyPointsNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPointsNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this view, so findViewById searches the children
        // that were just inflated.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_my_points_notice, this, true).findViewById(R.id.tv1);
        // The four colors pair by index with stops at 0, 0.3, 0.7 and 1, which spreads them across
        // the text.
        TextViewUtil.setTextColorGradient(textView,
                new int[]{
                        Color.parseColor("#55FE66"),
                        Color.parseColor("#57E8FF"),
                        Color.parseColor("#824EFF"),
                        Color.parseColor("#FF3272")
                },
                new float[]{0, 0.3f, 0.7f, 1});
    }
}
