// Stand-in for androidx.cardview.widget.CardView (AndroidX CardView): a small working replacement; only the members this app calls.
// A FrameLayout clipped to a rounded card shape, taking app:cardCornerRadius and app:cardBackgroundColor when the app declares them.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike AndroidX CardView, this stub reads no cardElevation, contentPadding or
     * cardUseCompatPadding and draws no shadow; only the background colour and corner radius are
     * applied.
     */
    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable card = new GradientDrawable();
        int colorAttr = getResources().getIdentifier("cardBackgroundColor", "attr", context.getPackageName());
        int radiusAttr = getResources().getIdentifier("cardCornerRadius", "attr", context.getPackageName());
        int color = Color.WHITE;
        float radius = 2 * getResources().getDisplayMetrics().density;
        if (attrs != null && colorAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{colorAttr});
            color = a.getColor(0, color);
            a.recycle();
        }
        if (attrs != null && radiusAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{radiusAttr});
            radius = a.getDimension(0, radius);
            a.recycle();
        }
        card.setColor(color);
        card.setCornerRadius(radius);
        if (getBackground() == null) setBackground(card);
        setClipToOutline(true);
    }
}
