/*
 * Builds the home feed: a banner of recommended works, a text header, and a two-column staggered
 * grid of recent works that loads in pages by offset. initData asks the presenter for the
 * recommended list and the contribution state. getRecommendList stores the banner works, sets the
 * background from the first one, and then requests the first page, which fillData uses to replace
 * the adapter contents. Later pages come from the load-more listener and are appended. imageList
 * holds each recent work's download URL in adapter order minus the two header rows; it is passed
 * to PaintDetailActivity on click and trimmed when an EventBus delete message arrives.
 */
package com.gartavik.dalle.fragment;

import android.graphics.Rect;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IFullSpan;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.adapter.OnLoadMoreListener;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.AboutActivity;
import com.gartavik.dalle.activity.MainActivity;
import com.gartavik.dalle.activity.PaintDetailActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.adapter.MainRecommendBannerAdapter;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.FragmentMainRecommendBinding;
import com.gartavik.dalle.dialog.DiscountDialog;
import com.gartavik.dalle.dialog.WelcomeDialog;
import com.gartavik.dalle.iview.MainRecommendIView;
import com.gartavik.dalle.presenter.MainRecommendPresenter;
import com.solvimex.lib_glide.GlideUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainRecommendFragment extends BaseFragment<FragmentMainRecommendBinding, MainRecommendIView, MainRecommendPresenter> implements MainRecommendIView {
    private SwiRcyAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Zero-based page number. Requests use page * page_size as the offset, so page 2 asks for 10
     * items starting at offset 20.
     */
    private int page;
    private int page_size = 10;
    private int showState;
    private List<WorkBean> topList = new ArrayList<>();
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Contribution count from getContributeState, kept so the notice click can store it.
     */
    private int point;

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
        viewBinding.recyclerview.setLayoutManager(layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.qb_px_6)));
        adapter.openAutoLoadMore(false);

        // The preference defaults to true, so the welcome dialog shows until something stores
        // false under that key.
        if (SharedPreferenceUtil.getBoolean(AppApplication.mInstance, "sp_is_show_welcome", true)) {
            new WelcomeDialog().show(getParentFragmentManager());
        }

        //注册事件
        EventBus.getDefault().register(this);
        addListener();
    }

    @Override
    protected void initData() {
        presenter.getRecommendList();
        presenter.getContributeState();
    }

    @Override
    protected BasePresenter<MainRecommendIView> createPresenter() {
        return new MainRecommendPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<WorkBean> bean) {
        // code 2: a work was deleted, drop its item from the list
        if (bean.getCode() == MessageConstant.DELETE_WORK) {
            for (IMultiItem item : adapter.getData()) {
                if (item instanceof NewItem) {
                    if (((NewItem) item).getWorkBean().getId().equals(bean.getObj().getId())) {
                        // The banner and text header occupy the first two adapter positions, so
                        // the adapter index minus 2 is the matching imageList index. The loop
                        // stops at the first work with the same id.
                        imageList.remove(adapter.getData().indexOf(item) - 2);
                        adapter.removeData(item);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in bindView, so each created view holds one subscription
        // that ends with the view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getRecommendList(List<WorkBean> workBeans) {
        this.topList = workBeans;
        // Requires at least one work, because the first work's URL becomes the background. The
        // first page is then requested with true, which makes fillData replace the whole list.
        GlideUtil.getInstance().loadGaoSiT(AppApplication.mInstance, viewBinding.ivBg, workBeans.get(0).getUrl(), 80);
        presenter.getRecentList(page * page_size, page_size, true);
    }

    @Override
    public void getRecentList(List<WorkBean> list, boolean show) {
        fillData(list, show);
    }

    @Override
    public void getDiscount(int percentage) {
        // A discount dialog appears only for a positive percentage; zero or a negative value shows
        // nothing.
        if (percentage > 0) {
            DiscountDialog.newInstance(1, percentage)
                    .show(getParentFragmentManager());
        }
    }

    @Override
    public void getContributeState(int point) {
        this.point = point;
        // The notice group is shown only when there are contributions, with the count formatted
        // into HTML text.
        if (point > 0) {
            viewBinding.groupContribution.setVisibility(View.VISIBLE);
            viewBinding.tvContributionNotice.setText(Html.fromHtml(getString(R.string.main_contribute_text, point)));
        } else {
            viewBinding.groupContribution.setVisibility(View.GONE);
        }
    }

    private void addListener() {
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request, so the first load-more asks for offset 10
                // and passes false, which appends.
                page++;
                presenter.getRecentList(page * page_size, page_size, false);
            }
        });
        viewBinding.ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "Home_top_button");
            }
        });
        viewBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(getActivity(), AboutActivity.class);
            }
        });
        viewBinding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at offset 0 and hides the spinner immediately. The
                // reload goes through getRecommendList, which then replaces the list.
                page = 0;
                viewBinding.srl.setRefreshing(false);
                presenter.getRecommendList();
            }
        });
        viewBinding.bgContributionNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.clickMessage();
                // The current count is stored in SaveDataManager before MainActivity is opened
                // with 1.
                SaveDataManager.getInstance().contributeDot = point;
                MainActivity.gotoMain(getActivity(),1);
            }
        });
    }

    /**
     * Gives grid cells an outer gutter twice the inner half-gap, deciding left or right by span
     * index.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Positions 0 and 1 are the two header rows and get no offsets.
            if (parent.getChildLayoutPosition(view) > 1) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.top = space;
                outRect.bottom = space;
                outRect.right = space;
                outRect.left = space;

                // If space is 6 px, a left-column cell gets 12 left and 6 right, and a
                // right-column cell gets 6 left and 12 right. That leaves 12 px at each edge and
                // 12 px between the columns.
                if (spanIndex % 2 == 0) {
                    //左
                    outRect.left = space * 2;
                    outRect.right = space;
                } else {
                    //右
                    outRect.right = space * 2;
                    outRect.left = space;
                }
            }
        }
    }

    /**
     * When more is true (the first page), the list is rebuilt with the banner and text header in
     * front, and imageList is cleared as the first work is added. When more is false, the page's
     * items and URLs are appended.
     */
    private void fillData(List<WorkBean> beans, boolean more) {
        List<IMultiItem> itemList = new ArrayList<>();
        if (more) {
            RecommendItem item = new RecommendItem(topList);
            itemList.add(item);
            itemList.add(new TextItem());
        }
        for (int i = 0; i < beans.size(); i++) {
            NewItem item = new NewItem(beans.get(i), i);
            itemList.add(item);
            if (more && i == 0) imageList.clear();
            imageList.add(beans.get(i).getDown_url());
        }
        if (more) {
            adapter.setData(itemList);
        } else {
            adapter.addData(itemList);
        }

        // An empty page ends paging; any non-empty page turns auto load-more back on.
        if (!BaseUtil.hasList(beans)) {
            adapter.loadCompleted();
        } else {
            adapter.openAutoLoadMore(true);
        }
    }

    /**
     * Static full-width header row between the banner and the grid; convert has nothing to bind.
     */
    class TextItem implements IMultiItem, IFullSpan {

        @Override
        public int getLayoutRes() {
            return R.layout.item_main_recommend_text;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public boolean isFullSpan() {
            return true;
        }

        @Override
        public void convert(BaseViewHolder helper, int index) {

        }
    }

    /**
     * Full-width banner row built from the works stored by getRecommendList.
     */
    class RecommendItem implements IMultiItem, IFullSpan {
        List<WorkBean> workBeans;

        public RecommendItem(List<WorkBean> workBeans) {
            this.workBeans = workBeans;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_main_recommend;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void convert(BaseViewHolder helper, int index) {
            Banner banner = (Banner) helper.find(R.id.banner);
            // Selecting a banner page loads that work's image into the fragment background, in the
            // same way getRecommendList does for the first work.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    GlideUtil.getInstance().loadGaoSiT(AppApplication.mInstance, viewBinding.ivBg, workBeans.get(position).getUrl(), 80);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tying the banner to the activity lifecycle lets the library pause and resume it with
            // the activity.
            banner.addBannerLifecycleObserver(getActivity())
                    .setAdapter(new MainRecommendBannerAdapter(getActivity(), workBeans))
                    .isAutoLoop(false)
                    .setBannerGalleryEffect(getResources().getDimensionPixelOffset(R.dimen.qb_px_4)
                            , getResources().getDimensionPixelOffset(R.dimen.qb_px_6)
                            , 0.88f);

        }

        @Override
        public boolean isFullSpan() {
            return true;
        }

    }

    /**
     * Grid cell for one recent work. The work's id is what the delete event matches against.
     */
    class NewItem implements IMultiItem {

        WorkBean workBean;
        int position;

        public WorkBean getWorkBean() {
            return workBean;
        }

        public NewItem(WorkBean workBean, int position) {
            this.workBean = workBean;
            this.position = position;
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
        public void convert(BaseViewHolder helper, int index) {
            helper.findText(R.id.tv_title).setText(workBean.getTitle());
            helper.findText(R.id.tv_author).setText(getString(R.string.at_s, workBean.getNickname()));


            // This is half the screen width minus the qb_px_36 dimension. For example, a 1080 px
            // screen with a 36 px dimension gives 522 px, which is the width passed to Glide.
            int width = (int) ((SaveDataManager.getInstance().getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.qb_px_36)) / 2f);

            GlideUtil.getInstance().loadMainImage(getContext(), helper.findImage(R.id.iv), workBean.getThumb_url(), width);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.findImage(R.id.iv).getLayoutParams();
            // The height keeps the work's height-to-width ratio applied to the qb_px_169 base, so
            // a work twice as tall as wide gets twice the base height.
            layoutParams.height = (int) (workBean.getHeight() / workBean.getWidth() * getResources().getDimensionPixelOffset(R.dimen.qb_px_169));
            // The detail screen receives the whole imageList together with this item's position in
            // it.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the first two adapter positions hold the banner and the text header
                    PaintDetailActivity.gotoPaintDetailActivity(getActivity(), index - 2, workBean, imageList);
                }
            });
        }

    }
}
