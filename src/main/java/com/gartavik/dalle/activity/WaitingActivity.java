/*
 * Shows looping waiting animations while an image-generation task runs, and polls the task until
 * it finishes. initData reads the task from the intent. With no alert it schedules the first poll
 * through MyHandler; with an alert it shows a VIP dialog instead and does not poll. Each
 * getSuccess either schedules the next poll after the returned interval or opens the result screen
 * and finishes.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.ImgResultBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.callback.PayCallBack;
import com.gartavik.dalle.databinding.ActivityWaitingBinding;
import com.gartavik.dalle.dialog.BecomeVIPDialog;
import com.gartavik.dalle.dialog.TryOverDialog;
import com.gartavik.dalle.iview.WaitingIView;
import com.gartavik.dalle.presenter.WaitingPresenter;
import com.gartavik.dalle.util.EventRsp;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class WaitingActivity extends AppUIActivity<ActivityWaitingBinding, WaitingIView, WaitingPresenter> implements WaitingIView, PayCallBack, CloseListener {

    private MyHandler handler;
    private ModelTaskBaseBean bean;
    private String type;
    private BecomeVIPDialog becomeVIPDialog;
    private String eventFrom;


    @Override
    protected void initView() {
        loadAnim();
        initVideo();
    }

    /**
     * The extra keys must match those read in initData. The bean is read back with
     * getSerializableExtra. NEW_TASK lets a non-activity context start this screen.
     */
    public static void gotoWaitingActivity(Context context, ModelTaskBaseBean bean, String type, String eventFrom) {
        Intent i = new Intent(context, WaitingActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("ModelTaskBaseBean", bean);
        i.putExtra("type", type);
        i.putExtra("eventFrom", eventFrom);
        context.startActivity(i);
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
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
    protected void initData() {
        bean = (ModelTaskBaseBean) getIntent().getSerializableExtra("ModelTaskBaseBean");
        type = getIntent().getStringExtra("type");

        eventFrom = getIntent().getStringExtra("eventFrom");
        // The handler must exist before the first poll is queued. It holds the activity weakly, so
        // a pending delayed message does not keep a finished screen alive.
        handler = new MyHandler(WaitingActivity.this);
        if (bean.getAlert() == null) {
            // The refresh time is in seconds, so a value of 5 delays the first what=1 message by
            // 5000 ms.
            handler.sendEmptyMessageDelayed(1, bean.getInfo().getRefreshTime() * 1000);
        } else if (bean.getAlert().isModelVipAlert()) {
            // Closing this dialog calls close(), which finishes the screen. Neither alert branch
            // starts polling.
            becomeVIPDialog = new BecomeVIPDialog(false, bean.getAlert().getModelNum(), this);
            //升级VIP
            becomeVIPDialog.setCloseListener(this);
            becomeVIPDialog.show(getSupportFragmentManager());
            EventRsp.YearlyVipWindowViewed("Image2image_button");
        }else if (bean.getAlert().isFreeNumAlert()) {
            becomeVIPDialog = new BecomeVIPDialog(true, bean.getAlert().getModelNum(), this);
            //没次数了
            becomeVIPDialog.setCloseListener(this);
            becomeVIPDialog.show(getSupportFragmentManager());
            // Sets a second close listener after the first, one that shows TryOverDialog instead
            // of finishing.
            becomeVIPDialog.setCloseListener(new CloseListener() {
                @Override
                public void close() {
                    new TryOverDialog().show(getSupportFragmentManager());
                }
            });
            EventRsp.YearlyVipWindowViewed("Image2image_button");
        }

        // Posted on every path, alert or not, so subscribers can reload their task lists.
        EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.NEW_TASK_REFRESH));
    }

    private void initVideo() {
        //本地视频
        Uri uri = Uri.parse("android.resource://com.gartavik.dalle/2131689478");
        viewBinding.videoView.setVideoURI(uri);

        //关闭音频焦点监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // AUDIOFOCUS_NONE needs API 26. It keeps the looping video from taking audio focus
            // away from other apps.
            viewBinding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        //播放完成回调
        viewBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the video loop indefinitely.
                viewBinding.videoView.start();
            }
        });
    }

    private void loadAnim() {
        // The animation repeats up to 1000 times. onFailed restarts the same asset, so a failed
        // play is retried at once.
        viewBinding.aniView.setLoop(1000);
        viewBinding.aniView.setScaleType(ScaleType.CENTER_CROP);
        viewBinding.aniView.setAnimListener(new IAnimListener() {
            @Override
            public void onFailed(int errorType, String errorMsg) {
                viewBinding.aniView.startPlay(getActivity().getAssets(), "waiting1.mp4");
            }

            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return true;
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoDestroy() {
            }
        });
        viewBinding.aniView.startPlay(getActivity().getAssets(), "waiting1.mp4");
    }


    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.videoView.pause();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This also starts the first playback, because initView only sets the URI.
        viewBinding.videoView.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players are released on destroy. Any poll still queued meets a cleared weak
        // reference, or a finished activity.
        viewBinding.videoView.suspend();
        viewBinding.aniView.stopPlay();
        viewBinding.aniView.clearAnimation();
    }


    @Override
    protected BasePresenter<WaitingIView> createPresenter() {
        return new WaitingPresenter();
    }

    @Override
    public void getSuccess(GeneratePaintingBean bean1) {
        //任务未完成，按返回的间隔时间再次查询
        if (bean1.getStatus() != 2) {
            handler.sendEmptyMessageDelayed(1, bean1.getRefresh_time() * 1000);
        } else {
            //跳转到生图结果界面
            ImgResultBean imgResultBean = new ImgResultBean();
            imgResultBean.setImgUrl(bean1.getUrl());
            imgResultBean.setDownUrl(bean1.getDown_url());
            imgResultBean.setType(type);
            imgResultBean.setPrompt(bean1.getPrompt());
            // isHigh comes from the task the screen was opened with, not from the poll response.
            imgResultBean.setIsHigh(bean.getIsHigh());
            imgResultBean.setPay(bean1.isPay());
            if (!TextUtils.isEmpty(bean1.getDownVideoUrl())) {
                imgResultBean.setDownVideoUrl(bean1.getDownVideoUrl());
            }
            imgResultBean.setOverTimesAlert(bean1.isOverTimesAlert());
            ImgResultActivity.gotoImgResultActivity(getActivity(), imgResultBean, eventFrom);
            // Finishing means Back from the result screen does not return to this waiting screen.
            finish();
        }

    }

    /**
     * Turns a what=1 message into a presenter refresh for the current task id. It does nothing
     * once the activity has been collected.
     */
    static class MyHandler extends Handler {
        WeakReference<WaitingActivity> waitingActivity;

        MyHandler(WaitingActivity waitingActivity) {
            this.waitingActivity = new WeakReference<>(waitingActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            WaitingActivity activity = waitingActivity.get();
            switch (msg.what) {
                case 1:
                    if (waitingActivity.get() != null)
                        waitingActivity.get().presenter.refresh(waitingActivity.get().bean.getInfo().getTaskId());
                    break;


            }
        }
    }

    @Override
    public void pay() {
        // Opens recharge and closes both the dialog and this screen, so no polling continues.
        RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "Image2image_button");
        becomeVIPDialog.dismiss();
        EventRsp.NowPayButtonClicked("Image2image_button");
        finish();
    }

    @Override
    public void close() {
        finish();
    }
}
