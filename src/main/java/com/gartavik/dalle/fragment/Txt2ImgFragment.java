/*
 * Shows a two-column staggered grid of image cards for one category id, loaded page by page
 * through Txt2ImgPresenter. initData, pull-to-refresh and a tap on the empty view each reset page
 * to 1 and request a fresh list. The adapter's load-more callback requests the current page with
 * isLoadMore true. Results come back through txt2img, which stores the returned page and then
 * either fills the adapter or ends pagination. NewItem binds each entry's image, its aspect-sized
 * height, its badges and a click-through to DetailedActivity.
 */
package com.gartavik.dalle.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.exoplayer2.upstream.DataSource;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.adapter.OnLoadMoreListener;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.DetailedActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.Txt2ImgBean;
import com.gartavik.dalle.bean.TxtBean;
import com.gartavik.dalle.databinding.FragmentTxt2ImgBinding;
import com.gartavik.dalle.iview.Txt2ImgIView;
import com.gartavik.dalle.presenter.Txt2ImgPresenter;
import com.solvimex.lib_glide.GlideRoundedCornersTransform;
import com.solvimex.lib_glide.GlideUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Txt2ImgFragment extends BaseFragment<FragmentTxt2ImgBinding, Txt2ImgIView, Txt2ImgPresenter> implements Txt2ImgIView, OnRefreshListener, View.OnClickListener {

    /**
     * Category id passed to every modelStyleList request; it stays 0 when the no-argument
     * constructor is used.
     */
    private int id;
    /**
     * Next page to request. txt2img overwrites it with the page value the response carries, so
     * load-more asks for whatever page the last response reported.
     */
    private int page = 1;
    private SwiRcyAdapter adapter;

    public Txt2ImgFragment() {

    }

    public Txt2ImgFragment(int id) {
        super();
        this.id = id;
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.recyclerview.setAdapter(adapter);
        // Registers this fragment as the empty view's click handler, so onClick below reloads from
        // page 1.
        adapter.setEmptyClickListener(this, getString(R.string.please_wait));
        addListener();
    }

    private void addListener() {
        viewBinding.refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Footers are cleared before the next page is fetched, so a footer added by an
                // earlier end-of-list response is not kept when more items arrive.
                adapter.removeAllFoot();
                presenter.modelStyleList(id, page, true);
            }
        });
    }

    @Override
    protected void initData() {
        // Starting from page 1 with isLoadMore false makes the response replace the adapter
        // contents instead of appending to them.
        page = 1;
        presenter.modelStyleList(id, page, false);
    }

    @Override
    protected BasePresenter<Txt2ImgIView> createPresenter() {
        return new Txt2ImgPresenter();
    }

    @Override
    public void txt2img(Txt2ImgBean bean, boolean isLoadMore) {
        // The refresh indicator is stopped for both outcomes below.
        viewBinding.refreshLayout.finishRefresh();
        page = bean.getPage();
        // A page of zero or less ends pagination: a footer is appended and the adapter's
        // loadCompleted is called, and no items are added.
        if (page > 0) {
            fillData(isLoadMore, bean.getList());
        } else {
            adapter.addFootLayout(R.layout.foot_layout);
            adapter.loadCompleted();
        }
    }

    private void fillData(boolean isLoadMore, List<TxtBean> list) {
        List<IMultiItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Entries without an image are dropped, so fewer cards can be shown than the response
            // returned.
            if (!BaseUtil.isNullOrEmpty(list.get(i).getImg())) {
                items.add(new NewItem(list.get(i)));
            }
        }
        if (isLoadMore) {
            adapter.addData(items);
        } else {
            adapter.setData(items);
        }
        // Auto load-more is turned on again after every page that is filled.
        adapter.openAutoLoadMore(true);
        // This checks the adapter's whole data, so an empty load-more page leaves existing items
        // visible; only a fresh load that yields no items shows the empty view.
        if (adapter.getData().size() == 0) {
            adapter.showEmpty(getResources().getDimensionPixelOffset(R.dimen.qb_px_200));
        }
    }


    /**
     * Grid cell for one TxtBean; convert binds it to a recycled view holder.
     */
    class NewItem implements IMultiItem {

        TxtBean txtBean;
        private DataSource.Factory dataSourceFactory;

        public TxtBean getTxtBean() {
            return txtBean;
        }

        public NewItem(TxtBean txtBean) {
            this.txtBean = txtBean;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_txt_2_img;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder holder, int position) {
            TextView tvProOnly = holder.findText(R.id.tv_pro_only);
            GlideUtil.getInstance().loadCornerImage(getContext(), holder.findImage(R.id.iv),
                    txtBean.getImg(), getResources().getDimensionPixelOffset(R.dimen.qb_px_12), GlideRoundedCornersTransform.CornerType.TOP);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.findImage(R.id.iv).getLayoutParams();

            // The image height keeps the bean's aspect ratio against the qb_px_169 dimension: a
            // bean 800 high and 400 wide gets twice that dimension. A zero height or width falls
            // back to exactly the dimension, which avoids dividing by zero.
            if (txtBean.getHeight() != 0f && txtBean.getWidth() != 0f) {
                int height = (int) (txtBean.getHeight() / txtBean.getWidth() * getResources().getDimensionPixelOffset(R.dimen.qb_px_169));
                layoutParams.height = height;
            } else {
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.qb_px_169) * 1;
            }
            // The pro-only label shows only when getIsLifeVipPro is 1; any other value hides it.
            if (txtBean.getIsLifeVipPro() == 1)
                tvProOnly.setVisibility(View.VISIBLE);
            else
                tvProOnly.setVisibility(View.GONE);
            // The VIP badge is loaded from the vip string when that string is non-empty and hidden
            // otherwise, so a recycled holder does not keep an earlier badge.
            if (!TextUtils.isEmpty(txtBean.getVip())) {
                holder.findImage(R.id.iv_icon_vip).setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(getContext(), holder.findImage(R.id.iv_icon_vip), txtBean.getVip());
            } else {
                holder.findImage(R.id.iv_icon_vip).setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DetailedActivity.gotoDetailedActivity(getContext(), txtBean.getId(), "Text2Image_card");
                }
            });
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1, and the response replaces the list.
        page = 1;
        presenter.modelStyleList(id, page, false);
    }


    @Override
    public void onClick(View view) {
        // A tap on the empty view retries the first page.
        page = 1;
        presenter.modelStyleList(id, page, false);
    }
}
