/*
 * Places children left to right and starts a new row when the next child would pass the available
 * width. onMeasure and onLayout run the same row-filling walk over the children in index order,
 * and onMeasure also makes this layout every child's click listener. setList supplies the
 * children, either as given views or as one styled FlowItemView per string. onClick toggles the
 * tapped FlowItemView, clears the others in single-choice mode and reports the child index to the
 * FlowClickListener.
 */
package com.gartavik.dalle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.gartavik.dalle.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup implements View.OnClickListener {

    private List<View> views = new ArrayList<>();
    /**
     * Single choice is the default, so a tap clears every other FlowItemView until
     * setSingleChoose(false) is called.
     */
    private boolean isSingle = true;
    private FlowClickListener flowClickListener;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This list is kept alongside the children, so its order must match the order of the
     * children.
     */
    public void setList(ArrayList<View> views) {
        this.views = views;
        removeAllViews();
        // Views added without layout params of their own get generateDefaultLayoutParams, which
        // means MATCH_PARENT size and zero margins.
        for (View v : views)
            addView(v);

    }

    public void setList(List<String> strings) {
        // Clearing first makes each call replace the previous items rather than append to them.
        removeAllViews();
        List<View> views = new ArrayList<>();
        for (String s : strings) {
            FlowItemView flowItemView = new FlowItemView.Builder(getContext())
                    .setPaddingHorizontal(R.dimen.qb_px_16)
                    .setPaddingVertical(R.dimen.qb_px_6)
                    .setText(s)
                    .setCheckRes(R.drawable.shape_57ede0_100)
                    .setUnCheckRes(R.drawable.shape_black20_12)
                    .setTextSize(12)
                    .build();
            views.add(flowItemView);
            // Margin params match the casts in onMeasure and onLayout, and each item gets the same
            // qb_px_4 spacing on all four sides.
            MarginLayoutParams marginLayoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.qb_px_4),
                    getResources().getDimensionPixelOffset(R.dimen.qb_px_4),
                    getResources().getDimensionPixelOffset(R.dimen.qb_px_4),
                    getResources().getDimensionPixelOffset(R.dimen.qb_px_4));
            addView(flowItemView, marginLayoutParams);
        }
        // The list is stored after the views are added, so it holds the same instances that were
        // added.
        this.views = views;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = 0, mHeight = 0;
        int lineWidth = 0, lineHeight = 0;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Listeners are attached here, so children added by setList react to taps only after a
            // measure pass has run.
            child.setOnClickListener(this);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width;
            int height;
            width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: widthSize 300 and three children, each 120 wide and 40 tall with margins.
            // The first two fill a row of 240. The third gives 360 > 300 and opens a second row,
            // ending with mWidth 240 and mHeight 80.
            if (lineWidth + width > widthSize) {
                mWidth = Math.max(lineWidth, mWidth);
                mHeight += lineHeight;
                lineWidth = width;
                lineHeight = height;
            } else {
                lineWidth += width;
                lineHeight = Math.max(lineHeight, height);
            }

            // The last row is never closed by a wrap, so it is added here; with no children the
            // size stays 0 by 0.
            if (i == getChildCount() - 1) {
                mHeight += lineHeight;
                mWidth = Math.max(mWidth, lineWidth);
            }
        }

        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : mWidth,
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : mHeight);


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mWidth = 0, mHeight = 0;
        int lineWidth = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int width;
            int height;
            width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            lineWidth += width;
            // Unlike onMeasure, the width is added before the test, and the limit is this view's
            // measured width; mWidth is the child's x offset within the row and resets to 0 on a
            // wrap.
            if (lineWidth > getMeasuredWidth()) {
                mHeight += lineHeight;
                lineWidth = width;
                lineHeight = height;
                mWidth = 0;
            } else {
                lineHeight = Math.max(lineHeight, height);
            }

            // The child is offset by its own left and top margins; this view's padding is not
            // added.
            child.layout(lp.leftMargin + mWidth, lp.topMargin + mHeight,
                    lp.leftMargin + mWidth + child.getMeasuredWidth(), lp.topMargin + mHeight + child.getMeasuredHeight());

            mWidth += width;
        }
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converting to margin params keeps the casts in onMeasure and onLayout valid.
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (view == getChildAt(i)) {
                if (view instanceof FlowItemView) {
                    ((FlowItemView) view).setChoose(!((FlowItemView) view).isChoose());
                    if (flowClickListener != null)
                        flowClickListener.onClick(i, ((FlowItemView) view).isChoose());
                }
            } else {
                if (isSingle) {
                    if (getChildAt(i) instanceof FlowItemView) {
                        ((FlowItemView) getChildAt(i)).setChoose(false);
                    }
                }
            }
        }
    }

    public FlowLayout setSingleChoose(boolean single) {
        isSingle = single;
        return this;
    }

    public FlowLayout setFlowClickListener(FlowClickListener flowClickListener) {
        this.flowClickListener = flowClickListener;
        return this;
    }

    public interface FlowClickListener {
        void onClick(int index, boolean isChoose);
    }
}
