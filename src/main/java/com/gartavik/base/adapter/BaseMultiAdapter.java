package com.gartavik.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gartavik.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over IMultiItem rows. Each view type is a layout id, so rows inflate themselves. After the
 * rows come the foot layouts and then the load-more footer; with no rows only the empty layout
 * shows, if one is set.
 */
public class BaseMultiAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<IMultiItem> data = new ArrayList<>();
    private final List<Integer> footLayouts = new ArrayList<>();
    private int emptyLayout;
    private boolean autoLoadMore;
    private boolean loading;
    private boolean completed;
    private OnLoadMoreListener onLoadMoreListener;
    private RecyclerView recyclerView;

    public void setData(List<IMultiItem> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<IMultiItem> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The live list; edits made through it need a notify call to show.
     */
    public List<IMultiItem> getData() {
        return data;
    }

    public IMultiItem getData(int position) {
        return data.get(position);
    }

    public void removeData(IMultiItem item) {
        if (data.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyLayout(int layout) {
        emptyLayout = layout;
        notifyDataSetChanged();
    }

    public void addFootLayout(int layout) {
        footLayouts.add(layout);
        notifyDataSetChanged();
    }

    public void removeAllFoot() {
        footLayouts.clear();
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * With load-more open, binding the last row asks the listener for the next page once; the
     * next call here or to loadCompleted allows the following request.
     */
    public void openAutoLoadMore(boolean open) {
        autoLoadMore = open;
        loading = false;
        completed = false;
        notifyDataSetChanged();
    }

    /**
     * No more pages: stops load-more until openAutoLoadMore is called again.
     */
    public void loadCompleted() {
        loading = false;
        completed = true;
        notifyDataSetChanged();
    }

    /**
     * Called after an item's convert for every row, for subclasses.
     */
    public void bind(BaseViewHolder holder, int position) {
    }

    protected void bindEmpty(BaseViewHolder holder) {
    }

    private boolean showLoadMore() {
        // A foot layout closes a finished list by itself, so the completed footer is not added.
        return (autoLoadMore && !completed) || (completed && footLayouts.isEmpty());
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) {
            return emptyLayout != 0 ? 1 : 0;
        }
        return data.size() + footLayouts.size() + (showLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty()) {
            return emptyLayout;
        }
        if (position < data.size()) {
            return data.get(position).getLayoutRes();
        }
        if (position < data.size() + footLayouts.size()) {
            return footLayouts.get(position - data.size());
        }
        return R.layout.default_loadmore;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        setFullSpan(holder, position);
        if (data.isEmpty()) {
            bindEmpty(holder);
        } else if (position < data.size()) {
            data.get(position).convert(holder, position);
            bind(holder, position);
            if (position == data.size() - 1) {
                loadMore();
            }
        } else if (position >= data.size() + footLayouts.size()) {
            holder.find(R.id.progressBar).setVisibility(completed ? View.GONE : View.VISIBLE);
            holder.find(R.id.load_tips).setVisibility(completed ? View.GONE : View.VISIBLE);
            holder.find(R.id.load_completed).setVisibility(completed ? View.VISIBLE : View.GONE);
        }
    }

    private void loadMore() {
        if (!autoLoadMore || loading || completed || onLoadMoreListener == null) {
            return;
        }
        loading = true;
        if (recyclerView == null) {
            onLoadMoreListener.onLoadMore();
            return;
        }
        // Posted, because the listener may change the adapter while the list is being laid out.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * In a staggered grid the empty view, foot layouts, footer and IFullSpan rows take the whole
     * row.
     */
    private void setFullSpan(BaseViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            boolean fullSpan = position >= data.size()
                    || (data.get(position) instanceof IFullSpan && ((IFullSpan) data.get(position)).isFullSpan());
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(fullSpan);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Anything that is not a row spans the grid; a row's 0 counts as one column.
                    if (position >= data.size()) {
                        return gridManager.getSpanCount();
                    }
                    int spanSize = data.get(position).getSpanSize();
                    return spanSize > 0 ? Math.min(spanSize, gridManager.getSpanCount()) : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
