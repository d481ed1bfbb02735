/*
 * Shows a two-column staggered grid of works that match a text prompt, and pages through them. The
 * prompt comes from the launch intent or from the search box. Every request goes through
 * SearchPresenter.searchByPrompt with an offset of page*len and a size of len. The presenter
 * answers through getSearchList, which either replaces or appends the adapter data.
 * Pull-to-refresh and a new search reset page to 0, the adapter's load-more callback advances it,
 * and tapping a cell opens SearchResultDetailActivity for that work.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.adapter.OnLoadMoreListener;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.ActivitySearchResultBinding;
import com.gartavik.dalle.iview.SearchIView;
import com.gartavik.dalle.presenter.SearchPresenter;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends AppUIActivity<ActivitySearchResultBinding, SearchIView, SearchPresenter> implements SearchIView {

    private String imgUrl;

    /**
     * Zero-based page index that starts at 0 from the field default; with len 10, page 2 requests
     * offset 20.
     */
    private int page;
    private int len=10;

    private String prompt;
    private SwiRcyAdapter adapter;

    /**
     * Puts the URL under the "imgUrl" key that initView reads back.
     */
    public static void gotoSearchResultActivityWithImage(Context context, String imgUrl) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    /**
     * Puts the text under the "prompt" key; initView reads it back and initData sends it as the
     * first query.
     */
    public static void gotoSearchResultActivityWithPrompt(Context context, String prompt) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("prompt", prompt);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Either extra may be absent, in which case getStringExtra returns null.
        prompt=getIntent().getStringExtra("prompt");
        imgUrl=getIntent().getStringExtra("imgUrl");
        adapter=new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.recyclerview.setAdapter(adapter);
        // The qb_px_8 dimension becomes the decoration's space value, which is doubled on the
        // outer edges.
        viewBinding.recyclerview.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.qb_px_8)));
        // Listeners are attached after the adapter is created, because the load-more listener is
        // set on the adapter itself.
        addListener();
    }

    @Override
    protected void initData() {
        // First load: page is still 0, so this requests offset 0 and size 10, and loadMore false
        // tells getSearchList to replace the data.
        presenter.searchByPrompt(prompt,page*len,len,false);
    }

    @Override
    protected BasePresenter<SearchIView> createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.view;
    }


    /**
     * Column-based gutters. If space is 8px, items in the first column get left 16/right 8 and those
     * in the second left 8/right 16. The two columns then meet with 8+8=16px between them, and the outer edges are
     * also 16px.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every item gets space above and below, so vertically adjacent cards sit 2*space
            // apart.
            outRect.top=space;
            outRect.bottom=space;
            outRect.right=space;
            outRect.left=space;
            // getSpanIndex gives the column the staggered layout placed this view in, with 0 being
            // the left column.
            if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0){
                outRect.left=space*2;
                outRect.right=space;
            }else {
                outRect.right=space*2;
                outRect.left=space;
            }

        }
    }

    /**
     * Presenter callback; each WorkBean is wrapped as an ImageItem so the multi-item adapter can
     * bind it.
     */
    @Override
    public void getSearchList(boolean loadMore, List<WorkBean> list) {
        List<IMultiItem> listI=new ArrayList<>();
        for (WorkBean w:list) {
            listI.add(new ImageItem(w));
        }
        // loadMore true appends the next page; false replaces the list for a first load, a refresh
        // or a new search.
        if (loadMore){
            adapter.addData(listI);
        }else {
            adapter.setData(listI);
        }
        // An empty page marks the end, so the adapter stops asking for more; a non-empty page
        // re-arms automatic load-more, which later calls onLoadMore to fetch page+1.
        if (list.size()==0){
            adapter.loadCompleted();
        }else {
            adapter.openAutoLoadMore(true);
        }


    }


    /**
     * Adapter row that binds one WorkBean to the item_search_result layout and opens its detail
     * screen on tap.
     */
    class ImageItem implements IMultiItem {
        WorkBean workBean;

        public ImageItem(WorkBean workBean) {
            this.workBean = workBean;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, int position) {
            ImageView image = holder.findImage(R.id.iv);
            GlideUtil.getInstance().loadCornerImage(getActivity(),image,workBean.getUrl(),getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
            // The column width is the screen width minus the qb_px_24 dimension, halved; the image
            // height is that width times getHeight()/getWidth(), so the cell follows the work's
            // shape. With a 1080px screen and 24px for the dimension, the column is 528px before
            // scaling.
            float h= (SaveDataManager.getInstance().getScreenWidth()-getResources().getDimensionPixelOffset(R.dimen.qb_px_24))/2.0f*(workBean.getHeight()/workBean.getWidth());//根据比例算出itemview的高度
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            layoutParams.height= (int) h;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchResultDetailActivity.gotoSearchResultDetailActivity(getActivity(),workBean);
                }
            });
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_search_result;
        }
    }


    private void addListener() {
        viewBinding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                page = 0;
                // The spinner is hidden at once rather than when the results arrive.
                viewBinding.srl.setRefreshing(false);
                // Page was reset above, so later load-more calls start again from offset 10.
                presenter.searchByPrompt(prompt,page*len,len,false);

            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Page is advanced before the request, so the first load-more asks for offset 10.
                page++;
                presenter.searchByPrompt(prompt,page*len,len,true);
            }
        });
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input only shows a toast and keeps the current prompt and results.
                if (viewBinding.et.getText()==null||BaseUtil.isNullOrEmpty(viewBinding.et.getText().toString())){
                    Toast.makeText(SearchResultActivity.this,getString(R.string.please_print_search_content),Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new text replaces prompt, so later refreshes and load-more calls reuse it.
                prompt=viewBinding.et.getText().toString();
                page = 0;
                presenter.searchByPrompt(prompt,page*len,len,false);
            }
        });
    }
}
