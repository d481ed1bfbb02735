/*
 * Shows a two-column staggered grid of image-to-image examples that carry a video, and plays
 * videos inline inside the cards. The presenter's result arrives in img2img(List), which ends the
 * pull-to-refresh and rebuilds the list through fillData, releasing the existing players first.
 * Each NewItem binds its cover, optional vip badge and play button. Tapping play flags its bean as
 * playing, clears the flag on the item at playPosition, and starts a muted, looping ExoPlayer that
 * reads through the shared video cache. Tapping anywhere else on the card opens Img2ImgActivity
 * for that bean.
 */
package com.gartavik.dalle.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.Img2ImgActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.Img2ImgBean;
import com.gartavik.dalle.databinding.FragmentImg2ImgBinding;
import com.gartavik.dalle.iview.Img2ImgIView;
import com.gartavik.dalle.presenter.Img2ImgPresenter;
import com.gartavik.dalle.util.VideoCacheSingleton;
import com.solvimex.lib_glide.GlideRoundedCornersTransform;
import com.solvimex.lib_glide.GlideUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Img2ImgFragment extends BaseFragment<FragmentImg2ImgBinding, Img2ImgIView, Img2ImgPresenter> implements Img2ImgIView, OnRefreshListener, View.OnClickListener {
    private SwiRcyAdapter adapter;
    /**
     * Adapter index of the item most recently started. The play handler reads it to find the item
     * to stop, and fillData resets it to 0 whenever the list is replaced.
     */
    private int playPosition;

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
        // A click on the empty view goes to onClick below, which requests the list again.
        adapter.setEmptyClickListener(this, getString(R.string.please_wait));
        adapter.addFootLayout(R.layout.foot_layout);

        addListener();
    }

    @Override
    protected void initData() {
        presenter.img2img();
    }

    @Override
    protected BasePresenter<Img2ImgIView> createPresenter() {
        return new Img2ImgPresenter();
    }

    private void addListener() {
        viewBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void img2img(List<Img2ImgBean> bean) {
        viewBinding.refreshLayout.finishRefresh();
        fillData(false, bean);
    }

    private void fillData(boolean more, List<Img2ImgBean> imgBeans) {
        List<IMultiItem> itemList = new ArrayList<>();
        for (int i = 0; i < imgBeans.size(); i++) {
            // Beans without a video URL are dropped, so adapter indexes can differ from indexes in
            // the presenter's list.
            if (BaseUtil.isNullOrEmpty(imgBeans.get(i).getVideo())) {
                continue;
            }
            NewItem item = new NewItem(imgBeans.get(i));
            itemList.add(item);
        }
        if (more) {
            adapter.addData(itemList);
        } else {
            // The old items' players are released before those items leave the adapter, because
            // once replaced they can no longer be reached through getData().
            releasePlayers();
            adapter.setData(itemList);
            playPosition = 0;
        }

        // An empty result ends paging, and any non-empty result re-enables auto load-more. img2img
        // is the only caller and always passes more as false.
        if (!BaseUtil.hasList(imgBeans)) {
            adapter.loadCompleted();
        } else {
            adapter.openAutoLoadMore(true);
        }
        // This check runs after filtering, so a result in which every bean lacks a video still
        // shows the empty view.
        if (adapter.getData().size() == 0) {
            adapter.showEmpty(getResources().getDimensionPixelOffset(R.dimen.qb_px_200));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.img2img();
    }

    @Override
    public void onClick(View v) {
        presenter.img2img();
    }

    private void notifyAdapter(int position) {
        adapter.notifyItemChanged(position);
    }

    private void releasePlayers() {
        for (Object item : adapter.getData()) {
            if (item instanceof NewItem) {
                ((NewItem) item).releasePlayer();
            }
        }
    }


    /**
     * Grid cell for one Img2ImgBean. It keeps the views found in its latest convert call and the
     * player it started, so stop() needs convert to have run first.
     */
    class NewItem implements IMultiItem {
        ImageView iv;
        ImageView ivPlay;
        SimpleExoPlayer player;
        private DataSource.Factory dataSourceFactory;
        ProgressBar progressBar;

        Img2ImgBean imgBean;

        public Img2ImgBean getImgBean() {
            return imgBean;
        }

        public NewItem(Img2ImgBean imgBean) {
            this.imgBean = imgBean;
        }


        @Override
        public int getLayoutRes() {
            return R.layout.item_img_2_img;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder helper, int index) {
            iv = helper.findImage(R.id.iv);
            ImageView ivVip = helper.findImage(R.id.iv_vip);
            progressBar = (ProgressBar) helper.find(R.id.progressBar);
            PlayerView playerView = (PlayerView) helper.find(R.id.player_view);
            ivPlay = helper.findImage(R.id.iv_play);
            // The vip badge is shown and loaded only when the bean has a non-empty vip image
            // string.
            if (!TextUtils.isEmpty(imgBean.getVip())) {
                ivVip.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(getContext(), ivVip, imgBean.getVip());
            } else {
                ivVip.setVisibility(View.GONE);
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.findImage(R.id.iv).getLayoutParams();

            // The card height keeps the bean's height-to-width ratio applied to the qb_px_169
            // base. For example, a bean twice as tall as it is wide gets twice the base height. If
            // either dimension is zero, the height falls back to the base alone.
            if (imgBean.getHeightV() != 0 && imgBean.getWidthV() != 0) {
                layoutParams.height = (int) (imgBean.getHeightV() / imgBean.getWidthV() * getResources().getDimensionPixelOffset(R.dimen.qb_px_169));
            } else {
                layoutParams.height = 1 * getResources().getDimensionPixelOffset(R.dimen.qb_px_169);
            }

            GlideUtil.getInstance().loadCornerImage(getContext(), helper.findImage(R.id.iv), imgBean.getVideoImg(), getResources().getDimensionPixelOffset(R.dimen.qb_px_12), GlideRoundedCornersTransform.CornerType.TOP);


            // Every bind starts from the idle look. A bean that is not playing also goes through
            // stop(), which releases any player this item still holds.
            ivPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (imgBean.isPlay()) {
                ivPlay.setImageResource(R.drawable.icon_pause);
            } else {

                stop();
            }
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imgBean.isPlay()) {
                        imgBean.setPlay(false);
                        stop();
                    } else {
                        // reset the item that was playing before
                        Img2ImgBean img2ImgBean = ((NewItem) adapter.getData(playPosition)).getImgBean();
                        // Notifying that position makes the adapter rebind it on a later layout
                        // pass. Because its flag is cleared by then, convert takes the stop()
                        // branch and releases that item's player.
                        if (img2ImgBean.isPlay()) {
                            notifyAdapter(playPosition);
                            img2ImgBean.setPlay(false);
                        }
                        imgBean.setPlay(true);
                        // index is the adapter position given to convert, so playPosition points
                        // at this item until the list is replaced.
                        playPosition = index;
                        initVideo(imgBean.getVideo(), playerView);
                        // The spinner stays visible until onIsPlayingChanged reports playback and
                        // swaps in the pause icon.
                        progressBar.setVisibility(View.VISIBLE);
                        ivPlay.setVisibility(View.GONE);

                    }

                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card taps pass the bean's id and dot to Img2ImgActivity, independent of play
                    // state.
                    Img2ImgActivity.gotoImg2ImgActivity(getContext(), imgBean.getId(), imgBean.getDot());
                }
            });
        }

        /**
         * Only resets the icon and cover. The player is released if it exists.
         */
        private void stop() {
            iv.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.drawable.icon_play);
            releasePlayer();

        }

        /**
         * Nulling the field turns repeated calls into no-ops, which lets fillData, stop and
         * initVideo all call this method.
         */
        private void releasePlayer() {
            if (player != null) {
                player.release();
                player = null;
            }
        }

        /**
         * Creates a fresh player for the given URL, attaches it to playerView with no controller,
         * and starts it muted in single-item repeat.
         */
        private void initVideo(String video, PlayerView playerView) {

            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            // Any earlier player of this item is released before the new one replaces the
            // reference.
            releasePlayer();
            player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            playerView.setUseController(false);
            playerView.requestFocus();
            playerView.setPlayer(player);
            dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "exoplayer2example"), bandwidthMeter);
            // Wrapping the upstream factory in the VideoCacheSingleton cache lets later reads of
            // the same URL come from the cache.
            dataSourceFactory = new CacheDataSourceFactory(VideoCacheSingleton.getInstance(getContext()), dataSourceFactory);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);

            Uri videoUri = Uri.parse(video);

            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);

            {
                player.prepare(videoSource);
            }
            player.setPlayWhenReady(true);
            player.setVolume(0f);
            // The cover image is hidden only while frames are actually playing, and it comes back
            // whenever playback stops or buffers.
            player.addListener(new Player.EventListener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    Player.EventListener.super.onIsPlayingChanged(isPlaying);
                    if (isPlaying) {
                        iv.setVisibility(View.INVISIBLE);
                        ivPlay.setVisibility(View.VISIBLE);
                        ivPlay.setImageResource(R.drawable.icon_pause);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        iv.setVisibility(View.VISIBLE);

                    }
                }
            });


        }

    }

}
