// Stand-in for androidx.constraintlayout.helper.widget.Layer (AndroidX ConstraintLayout): a small working replacement; only the members this app calls.
// Laid over the bounds of the views it references (so its background shows behind them when declared before them);
// a click on a referenced view that has no listener of its own counts as a click on the layer.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public class Layer extends ConstraintHelper {
    private final OnClickListener mForward = v -> performClick();

    public Layer(Context context) {
        super(context);
    }

    public Layer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Layer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        for (View v : getReferencedViews()) {
            if (!v.hasOnClickListeners()) v.setOnClickListener(mForward);
        }
    }

    @Override
    public void updatePostLayout(ConstraintLayout container) {
        Rect bounds = null;
        for (View v : getReferencedViews()) {
            if (v.getVisibility() == GONE) continue;
            Rect r = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            if (bounds == null) bounds = r;
            else bounds.union(r);
        }
        if (bounds == null) layout(0, 0, 0, 0);
        else layout(bounds.left - getPaddingLeft(), bounds.top - getPaddingTop(), bounds.right + getPaddingRight(), bounds.bottom + getPaddingBottom());
    }
}
