/*
 * Shared base for this app's screens that adds title-bar handling, click routing, activity
 * launching and a loading dialog on top of BaseUIActivity. In onCreate it finds the view named by
 * getTitleBarId, registers itself as that view's listener, styles it to match statusBarDarkFont,
 * then runs the initListener hook. Subclasses route taps through setClicks to their onClick
 * override and wrap work in showLoading and dismissLoading. If the application has not been
 * initialised, any screen other than SplashActivity finishes all activities and restarts the
 * launcher activity.
 */
package com.gartavik.dalle.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.dialog.LoadingDialog;

import java.util.List;

public abstract class AppUIActivity<VB extends ViewBinding, V extends BaseIView, P extends BasePresenter<V>> extends BaseUIActivity<VB, V, P> implements OnTitleBarListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Each block repeats the lookup and type check, so an id of 0 or a view that is not a
        // TitleBar skips all title styling and back handling.
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar)
            ((TitleBar) findViewById(getTitleBarId())).setOnTitleBarListener(this);
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar) {
            ((TitleBar) findViewById(getTitleBarId())).setBackgroundResource(R.color.transparent);
            ((TitleBar) findViewById(getTitleBarId())).setLineVisible(false);
        }


        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar) {
            ((TitleBar) findViewById(getTitleBarId())).getTitleView().setTextSize(18);
            ((TitleBar) findViewById(getTitleBarId())).setChildHorizontalPadding(getResources().getDimensionPixelOffset(R.dimen.qb_px_16), 0, getResources().getDimensionPixelOffset(R.dimen.qb_px_16));
            ((TitleBar) findViewById(getTitleBarId())).getTitleView().setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            // When statusBarDarkFont is false the white back icon and white title are used,
            // otherwise the black ones; the icon is qb_px_24 square either way.
            if (!statusBarDarkFont()) {
                ((TitleBar) findViewById(getTitleBarId())).setLeftIcon(R.mipmap.icon_back_white);
                ((TitleBar) findViewById(getTitleBarId())).setLeftIconSize(getResources().getDimensionPixelOffset(R.dimen.qb_px_24), getResources().getDimensionPixelOffset(R.dimen.qb_px_24));
                ((TitleBar) findViewById(getTitleBarId())).getTitleView().setTextColor(getResources().getColor(R.color.white));
            } else {
                ((TitleBar) findViewById(getTitleBarId())).setLeftIcon(R.drawable.icon_back_black);
                ((TitleBar) findViewById(getTitleBarId())).setLeftIconSize(getResources().getDimensionPixelOffset(R.dimen.qb_px_24), getResources().getDimensionPixelOffset(R.dimen.qb_px_24));
                ((TitleBar) findViewById(getTitleBarId())).getTitleView().setTextColor(getResources().getColor(R.color.black));
            }
        }
        // Hook for subclasses, called only after the title bar has been set up.
        initListener();

        // Restart from the launcher when the app was not initialized
        if (!AppApplication.hasInit && !(AppUIActivity.this instanceof SplashActivity)) {
            // Every tracked activity is finished first, then the package's launcher intent is
            // started with CLEAR_TASK so it becomes the root of a fresh task.
            ActivityStackManager.getInstance().finishAllActivities();
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.gartavik.dalle");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Default no-op target for views registered through setClicks; subclasses override it.
     */
    protected void onClick(View v) {
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource and goes through the CharSequence overload so the title bar is
        // updated as well.
        setTitle(getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        final TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }


    /**
     * Returns null when the id is not positive or the view with that id is not a TitleBar, so
     * callers must check for null.
     */
    protected TitleBar getTitleBar() {
        if (getTitleBarId() > 0 && findViewById(getTitleBarId()) instanceof TitleBar)
            return ((TitleBar) findViewById(getTitleBarId()));

        return null;
    }


    /**
     * {@link OnTitleBarListener}
     */

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The left item holds the back icon, so tapping it closes this screen.
        finish();
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {

    }

    @Override
    public void onRightClick(TitleBar titleBar) {

    }

    /**
     * One shared listener forwarding to onClick(View), so every view passed to setClicks reaches
     * the same override.
     */
    private final View.OnClickListener clickListener = this::onClick;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void initListener() {
    }

    /**
     * A null array is ignored, but a null element inside it would fail on setOnClickListener.
     */
    protected void setClicks(final View... views) {
        if (views != null) {
            for (View v : views) {
                v.setOnClickListener(clickListener);
            }
        }
    }

    protected void setClicks(final List<View> views) {
        if (views != null) {
            for (View v : views) {
                v.setOnClickListener(clickListener);
            }
        }
    }


    /**
     * Extras are copied into the intent only when a bundle is given; the single-argument form
     * passes null.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    //--------------------------------loading--------------------------------

    private LoadingDialog loadingDialog;

    /**
     * The dialog is created once and reused, and shown only when it has no dialog yet or is not
     * showing, so repeated calls do not stack it; the class's simple name is its fragment tag.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (loadingDialog.getDialog() == null || !loadingDialog.getDialog().isShowing()) {
            loadingDialog.showAllowingStateLoss(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    /**
     * Does nothing if showLoading was never called.
     */
    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

}
