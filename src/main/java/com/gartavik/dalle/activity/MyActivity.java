/*
 * Builds the profile screen: a pager with two fragment pages and matching tabs, a header filled by
 * the presenter's getUserBeanSuccess callback, and one click handler that routes to other screens,
 * an email chooser, recharge and a points notice. User info is requested on every onResume and on
 * pull-to-refresh, which also refreshes the page now shown. The three static helpers take every
 * view they need as parameters, so another screen can reuse them without an instance of this
 * activity.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseViewPagerAdapter;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.ActivityMyBinding;
import com.gartavik.dalle.fragment.MyPurchasedPromptFragment;
import com.gartavik.dalle.fragment.MyWorksFragment;
import com.gartavik.dalle.iview.MyIView;
import com.gartavik.dalle.presenter.MyPresenter;
import com.gartavik.dalle.util.Util;
import com.gartavik.dalle.widget.MyPointsNoticeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * "Me" screen opened from the home avatar: the user's header with VIP days and points over two
 * pages, my works and purchased styles.
 */
public class MyActivity extends AppUIActivity<ActivityMyBinding, MyIView, MyPresenter> implements MyIView {

    /**
     * Kept in a field so the refresh listener can reach the fragment currently shown.
     */
    private BaseViewPagerAdapter pagerAdapter;

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // List order fixes the page indexes, works at 0 and purchased at 1, and must match the
        // title order in initMagicIndicator.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyWorksFragment());
        fragments.add(new MyPurchasedPromptFragment());
        pagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        viewBinding.viewpager.setAdapter(pagerAdapter);
        pagerAdapter.updateRes(fragments);
        // The tabs are built from fixed titles, not from the adapter, so adding a page here also
        // needs a title there.
        initMagicIndicator(getActivity(), viewBinding.magicIndicator, viewBinding.viewpager);
        // Every view passed here routes to onClick, whose switch must have a case for its id or
        // the tap does nothing.
        setClicks(viewBinding.ivBack, viewBinding.ivMore, viewBinding.ivHead, viewBinding.tvLogin,
                viewBinding.viewRecharge, viewBinding.ivHelpDot, viewBinding.viewBgPoints, viewBinding.tvService);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is hidden at once; the header and the page shown reload behind it.
                viewBinding.refreshLayout.finishRefresh();
                presenter.getUserInfo();
                // Only a BaseFragment page is refreshed; any other page is left as is.
                if (pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
                    ((BaseFragment<?, ?, ?>) pagerAdapter.getCurrentFragment()).refreshContent();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return reloads the user, so points and VIP days follow purchases and edits.
        presenter.getUserInfo();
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
        // A blank image or nickname leaves the current view content unchanged rather than clearing
        // it.
        if (!BaseUtil.isNullOrEmpty(userBean.getImage())) {
            GlideUtil.getInstance().loadCircleImage(getActivity(), viewBinding.ivHead, userBean.getImage());
        }
        if (!BaseUtil.isNullOrEmpty(userBean.getNickname())) {
            viewBinding.tvName.setText(userBean.getNickname());
        }
        // The login prompt follows SaveDataManager's login flag, not anything in the bean.
        viewBinding.tvLogin.setVisibility(SaveDataManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        // Any nonzero surplus shows the badge, negative values included.
        viewBinding.ivHeadVip.setVisibility(userBean.getVip_surplus() != 0 ? View.VISIBLE : View.GONE);
        // The remaining VIP time is given in seconds and shown as days.
        viewBinding.tvVipDays.setText(Util.getDaysBySeconds(userBean.getVip_surplus()));
        // The dot field is shown as the points count.
        viewBinding.tvVipPoints.setText(String.valueOf(userBean.getDot()));
    }

    @Override
    public void getMyWorksSuccess(boolean b, List<WorkBean> list) {
        // The works list lives in MyWorksFragment.
    }

    @Override
    protected void onClick(View v) {
        // Ids without a case fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                IntentUtil.startActivity(getActivity(), AboutActivity.class);
                break;
            case R.id.iv_head:
                IntentUtil.startActivity(getActivity(), UserEditActivity.class);
                break;
            case R.id.tv_login:
                IntentUtil.startActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.tv_service:
                // The address comes from the init bean held by SaveDataManager; the chooser lets
                // the user pick the mail app.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + SaveDataManager.getInstance().getInitBean().getCustomer_service())), getString(R.string.choose_email)));
                break;
            case R.id.view_recharge:
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "NONE");
                break;
            case R.id.iv_help_dot:
                // Shows and hides pair up: the help icon adds the notice and the backdrop tap
                // removes it.
                showPointsNotice(viewBinding.fl, viewBinding.ivHelpDot, viewBinding.viewBgPoints);
                break;
            case R.id.view_bg_points:
                hidePointsNotice(viewBinding.fl, viewBinding.viewBgPoints);
                break;
        }
    }

    /**
     * Shows the points notice just below the help icon; the backdrop takes the next tap and removes
     * it. NewMyFragment uses it too.
     */
    public static void showPointsNotice(FrameLayout fl, View helpDot, View backdrop) {
        int[] location = new int[2];
        helpDot.getLocationOnScreen(location);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Screen coordinates become a margin inside fl, so the notice lines up only when fl's top
        // is at the screen top; e.g. an icon at screen y 400 puts the notice at 400 plus the
        // qb_px_14 offset.
        layoutParams.topMargin = location[1] + fl.getResources().getDimensionPixelOffset(R.dimen.qb_px_14);
        // Each call adds another notice view and hidePointsNotice removes one, so calls must
        // alternate with hides.
        fl.addView(new MyPointsNoticeView(fl.getContext()), layoutParams);
        backdrop.setVisibility(View.VISIBLE);
    }

    public static void hidePointsNotice(FrameLayout fl, View backdrop) {
        // Stops at the first match, so the loop never reads an index shifted by the removal.
        for (int i = 0; i < fl.getChildCount(); i++) {
            if (fl.getChildAt(i) instanceof MyPointsNoticeView) {
                fl.removeView(fl.getChildAt(i));
                break;
            }
        }
        // The backdrop is hidden even when no notice was found.
        backdrop.setVisibility(View.GONE);
    }

    /**
     * Two text tabs, my works and purchased styles, bound to the pager. NewMyFragment uses it too.
     */
    public static void initMagicIndicator(Context context, MagicIndicator magicIndicator, ViewPager viewPager) {
        // Title order must match the pager's page order; the tab count comes from this array, not
        // from the adapter.
        String[] titles = {context.getString(R.string.my_works), context.getString(R.string.my_purchased_prompts)};
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // A plain TextView inside a CommonPagerTitleView; its color and typeface are set
                // only by the selection callbacks below, not here.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                TextView tv = new TextView(context);
                tv.setText(titles[index]);
                tv.setTextSize(16);
                int padding = context.getResources().getDimensionPixelOffset(R.dimen.qb_px_12);
                tv.setPadding(padding, 0, padding, 0);
                commonPagerTitleView.setContentView(tv);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager, and the bind below keeps the tabs in step
                        // with it.
                        viewPager.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv.setTextColor(context.getResources().getColor(R.color.main_text_color));
                        tv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv.setTextColor(context.getResources().getColor(R.color.second_text_color));
                        tv.setTypeface(Typeface.DEFAULT);
                    }

                    // Swipe progress is ignored, so the style switches at once on select and
                    // deselect.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no indicator line under the tabs.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events so the tabs follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
