/*
 * Activity base on top of BaseActivity. After the parent's onCreate, it sets up the ImmersionBar
 * status bar and fits an optional title bar. It can also apply AndroidBug5497Workaround, forces
 * portrait unless a subclass opts out, and then calls initView and initData. Subclasses change the
 * setup by overriding the boolean and id hooks.
 */
package com.gartavik.base.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.gartavik.base.util.AndroidBug5497Workaround;

public abstract class BaseUIActivity<VB extends ViewBinding, V extends BaseIView, P extends BasePresenter<V>> extends BaseActivity<VB, V, P> implements ViewTreeObserver.OnGlobalLayoutListener {
    public FrameLayout mContentView;

    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarEnabled()) {
            // statusBarConfig is built and init is applied only here; whether the status bar text
            // is dark comes from statusBarDarkFont.
            statusBarConfig().init();
        }
        if (getTitleBarId() > 0) {
            ImmersionBar.setTitleBar(this, findViewById(getTitleBarId()));
        }
        mContentView = findViewById(android.R.id.content);
        if (isAssist()) {
            AndroidBug5497Workaround.assistActivity(this);
        }
        initOrientation();
        // initView and initData run last, after the bars and the orientation are configured.
        initView();
        initData();
    }

    protected boolean isOrientation() {
        return true;
    }

    protected void initOrientation() {
        // Only an unset orientation is overridden; e.g. an activity declared landscape keeps
        // landscape even when isOrientation returns true.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            if (isOrientation()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * 是否可以实现沉浸式，默认开启
     *
     * @return
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 判断是否需要增加输入法处理
     *
     * @return
     */
    protected boolean isAssist() {
        return false;
    }

    /**
     * 状态栏字体深色模式
     *
     * @return
     */
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    public void onGlobalLayout() {
    }

    /**
     * 沉浸式配置
     *
     * @return
     */
    private ImmersionBar statusBarConfig() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(statusBarDarkFont())
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registers this activity's onGlobalLayout, which does nothing here, on the decor view's
        // layout passes; subclasses override it to react.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        // A non-zero id is handed to ImmersionBar's statusBarView; the default 0 means no such
        // view.
        if (getBarHeightIdView() != 0) {
            mImmersionBar.statusBarView(getBarHeightIdView());
        }
        return mImmersionBar;
    }

    protected int getBarHeightIdView() {
        return 0;
    }
}
