/*
 * Shows one of three ratio-choice layouts, chosen by an XML attribute, with a check image that is
 * shown when the view is chosen and removed from layout otherwise. It reads the same styleable as
 * ScaleTypeView but inflates the _new layouts and leaves the text color unchanged.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavik.dalle.R;

/**
 * 新的比例分辨率选择器
 */
public class NewScaleTypeView extends ConstraintLayout {


    private boolean isChoose;
    private ImageView ivChoose;
    private TextView tv;


    public NewScaleTypeView(@NonNull Context context) {
        this(context, null);
    }

    public NewScaleTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewScaleTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleTypeView, defStyleAttr, 0);
        // Index 1 of the styleable picks the layout and defaults to 1; index 0 gives the starting
        // choice and defaults to false.
        int scaleType = typedArray.getInt(1, 1);
        boolean isChoose = typedArray.getBoolean(0, false);
        // Both values are read before recycling, since the array must not be used after recycle.
        typedArray.recycle();

        View v = null;
        switch (scaleType) {

            case 1:
                v = LayoutInflater.from(context).inflate(R.layout.item_scale_type_view_vertical_new, this, true);
                break;
            case 2:
                v = LayoutInflater.from(context).inflate(R.layout.item_scale_type_view_square_new, this, true);
                break;
            case 3:
                v = LayoutInflater.from(context).inflate(R.layout.item_scale_type_view_horizontal_new, this, true);

                break;
        }
        // A type outside 1 to 3 inflates nothing and returns here, leaving ivChoose and tv unset.
        if (v == null) return;
        ivChoose = v.findViewById(R.id.iv_choose);
        tv = v.findViewById(R.id.tv);
        // The attribute's starting choice is applied but not stored in the isChoose field, which
        // only setIsChoose assigns.
        setChooseState(isChoose);
    }


    private void setChooseState(boolean choose) {
        ivChoose.setVisibility(choose ? VISIBLE : GONE);

    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
        setChooseState(isChoose);
    }
}
