// Stand-in for com.hjq.bar.TitleBar (hjq TitleBar): a small working replacement; only the members this app calls.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Of the XML attributes hjq's TitleBar reads, this stub reads only rightIcon, so a title or
 * leftIcon set in a layout has no effect.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;
    private int leftIconWidth;
    private int leftIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        leftView = newChild(context, Gravity.START | Gravity.CENTER_VERTICAL, 14);
        titleView = newChild(context, Gravity.CENTER, 16);
        rightView = newChild(context, Gravity.END | Gravity.CENTER_VERTICAL, 14);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        leftView.setCompoundDrawablePadding(dp(5));
        setChildHorizontalPadding(pad, pad, pad);
        lineView = new View(context);
        lineView.setBackgroundColor(0xffececec);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        int rightIconAttr = getResources().getIdentifier("rightIcon", "attr", context.getPackageName());
        if (attrs != null && rightIconAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{rightIconAttr});
            setRightIcon(a.getDrawable(0));
            a.recycle();
        }
        if (context instanceof Activity) {
            CharSequence label = ((Activity) context).getTitle();
            CharSequence appLabel = context.getApplicationInfo().loadLabel(context.getPackageManager());
            if (!TextUtils.isEmpty(label) && !TextUtils.equals(label, appLabel)) {
                titleView.setText(label);
            }
        }
    }

    private TextView newChild(Context context, int gravity, int textSizeSp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(Color.BLACK);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(this);
        } else if (v == titleView) {
            listener.onTitleClick(this);
        } else if (v == rightView) {
            listener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setChildHorizontalPadding(int leftHorizontalPadding, int titleHorizontalPadding, int rightHorizontalPadding) {
        leftView.setPadding(leftHorizontalPadding, 0, leftHorizontalPadding, 0);
        titleView.setPadding(titleHorizontalPadding, 0, titleHorizontalPadding, 0);
        rightView.setPadding(rightHorizontalPadding, 0, rightHorizontalPadding, 0);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id != 0 ? getContext().getDrawable(id) : null);
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            drawable = drawable.mutate();
            applySize(drawable, leftIconWidth, leftIconHeight);
        }
        leftView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public TitleBar setLeftIconSize(int width, int height) {
        leftIconWidth = width;
        leftIconHeight = height;
        Drawable drawable = leftView.getCompoundDrawables()[0];
        if (drawable != null) {
            applySize(drawable, width, height);
            leftView.setCompoundDrawables(drawable, null, null, null);
        }
        return this;
    }

    private static void applySize(Drawable drawable, int width, int height) {
        int w = width > 0 ? width : Math.max(drawable.getIntrinsicWidth(), 0);
        int h = height > 0 ? height : Math.max(drawable.getIntrinsicHeight(), 0);
        drawable.setBounds(0, 0, w, h);
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        if (drawable != null) {
            applySize(drawable, 0, 0);
        }
        rightView.setCompoundDrawables(null, null, drawable, null);
        return this;
    }
}
