/*
 * Hosts two bottom-tab pages, MainRecommendFragment and NewMyFragment. Both are added once to
 * fragmentContainer and then switched by hiding one and showing the other, so each keeps its
 * state. ivMain and ivMy swap between checked and unchecked icons to match the visible tab,
 * whether it was chosen by a tap or by the "current" extra of a new intent. initData asks the
 * presenter for the system index, and systemIndexSuccess routes the user to RechargeV3Activity or
 * to a LoginActivity that cannot be dismissed. EventBus messages show or hide the bottom bar
 * layer.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.databinding.ActivityMainBinding;
import com.gartavik.dalle.fragment.MainRecommendFragment;
import com.gartavik.dalle.fragment.NewMyFragment;
import com.gartavik.dalle.iview.MainIView;
import com.gartavik.dalle.presenter.MainPresenter;
import com.gartavik.dalle.util.EventRsp;
import com.gartavik.dalle.util.OnClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppUIActivity<ActivityMainBinding, MainIView, MainPresenter> implements MainIView {
    private int current;

    /**
     * Only onNewIntent reads "current": 0 selects the home tab and any other value selects the my
     * tab.
     */
    public static void gotoMain(Context context,int current) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("current",current);
        context.startActivity(intent);
    }

    /**
     * Default instances; initView swaps in any copies the fragment manager restored, so duplicates
     * are not added.
     */
    private MainRecommendFragment mainRecommendFragment = new MainRecommendFragment();

    private NewMyFragment newMyFragment = new NewMyFragment();


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Reuse fragments that the fragment manager restored after recreation.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MainRecommendFragment) {
                mainRecommendFragment = (MainRecommendFragment) f;
            } else if (f instanceof NewMyFragment) {
                newMyFragment = (NewMyFragment) f;
            }
        }
        //默认创建首页
        if (!mainRecommendFragment.isAdded()) {
            addFragment(mainRecommendFragment);
        }
        if (!newMyFragment.isAdded()) {
            addFragment(newMyFragment);
        }
        // Both fragments stay attached, and replace(true) leaves only the home one visible, so
        // creation opens on the home tab whatever the "current" extra holds.
        replace(true);
        addListener();
    }

    @Override
    protected void initData() {
        // The result comes back in systemIndexSuccess.
        presenter.systemIndex();
        // Records a "Launch" view event; replace records "home_tab" separately.
        EventRsp.HomeViewed("Launch");
    }

    @Override
    protected BasePresenter<MainIView> createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the check passes, the task moves to the background, and 300 ms later every activity
        // in ActivityStackManager is finished and the process exits; otherwise only the exit hint
        // is shown.
        if (OnClickUtils.isOnDoubleClick()) {
            //隐藏
            moveTaskToBack(false);
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityStackManager.getInstance().finishAllActivities();
                    System.exit(0);
                }
            }, 300);
            super.onBackPressed();
        } else {
            Toast.makeText(this, getResources().getString(R.string.home_exit_hint), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // For example, gotoMain(context, 1) arriving here selects the my tab; a missing extra
        // defaults to 0, the home tab.
        int intExtra = intent.getIntExtra("current", 0);
        if (intExtra == 0) {
            viewBinding.ivMain.setImageResource(R.mipmap.icon_main_checked);
            viewBinding.ivMy.setImageResource(R.mipmap.icon_my_unchecked);
            replace(true);
        } else {
            viewBinding.ivMain.setImageResource(R.mipmap.icon_main_unchecked);
            viewBinding.ivMy.setImageResource(R.mipmap.icon_my_checked);
            replace(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<Object> bean){
        int code = bean.getCode();
        switch (code){
            // Lets other screens hide the bottom tab bar (layer) and restore it; unknown codes are
            // ignored.
            case MessageConstant.SHOW_MAIN_BOTTOM_BAR:
                viewBinding.layer.setVisibility(View.VISIBLE);
                break;
            case MessageConstant.HIDE_MAIN_BOTTOM_BAR:
                viewBinding.layer.setVisibility(View.GONE);
                break;
        }
    }

    private void addListener() {
        viewBinding.viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivMain.setImageResource(R.mipmap.icon_main_checked);
                viewBinding.ivMy.setImageResource(R.mipmap.icon_my_unchecked);
                replace(true);
            }
        });

        viewBinding.viewMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivMain.setImageResource(R.mipmap.icon_main_unchecked);
                viewBinding.ivMy.setImageResource(R.mipmap.icon_my_checked);
                replace(false);
            }
        });

        viewBinding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.startActivity(getActivity(), StartPaintActivity.class);
            }
        });

    }

    private void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each fragment gets an empty Bundle before being added; commit schedules the transaction
        // rather than running it at once.
        fragment.setArguments(new Bundle());
        ft.add(viewBinding.fragmentContainer.getId(), fragment);
        ft.commit();
    }

    private void replace(boolean isHome) {
        // hide and show only toggle fragments that addFragment has already attached to the
        // container.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Showing home logs a "home_tab" event each time, including the first call from initView.
        if (isHome) {
            //首页显示
            EventRsp.HomeViewed("home_tab");
            mainRecommendFragment.setArguments(new Bundle());
            ft.hide(newMyFragment).show(mainRecommendFragment).commit();
        } else {
            //我的显示
            newMyFragment.setArguments(new Bundle());
            ft.hide(mainRecommendFragment).show(newMyFragment).commit();
        }
    }

    @Override
    public void systemIndexSuccess(SystemIndexBean bean) {
        // Payment is checked before login. An unpaid user goes to RechargeV3Activity (0,
        // "Introduction_viewed") even when logged out, and only a paid but logged-out user gets a
        // LoginActivity with mustLogged set, whose back and cancel exit the app.
        if (!bean.isPay()) {
            RechargeV3Activity.gotoRechargeV3Activity(MainActivity.this, 0, "Introduction_viewed");
        } else if (!bean.isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("mustLogged", true);
            // No "type" extra is added, so LoginActivity.gotoMain only finishes that screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }
}
