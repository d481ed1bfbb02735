// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (AndroidX ConstraintLayout): a small working replacement; only the members this app calls.
// A view of no size that reads app:constraint_referenced_ids (id names, comma separated) and passes its visibility on to those siblings.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * AndroidX ConstraintHelper can also take ids in code through setReferencedIds, or views through
 * constraint_referenced_tags. This stub reads only the comma-separated id names in XML and keeps
 * those that resolve in the app package.
 */
public abstract class ConstraintHelper extends View {
    private int[] mIds = new int[0];

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name != null && name.endsWith("constraint_referenced_ids")) {
                ArrayList<Integer> ids = new ArrayList<>();
                for (String idName : String.valueOf(attrs.getAttributeValue(i)).split(",")) {
                    int id = getResources().getIdentifier(idName.trim(), "id", context.getPackageName());
                    if (id != 0) ids.add(id);
                }
                mIds = new int[ids.size()];
                for (int k = 0; k < mIds.length; k++) mIds[k] = ids.get(k);
            }
        }
    }

    protected List<View> getReferencedViews() {
        List<View> views = new ArrayList<>();
        if (mIds == null || !(getParent() instanceof ViewGroup)) return views;
        for (int id : mIds) {
            View v = ((ViewGroup) getParent()).findViewById(id);
            if (v != null && v != this) views.add(v);
        }
        return views;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        for (View v : getReferencedViews()) v.setVisibility(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (View v : getReferencedViews()) v.setVisibility(getVisibility());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void updatePostLayout(ConstraintLayout container) {
        layout(0, 0, 0, 0);
    }
}
