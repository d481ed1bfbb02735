// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX ViewPager2): a small working replacement; only the members this app calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// Shows one page at a time. Holders of visited pages are kept (not shown) until the data set
// shrinks or the adapter changes; the shown page gets onViewAttachedToWindow.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    private RecyclerView.Adapter mAdapter;
    private final SparseArray<RecyclerView.ViewHolder> mHolders = new SparseArray<>();
    private RecyclerView.ViewHolder mShown;
    private int mCurrentItem;
    private int mLastSelected = -1;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mUserInputEnabled = true;
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDispatchSelected = this::dispatchSelected;
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refresh();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            refresh();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            if (mShown != null) {
                removeView(mShown.itemView);
                mAdapter.onViewDetachedFromWindow(mShown);
                mShown = null;
            }
            for (int i = 0; i < mHolders.size(); i++) {
                mAdapter.onViewRecycled(mHolders.valueAt(i));
            }
            mHolders.clear();
        }
        mAdapter = adapter;
        mCurrentItem = 0;
        mLastSelected = -1;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            showCurrent();
            // Like the first layout pass of the real pager: callbacks added right after
            // setAdapter still hear about the first page.
            mHandler.post(mDispatchSelected);
        }
        requestLayout();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = itemCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == mCurrentItem && mLastSelected == item) {
            return;
        }
        mCurrentItem = item;
        showCurrent();
        // The page switches at once, and a smooth scroll only brackets the selection with SETTLING
        // and IDLE, with no animation and no in-between onPageScrolled calls, unlike the real
        // pager.
        if (smoothScroll) {
            dispatchScrollState(SCROLL_STATE_SETTLING);
        }
        dispatchSelected();
        if (smoothScroll) {
            dispatchScrollState(SCROLL_STATE_IDLE);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public int getScrollState() {
        // Always idle in this stub; the real pager reports dragging and settling while pages move.
        return SCROLL_STATE_IDLE;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        // The limit is only stored: this stub never lays out neighbouring pages, while the real
        // pager keeps that many pages on each side of the current one laid out.
        mOffscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void setUserInputEnabled(boolean enabled) {
        // Only stored: this stub has no swiping at all, whereas the real pager ignores user
        // scrolls when this is false.
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    private void refresh() {
        int count = itemCount();
        for (int i = mHolders.size() - 1; i >= 0; i--) {
            int position = mHolders.keyAt(i);
            RecyclerView.ViewHolder holder = mHolders.valueAt(i);
            if (position >= count || holder.getItemViewType() != mAdapter.getItemViewType(position)) {
                if (holder == mShown) {
                    removeView(holder.itemView);
                    mAdapter.onViewDetachedFromWindow(holder);
                    mShown = null;
                }
                mHolders.removeAt(i);
                mAdapter.onViewRecycled(holder);
            } else {
                mAdapter.bindViewHolder(holder, position);
            }
        }
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, count - 1));
        showCurrent();
        mHandler.post(mDispatchSelected);
    }

    private void showCurrent() {
        if (itemCount() <= 0) {
            return;
        }
        RecyclerView.ViewHolder holder = mHolders.get(mCurrentItem);
        if (holder == null) {
            holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(mCurrentItem));
            mHolders.put(mCurrentItem, holder);
            mAdapter.bindViewHolder(holder, mCurrentItem);
        }
        if (holder == mShown) {
            return;
        }
        if (mShown != null) {
            removeView(mShown.itemView);
            mAdapter.onViewDetachedFromWindow(mShown);
        }
        mShown = holder;
        if (holder.itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        addView(holder.itemView);
        mAdapter.onViewAttachedToWindow(holder);
    }

    private void dispatchSelected() {
        mHandler.removeCallbacks(mDispatchSelected);
        if (itemCount() <= 0 || mLastSelected == mCurrentItem) {
            return;
        }
        mLastSelected = mCurrentItem;
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(mCurrentItem);
        }
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrolled(mCurrentItem, 0f, 0);
        }
    }

    private void dispatchScrollState(int state) {
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int w = getSuggestedMinimumWidth();
        int h = getSuggestedMinimumHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(getChildMeasureSpec(widthMeasureSpec, padW, LayoutParams.MATCH_PARENT),
                    getChildMeasureSpec(heightMeasureSpec, padH, LayoutParams.MATCH_PARENT));
            w = Math.max(w, child.getMeasuredWidth() + padW);
            h = Math.max(h, child.getMeasuredHeight() + padH);
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
        dispatchSelected();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mDispatchSelected);
        super.onDetachedFromWindow();
    }
}
