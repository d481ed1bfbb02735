/*
 * Shows a recharge screen listing pay rules in a two-column grid, with the recommended rule as a
 * full-width top card that plays a video and shows a discount countdown. The presenter delivers
 * rules to getRules, which rebuilds the adapter items and starts a once-per-second MyHandler tick
 * that decrements remaining and refreshes the top card's countdown text. The countdown deadline is
 * kept in shared preferences, so it carries over between visits until it expires and a new one is
 * drawn. Item clicks set chooseOne and move the highlight. The confirm button turns chooseOne into
 * an order through the presenter.
 */
package com.gartavik.dalle.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.RechargeUserBean;
import com.gartavik.dalle.databinding.ActivityRechargeBinding;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.presenter.RechargePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充值界面
 */
public class RechargeActivity extends AppUIActivity<ActivityRechargeBinding, RechargeIView, RechargePresenter> implements RechargeIView {

    /**
     * Grid adapter; its data list is searched by the lifecycle methods and the item click handlers
     * to find the top card or the pay items.
     */
    private SwiRcyAdapter adapter;
    /**
     * Adapter position of the currently highlighted item, used to rebind the old one when the
     * selection moves; -1 before the first click.
     */
    private int currentPos = -1;
    private MyHandler handler;
    /**
     * Seconds left on the discount countdown, derived from the stored deadline in initView and
     * decremented by MyHandler.
     */
    private int remaining;
    /**
     * Rule whose recommend flag is "1"; the top card renders it.
     */
    private PayRuleBean topOne;
    /**
     * Rule that confirm will order; it defaults to topOne when rules load and changes on item
     * clicks.
     */
    private PayRuleBean chooseOne;
    private boolean isRecharge = false;
    /**
     * Payment method code written by BottomItem's click handlers ("1" or "4").
     */
    private String pay_type = "1";
    /**
     * Stored countdown deadline in epoch seconds, or 0 if none was saved yet.
     */
    private long cd_time;
    private Animation animConfirm;
    private List<RechargeUserBean> rechargeUserBeans = new ArrayList<>();

    /**
     * 创建 presenter
     *
     * @return
     */
    @Override
    protected BasePresenter<RechargeIView> createPresenter() {
        return new RechargePresenter();
    }

    /**
     * 返回给 p 层使用的 view
     *
     * @return
     */
    @Override
    protected BaseIView getIView() {
        return this;
    }

    /**
     * 初始化数据，获取数据
     */
    @Override
    protected void initData() {
        presenter.getPayRules();
    }

    /**
     * 获取标题栏 id
     * @return
     */
    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * 用于做初始化动作，setAdapter，init
     */
    @Override
    protected void initView() {
        handler = new MyHandler(this);
        cd_time = SharedPreferenceUtil.getLong(getActivity(), "sp_recharge_countdown_time", 0L);
        long time = System.currentTimeMillis() / 1000;
        // Seconds until the saved deadline; zero or negative means there is no deadline or it has
        // passed.
        remaining = (int) (cd_time - time);
        if (remaining <= 0) {
            // Math.random() * 3600 lies in [0, 3600), so after +1 and the int cast this adds 1 to
            // 3600 seconds to 12 hours, giving 43201 to 46800 seconds.
            remaining = (int) (1 + Math.random() * 60*60) + 12*60*60;
            // Saves the new deadline so later visits resume the same countdown rather than
            // restarting it.
            long expiration_time = System.currentTimeMillis() / 1000 + remaining;
            SharedPreferenceUtil.put(getActivity(), "sp_recharge_countdown_time", Long.valueOf(expiration_time));
        }
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        viewBinding.recyclerview.setAdapter(adapter);
        // Spacing depends on adapter position; see SpaceItemDecoration.
        viewBinding.recyclerview.addItemDecoration(new SpaceItemDecoration());
        animConfirm = AnimationUtils.loadAnimation(this, R.anim.anim_recharge_confirm);
        viewBinding.ivConfirm.startAnimation(animConfirm);
        addListener();
    }

    @Override
    protected void onDestroy() {
        // Clears pending countdown ticks so MyHandler does not fire after the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Only the first top card is handled; the loop stops at it. Its VideoView is set only
        // after the card has been bound.
        for (IMultiItem iMultiItem : adapter.getData()) {
            if (iMultiItem instanceof TopItem) {
                TopItem item = (TopItem) iMultiItem;
                if (item.getVideoView() != null) {
                    item.getVideoView().suspend();
                }
                break;
            }
        }
        super.onDestroy();
        animConfirm.cancel();
        viewBinding.ivConfirm.clearAnimation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.getPayRules();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the top card's video when the screen returns to the foreground, matching the
        // pause in onPause.
        for (IMultiItem iMultiItem : adapter.getData()) {
            if (iMultiItem instanceof TopItem) {
                TopItem item = (TopItem) iMultiItem;
                if (item.getVideoView() != null) {
                    item.getVideoView().start();
                }
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (IMultiItem iMultiItem : adapter.getData()) {
            if (iMultiItem instanceof TopItem) {
                TopItem item = (TopItem) iMultiItem;
                if (item.getVideoView() != null) {
                    item.getVideoView().pause();
                }
                break;
            }
        }
    }

    /**
     * left titlebar 点击事件
     * @param titleBar
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    /**
     * 状态栏字体是否为深色
     * @return
     */
    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    private void addListener() {
        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        viewBinding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users are sent to login instead of creating an order.
                if (!SaveDataManager.getInstance().isLogin()) {
                    LoginActivity.gotoLoginActivity(getActivity(), 1);
                    return;
                }
                // Nothing happens until rules have loaded or an item has been picked.
                if (chooseOne == null) {
                    return;
                }
                presenter.createOrder(chooseOne, "3");
            }
        });
    }

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {
        // Runs on the UI thread because it changes the adapter and the handler, which is created
        // in initView.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drops any tick chain still running from an earlier load, so reloading does not
                // make the countdown run faster.
                handler.removeCallbacksAndMessages(null);
                List<IMultiItem> iMultiItems = new ArrayList<>();
                for (PayRuleBean item : payRuleBeans) {
                    // A recommended rule becomes the default choice, starts the countdown, and is
                    // placed as a card at index 0 instead of as a grid cell.
                    if ("1".equals(item.getRecommend())) {
                        topOne = item;
                        chooseOne = topOne;
                        handler.sendEmptyMessageDelayed(1, 1000);
                        iMultiItems.add(0, new TopItem());
                        continue;
                    }
                    // Other rules become grid cells in the order received, after the top card.
                    iMultiItems.add(new PayItem(item));
                }
                adapter.setData(iMultiItems);
            }
        });
    }

    @Override
    public void rechargeSuccess() {
        // Refreshes user info, shows the success screen, then reloads rules, which rebuilds the
        // list and restarts the tick chain.
        PublicApi.getUserInfo();
        IntentUtil.startActivity(getActivity(), PaySuccessActivity.class);
        this.isRecharge = true;
        presenter.getPayRules();
    }

    /**
     * Pushes the current remaining value, formatted as HH:MM:SS, into each top card.
     */
    private void dealWithTime() {
        for (IMultiItem iMultiItem : adapter.getData()) {
            if (iMultiItem instanceof TopItem) {
                TopItem item = (TopItem) iMultiItem;
                item.updateCountdown(getTime());
            }
        }
    }

    private String getTime() {
        String hour;
        String minute;
        String second;
        // Example: remaining = 45296 gives h = 12, m = floor(2096 / 60) = 34, s = 45296 % 60 = 56,
        // so the result is "12:34:56".
        int h = (int) Math.floor((float)remaining/3600);
        // Minutes are taken from what remains after whole hours are removed.
        int m = (int) Math.floor((float)(remaining-h*60*60)/60);
        int s = remaining % 60;
        if (h < 10) {
            hour = "0" + h;
        } else {
            hour = String.valueOf(h);
        }
        if (m < 10) {
            minute = "0" + m;
        } else {
            minute = String.valueOf(m);
        }
        if (s < 10) {
            second = "0" + s;
        } else {
            second = String.valueOf(s);
        }
        return hour + ":" + minute + ":" + second;
    }

    /**
     * Drives the countdown with message 1. It holds the activity weakly so that queued messages do
     * not keep it reachable.
     */
    static class MyHandler extends Handler {

        WeakReference<RechargeActivity> mRechargeActivity;

        private MyHandler(RechargeActivity activity) {
            mRechargeActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            RechargeActivity activity = mRechargeActivity.get();
            if (msg.what == 1) {
                activity.remaining--;
                activity.dealWithTime();
                // Reschedules itself each second until remaining reaches exactly 0, which ends the
                // chain.
                if (activity.remaining != 0) {
                    activity.handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }

    /**
     * Full-width card for topOne. Its views are cached on bind so the countdown, the video
     * lifecycle and clearChoose can reach them later.
     */
    class TopItem implements IMultiItem {

        private TextView tvCd;
        private Layer layer;
        private VideoView videoView;
        /**
         * Starts true because topOne is the default choice when rules load.
         */
        private boolean isChoose = true;

        @Override
        public int getLayoutRes() {
            return R.layout.item_recharge_top;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void convert(BaseViewHolder holder, int position) {
            // Binding does nothing until a recommended rule has been received.
            if (topOne == null) return;
            TextView originalPrice = holder.findText(R.id.tv_original_price);
            tvCd = holder.findText(R.id.tv_countdown);
            layer = (Layer) holder.find(R.id.layer);
            videoView = (VideoView) holder.find(R.id.video_view);
            // Playback starts on each bind; onPause and onResume then pause and restart it.
            videoView.start();
            holder.setText(R.id.tv_name, topOne.getName());
            holder.setText(R.id.tv_desc, topOne.getText());
            tvCd.setText(getString(R.string.discount_countdown_s, getTime()));
            holder.setText(R.id.tv_price, topOne.getGoogle_price_native());
            // Highlighted background while selected, outlined background otherwise.
            layer.setBackgroundResource(isChoose? R.drawable.shape_gra_pay : R.drawable.shape_white20_stk1_16);
            if (topOne.isIs_discount()) {
                originalPrice.setVisibility(View.VISIBLE);
                originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPrice.setText(topOne.getGoogle_original_price_native());
            } else {
                originalPrice.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting the top card clears every pay item's flag, but only the previously
                    // selected position is rebound to show that.
                    chooseOne = topOne;
                    for (IMultiItem iMultiItem : adapter.getData()) {
                        if (iMultiItem instanceof PayItem) {
                            ((PayItem)iMultiItem).setChoose(false);
                        }
                    }
                    // Rebinds the old selection first, then highlights this card directly rather
                    // than through a rebind.
                    adapter.notifyItemChanged(currentPos);
                    layer.setBackgroundResource(R.drawable.shape_gra_pay);
                    currentPos = position;
                }
            });
        }

        /**
         * Does nothing until the card has been bound and tvCd exists.
         */
        public void updateCountdown(String time) {
            if (tvCd != null) {
                tvCd.setText(getString(R.string.discount_countdown_s, time));
            }
        }

        public VideoView getVideoView() {
            return videoView;
        }

        /**
         * Called when a pay item is chosen. It changes the background directly because the top
         * card is not rebound in that path.
         */
        public void clearChoose () {
            if (layer != null) {
                isChoose = false;
                layer.setBackgroundResource(R.drawable.shape_white20_stk1_16);
            }
        }
    }

    /**
     * Grid cell for one non-recommended rule; isChoose decides its background on each bind.
     */
    class PayItem implements IMultiItem {

        PayRuleBean payRuleBean;
        private boolean isChoose = false;

        public PayItem(PayRuleBean payRuleBean) {
            this.payRuleBean = payRuleBean;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_pay_2;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder holder, int position) {
            TextView originalPrice = holder.findText(R.id.tv_original_price);
            holder.setText(R.id.tv_price, payRuleBean.getGoogle_price_native());
            holder.setText(R.id.tv_title, payRuleBean.getName());
            // Background follows the selection flag, so rebinding after a click updates the
            // highlight.
            holder.find(R.id.cl).setBackgroundResource(isChoose? R.drawable.shape_gra_pay :
                    R.drawable.shape_white20_stk1_16);
            if (payRuleBean.isIs_discount()) {
                originalPrice.setVisibility(View.VISIBLE);
                originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPrice.setText(payRuleBean.getGoogle_original_price_native());
            } else {
                originalPrice.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseOne = payRuleBean;
                    // Clears the flag on every item, including this one, and un-highlights the top
                    // card before this item is marked.
                    for (IMultiItem iMultiItem : adapter.getData()) {
                        if (iMultiItem instanceof PayItem) {
                            ((PayItem)iMultiItem).setChoose(false);
                        }
                        if (iMultiItem instanceof TopItem) {
                            ((TopItem) iMultiItem).clearChoose();
                        }
                    }
                    // Rebinds the previous selection so it drops its highlight, then marks and
                    // rebinds this item.
                    adapter.notifyItemChanged(currentPos);
                    isChoose = true;
                    adapter.notifyItemChanged(position);
                    currentPos = position;
                }
            });
        }

        public PayItem setChoose(boolean b) {
            isChoose = b;
            return this;
        }
    }

    /**
     * Payment-method row; tapping a method sets pay_type and swaps the two check icons.
     */
    class BottomItem implements IMultiItem {

        @Override
        public int getLayoutRes() {
            return R.layout.item_recharge_bottom;
        }

        @Override
        public int getSpanSize() {
            return 2;
        }

        @Override
        public void convert(BaseViewHolder holder, int position) {
            View bg1 = holder.find(R.id.bg_wx);
            View bg2 = holder.find(R.id.bg_alipay);
            ImageView iv1 = holder.findImage(R.id.iv_check_wx);
            ImageView iv2 = holder.findImage(R.id.iv_check_alipay);
            //pay_type -- 微信：1 支付宝：4
            bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay_type = "1";
                    iv1.setImageResource(R.mipmap.icon_checked_white);
                    iv2.setImageResource(R.mipmap.icon_uncheck_999999);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pay_type", "微信");
                }
            });
            bg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay_type = "4";
                    iv2.setImageResource(R.mipmap.icon_checked_white);
                    iv1.setImageResource(R.mipmap.icon_uncheck_999999);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pay_type", "支付宝");
                }
            });
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Position 0 (the top card when present) gets no spacing. Grid cells get 8-unit
            // vertical spacing on both sides.
            if (parent.getChildLayoutPosition(view) > 0) {
                outRect.top = getResources().getDimensionPixelOffset(R.dimen.qb_px_8);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.qb_px_8);
                // With the top card at 0, odd positions are left-column cells with a wider left
                // margin, and even positions are right-column cells with a wider right margin.
                if (parent.getChildLayoutPosition(view) % 2 == 1) {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.qb_px_12);
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.qb_px_5);
                } else {
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.qb_px_12);
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.qb_px_5);
                }
            }
        }
    }

    private void fillInUser() {
        rechargeUserBeans.add(new RechargeUserBean().setName("张小姐").setImg(R.mipmap.img_recharge_user_head_1));
        rechargeUserBeans.add(new RechargeUserBean().setName("王先生").setImg(R.mipmap.img_recharge_user_head_2));
        rechargeUserBeans.add(new RechargeUserBean().setName("李小姐").setImg(R.mipmap.img_recharge_user_head_3));
    }

    private void initVideo(VideoView videoView) {
    }
}
