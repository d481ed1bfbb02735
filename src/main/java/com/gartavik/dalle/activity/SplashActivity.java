/*
 * Runs the launch screen. On CN builds it waits for the privacy agreement, then loads cached
 * startup config into SaveDataManager and asks SplashPresenter to initialize. init posts message 1
 * to MyHandler two seconds later, and that message calls presenter.init(null). A failure posts the
 * same message again, so initialization retries every two seconds until it succeeds and the app
 * moves to NewMainActivity. initSuccess and onResultSuccess each set a flag and call finish if the
 * other flag is already set, and back presses are ignored.
 */
package com.gartavik.dalle.activity;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.InitBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.BuildConfig;
import com.gartavik.dalle.databinding.ActivitySplashBinding;
import com.gartavik.dalle.dialog.AgreementDialog;
import com.gartavik.dalle.iview.SplashIView;
import com.gartavik.dalle.presenter.SplashPresenter;
import com.tenjin.android.TenjinSDK;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.utils.ScreenUtils;

public class SplashActivity extends AppUIActivity<ActivitySplashBinding, SplashIView, SplashPresenter> implements SplashIView {

    private boolean jump = false;
    private boolean callback = false;



    @Override
    protected void initView() {
        // The handler has to exist before init runs, since init posts to it.
        myHandler = new MyHandler(this);

        if(BuildConfig.IS_CN){
            // The stored flag remembers acceptance, so the dialog appears only until the user
            // agrees once.
            if (!SharedPreferenceUtil.getBoolean(this, "sp_is_agree_with_privacy", false)) {
                new AgreementDialog().setClickListener(new AgreementDialog.OnLoginListener() {
                    @Override
                    public void loginClick() {
                        // Acceptance is saved before init, so a relaunch skips the dialog.
                        SharedPreferenceUtil.put(SplashActivity.this,"sp_is_agree_with_privacy",true);
                        init();
                    }
                }).show(getSupportFragmentManager());
            } else {
                init();
            }
        }else{
            init();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<SplashIView> createPresenter() {
        return new SplashPresenter();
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
    protected void onResume() {
        super.onResume();
        // Tenjin is connected on every resume, with Google Play set as the store.
        initTenjin();

    }

    @Override
    public void onResultCodeError(int errCode, String msg) {

    }

    @Override
    public void onResultError(String errorMsg) {

    }

    @Override
    public void initSuccess() {
        // Finishes right after opening the main screen; jump is set so that a later
        // onResultSuccess also calls finish.
        IntentUtil.startActivity(this,NewMainActivity.class);
        finish();
        jump = true;
        if (callback) {
            finish();
        }


    }

    @Override
    public void initFail() {
        // Reposts the first attempt's message, so a failed init is retried after 2000 ms.
        myHandler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void onBackPressed() {

    }


    @Override
    public void onResultSuccess(Object data) {
        callback = true;
        if (jump) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending retries are removed so presenter.init is not called after the activity is
        // destroyed.
        if(myHandler != null){
            myHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    class MyHandler extends Handler {

        WeakReference<SplashActivity> mSplashActivity;

        private MyHandler(SplashActivity splashActivity) {
            this.mSplashActivity = new WeakReference<>(splashActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, and it starts or retries initialization.
            switch (msg.what){
                case 1:
                    presenter.init(null);
                    break;
            }
        }
    }
    private MyHandler myHandler;


    private void init() {
        // Cached init JSON; an empty value means no config has been saved yet.
        String initJson = SharedPreferenceUtil.getString(getActivity(), "sp_init_bean", "sp_init_bean", "");
        int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        // The screen width is stored here because search list cells later size themselves from it.
        SaveDataManager.getInstance().setScreenWidth(screenSize[0]);
        SaveDataManager.getInstance().setScreenHeight(screenSize[1]);
        InitBean initBean;
        if (BaseUtil.isNullOrEmpty(initJson)) {
            // Without cached JSON, a default InitBean supplies the privacy, terms and QR URLs.
            initBean = new InitBean()
                    .setPrivacy_protocol("https://files.app.example/system/privacy-en.html")
                    .setUser_protocol("https://files.app.example/system/terms-of-service-en.html")
                    .setQr_url("https://app.example/qr.png");
        } else {
            initBean = new Gson().fromJson(initJson, InitBean.class);
        }
        // The bean is stored before AppApplication.init runs.
        SaveDataManager.getInstance().setInitBean(initBean);
        AppApplication.init();
        myHandler.sendEmptyMessageDelayed(1, 2000);
        //获取用户信息
        if (!BaseUtil.isNullOrEmpty(SharedPreferenceUtil.getString(AppApplication.mInstance, "sp_token", ""))) {
            presenter.getUserInfo();
        }
    }

    private void initTenjin(){
        //初始化
        TenjinSDK instance = TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY");
        instance.setAppStore(TenjinSDK.AppStoreType.googleplay);
        instance.connect();
    }


}
