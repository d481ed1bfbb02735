/*
 * Shows the signed-in user's profile header above a two-column grid of their paintings, loaded
 * page by page through the presenter. Each onResume asks for user info. getUserBeanSuccess stores
 * the user, resets paging and the shared imgs list, then requests the first page.
 * getMyWorksSuccess passes each page to fillData, which places a header item first on a full
 * (non-loadmore) fill. Pull-to-refresh restarts that same chain, and reaching the end of the list
 * requests further pages. EventBus events remove a deleted painting or show a purchase dialog; the
 * registration in bindView is paired with the unregistration in onDestroyView.
 */
package com.gartavik.dalle.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.adapter.OnLoadMoreListener;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.AboutActivity;
import com.gartavik.dalle.activity.PaintDetailActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.UserEditActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.FragmentMyBinding;
import com.gartavik.dalle.dialog.BuyDotNoticeDialog;
import com.gartavik.dalle.iview.MyIView;
import com.gartavik.dalle.presenter.MyPresenter;
import com.gartavik.dalle.util.Util;
import com.gartavik.dalle.widget.MyPointsNoticeView;
import com.solvimex.lib_glide.GlideUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyIView, MyPresenter> implements MyIView {

    /**
     * Number of extra pages loaded after the first; it is turned into an offset (page * page_size)
     * before it is sent to the presenter.
     */
    private int page;
    private int page_size = 10;
    private SwiRcyAdapter adapter;
    private UserBean userBean;
    /**
     * Download URLs of every painting shown, in grid order, handed whole to the detail screen;
     * each NewItem keeps its own index into this list.
     */
    private ArrayList<String> imgs = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        adapter = new SwiRcyAdapter();
        // Two columns; the header item spans both (see TopItem.getSpanSize) and every painting
        // takes one cell.
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.qb_px_8)));
        EventBus.getDefault().register(this);
        addListener();
    }


    @Override
    protected BasePresenter<MyIView> createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<Object> eventBusBean) {
        switch (eventBusBean.getCode()) {
            // a painting was deleted
            case MessageConstant.DELETE_WORK: {
                // Casts the event object to WorkBean and compares ids with equals, so the id of
                // each shown painting must be non-null; only the first match is removed.
                for (IMultiItem iMultiItem : adapter.getData()) {
                    if (iMultiItem instanceof NewItem) {
                        NewItem item = (NewItem) iMultiItem;
                        if (item.getWorkBean().getId().equals(((WorkBean) eventBusBean.getObj()).getId())) {
                            adapter.removeData(iMultiItem);
                            break;
                        }
                    }
                }
            }
            break;
            // a purchase finished; "1" means a membership was bought
            case MessageConstant.SHOW_RECHARGE_NOTICE_DIALOG: {
                String isMember=(String)eventBusBean.getObj();
                if("1".equals(isMember)){
                    // The title is HTML-style markup for the dialog; the countdown seconds come
                    // from the cached init data, with a separate value for member and points
                    // purchases.
                    new BuyDotNoticeDialog().setTitle("会员购买成功！<br></br>另外赠您<font color=#ff0000 >100点数</font>").setSecond(SaveDataManager.getInstance().getInitBean().getCount_down_member()).show(getParentFragmentManager());
                }else {
                    new BuyDotNoticeDialog().setTitle("<font color=#ff0000 >点数</font>购买成功！<br></br>搭配购买会员解锁作画功能").setSecond(SaveDataManager.getInstance().getInitBean().getCount_down_dot()).show(getParentFragmentManager());
                }
            }
            break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching user info on every resume also reloads the works list, because
        // getUserBeanSuccess always requests page 0 afterwards.
        presenter.getUserInfo();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getUserBeanSuccess(UserBean userBean) {
        this.userBean = userBean;
        // Paging and imgs are reset before the first page is requested, so the indices fillData
        // assigns start again at 0 and match the new data.
        page = 0;
        imgs = new ArrayList<>();
        // The first argument is an offset; page 0 gives offset 0.
        presenter.getMyWorks(page, page_size, false);
    }

    @Override
    public void getMyWorksSuccess(boolean loadmore, List<WorkBean> list) {
        fillData(loadmore, list);
    }


    private void addListener() {
        viewBinding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of waiting for the reload to finish.
                viewBinding.srl.setRefreshing(false);
                page = 0;
                imgs = new ArrayList<>();
                // Refresh goes through user info so that the header and the first page are rebuilt
                // together by getUserBeanSuccess.
                presenter.getUserInfo();
            }
        });

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                page++;
                // Increments first, then converts to an offset: the first load-more sends 10, the
                // next 20, with page_size 10.
                presenter.getMyWorks(page * page_size, page_size, true);
            }
        });

        viewBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.startActivity(getActivity(), AboutActivity.class);
            }
        });

        viewBinding.viewBgPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the notice that the header's points area adds to fl, removing only the
                // first MyPointsNoticeView found, and then hides the backdrop that received this
                // click.
                for (int i = 0; i < viewBinding.fl.getChildCount(); i++) {
                    if (viewBinding.fl.getChildAt(i) instanceof MyPointsNoticeView) {
                        viewBinding.fl.removeView(viewBinding.fl.getChildAt(i));
                        break;
                    }
                }
                viewBinding.viewBgPoints.setVisibility(View.GONE);
            }
        });

    }


    private void fillData(boolean loadmore, List<WorkBean> list) {
        List<IMultiItem> collect;
        collect = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each item gets imgs.size() before its URL is appended, so its index equals the
            // position of its URL; after a first page of 10, the next page's first item gets 10.
            collect.add(new MyFragment.NewItem(list.get(i), imgs.size()));
            imgs.add(list.get(i).getDown_url());
        }
        if (loadmore) {
            adapter.addData(collect);
        } else {
            // A full fill puts the header back at position 0 and replaces all data; load-more only
            // appends paintings.
            collect.add(0, new TopItem(userBean));
            adapter.setData(collect);
        }

        // An empty page ends load-more; any non-empty page keeps it enabled, so one more request
        // follows the last real page.
        if (!BaseUtil.hasList(list)) {
            adapter.loadCompleted();
        } else {
            adapter.openAutoLoadMore(true);
        }
    }

    /**
     * Adds spacing around the painting cells so the outer edges and the gap between the columns
     * are equal; the header at position 0 gets no offset.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) > 0) {
                outRect.top = space;
                outRect.bottom = space;
                outRect.right = space;
                outRect.left = space;
                // position 0 is the top item, so odd positions are the left column
                if (parent.getChildLayoutPosition(view) % 2 == 1) {
                    // With space s = 8: left column gets left 16 and right 8, right column gets
                    // left 8 and right 16, so the gap between columns is 8 + 8 = 16, matching the
                    // outer edges.
                    outRect.left = space * 2;
                    outRect.right = space;
                } else {
                    outRect.right = space * 2;
                    outRect.left = space;
                }
            }
        }
    }

    /**
     * One painting cell. position is the index into imgs, not the adapter position passed to
     * convert.
     */
    class NewItem implements IMultiItem {
        int position;
        WorkBean workBean;

        public WorkBean getWorkBean() {
            return workBean;
        }

        public NewItem(WorkBean workBean, int position) {
            this.workBean = workBean;
            this.position = position;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_my_works;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, int position) {
            SVGAImageView ivLoading = holder.find(R.id.iv_loading);

            ImageView ivImage = holder.findImage(R.id.iv);
            TextView tvName = holder.findText(R.id.tv_name);
            ImageView ivMask = holder.find(R.id.iv_mask);

            // An empty URL means the painting is still being generated. Each branch sets the mask,
            // loader, text colour and background, so a recycled holder does not keep state from
            // the other branch.
            if (BaseUtil.isNullOrEmpty(workBean.getUrl())) {
                ivMask.setVisibility(View.GONE);
                tvName.setText(R.string.generating);
                tvName.setTextColor(getResources().getColor(R.color.color_999999));
                ivLoading.setVisibility(View.VISIBLE);
                ivImage.setImageDrawable(null);
                ivImage.setBackgroundColor(getResources().getColor(R.color.color_f3f6f8));

                // Decodes the loading animation from assets asynchronously; the callback sets up
                // and starts the looping animation on ivLoading.
                SVGAParser svgaParser = SVGAParser.Companion.shareParser();
                svgaParser.decodeFromAssets("loading.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        ivLoading.setImageDrawable(drawable);
                        ivLoading.setLoops(-1);
                        ivLoading.setBackgroundColor(Color.TRANSPARENT);
                        ivLoading.startAnimation();
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(getContext(), "svga错误", Toast.LENGTH_SHORT).show();
                    }
                }, null);
            } else {
                ivMask.setVisibility(View.VISIBLE);
                tvName.setText(workBean.getTitle());
                tvName.setTextColor(Color.BLACK);
                ivImage.setBackground(null);
                ivLoading.setVisibility(View.GONE);
                GlideUtil.getInstance().loadImage(getContext(), ivImage, workBean.getUrl());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only finished paintings open the detail screen, which receives this item's
                    // imgs index together with the full URL list so it can page through them.
                    if (!BaseUtil.isNullOrEmpty(workBean.getUrl())) {
                        PaintDetailActivity.gotoPaintDetailActivity(getActivity(), NewItem.this.position, NewItem.this.workBean, imgs);
                    }
                }
            });
        }
    }


    /**
     * Full-width header that shows the avatar, nickname, membership days left and points balance,
     * with links to profile editing and recharge.
     */
    class TopItem implements IMultiItem {
        UserBean userBean;

        public TopItem(UserBean userBean) {
            this.userBean = userBean;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_my_top;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, int position) {

            // Avatar and nickname are only set when non-empty; otherwise the views keep whatever
            // they already show.
            if (!BaseUtil.isNullOrEmpty(userBean.getImage())) {
                GlideUtil.getInstance().loadCircleImage(getContext(), holder.findImage(R.id.iv_head), userBean.getImage());
            }

            if (!BaseUtil.isNullOrEmpty(userBean.getNickname())) {
                holder.setText(R.id.tv_name, userBean.getNickname());
            }
            // The remaining membership time is kept in seconds and converted to a day text by
            // Util.
            holder.setText(R.id.tv_vip_days, Util.getDaysBySeconds(userBean.getVip_surplus()));
            holder.setText(R.id.tv_vip_points, String.valueOf(userBean.getDot()));

            holder.findImage(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.startActivity(getActivity(), UserEditActivity.class);
                }
            });

            holder.find(R.id.view_recharge).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeV3Activity.gotoRechargeV3Activity(getActivity(),3,"NONE");
                }
            });

            holder.find(R.id.layer_points).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Places a points notice just below the help icon: the icon's on-screen y plus
                    // the qb_px_14 offset becomes the top margin inside fl, then the backdrop is
                    // shown so that a click on it removes the notice.
                    int[] location = new int[2];
                    holder.find(R.id.iv_help_dot).getLocationOnScreen(location);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = location[1] + getResources().getDimensionPixelOffset(R.dimen.qb_px_14);
                    viewBinding.fl.addView(new MyPointsNoticeView(getActivity()), layoutParams);
                    viewBinding.viewBgPoints.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
