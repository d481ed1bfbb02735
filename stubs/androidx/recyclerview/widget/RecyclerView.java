// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): a small working replacement; only the members this app calls.
// It lays out, from the first item on, only the items that reach into the visible area (at most 20 while the
// scrolling axis is unbounded), binds each shown position once until a notify* call invalidates it, and scrolls by drag.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    private static final int UNBOUNDED_CAP = 20;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private HashMap<Integer, ViewHolder> mShown = new HashMap<>();
    private final Map<View, ViewHolder> mHolders = new IdentityHashMap<>();
    private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
    private final State mState = new State();
    private final Rect mInsets = new Rect();
    private final Rect mOne = new Rect();
    private int mScroll, mContentEnd, mMainAvail, mFillW = -1, mFillH = -1;
    private int mPendingPosition = NO_POSITION;
    private boolean mMore, mInFill, mDragging, mDirty = true, mStale;
    private float mDownPos, mLastPos;
    private final int mTouchSlop;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (deferred()) return;
            for (ViewHolder h : mShown.values()) h.mBound = false;
            changed();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            if (deferred()) return;
            for (int p = start; p < start + count; p++) {
                ViewHolder h = mShown.get(p);
                if (h != null) h.mBound = false;
            }
            changed();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            if (deferred()) return;
            shift(start, Integer.MAX_VALUE, count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            if (deferred()) return;
            for (int p = start; p < start + count; p++) {
                ViewHolder h = mShown.remove(p);
                if (h != null) recycle(h, false);
            }
            shift(start + count, Integer.MAX_VALUE, -count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            if (deferred()) return;
            HashMap<Integer, ViewHolder> moved = new HashMap<>();
            for (Map.Entry<Integer, ViewHolder> e : mShown.entrySet()) {
                int p = e.getKey();
                if (p >= from && p < from + count) p += to - from;
                else if (from < to && p >= from + count && p < to + count) p -= count;
                else if (to < from && p >= to && p < from) p += count;
                e.getValue().mPosition = p;
                moved.put(p, e.getValue());
            }
            mShown = moved;
            changed();
        }
    };

    // A notify* call from inside a bind (e.g. a synchronous load-more) rebinds the shown items after this pass.
    private boolean deferred() {
        // The library instead throws IllegalStateException for a notify call made while it
        // computes a layout.
        if (mInFill) mStale = true;
        return mInFill;
    }

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layout) {
        recycleAll();
        mPool.clear();
        // A manager already used by another RecyclerView is taken without complaint; the library
        // throws IllegalArgumentException for it.
        mLayout = layout;
        mScroll = 0;
        changed();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        recycleAll();
        mPool.clear();
        mAdapter = adapter;
        mScroll = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        changed();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        changed();
    }

    public ViewHolder getChildViewHolder(View child) {
        // The view's parent is not checked; the library throws IllegalArgumentException when the
        // view's parent is a different view.
        return mHolders.get(child);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = mHolders.get(child);
        return h == null ? NO_POSITION : h.mPosition;
    }

    public int getChildLayoutPosition(View child) {
        // Layout and adapter positions are one value here, moved at once by each notify call; the
        // library keeps the position from the last layout until the next layout pass.
        return getChildAdapterPosition(child);
    }

    public void scrollToPosition(int position) {
        mPendingPosition = position;
        changed();
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) return;
        int d = mLayout.orientation() == VERTICAL ? y : x;
        mScroll = Math.max(0, mScroll + (mLayout.reverse() ? -d : d));
        if (getWidth() > 0 && getHeight() > 0) {
            fill(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            place();
            invalidate();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && mLayout.orientation() == VERTICAL && canScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && mLayout.orientation() == HORIZONTAL && canScroll(direction);
    }

    private boolean canScroll(int direction) {
        boolean forward = (direction > 0) != mLayout.reverse();
        return forward ? mMore || mContentEnd - mScroll > mMainAvail : mScroll > 0;
    }

    @Override
    public void requestLayout() {
        if (!mInFill) super.requestLayout();
    }

    private void changed() {
        mDirty = true;
        requestLayout();
        invalidate();
    }

    private void shift(int from, int to, int by) {
        HashMap<Integer, ViewHolder> shifted = new HashMap<>();
        for (Map.Entry<Integer, ViewHolder> e : mShown.entrySet()) {
            int p = e.getKey();
            if (p >= from && p < to) p += by;
            e.getValue().mPosition = p;
            shifted.put(p, e.getValue());
        }
        mShown = shifted;
        changed();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mAdapter == null || mLayout == null) {
            setMeasuredDimension(resolveSize(getPaddingLeft() + getPaddingRight(), widthSpec),
                    resolveSize(getPaddingTop() + getPaddingBottom(), heightSpec));
            return;
        }
        int cross = fill(widthSpec, heightSpec);
        int content = Math.min(mContentEnd - mScroll, MeasureSpec.getMode(mLayout.orientation() == VERTICAL ? heightSpec : widthSpec)
                == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : mMainAvail);
        if (mLayout.orientation() == VERTICAL) {
            setMeasuredDimension(resolveSize(cross + getPaddingLeft() + getPaddingRight(), widthSpec),
                    resolveSize(Math.max(0, content) + getPaddingTop() + getPaddingBottom(), heightSpec));
        } else {
            setMeasuredDimension(resolveSize(Math.max(0, content) + getPaddingLeft() + getPaddingRight(), widthSpec),
                    resolveSize(cross + getPaddingTop() + getPaddingBottom(), heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mAdapter == null || mLayout == null) return;
        int w = MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY);
        if (mDirty || w != mFillW || h != mFillH) fill(w, h);
        place();
    }

    // Binds and measures the items from position 0 until the visible area (or the cap) is filled; returns the cross extent.
    private int fill(int widthSpec, int heightSpec) {
        mInFill = true;
        mDirty = false;
        mFillW = widthSpec;
        mFillH = heightSpec;
        boolean vertical = mLayout.orientation() == VERTICAL;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainMode = MeasureSpec.getMode(mainSpec);
        int crossMode = MeasureSpec.getMode(crossSpec);
        boolean bounded = mainMode != MeasureSpec.UNSPECIFIED;
        mMainAvail = Math.max(0, MeasureSpec.getSize(mainSpec) - (vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight()));
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - (vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom()));
        int spans = Math.max(1, mLayout.spans());
        int spanSize = crossMode == MeasureSpec.UNSPECIFIED ? 0 : crossAvail / spans;
        int count = mAdapter.getItemCount();
        mState.mItemCount = count;
        int limit = mScroll + mMainAvail;
        int[] ends = new int[spans];
        int rowStart = 0, rowEnd = 0, spanUsed = 0, crossMax = 0;
        HashMap<Integer, ViewHolder> old = mShown;
        mShown = new HashMap<>();
        mContentEnd = 0;
        mMore = false;
        for (int p = 0; p < count; p++) {
            boolean staggered = mLayout.staggered();
            int span = 0, size = 1, start;
            if (staggered) {
                start = ends[0];
                for (int s = 1; s < spans; s++) if (ends[s] < start) { start = ends[s]; span = s; }
            } else {
                size = Math.min(spans, Math.max(1, mLayout.spanSizeOf(p)));
                if (spanUsed + size > spans) {
                    rowStart = rowEnd;
                    spanUsed = 0;
                }
                start = rowStart;
                span = spanUsed;
            }
            if (p > mPendingPosition && (bounded ? start >= limit : p >= UNBOUNDED_CAP)) {
                mMore = true;
                break;
            }
            ViewHolder holder = obtain(p, old);
            View view = holder.itemView;
            fixLayoutParams(view);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (staggered) {
                StaggeredGridLayoutManager.LayoutParams slp = lp instanceof StaggeredGridLayoutManager.LayoutParams
                        ? (StaggeredGridLayoutManager.LayoutParams) lp : null;
                if (slp != null && slp.mFullSpan) {
                    for (int e : ends) start = Math.max(start, e);
                    span = 0;
                    size = spans;
                }
                if (slp != null) slp.mSpanIndex = size == spans && spans > 1 ? -1 : span;
            }
            mInsets.setEmpty();
            for (ItemDecoration d : mDecorations) {
                mOne.setEmpty();
                d.getItemOffsets(mOne, view, this, mState);
                mInsets.left += mOne.left;
                mInsets.top += mOne.top;
                mInsets.right += mOne.right;
                mInsets.bottom += mOne.bottom;
            }
            int crossLead = vertical ? mInsets.left + lp.getMarginStart() : mInsets.top + lp.topMargin;
            int crossIns = crossLead + (vertical ? mInsets.right + lp.getMarginEnd() : mInsets.bottom + lp.bottomMargin);
            int mainLead = vertical ? mInsets.top + lp.topMargin : mInsets.left + lp.getMarginStart();
            int mainIns = mainLead + (vertical ? mInsets.bottom + lp.bottomMargin : mInsets.right + lp.getMarginEnd());
            int parentCross = MeasureSpec.makeMeasureSpec(spanSize * size, crossMode == MeasureSpec.UNSPECIFIED ? crossMode
                    : spans > 1 ? MeasureSpec.EXACTLY : crossMode);
            int childCross = getChildMeasureSpec(parentCross, crossIns, vertical ? lp.width : lp.height);
            int lpMain = vertical ? lp.height : lp.width;
            int childMain = lpMain >= 0 ? MeasureSpec.makeMeasureSpec(lpMain, MeasureSpec.EXACTLY)
                    : lpMain == LayoutParams.MATCH_PARENT && bounded ? MeasureSpec.makeMeasureSpec(Math.max(0, mMainAvail - mainIns), mainMode)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (vertical) view.measure(childCross, childMain);
            else view.measure(childMain, childCross);
            int mainSize = (vertical ? view.getMeasuredHeight() : view.getMeasuredWidth()) + mainIns;
            int crossStart = span * spanSize;
            holder.mMain = start + mainLead;
            holder.mCross = crossStart + crossLead;
            crossMax = Math.max(crossMax, crossStart + crossIns + (vertical ? view.getMeasuredWidth() : view.getMeasuredHeight()));
            if (staggered) {
                for (int s = span; s < span + size; s++) ends[s] = start + mainSize;
            } else {
                rowEnd = Math.max(rowEnd, start + mainSize);
                spanUsed += size;
            }
            mContentEnd = Math.max(mContentEnd, start + mainSize);
            if (p == mPendingPosition) {
                mScroll = start;
                limit = mScroll + mMainAvail;
            }
        }
        mPendingPosition = NO_POSITION;
        for (ViewHolder h : old.values()) recycle(h, true);
        if (!mMore && bounded) mScroll = Math.max(0, Math.min(mScroll, mContentEnd - mMainAvail));
        mInFill = false;
        if (mStale) {
            mStale = false;
            for (ViewHolder h : mShown.values()) h.mBound = false;
            post(this::changed);
        }
        return crossMax;
    }

    private ViewHolder obtain(int position, HashMap<Integer, ViewHolder> old) {
        int type = mAdapter.getItemViewType(position);
        ViewHolder h = old.remove(position);
        if (h != null && h.mItemViewType != type) {
            recycle(h, true);
            h = null;
        }
        if (h == null) {
            ArrayList<ViewHolder> pool = mPool.get(type);
            if (pool != null && !pool.isEmpty()) {
                h = pool.remove(pool.size() - 1);
            } else {
                h = mAdapter.createViewHolder(this, type);
                mHolders.put(h.itemView, h);
            }
            fixLayoutParams(h.itemView);
        }
        mShown.put(position, h);
        if (h.mBound) h.mPosition = position;
        else mAdapter.bindViewHolder(h, position);
        if (h.itemView.getParent() != this) {
            addViewInLayout(h.itemView, -1, h.itemView.getLayoutParams(), true);
            mAdapter.onViewAttachedToWindow(h);
        }
        return h;
    }

    private void fixLayoutParams(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (!checkLayoutParams(lp)) v.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
    }

    private void recycle(ViewHolder h, boolean inLayout) {
        if (h.itemView.getParent() == this) {
            if (inLayout) removeViewInLayout(h.itemView);
            else removeView(h.itemView);
            if (mAdapter != null) mAdapter.onViewDetachedFromWindow(h);
        }
        if (mAdapter != null) mAdapter.onViewRecycled(h);
        h.mPosition = NO_POSITION;
        h.mBound = false;
        ArrayList<ViewHolder> pool = mPool.get(h.mItemViewType);
        if (pool == null) mPool.put(h.mItemViewType, pool = new ArrayList<>());
        if (pool.size() < 5) pool.add(h);
        else mHolders.remove(h.itemView);
    }

    private void recycleAll() {
        for (ViewHolder h : mShown.values()) recycle(h, false);
        mShown.clear();
        mFillW = mFillH = -1;
    }

    private void place() {
        boolean vertical = mLayout.orientation() == VERTICAL;
        boolean reverse = mLayout.reverse();
        for (ViewHolder h : mShown.values()) {
            View v = h.itemView;
            int w = v.getMeasuredWidth(), ht = v.getMeasuredHeight();
            int main = h.mMain - mScroll;
            if (vertical) {
                int top = reverse ? getHeight() - getPaddingBottom() - main - ht : getPaddingTop() + main;
                v.layout(getPaddingLeft() + h.mCross, top, getPaddingLeft() + h.mCross + w, top + ht);
            } else {
                int left = reverse ? getWidth() - getPaddingRight() - main - w : getPaddingLeft() + main;
                v.layout(left, getPaddingTop() + h.mCross, left + w, getPaddingTop() + h.mCross + ht);
            }
        }
    }

    private float axis(MotionEvent e) {
        return mLayout != null && mLayout.orientation() == HORIZONTAL ? e.getX() : e.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownPos = mLastPos = axis(e);
            mDragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            float d = axis(e) - mDownPos;
            if (Math.abs(d) > mTouchSlop && (canScroll(-1) || canScroll(1))) {
                mDragging = true;
                mLastPos = axis(e);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownPos = mLastPos = axis(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                int d = (int) (mLastPos - axis(e));
                mLastPos = axis(e);
                mDragging = true;
                if (mLayout.orientation() == VERTICAL) scrollBy(0, d);
                else scrollBy(d, 0);
                return true;
            // Releasing or cancelling the touch only ends the drag; there is no fling, while the
            // library keeps scrolling at the release velocity.
            default:
                mDragging = false;
                return true;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : LayoutManager.copy(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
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

    public abstract static class LayoutManager {
        int orientation() {
            return VERTICAL;
        }

        boolean reverse() {
            return false;
        }

        int spans() {
            return 1;
        }

        int spanSizeOf(int position) {
            return 1;
        }

        boolean staggered() {
            return false;
        }

        static LayoutParams copy(ViewGroup.LayoutParams p) {
            return p instanceof ViewGroup.MarginLayoutParams ? new LayoutParams((ViewGroup.MarginLayoutParams) p) : new LayoutParams(p);
        }

        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return copy(lp);
        }

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }
    }

    /**
     * Only getItemOffsets is used; the library also calls onDraw and onDrawOver so decorations can
     * paint.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = -1;
        int mMain, mCross;
        boolean mBound;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // Only the flag is stored and ids are never read; the library throws
            // IllegalStateException once observers are registered and uses stable ids to keep
            // holders across notifyDataSetChanged.
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mBound = true;
            // Payloads are always empty, so notifyItemChanged with a payload gives a full rebind;
            // the library passes the payloads through.
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A duplicate is ignored; the library throws IllegalStateException for an observer
            // already registered.
            if (!mObservers.contains(observer)) mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An unknown observer is ignored; the library throws IllegalStateException for one not
            // registered.
            mObservers.remove(observer);
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(mObservers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers()) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : observers()) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        /**
         * Inserted items appear at the next layout with no animation; the library animates
         * insertions, removals, moves and changes with its default item animator.
         */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : observers()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }
}
