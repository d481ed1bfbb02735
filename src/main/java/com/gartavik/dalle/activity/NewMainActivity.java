/*
 * Hosts the home screen. Two fragments share one container and are switched by hide/show, and the
 * toolbar icons open other screens. On start, the presenter's system check picks one route: an
 * update dialog, a returning-member discount offer, the recharge screen or the login screen. On
 * the discount path, getRules builds limitedTimeSaleDialog and starts a one-second countdown on
 * MyHandler. Each tick lowers the static TIME and redraws the dialog and the floating badge, and
 * the badge's shake animation reposts itself on the same handler. Badge clicks and rechargeSuccess
 * use limitedTimeSaleDialog, so they rely on getRules having run first.
 */
package com.gartavik.dalle.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.callback.LimitedListener;
import com.gartavik.dalle.databinding.ActivityNewMainBinding;
import com.gartavik.dalle.dialog.LimitedTimeSaleDialog;
import com.gartavik.dalle.dialog.UpdateShowDialog;
import com.gartavik.dalle.fragment.Img2ImgFragment;
import com.gartavik.dalle.fragment.NewMainRecommendFragment;
import com.gartavik.dalle.iview.NewMainIView;
import com.gartavik.dalle.manager.EventManager;
import com.gartavik.dalle.presenter.NewMainPresenter;
import com.gartavik.dalle.util.EventRsp;
import com.gartavik.dalle.util.OnClickUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Acts as the presenter's view and as both dialog listeners, so results of the system check, the
 * rule fetch and a purchase, plus dialog actions, all come back to this activity.
 */
public class NewMainActivity extends AppUIActivity<ActivityNewMainBinding, NewMainIView, NewMainPresenter> implements NewMainIView, View.OnClickListener, CloseListener, LimitedListener {
    /**
     * Message codes on the one handler: HANDLER_WHAT is the countdown tick and ANIMATION_WHAT the
     * next shake. They must differ because each is removed separately when the badge is closed.
     */
    private static final int HANDLER_WHAT = 1020;
    private static final int DELAY_TIME = 1000;//每秒发送数据
    private static final int ANIMATION_DELAY_TIME = 2000;//2秒间隔
    private static final int ANIMATION_WHAT = 1021;//抖动动画

    /**
     * Bound to the main looper, so handleMessage may touch views directly.
     */
    private MyHandler handler;//倒计时
    private NewMainRecommendFragment newMainRecommendFragment;
    private Img2ImgFragment img2ImgFragment;
    /**
     * Null until getRules runs. The badge click, every countdown tick, cancelDiscord and
     * rechargeSuccess all dereference it.
     */
    private LimitedTimeSaleDialog limitedTimeSaleDialog;
    //倒计时秒数
    private static int TIME = 1800;//30分钟
    //动画
    private AnimatorSet animSet;

    @Override
    protected void initData() {
        // Created before the system check is requested, because that request can lead to getRules,
        // which posts the first countdown tick.
        handler = new MyHandler(this);
        //注册点击事件
        addListener();
        //版本检测
        presenter.systemIndex();
    }

    private void addListener() {
        viewBinding.ivPen.setOnClickListener(this);
        viewBinding.ivPicture.setOnClickListener(this);
        viewBinding.ivAvatar.setOnClickListener(this);
        viewBinding.ivVip.setOnClickListener(this);
        viewBinding.ivStartPaint.setOnClickListener(this);
        viewBinding.clDiscord.setOnClickListener(this);
        viewBinding.ivDiscordClose.setOnClickListener(this);
    }

    @Override
    protected BasePresenter<NewMainIView> createPresenter() {
        return new NewMainPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected void initView() {
        newMainRecommendFragment = new NewMainRecommendFragment();
        img2ImgFragment = new Img2ImgFragment();
        // After recreation the fragment manager brings back the earlier fragments, so the fresh
        // instances are replaced by the restored ones. hide/show must act on the fragments that
        // are actually attached.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMainRecommendFragment) {
                newMainRecommendFragment = (NewMainRecommendFragment) fragment;
            } else if (fragment instanceof Img2ImgFragment) {
                img2ImgFragment = (Img2ImgFragment) fragment;
            }
        }
        // Fragments are added only on a first start, and the text-to-image fragment is shown with
        // the launch event. The three commits are queued in order, so both adds happen before the
        // hide/show.
        if (getSupportFragmentManager().getFragments().size() == 0) {
            addFragment(newMainRecommendFragment);
            addFragment(img2ImgFragment);
            replace(true, true);
        }
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending message, which stops both the countdown and the
        // repeating shake once the views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each fragment gets its own add transaction and an empty argument bundle. Both go into the
     * same container, and only replace controls which one is visible afterwards.
     */
    private void addFragment(Fragment showFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        showFragment.setArguments(bundle);
        fragmentTransaction.add(viewBinding.container.getId(), showFragment);
        fragmentTransaction.commit();
    }

    /**
     * Shows one fragment and hides the other in a single transaction, swaps the header icon and
     * logs a view event. For the text-to-image side, isLaunch only chooses the label: "Launch" at
     * start, "Text2Image_tab" after a tab click. The shown fragment's arguments are reset to an
     * empty bundle each time.
     */
    private void replace(boolean isPic, boolean isLaunch) {
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
        if (isPic) {
            if (isLaunch) {
                EventRsp.Text2ImageViewed("Launch");
            } else {
                EventRsp.Text2ImageViewed("Text2Image_tab");
            }
            Bundle b1 = new Bundle();
            newMainRecommendFragment.setArguments(b1);
            transaction2.hide(img2ImgFragment).show(newMainRecommendFragment).commit();
            viewBinding.ivIcon.setImageResource(R.drawable.txt_2_img);
        } else {
            Bundle b2 = new Bundle();
            img2ImgFragment.setArguments(b2);
            transaction2.hide(newMainRecommendFragment).show(img2ImgFragment).commit();
            viewBinding.ivIcon.setImageResource(R.drawable.img_2_img);
            EventRsp.Image2ImageViewed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tab button calls replace and then swaps both tab icons, so only the selected
            // tab shows its active drawable.
            case R.id.iv_pen:
                replace(true, false);
                viewBinding.ivPen.setImageResource(R.drawable.icon_pen);
                viewBinding.ivPicture.setImageResource(R.drawable.icon_picture_not);
                break;
            case R.id.iv_picture:
                replace(false, false);
                viewBinding.ivPen.setImageResource(R.drawable.icon_pen_not);
                viewBinding.ivPicture.setImageResource(R.drawable.icon_picture);
                break;
            case R.id.iv_avatar:
                startActivity(new Intent(this, MyActivity.class));
                break;
            case R.id.iv_vip:
                //进入主页点击vip事件
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "Home_top_button");
                break;
            case R.id.iv_start_paint:
                startActivity(new Intent(this, StylePaintActivity.class));
                break;
            // Reopens the offer dialog and hides the badge. The countdown is not stopped, so the
            // dialog and badge carry on from the same remaining time.
            case R.id.cl_discord:
                //显示优惠
                limitedTimeSaleDialog.show(getSupportFragmentManager());
                setDiscordView();
                break;
            case R.id.iv_discord_close:
                //关闭优惠
                setDiscordView();
                //关闭倒计时
                handler.removeMessages(HANDLER_WHAT);
                handler.removeMessages(ANIMATION_WHAT);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The app exits only when OnClickUtils.isOnDoubleClick returns true; otherwise the hint
        // toast is shown and the activity stays. On exit the task goes to the background first,
        // and the activity stack and the process are ended 300 ms later.
        if (OnClickUtils.isOnDoubleClick()) {
            //退到后台
            moveTaskToBack(false);
            //延迟300毫秒退出程序
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //结束所有Activity
                    ActivityStackManager.getInstance().finishAllActivities();
                    //退出进程
                    System.exit(0);
                }
            }, 300);
            super.onBackPressed();
        } else {
            Toast.makeText(this, getResources().getString(R.string.home_exit_hint), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void systemIndexSuccess(SystemIndexBean bean) {
        // Branches are checked in priority order and only one runs: a pending update comes first,
        // then the returning-member discount (answered through getRules), then an unpaid user is
        // sent to recharge, and last a paid but logged-out user is sent to login.
        if (bean.isUpdate()) {
            UpdateShowDialog updateShowDialog = new UpdateShowDialog(new UpdateShowDialog.CancelClickListener() {
                @Override
                public void cancelClick() {
                    // Cancelling a forced update finishes this activity; for an optional update
                    // nothing further happens here.
                    if (bean.isForceUpdate()) {
                        finish();
                    }
                }
            });
            updateShowDialog.show(getSupportFragmentManager());
        } else {
            if (bean.isOldVip()) {
                //获取老用户优惠
                presenter.getRuleDiscountList();
            } else {
                if (!bean.isPay()) {
                    //去付款
                    RechargeV3Activity.gotoRechargeV3Activity(this, 0, "Introduction_viewed");
                } else {
                    if (!bean.isLogin()) {
                        //登陆
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // The same login intent, with mustLogged set to true and a new-task flag,
                        // is also built in rechargeSuccess.
                        intent.putExtra("mustLogged", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * 获取老用户优惠成功
     *
     * @param rules
     */
    @Override
    public void getRules(List<PayRuleBean> rules) {
        // The activity is passed as both listeners, so the dialog can call back into close() and
        // dialogConfirm().
        limitedTimeSaleDialog = new LimitedTimeSaleDialog(rules, this, this);
        limitedTimeSaleDialog.show(getSupportFragmentManager());
        //开启倒计时
        handler.sendEmptyMessageDelayed(HANDLER_WHAT, DELAY_TIME);

        // Only the first rule fills the badge. An empty name or description leaves the text
        // already in the layout.
        if (rules.size() > 0) {
            PayRuleBean payRuleBean = rules.get(0);
            if (!TextUtils.isEmpty(payRuleBean.getName())) {
                viewBinding.tvDiscordName.setText(payRuleBean.getName());
            }
            if (!TextUtils.isEmpty(payRuleBean.getMember_desc())) {
                viewBinding.tvDiscordCut.setText(payRuleBean.getMember_desc());
            }
        }
    }

    /**
     * Hides the badge and its close icon together. With the badge hidden, the shake's end listener
     * stops reposting.
     */
    private void setDiscordView() {
        viewBinding.clDiscord.setVisibility(View.GONE);
        viewBinding.ivDiscordClose.setVisibility(View.GONE);
    }

    /**
     * 购买成功后回调
     */
    @Override
    public void rechargeSuccess() {
        // Login is checked from saved data, not from the system-check bean, because the purchase
        // may come after that check.
        if (!SaveDataManager.getInstance().isLogin()) {
            //登陆
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("mustLogged", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        //关闭优惠
        if (limitedTimeSaleDialog.getDialog().isShowing()) {
            limitedTimeSaleDialog.dismiss();
        }
        // The reported amount is pay_price divided by 1,000,000, so "4990000" is sent as 4.99
        // together with the rule's currency code. No event is sent when getPayRuleBean returns
        // null.
        PayRuleBean payRuleBean = limitedTimeSaleDialog.getPayRuleBean();
        if (null != payRuleBean) {
            EventManager.payEvent(Double.parseDouble(payRuleBean.getPay_price()) / 1000000, payRuleBean.getCurrencyCode());
        }
        setDiscordView();
    }

    /**
     * Holds the activity weakly so queued delayed messages do not keep it in memory. Messages are
     * dropped once the reference is cleared.
     */
    static class MyHandler extends Handler {

        WeakReference<NewMainActivity> newMainActivityWeakReference;

        MyHandler(NewMainActivity newMainActivity) {
            super(Looper.getMainLooper());
            newMainActivityWeakReference = new WeakReference<>(newMainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (newMainActivityWeakReference.get() == null) {
                return;
            }
            if (msg.what == HANDLER_WHAT) {
                // TIME is static, so the count is shared by every instance and continues if the
                // activity is recreated in the same process. Each tick lowers it by one, pushes it
                // to the dialog and the badge, and schedules the next tick until it reaches 0,
                // where the offer is closed. From 1800 this takes about 30 minutes.
                newMainActivityWeakReference.get().TIME--;
                newMainActivityWeakReference.get().limitedTimeSaleDialog.setTime(TIME);
                newMainActivityWeakReference.get().setClTime();
                if (newMainActivityWeakReference.get().TIME > 0) {
                    newMainActivityWeakReference.get().handler.sendEmptyMessageDelayed(HANDLER_WHAT, DELAY_TIME);//1秒继续倒计时
                } else {
                    //关闭优惠
                    newMainActivityWeakReference.get().cancelDiscord();
                }
            } else if (msg.what == ANIMATION_WHAT) {
                //开启动画
                newMainActivityWeakReference.get().getDiscordAnimation();
            }
        }
    }

    @Override
    public void close() {
        // Runs when the dialog uses its close callback: the badge reappears and starts shaking.
        // Its small close icon stays hidden until the first shake ends.
        viewBinding.clDiscord.setVisibility(View.VISIBLE);//显示小图标
        getDiscordAnimation();
    }

    /**
     * 设置取消优惠图标倒计时
     */
    private void setClTime() {
        // Formats TIME as 00:MM:SS with two digits per field. For example, 1799 gives m=29 and
        // s=59, shown as "00:29:59", and 65 gives "00:01:05". The hour field is fixed at 00, which
        // holds while TIME starts at 1800.
        int m = TIME / 60;
        int s = TIME % 60;
        viewBinding.tvDiscordTime.setText(new StringBuffer("00:").append(String.valueOf((m / 10))).append(String.valueOf((m % 10))).append(":").append((s / 10)).append((s % 10)));
    }

    /**
     * 倒计时完成
     */
    private void cancelDiscord() {
        // Reached when the countdown hits 0: the dialog is dismissed if still showing and the
        // badge is hidden, which also ends the shake cycle.
        if (limitedTimeSaleDialog.getDialog().isShowing()) {
            limitedTimeSaleDialog.dismiss();
        }
        setDiscordView();
    }

    /**
     * 抖动图标动画
     */
    private void getDiscordAnimation() {
        // The set is built once on first use; later calls only restart it.
        if (null == animSet) {
            // Nine 70 ms swings alternate between -10 and 10 degrees of rotation, about 630 ms in
            // total.
            ObjectAnimator animPositive = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{-10, 10});
            ObjectAnimator animNagetive = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{10, -10});
            ObjectAnimator animPositive2 = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{-10, 10});
            ObjectAnimator animNagetive2 = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{10, -10});
            ObjectAnimator animPositive3 = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{-10, 10});
            ObjectAnimator animNagetive3 = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{10, -10});
            ObjectAnimator animPositive4 = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{-10, 10});
            ObjectAnimator animNagetive4 = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{10, -10});
            ObjectAnimator animPositive5 = ObjectAnimator.ofFloat(viewBinding.clDiscord, "rotation", new float[]{-10, 10});

            // Each pair animates scaleX and scaleY together, so the badge grows evenly to 1.2 over
            // 300 ms and shrinks back to 1.0 over the next 300 ms.
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(viewBinding.clDiscord, "scaleY", new float[]{1.0f, 1.2f});
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(viewBinding.clDiscord, "scaleX", new float[]{1.0f, 1.2f});
            ObjectAnimator animScaleXCopy = ObjectAnimator.ofFloat(viewBinding.clDiscord, "scaleY", new float[]{1.2f, 1.0f});
            ObjectAnimator animScaleYCopy = ObjectAnimator.ofFloat(viewBinding.clDiscord, "scaleX", new float[]{1.2f, 1.0f});

            animPositive.setDuration(70);
            animNagetive.setDuration(70);
            animPositive2.setDuration(70);
            animNagetive2.setDuration(70);
            animPositive3.setDuration(70);
            animNagetive3.setDuration(70);
            animPositive4.setDuration(70);
            animNagetive4.setDuration(70);
            animPositive5.setDuration(70);

            animScaleX.setDuration(300);
            animScaleY.setDuration(300);
            animScaleXCopy.setDuration(300);
            animScaleYCopy.setDuration(300);

            animSet = new AnimatorSet();
            AnimatorSet scaleAnimatorSet = new AnimatorSet();
            AnimatorSet scaleAnimatorSetCopy = new AnimatorSet();
            scaleAnimatorSet.playTogether(animScaleX, animScaleY);
            scaleAnimatorSetCopy.playTogether(animScaleXCopy, animScaleYCopy);
            AnimatorSet scaleAnimatorSetTwice = new AnimatorSet();
            // The shrink pair is ordered after the grow pair, giving one 600 ms pulse.
            scaleAnimatorSetTwice.play(scaleAnimatorSetCopy).after(scaleAnimatorSet);

            animSet.playSequentially(animPositive, animNagetive, animPositive2, animNagetive2, animPositive3, animNagetive3, animPositive4, animNagetive4, animPositive5);
            // The pulse is added with no dependency, so it starts with the first swing and runs
            // beside the rotation chain. One shake therefore lasts about 630 ms.
            animSet.playTogether(scaleAnimatorSetTwice);
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    // Reposting after every end makes the shake repeat, with a 2 s pause between
                    // runs, until the messages are removed or the badge is hidden.
                    if (viewBinding.clDiscord.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    handler.sendEmptyMessageDelayed(ANIMATION_WHAT, ANIMATION_DELAY_TIME);
                    //抖动结束后显示小的关闭icon
                    if (viewBinding.ivDiscordClose.getVisibility() == View.GONE) {
                        viewBinding.ivDiscordClose.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        animSet.start();
    }

    @Override
    public void dialogConfirm(PayRuleBean bean) {
        // Confirming an offer in the dialog asks the presenter to create an order for the chosen
        // rule, with the fixed argument "3".
        presenter.createOrder(bean, "3");
    }
}
