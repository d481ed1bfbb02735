/*
 * Lists the user's works in a two-column staggered grid, paging them in from the presenter in
 * blocks of len items and either replacing or appending rows in fillData. Each row is a NewItem.
 * While a work has no thumbnail, its row shows a looping loading animation, and MyHandler asks
 * getRefresh again every two seconds until getRefreshSuccess gets a thumbnail for row 0. Rows with
 * a video URL can play it muted and looped in ExoPlayer, and playPosition lets a newly started row
 * stop the previous one. EventBus messages remove a deleted work or reload the first page.
 */
package com.gartavik.dalle.fragment;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.adapter.OnLoadMoreListener;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.ImgResultActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.ImgResultBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.LayoutRecyclerviewOnlyBinding;
import com.gartavik.dalle.iview.WorksIView;
import com.gartavik.dalle.presenter.WorksPresenter;
import com.gartavik.dalle.util.VideoCacheSingleton;
import com.solvimex.lib_glide.GlideRoundedCornersTransform;
import com.solvimex.lib_glide.GlideUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWorksFragment extends BaseFragment<LayoutRecyclerviewOnlyBinding, WorksIView,
        WorksPresenter> implements WorksIView {

    private SwiRcyAdapter adapter;
    /**
     * Page size; a page's offset is page * len, so page 2 requests items from offset 20.
     */
    private int len = 10;
    /**
     * Zero-based index of the last requested page; reset to 0 whenever the first page is reloaded.
     */
    private int page;
    private MyHandler handler;
    /**
     * Download URLs of the listed works in load order; a NewItem's position is the index its URL
     * got here when it was added.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * Adapter index of the row whose play button last started a video; starts at 0.
     */
    private int playPosition;
    @Override
    protected void bindView() {
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setEmptyClickListener(getString(R.string.you_have_no_paint));
        // The cast requires the RecyclerView's parent to be a FrameLayout; both side margins get
        // the same inset.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.recyclerview.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_6);
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_6);
        addListener();
        // Rows post poll messages to this handler while binding, so it must exist before initData
        // delivers the first page.
        handler = new MyHandler(this);
    }

    @Override
    protected void initData() {
        // Offset 0 with isLoadMore false, so fillData replaces whatever rows the adapter holds.
        presenter.getMyWorks(0,len,false);
    }

    @Override
    protected BasePresenter<WorksIView> createPresenter() {
        return new WorksPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Releases every row's ExoPlayer so no player keeps decoding after the views are gone.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) instanceof NewItem) {
                ((NewItem) adapter.getData().get(i)).releasePlayer();
            }
        }
    }

    @Override
    public void refreshContent() {
        super.refreshContent();
        // imgs is cleared with the page reset because the reloaded page replaces all rows and
        // their positions count from 0 again.
        imgs.clear();
        page = 0;
        presenter.getMyWorks(0,len,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<Object> messageBean) {
        switch (messageBean.getCode()) {
            // The event carries the deleted WorkBean; the first row with a non-empty, equal id is
            // removed, its URL leaves imgs, and the method returns; rows without an id are
            // skipped.
            case MessageConstant.DELETE_WORK:
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i) instanceof NewItem) {
                        if (!BaseUtil.isNullOrEmpty(((NewItem) adapter.getData().get(i)).getWorkBean().getId())) {
                            if (((NewItem) adapter.getData().get(i)).getWorkBean().getId().equals(((WorkBean) messageBean.getObj()).getId())) {
                                adapter.removeData((IMultiItem) adapter.getData().get(i));
                                adapter.notifyDataSetChanged();
                                imgsRemove(((WorkBean) messageBean.getObj()).getUrl());
                                return;
                            }
                        }
                    }
                }
                break;
            // Reloads the first page after clearing imgs and resetting page.
            case MessageConstant.NEW_TASK_REFRESH:
                imgs.clear();
                page = 0;
                presenter.getMyWorks(0,len,false);
                break;
        }
    }

    /**
     * Removes only the first matching URL; TextUtils.equals also matches when both values are
     * null.
     */
    private void imgsRemove(String url){
        for (int i = 0; i < imgs.size(); i++) {
            if (TextUtils.equals(imgs.get(i), url)) {
                imgs.remove(i);
                return;
            }
        }
    }

    @Override
    public void getMyWorksSuccess(boolean isLoadMore, List<WorkBean> list) {
        fillData(isLoadMore, list);
    }

    private void addListener() {
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so from page 0 the next call asks for
                // offset 10.
                page++;
                presenter.getMyWorks(page * len,len,true);
            }
        });
    }

    /**
     * Works with a download URL get position = imgs.size() before their URL is appended: with 3
     * URLs already stored, two such works get 3 and 4. A work without one gets 0 and adds nothing.
     */
    private void fillData(boolean isLoadMore, List<WorkBean> list) {
        List<IMultiItem> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!BaseUtil.isNullOrEmpty(list.get(i).getDown_url())) {
                dataList.add(new NewItem(list.get(i), imgs.size()));
                imgs.add(list.get(i).getDown_url());
            }else {
                dataList.add(new NewItem(list.get(i), 0));
            }
        }
        if (isLoadMore) {
            adapter.addData(dataList);
        } else {
            adapter.setData(dataList);
        }

        // A page with no works ends auto loading; any non-empty page reopens it for the next
        // scroll.
        if (!BaseUtil.hasList(list)) {
            adapter.loadCompleted();
        }else {
            adapter.openAutoLoadMore(true);
        }
    }

    /**
     * Polls the presenter for the newest work; its answer arrives in getRefreshSuccess.
     */
    public void getRefresh(){
        presenter.getRefresh(len);
    }

    @Override
    public void getRefreshSuccess(WorkBean workBean) {
        // Only row 0 is updated: once the polled work has a thumbnail, it replaces that row's bean
        // and the row is rebound; otherwise another poll is queued in 2000 ms.
        if (!BaseUtil.isNullOrEmpty(workBean.getThumb_url())) {
            NewItem newItem = (NewItem) adapter.getData(0);
            if (newItem != null) {
                newItem.setWorkBean(workBean);
                notifyAdapter(0);
            }
        }else {
            handler.sendEmptyMessageDelayed(1,2000);
        }
    }

    /**
     * Static with a WeakReference so queued messages don't hold the fragment; the main looper
     * makes getRefresh run on the UI thread.
     */
    static class MyHandler extends Handler {
        WeakReference<MyWorksFragment> fragment;

        MyHandler(MyWorksFragment fragment) {
            super(Looper.getMainLooper());
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 is the poll request; it is dropped if the fragment was already
                // collected.
                case 1:
                    if (fragment.get() != null) {
                        fragment.get().getRefresh();
                    }
                    break;
            }
        }
    }

    private void notifyAdapter(int i) {
        adapter.notifyItemChanged(i);
    }

    /**
     * Inner class so rows can reach the fragment's adapter, handler, playPosition and resources.
     * The view fields keep the views from the last convert, and stop and releasePlayer act on
     * those.
     */
    class NewItem implements IMultiItem {

        WorkBean workBean;
        // 该作品在有对应图片的作品中的序号
        int position;
        ImageView iv;
        PlayerView playerView;
        SimpleExoPlayer player;
        private DataSource.Factory dataSourceFactory;
        ImageView ivPlay;
        ProgressBar progressBar;

        public WorkBean getWorkBean() {
            return workBean;
        }

        public void setWorkBean(WorkBean workBean) {
            this.workBean = workBean;
        }

        public NewItem(WorkBean workBean, int position) {
            this.workBean = workBean;
            this.position = position;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder holder, int i) {
            SVGAImageView ivLoading = (SVGAImageView) holder.find(R.id.iv_loading);
            iv = holder.findImage(R.id.iv);
            ImageView ivMask = holder.findImage(R.id.iv_mask);
            playerView = (PlayerView) holder.find(R.id.player_view);
            ivPlay = holder.findImage(R.id.iv_play);
            progressBar = (ProgressBar) holder.find(R.id.progressBar);
            // A work without a thumbnail is still generating: fixed 169-unit height, placeholder
            // shape, and an SVGA animation looping forever (loops -1). Each bind of such a row
            // queues another poll.
            if (BaseUtil.isNullOrEmpty(workBean.getThumb_url())) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.findImage(R.id.iv).getLayoutParams();
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.qb_px_169);
                ivLoading.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.shape_f3f6f8_8);
                ivPlay.setVisibility(View.GONE);
                SVGAParser.Companion.shareParser().decodeFromAssets("loading.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        ivLoading.setImageDrawable(drawable);
                        ivLoading.setLoops(-1);
                        ivLoading.setBackgroundColor(0);
                        ivLoading.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                }, null);

                handler.sendEmptyMessageDelayed(1,2000);
            }else {
                // Type "1" shows the text-to-video icon and the play button when a video URL
                // exists, otherwise the text-to-image icon. Any other type gets the image-to-image
                // icon and leaves the play button as it was.
                if (TextUtils.equals(workBean.getType(), "1")) {
                    if (TextUtils.isEmpty(workBean.getVideoUrl())) {
                        ivMask.setImageResource(R.drawable.txt_2_img_icon);
                        ivPlay.setVisibility(View.GONE);
                    }else {
                        ivMask.setImageResource(R.drawable.txt_2_video_icon);
                        ivPlay.setVisibility(View.VISIBLE);
                    }
                }else {
                    ivMask.setImageResource(R.drawable.img_2_img_icon);
                }
                iv.setBackground(null);
                ivLoading.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.findImage(R.id.iv).getLayoutParams();
                // Height follows the work's aspect ratio against a 169-unit base; a 1024 by 512
                // work gives ratio 2, so 2 × 169 units.
                layoutParams.height = (int) (workBean.getHeight() / workBean.getWidth() * getResources().getDimensionPixelOffset(R.dimen.qb_px_169));
                GlideUtil.getInstance().loadCornerImage(getContext(), holder.findImage(R.id.iv),
                        workBean.getThumb_url(), getResources().getDimensionPixelOffset(R.dimen.qb_px_12),
                        GlideRoundedCornersTransform.CornerType.TOP);
                progressBar.setVisibility(View.GONE);
                // A rebound row that is playing keeps the pause icon; any other row goes through
                // stop, which releases its player.
                if (workBean.isPlay()) {
                    ivPlay.setImageResource(R.drawable.icon_pause);
                }else {
                    stop();
                }
            }
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (workBean.isPlay()) {
                        workBean.setPlay(false);
                        stop();
                    } else {
                        // Before starting, the row at playPosition has its play flag cleared and
                        // is rebound, and its convert then takes the stop path and releases its
                        // player.
                        WorkBean workBean1 = ((NewItem) adapter.getData(playPosition)).getWorkBean();
                        if (workBean1.isPlay()) {
                            notifyAdapter(playPosition);
                            workBean1.setPlay(false);
                        }
                        workBean.setPlay(true);
                        // i is the adapter position given to this bind, captured by the listener.
                        playPosition = i;
                        initVideo(workBean.getVideoUrl(), playerView);
                        // The progress bar stays visible until onIsPlayingChanged reports playback
                        // and hides it.
                        progressBar.setVisibility(View.VISIBLE);
                        ivPlay.setVisibility(View.GONE);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only works that have a thumbnail open the result screen; the video URL is
                    // passed along when the work has one.
                    if (!BaseUtil.isNullOrEmpty(workBean.getThumb_url())) {
                        ImgResultBean bean = new ImgResultBean();
                        bean.setId(workBean.getId());
                        bean.setType(workBean.getType());
                        if (!TextUtils.isEmpty(workBean.getVideoUrl())) {
                            bean.setDownVideoUrl(workBean.getVideoUrl());
                        }
                        ImgResultActivity.gotoImgResultActivity(getActivity(), bean, "Account_card");
                    }
                }
            });
        }

        /**
         * Puts the thumbnail and play icon back, hides the video surface, then frees the player.
         */
        private void stop() {
            iv.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.drawable.icon_play);
            progressBar.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
            // Releases the player whether it is running or still buffering.
            releasePlayer();
        }

        private void releasePlayer() {
            // Setting player to null makes repeated calls do nothing.
            if (player != null) {
                player.release();
                player = null;
            }
        }

        /**
         * 初始化视频播放器相关数据
         */
        private void initVideo(String videoUrl, PlayerView playerView) {
            //设置播放器
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            // Adaptive track selection uses the bandwidth meter's estimates to pick a track.
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            // Frees any player this row still holds before a new one is created.
            releasePlayer();
            player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            // No on-screen controls; play and pause go through ivPlay only.
            playerView.setUseController(false);
            // 申请焦点.
            playerView.requestFocus();
            // 绑定播放器
            playerView.setPlayer(player);

            //设置播放源
            dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                    Util.getUserAgent(getContext(), "exoplayer2example"), bandwidthMeter);
            // Wraps the network source in the cache from VideoCacheSingleton so cached data can
            // serve repeated plays.
            dataSourceFactory = new CacheDataSourceFactory(
                    VideoCacheSingleton.getInstance(getContext()),
                    dataSourceFactory);

            // REPEAT_MODE_ONE loops the single video until it is stopped.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            Uri uri = Uri.parse(videoUrl);
            ExtractorMediaSource source = new ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri);

            player.prepare(source);
            player.setPlayWhenReady(true);
            // Playback is muted.
            player.setVolume(0);
            
            //设置播放监听
            player.addListener(new Player.EventListener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    Player.EventListener.super.onIsPlayingChanged(isPlaying);
                    // While playing, the thumbnail turns INVISIBLE so it keeps its layout space.
                    // When playback pauses or buffers, the thumbnail returns and the video surface
                    // is hidden.
                    if (isPlaying) {
                        iv.setVisibility(View.INVISIBLE);
                        ivPlay.setVisibility(View.VISIBLE);
                        ivPlay.setImageResource(R.drawable.icon_pause);
                        progressBar.setVisibility(View.GONE);
                        playerView.setVisibility(View.VISIBLE);
                    }else {
                        iv.setVisibility(View.VISIBLE);
                        playerView.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_my_works;
        }
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * Gives outer columns a double margin: with space 6, a left-column item gets left 12, right 6,
     * and top and bottom 6.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 为所有 item 设置上下左右的间隔
            outRect.top = space;
            outRect.bottom = space;
            outRect.right = space;
            outRect.left = space;

            // 区分左右两列，对左侧和右侧的 item 进行不同的间距设置
            if (((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
                // 左侧 item 的左间距设置更大
                outRect.left = space * 2;
                outRect.right = space;
            } else {
                // 右侧 item 的右间距设置更大
                outRect.right = space * 2;
                outRect.left = space;
            }
        }
    }
}
