/*
 * Selectable text chip for a flow layout, built from a Builder that holds resource ids and a text
 * size. The constructor copies the builder's values once, turns the padding dimens into pixels,
 * and applies text, background, text color, padding and size. Later changes to the builder do not
 * affect a view that already exists. setChoose switches the background and text color between the
 * checked and unchecked resources, and isChoose reports the stored state.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.gartavik.dalle.R;

/**
 * <pre>
 *     desc   : 线性流式布局item
 * </pre>
 */
public class FlowItemView extends AppCompatTextView {
    private boolean isChoose;//是否选择
    private String text;//文本
    private int checkRes;//选中资源ID
    private int unCheckRes;//未选中资源ID
    private int paddingHorizontal;//水平间距
    private int paddingVertical;//垂直间距
    private int checkFontColor;//选中字体颜色
    private int uncheckFontColor;//未选中字体颜色
    private int textSize;//字体大小

    public FlowItemView(@NonNull Context context) {
        // A fresh Builder gives an unselected chip with no text and the default resources.
        this(context, new Builder(context));
    }

    public FlowItemView(@NonNull Context context, Builder builder) {
        this(context, null, builder);
    }

    public FlowItemView(@NonNull Context context, @Nullable AttributeSet attrs, Builder builder) {
        this(context, attrs, 0, builder);
    }

    public FlowItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, Builder builder) {
        super(context, attrs, defStyleAttr);
        this.isChoose = builder.isChoose;
        this.text = builder.text;
        this.checkRes = builder.checkRes;
        this.unCheckRes = builder.unCheckRes;
        // Builder paddings are dimen resource ids, so the padding setters must be given R.dimen
        // ids, not pixel values.
        this.paddingHorizontal = getResources().getDimensionPixelOffset(builder.paddingHorizontal);
        this.paddingVertical = getResources().getDimensionPixelOffset(builder.paddingVertical);
        this.checkFontColor = builder.checkFontColor;
        this.uncheckFontColor = builder.uncheckFontColor;
        this.textSize = builder.textSize;
        setText(text);
        setBackgroundResource(isChoose ? checkRes : unCheckRes);
        // The font colors are color resource ids, resolved here. The view starts in the
        // builder's selection state.
        setTextColor(getResources().getColor(isChoose ? checkFontColor : uncheckFontColor));
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // setTextSize(int) treats the value as sp, so the default 12 gives 12sp text.
        setTextSize(textSize);
        // With font padding turned off, the vertical padding alone sets the space above and below
        // the text.
        setIncludeFontPadding(false);
    }

    /**
     * Only the background and text color are refreshed. The text, padding and size stay as they
     * were built.
     */
    public FlowItemView setChoose(boolean choose) {
        isChoose = choose;
        setBackgroundResource(isChoose ? checkRes : unCheckRes);
        setTextColor(getResources().getColor(isChoose ? checkFontColor : uncheckFontColor));
        return this;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The builder keeps the context only so that build can construct the view.
     */
    static class Builder {
        private boolean isChoose = false;//是否选择
        private String text;//文本
        private Context context;//上下文
        /**
         * Defaults are a rounded main-color background when selected and a light gray one when
         * not, with the paddings FlowLayout uses.
         */
        private int checkRes = R.drawable.shape_main_16;//选中资源ID
        private int unCheckRes = R.drawable.shape_f3f6f8_16;//未选中资源ID
        private int paddingHorizontal = R.dimen.qb_px_16;//水平间距
        private int paddingVertical = R.dimen.qb_px_6;//垂直间距
        /**
         * These must be color resource ids, not ARGB values, because the view resolves them
         * through getColor.
         */
        private int checkFontColor = R.color.black;//选中
        private int uncheckFontColor = R.color.color_999999;//未选中
        private int textSize = 12;//sp

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setChoose(boolean choose) {
            isChoose = choose;
            return this;
        }

        public Builder setCheckRes(int checkRes) {
            this.checkRes = checkRes;
            return this;
        }

        public Builder setUnCheckRes(int unCheckRes) {
            this.unCheckRes = unCheckRes;
            return this;
        }

        /**
         * Expects a dimen resource id, which the view converts to pixels.
         */
        public Builder setPaddingHorizontal(int paddingHorizontal) {
            this.paddingHorizontal = paddingHorizontal;
            return this;
        }

        public Builder setPaddingVertical(int paddingVertical) {
            this.paddingVertical = paddingVertical;
            return this;
        }

        public Builder setCheckFontColor(int checkFontColor) {
            this.checkFontColor = checkFontColor;
            return this;
        }

        public Builder setUncheckFontColor(int uncheckFontColor) {
            this.uncheckFontColor = uncheckFontColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * The view is built with no attributes and default style 0.
         */
        public FlowItemView build() {
            return new FlowItemView(context, this);
        }
    }
}
