/*
 * Shows a waiting screen while a painting task runs, and polls its status until it finishes.
 * initView schedules message 1 on MyHandler after the bean's refresh_time in seconds, the handler
 * asks PaintingWaitPresenter to refresh the task, and getSuccess either schedules the next poll
 * or, at status 2, opens PaintResultActivity and finishes. A looping video and a looping asset
 * animation play meanwhile. Non-paying users see a VIP prompt whose button opens the recharge
 * screen. onDestroy removes pending messages so no poll fires after the screen is gone.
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
import android.view.View;
import android.widget.Toast;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.databinding.ActivityPaintingWaitBinding;
import com.gartavik.dalle.iview.PaintingWaitIView;
import com.gartavik.dalle.presenter.PaintingWaitPresenter;
import com.gartavik.dalle.util.EventRsp;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class PaintingWaitActivity extends AppUIActivity<ActivityPaintingWaitBinding, PaintingWaitIView, PaintingWaitPresenter> implements PaintingWaitIView {

    /**
     * Shared by initView, getSuccess and onDestroy; each scheduled poll is one delayed message
     * with what 1.
     */
    private MyHandler handler;
    private GeneratePaintingBean generatePaintingBean;
    private String eventFrom;

    public static void gotoPaintingWaitActivity(Context context, GeneratePaintingBean generatePaintingBean, String eventFrom) {
        Intent intent = new Intent(context, PaintingWaitActivity.class);
        intent.putExtra("GeneratePaintingBean", generatePaintingBean);
        intent.putExtra("eventFrom", eventFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        generatePaintingBean = (GeneratePaintingBean) getIntent().getSerializableExtra("GeneratePaintingBean");
        handler = new MyHandler(PaintingWaitActivity.this);
        // refresh_time is in seconds, so a value of 5 schedules the first poll after 5000 ms.
        handler.sendEmptyMessageDelayed(1, generatePaintingBean.getRefresh_time() * 1000);
        if(SaveDataManager.getInstance().isPay()){
            viewBinding.groupVip.setVisibility(View.GONE);
        }else{
            viewBinding.groupVip.setVisibility(View.VISIBLE);
            viewBinding.tv1.setText(SaveDataManager.getInstance().getInitBean().getVip_txt());
        }
        loadAnim();
        initVideo();
        addListener();
    }

    @Override
    protected void initData() {
        // Posts NEW_TASK_REFRESH on the default EventBus, then logs the page view with the source
        // tag from the intent.
        EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.NEW_TASK_REFRESH));
        eventFrom = getIntent().getStringExtra("eventFrom");
        EventRsp.GeneratingPageViewed(eventFrom);
    }

    @Override
    protected BasePresenter<PaintingWaitIView> createPresenter() {
        return new PaintingWaitPresenter();
    }

    /**
     * Static, holding only a weak reference, so a pending delayed message does not keep a
     * destroyed activity reachable; a cleared reference turns the message into a no-op.
     */
    static class MyHandler extends Handler {
        WeakReference<PaintingWaitActivity> mPaintingWaitActivity;

        MyHandler(PaintingWaitActivity mActivity) {
            mPaintingWaitActivity = new WeakReference<PaintingWaitActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            PaintingWaitActivity activity = mPaintingWaitActivity.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // Reads generatePaintingBean when the message fires, so it uses the bean most
                    // recently stored by getSuccess.
                    activity.presenter.refresh(activity.generatePaintingBean.getTask_id());
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Removing pending polls keeps a late message from calling the presenter after the screen
        // closes; the video and animation are released next.
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }

        viewBinding.videoView.suspend();

        viewBinding.aniView.stopPlay();
        viewBinding.aniView.clearAnimation();
    }

    @Override
    public void getSuccess(GeneratePaintingBean generatePaintingBean) {
        this.generatePaintingBean = generatePaintingBean;
        // Any status other than 2 reschedules using the refresh_time from the latest response;
        // status 2 passes the bean and source tag to the result screen and closes this one.
        if (generatePaintingBean.getStatus() != 2) {
            handler.sendEmptyMessageDelayed(1, generatePaintingBean.getRefresh_time() * 1000);
        } else {
            PaintResultActivity.gotoPaintResultActivity(getActivity(), generatePaintingBean, eventFrom);
            finish();
        }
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
    public boolean statusBarDarkFont() {
        return false;
    }

    private void addListener() {
        viewBinding.viewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(),3,"NONE");
            }
        });
    }

    private void initVideo() {
        // Plays a raw resource of this package, addressed by its numeric id.
        Uri uri = Uri.parse("android.resource://com.gartavik.dalle/2131689478");
        viewBinding.videoView.setVideoURI(uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, AUDIOFOCUS_NONE lets the video play without requesting audio
            // focus, so other audio keeps playing.
            viewBinding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarting on completion makes the video loop; onResume also restarts it after onPause.
        viewBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                viewBinding.videoView.start();
            }
        });
    }

    private void loadAnim() {
        viewBinding.aniView.setLoop(1000); //循环播放1000次
        viewBinding.aniView.setScaleType(ScaleType.CENTER_CROP);
        viewBinding.aniView.setAnimListener(new IAnimListener() {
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

            // Returning true accepts the animation config as provided.
            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return true;
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // Only failures are reported, as a short toast with the error message.
                Toast.makeText(PaintingWaitActivity.this, "error：" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
        viewBinding.aniView.startPlay(getActivity().getAssets(), "waiting1.mp4");
    }
}
