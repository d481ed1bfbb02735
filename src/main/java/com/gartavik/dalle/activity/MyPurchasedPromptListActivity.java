/*
 * Lists the user's purchased prompts in a two-column grid, fetched ten at a time. initData and
 * pull-to-refresh request offset 0. The adapter's load-more callback advances the page and
 * requests offset page times ten. Each response arrives in getPromptListSuccess, which wraps every
 * WorkBean in a NewItem and either replaces or appends the adapter data. Tapping a cell opens the
 * detail screen for that work.
 */
package com.gartavik.dalle.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.adapter.OnLoadMoreListener;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.CommonRecyclerviewWithTitleRefreshBinding;
import com.gartavik.dalle.iview.MyPurchasedPromptListIView;
import com.gartavik.dalle.presenter.MyPurchasedPromptListPresenter;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPurchasedPromptListActivity extends AppUIActivity<CommonRecyclerviewWithTitleRefreshBinding, MyPurchasedPromptListIView,MyPurchasedPromptListPresenter>implements MyPurchasedPromptListIView {
    private final int page_size = 10;
    /**
     * Counts load-more pages already requested, and the offset is page*page_size. For example, the
     * third load-more gives page 3 and offset 30.
     */
    private int page;
    private SwiRcyAdapter adapter;

    @Override
    protected void initView() {
        getTitleBar().setTitle(getString(R.string.my_purchased_prompts));
        viewBinding.ll.setBackgroundColor(getResources().getColor(R.color.color_f3f6f8));
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.qb_px_8)));
        addListener();
    }
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // All four sides first get space; the horizontal sides are then overridden by column.
            outRect.top = space;
            outRect.bottom = space;
            outRect.right = space;
            outRect.left = space;
            // 两列网格：外侧留双倍间距
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                // For a given space value, the left column gets 2*space on the left and space on
                // the right, and the right column is the mirror image. The gap between the two
                // columns is therefore space+space, which equals the outer margins. Rows are
                // likewise separated by top plus bottom, also 2*space.
                outRect.left = space * 2;
                outRect.right = space;
            } else {
                outRect.right = space * 2;
                outRect.left = space;
            }
        }


    }
    @Override
    protected void initData() {
        // The first load uses isLoadMore false, so the result replaces any adapter data.
        presenter.getMyPrompt(0,page_size,false);
    }

    @Override
    protected BasePresenter<MyPurchasedPromptListIView> createPresenter() {
        return new MyPurchasedPromptListPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }

    @Override
    public void getPromptListSuccess(boolean isLoadMore, List<WorkBean> workBeans) {
        List<IMultiItem> list = new ArrayList<>();
        for (WorkBean workBean : workBeans){
            list.add(new NewItem(workBean));
        }
        if (isLoadMore){
            adapter.addData(list);
        }else {
            adapter.setData(list);
        }
        // Any non-empty page re-enables auto load-more, even a short one of fewer than 10 items.
        // The next request then returns empty, and only that empty page calls loadCompleted.
        if (BaseUtil.hasList(workBeans)){
            adapter.openAutoLoadMore(true);
        }else {
            adapter.loadCompleted();
        }
    }

    private void addListener() {
        viewBinding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is hidden straight away instead of waiting for the response.
                viewBinding.srl.setRefreshing(false);
                // Resetting page means the next load-more requests offset 10 again.
                page = 0;
                presenter.getMyPrompt(0,page_size,false);
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, so the first load-more asks for offset
                // 10 (page 1).
                page++;
                presenter.getMyPrompt(page*page_size,page_size,true);
            }
        });
    }
    /**
     * Adapter item for one WorkBean. It binds the item_main_recent layout and routes taps to the
     * detail screen.
     */
    class NewItem implements IMultiItem{
        WorkBean workBean;
        int position;

        public WorkBean getWorkBean() {
            return workBean;
        }

        public NewItem(WorkBean workBean) {
            this.workBean = workBean;
            position = 0;
        }
        @Override
        public int getLayoutRes() {
            return R.layout.item_main_recent;
        }
        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder helper, int position) {
            // The list cell uses thumb_url for its image, while the detail screen loads url.
            helper.findText(R.id.tv_title).setText(workBean.getTitle());
            helper.findText(R.id.tv_author).setText(getString(R.string.at_s,workBean.getNickname()));
            GlideUtil.getInstance().loadImage(getActivity(),helper.findImage(R.id.iv),workBean.getThumb_url());
            // The listener is set on every bind, so a recycled view always opens the work it
            // currently shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyPurchasedPromptDetailActivity.gotoMyPurchasedPromptDetailActivity(getActivity(),workBean);
                }
            });
        }
    }
}
