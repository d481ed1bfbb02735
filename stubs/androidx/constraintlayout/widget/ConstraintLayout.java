// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout): a small working replacement; only the members this app calls.
// Constraints are not solved: children are stacked top to bottom at the start edge, honouring padding, margins and GONE.
// Children with layout_height 0dp or match_parent share the height the others leave; layout_width 0dp fills the width.
// Helpers (Group, Layer, Guideline) take no room; a Layer is laid over the views it references.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ConstraintLayout extends ViewGroup {
    private int mMaxWidth;

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int used = 0;
        mMaxWidth = 0;
        ArrayList<View> stretched = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ConstraintHelper) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
                continue;
            }
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            used += lp.topMargin + lp.bottomMargin;
            // Unlike the library, which sizes 0dp between its constraint anchors, this stub gives
            // 0dp and match_parent heights equal shares of what the other children leave. For
            // example, with 300 px left and two such children, the first is measured against 150,
            // and the second against whatever the first did not take.
            if (lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT) {
                stretched.add(child);
            } else {
                measureStacked(child, widthMeasureSpec, getChildMeasureSpec(heightMeasureSpec, padH + used, lp.height));
                used += child.getMeasuredHeight();
            }
        }
        int remaining = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - padH - used);
        for (int i = 0; i < stretched.size(); i++) {
            View child = stretched.get(i);
            int share = remaining / (stretched.size() - i);
            measureStacked(child, widthMeasureSpec, heightMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(share, heightMode));
            remaining = Math.max(0, remaining - child.getMeasuredHeight());
            used += child.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(mMaxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(used + padH, heightMeasureSpec));
    }

    private void measureStacked(View child, int widthMeasureSpec, int childHeightSpec) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int margins = lp.getMarginStart() + lp.getMarginEnd();
        child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + margins,
                lp.width == 0 ? LayoutParams.MATCH_PARENT : lp.width), childHeightSpec);
        mMaxWidth = Math.max(mMaxWidth, child.getMeasuredWidth() + margins);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ConstraintHelper || child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            int x = getPaddingLeft() + lp.getMarginStart();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ConstraintHelper) ((ConstraintHelper) getChildAt(i)).updatePostLayout(this);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * The library's LayoutParams carries every constraint attribute from XML. Here only sizes and
     * margins are read, and horizontalChainStyle is kept but no layout step uses it.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int CHAIN_SPREAD = 0;

        public int horizontalChainStyle = CHAIN_SPREAD;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
