/*
 * Profile tab with a user header and a two-page pager, one page of works and one of purchased
 * prompts. The tab loads user info through MyPresenter when its data is first set up, on
 * pull-to-refresh, and each time it is shown again. Results come back through getUserBeanSuccess,
 * which fills the header. The points earned by a contribution are read from the shared
 * SaveDataManager counter, shown once, and reset to zero. Header taps open other activities, or
 * show and hide the points notice through MyActivity's static helpers.
 */
package com.gartavik.dalle.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseViewPagerAdapter;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.AboutActivity;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.MyActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.UserEditActivity;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.FragmentNewMineBinding;
import com.gartavik.dalle.iview.MyIView;
import com.gartavik.dalle.presenter.MyPresenter;
import com.gartavik.dalle.util.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * "Me" tab of the old home (MainActivity): the same header and pages as MyActivity, plus the
 * points just earned by a contribution.
 */
public class NewMyFragment extends BaseFragment<FragmentNewMineBinding, MyIView, MyPresenter> implements MyIView, View.OnClickListener {

    /**
     * Adapter kept so the refresh handler can reach the page currently on screen.
     */
    private BaseViewPagerAdapter pagerAdapter;

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        // Page order fixes tab order: works first, then purchased prompts. The indicator set up
        // below follows this same viewpager.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyWorksFragment());
        fragments.add(new MyPurchasedPromptFragment());
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager());
        viewBinding.viewpager.setAdapter(pagerAdapter);
        pagerAdapter.updateRes(fragments);
        MyActivity.initMagicIndicator(getActivity(), viewBinding.magicIndicator, viewBinding.viewpager);
        viewBinding.ivMore.setOnClickListener(this);
        viewBinding.ivHead.setOnClickListener(this);
        viewBinding.tvLogin.setOnClickListener(this);
        viewBinding.viewRecharge.setOnClickListener(this);
        viewBinding.tvRecharge.setOnClickListener(this);
        viewBinding.tvVipUnlock.setOnClickListener(this);
        viewBinding.ivHelpDot.setOnClickListener(this);
        viewBinding.viewBgPoints.setOnClickListener(this);
        // The spinner is closed at once, before any data returns. The user info and the visible
        // page then reload in the background.
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewBinding.refreshLayout.finishRefresh();
                presenter.getUserInfo();
                // Only BaseFragment pages know refreshContent, so any other page type is skipped.
                if (pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
                    ((BaseFragment<?, ?, ?>) pagerAdapter.getCurrentFragment()).refreshContent();
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getUserInfo();
        showAddPoint();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity switches tabs with hide and show, so showing the tab counts as a return.
        if (!hidden && viewBinding != null) {
            presenter.getUserInfo();
            showAddPoint();
        }
    }

    /**
     * Shows for two seconds the points a contribution just earned, as left by the home feed, then
     * forgets them.
     */
    private void showAddPoint() {
        // The counter is zeroed before it is displayed, so the same points never show twice. For
        // example, a value of 5 shows "+5" once, and the next visit finds 0 and shows nothing.
        int dot = SaveDataManager.getInstance().contributeDot;
        if (dot > 0) {
            SaveDataManager.getInstance().contributeDot = 0;
            viewBinding.tvAddPoint.setText("+" + dot);
            viewBinding.clAddPoint.setVisibility(View.VISIBLE);
            viewBinding.clAddPoint.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the binding is null when the 2000 ms delay ends, hiding is skipped.
                    if (viewBinding != null) {
                        viewBinding.clAddPoint.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }
    }

    @Override
    protected BasePresenter<MyIView> createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void getUserBeanSuccess(UserBean userBean) {
        // An empty image or nickname leaves the current header value as it is, not blanked.
        if (!BaseUtil.isNullOrEmpty(userBean.getImage())) {
            GlideUtil.getInstance().loadCircleImage(getContext(), viewBinding.ivHead, userBean.getImage());
        }
        if (!BaseUtil.isNullOrEmpty(userBean.getNickname())) {
            viewBinding.tvName.setText(userBean.getNickname());
        }
        // Login visibility follows the stored login state, not the returned user.
        viewBinding.tvLogin.setVisibility(SaveDataManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        // The remaining VIP time is given in seconds and shown as days.
        viewBinding.tvVipDays.setText(Util.getDaysBySeconds(userBean.getVip_surplus()));
        viewBinding.tvVipPoints.setText(String.valueOf(userBean.getDot()));
    }

    @Override
    public void getMyWorksSuccess(boolean b, List<WorkBean> list) {
        // The works list lives in MyWorksFragment.
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                IntentUtil.startActivity(getActivity(), AboutActivity.class);
                break;
            case R.id.iv_head:
                IntentUtil.startActivity(getActivity(), UserEditActivity.class);
                break;
            case R.id.tv_login:
                IntentUtil.startActivity(getActivity(), LoginActivity.class);
                break;
            // All three recharge views lead to the same recharge screen with the same arguments.
            case R.id.view_recharge:
            case R.id.tv_recharge:
            case R.id.tv_vip_unlock:
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "NONE");
                break;
            case R.id.iv_help_dot:
                // Tapping the help dot shows the points notice. Tapping the view_bg_points
                // background hides it again.
                MyActivity.showPointsNotice(viewBinding.fl, viewBinding.ivHelpDot, viewBinding.viewBgPoints);
                break;
            case R.id.view_bg_points:
                MyActivity.hidePointsNotice(viewBinding.fl, viewBinding.viewBgPoints);
                break;
        }
    }
}
