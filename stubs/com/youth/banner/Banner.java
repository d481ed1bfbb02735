// Stand-in for com.youth.banner.Banner (youth Banner): a small working replacement; only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnPageChangeListener;

public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {
    private final Pages pages;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();
    private final int touchSlop;
    private BA adapter;
    private Indicator indicator;
    private OnPageChangeListener pageListener;
    private boolean autoLoop = true;
    private long loopTime = 3000;
    private int current;
    private int sideWidth;
    private int pageMargin;
    private float sideScale = 1f;
    private float downX;
    private Lifecycle lifecycle;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (autoLoop && getRealCount() > 1) {
                // The page changes at once with no scroll animation, unlike the library, which
                // scrolls smoothly to the next page.
                showPage(current + 1);
                handler.postDelayed(this, loopTime);
            }
        }
    };

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            start();
        } else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
            stop();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pages = new Pages(context);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        lifecycle = owner.getLifecycle();
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    /**
     * Holders are bound once per position and never rebound, and no data observer is registered,
     * so unlike the library's ViewPager2-based banner, a later notifyDataSetChanged does not
     * refresh the pages shown.
     */
    public Banner setAdapter(BA adapter) {
        this.adapter = adapter;
        pages.removeAllViews();
        holders.clear();
        current = 0;
        showPage(0);
        if (indicator != null) {
            indicator.onPageChanged(getRealCount(), current);
        }
        return this;
    }

    public BA getAdapter() {
        return adapter;
    }

    public Banner setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        View view = indicator.getIndicatorView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view);
        indicator.onPageChanged(getRealCount(), current);
        return this;
    }

    public Banner setBannerGalleryEffect(int itemWidth, int pageMargin, float scale) {
        this.sideWidth = itemWidth;
        this.pageMargin = pageMargin;
        this.sideScale = scale;
        showPage(current);
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageListener = listener;
        return this;
    }

    public Banner start() {
        if (autoLoop) {
            stop();
            handler.postDelayed(loopTask, loopTime);
        }
        return this;
    }

    public Banner stop() {
        handler.removeCallbacks(loopTask);
        return this;
    }

    public int getCurrentItem() {
        return current;
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage(int position) {
        int count = getRealCount();
        if (count == 0) {
            return;
        }
        current = ((position % count) + count) % count;
        // Each position gets its own holder, which is kept for good; pages beyond the neighbours
        // are only set GONE, whereas the library's banner recycles views through RecyclerView.
        for (int d = -1; d <= 1; d++) {
            int p = ((current + d) % count + count) % count;
            if (holders.get(p) == null) {
                RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) adapter).onCreateViewHolder(pages, adapter.getItemViewType(p));
                holders.put(p, holder);
                pages.addView(holder.itemView);
                ((RecyclerView.Adapter) adapter).onBindViewHolder(holder, p);
            }
        }
        for (int i = 0; i < holders.size(); i++) {
            holders.valueAt(i).itemView.setVisibility(offsetOf(holders.keyAt(i)) <= 1 ? VISIBLE : GONE);
        }
        pages.requestLayout();
        pages.invalidate();
        // Only onPageSelected is sent; the library also reports onPageScrolled and
        // onPageScrollStateChanged to the listener.
        if (pageListener != null) {
            pageListener.onPageSelected(current);
        }
        if (indicator != null) {
            indicator.onPageSelected(current);
        }
    }

    // Offset of a page from the current one, -1, 0 or 1 for the pages shown, otherwise 2.
    private int offsetOf(int position) {
        int count = getRealCount();
        int d = position - current;
        if (d > count / 2) {
            d -= count;
        } else if (d <= -((count + 1) / 2)) {
            d += count;
        }
        return Math.abs(d) <= 1 ? d : 2;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return getRealCount() > 1 && Math.abs(ev.getX() - downX) > touchSlop;
        }
        return false;
    }

    /**
     * Pages do not follow the finger: a release past the touch slop switches one page at once,
     * whereas the library's banner drags the pages and settles them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getRealCount() <= 1) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (action == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                showPage(current + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }

    private class Pages extends ViewGroup {
        Pages(Context context) {
            super(context);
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
        protected boolean checkLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams;
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return new MarginLayoutParams(p);
        }

        private int pageWidth(int width) {
            return Math.max(0, width - 2 * (sideWidth + pageMargin));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            boolean exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
            int maxHeight = 0;
            for (int i = 0; i < holders.size(); i++) {
                View child = holders.valueAt(i).itemView;
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = Math.max(0, pageWidth(width) - lp.leftMargin - lp.rightMargin);
                int hs = exactHeight
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), hs);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            setMeasuredDimension(width, exactHeight ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(maxHeight, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int pageWidth = pageWidth(r - l);
            for (int i = 0; i < holders.size(); i++) {
                View child = holders.valueAt(i).itemView;
                int d = offsetOf(holders.keyAt(i));
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = sideWidth + pageMargin + d * (pageWidth + pageMargin) + lp.leftMargin;
                child.layout(left, lp.topMargin, left + child.getMeasuredWidth(), lp.topMargin + child.getMeasuredHeight());
                child.setScaleY(d == 0 ? 1f : sideScale);
            }
        }
    }
}
