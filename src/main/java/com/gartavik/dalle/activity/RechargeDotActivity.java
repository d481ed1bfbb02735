/*
 * Shows a points purchase screen with a looping promo video and two fixed rule tiles. Rule lists
 * and the banner come from the presenter via getRules and getNewBannerListSuccess. Tile clicks set
 * chooseBean, which confirm turns into an order and rechargeSuccess reports to analytics. The
 * first rule is chosen by default once rules load.
 */
package com.gartavik.dalle.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.DotTopBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.ActivityRechargeDotBinding;
import com.gartavik.dalle.iview.RechargeV2IView;
import com.gartavik.dalle.manager.EventManager;
import com.gartavik.dalle.presenter.RechargeV2Presenter;
import com.gartavik.dalle.util.EventRsp;
import com.gartavik.dalle.util.VideoCacheSingleton;

import java.util.ArrayList;
import java.util.List;

public class RechargeDotActivity extends AppUIActivity<ActivityRechargeDotBinding, RechargeV2IView,
    RechargeV2Presenter> implements RechargeV2IView {

    /**
     * Created only when a banner video arrives, so it stays null until then.
     */
    private SimpleExoPlayer player;
    /**
     * Starts empty so tile clicks before loading find no rule and leave chooseBean unchanged.
     */
    private List<PayRuleBean> payRuleBeans = new ArrayList<>();
    private PayRuleBean chooseBean;
    private String eventFrom;
    private DataSource.Factory dataSourceFactory;


    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        addListener();
    }

    @Override
    protected void initData() {
        // Source tag passed in by the caller; every analytics event on this screen carries it.
        eventFrom = getIntent().getStringExtra("eventFrom");
        presenter.getNewRecommendList();
        presenter.getDotRules();
        EventRsp.pointBuyViewed(eventFrom);
    }

    @Override
    protected BasePresenter<RechargeV2IView> createPresenter() {
        return new RechargeV2Presenter();
    }

    /**
     * 购买后回调函数
     */
    @Override
    public void rechargeSuccess() {
        // Logged-in users get a toast and the screen closes. Otherwise login opens with mustLogged
        // set, and this screen stays open.
        if (SaveDataManager.getInstance().isLogin()) {
            Toast.makeText(this, getString(R.string.pay_success), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("mustLogged", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Reports the purchase using the chosen rule's price divided by 1,000,000; for example
        // "4990000" becomes 4.99.
        EventManager.payEvent(Double.parseDouble(chooseBean.getPay_price())/1000000, chooseBean.getCurrencyCode());
    }

    @Override
    public void getRules(final List<PayRuleBean> payRuleBeans) {
        // The field is replaced right away so click handlers see the new list. The view updates
        // are posted to the UI thread.
        this.payRuleBeans = payRuleBeans;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first two rules are shown, matching the two tiles; the first becomes
                // the default choice.
                if (payRuleBeans.size() > 0) {
                    chooseBean = payRuleBeans.get(0);
                    viewBinding.tvPrice1.setText(payRuleBeans.get(0).getGoogle_price_native());
                    viewBinding.tvName1.setText(payRuleBeans.get(0).getName());
                }
                if (payRuleBeans.size() > 1) {
                    viewBinding.tvPrice2.setText(payRuleBeans.get(1).getGoogle_price_native());
                    viewBinding.tvName2.setText(payRuleBeans.get(1).getName());
                }
            }
        });
    }

    @Override
    public void getNewBannerListSuccess(DotTopBean bannerListBean) {
        initVideo(bannerListBean.getUrl());
    }

    @Override
    public void getBannerListSuccess(List<String> listString) {}

    /**
     * Builds a fresh player for the given URL and attaches it to playerView with controls hidden.
     */
    private void initVideo(String videoUrl) {
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);
        viewBinding.playerView.setUseController(false);// 禁止控制器
        viewBinding.playerView.requestFocus();// 获取焦点
        viewBinding.playerView.setPlayer(player);
        // Produces DataSource instances through which media data is loaded.
        dataSourceFactory = new DefaultDataSourceFactory(getActivity(),
                Util.getUserAgent(getActivity(), "applicationName"));

        //视频预缓存
         dataSourceFactory = new CacheDataSourceFactory(VideoCacheSingleton.getInstance(getActivity()), dataSourceFactory);

        // Loops the single video endlessly; together with playWhenReady it plays on its own as
        // soon as it is ready.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        // This is the MediaSource representing the media to be played.
        Uri videoUri = Uri.parse(videoUrl);

        // The source reads through the cache-backed factory, so repeated loops and later visits
        // can be served from VideoCacheSingleton's cache.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);
        player.prepare(videoSource);
        player.setPlayWhenReady(true);//自动播放
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player exists only if a banner was received, so release is skipped otherwise.
        if (player != null) {
            player.release();
        }
    }

    private void addListener() {
        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.ivBg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight moves even if the list is still empty; only the choice waits for
                // rules.
                if (payRuleBeans.size() > 0) {
                    chooseBean = payRuleBeans.get(0);
                }
                viewBinding.ivBg1.setImageResource(R.drawable.shape_white_stk1_16);
                viewBinding.ivBg2.setImageResource(R.drawable.shape_1f1f1f_16);
                viewBinding.ivChoose1.setVisibility(View.VISIBLE);
                viewBinding.ivChoose2.setVisibility(View.GONE);
            }
        });
        viewBinding.ivBg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second tile changes the choice only when at least two rules exist.
                if (payRuleBeans.size() > 1) {
                    chooseBean = payRuleBeans.get(1);
                }
                viewBinding.ivBg2.setImageResource(R.drawable.shape_white_stk1_16);
                viewBinding.ivBg1.setImageResource(R.drawable.shape_1f1f1f_16);
                viewBinding.ivChoose2.setVisibility(View.VISIBLE);
                viewBinding.ivChoose1.setVisibility(View.GONE);
            }
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until a rule has been chosen or loaded.
                if (chooseBean == null) {
                    return;
                }
                // Logs the button click with the rule id before asking the presenter for an order.
                EventRsp.PointBuyButtonClicked(eventFrom, chooseBean.getId());
                presenter.createOrder(chooseBean, "3");
            }
        });
    }
}
