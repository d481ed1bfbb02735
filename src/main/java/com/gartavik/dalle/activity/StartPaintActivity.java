/*
 * Shows a tabbed drawing screen whose pages are built from a tab list the presenter loads, with a
 * scrollable title strip bound to a ViewPager. Loaded tabs flow through getTabSuccess into initVp,
 * which picks a fragment per tab type, drops the preset tab for VIP users, and keeps the page list
 * and title list the same length. EventBus events for login, payment and user refresh trigger a
 * tab reload or a delayed user-info request through an inner Handler. The title bar's right button
 * opens a link that depends on whether the ACG page is showing.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseViewPagerAdapter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.TabBean;
import com.gartavik.dalle.databinding.ActivityStartPaintBinding;
import com.gartavik.dalle.dialog.DiscountDialog;
import com.gartavik.dalle.fragment.StartPaintACGFragment;
import com.gartavik.dalle.fragment.StartPaintCommonFragment;
import com.gartavik.dalle.fragment.StartPaintPresetFragment;
import com.gartavik.dalle.iview.StartPaintIView;
import com.gartavik.dalle.presenter.StartPaintPresenter;
import com.gartavik.dalle.util.Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartPaintActivity extends AppUIActivity<ActivityStartPaintBinding, StartPaintIView, StartPaintPresenter> implements StartPaintIView {


    /**
     * Pages in ViewPager order, cleared and rebuilt on each initVp call; getUserBeanSuccess walks
     * it to refresh every BaseFragment page.
     */
    private List<Fragment> fras = new ArrayList<>();

    /**
     * Only drawing_id is passed, so page falls back to 1, prompt to null and isFinish to true,
     * which means initData skips the user-info fetch. NEW_TASK lets a non-activity Context start
     * it.
     */
    public static void gotoStartPaintActivity(Context context, String drawing_id) {
        Intent intent = new Intent(context, StartPaintActivity.class);
        intent.putExtra("drawing_id", drawing_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registration here is paired with the unregister in onDestroy; without it onEvent never
        // receives login, payment or refresh events.
        EventBus.getDefault().register(this);

        handler = new MyHandler(this);
        page = getIntent().getIntExtra("page", 1);
        prompt = getIntent().getStringExtra("prompt");
        isFinish = getIntent().getBooleanExtra("isFinish", true);
        drawing_id = getIntent().getStringExtra("drawing_id");
    }

    @Override
    protected void initData() {
        presenter.getTabs();
        // User info is fetched only when the caller passed isFinish=false.
        if (!isFinish) {
            presenter.getUserInfo();
        }
    }

    @Override
    protected BasePresenter<StartPaintIView> createPresenter() {
        return new StartPaintPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    MyHandler handler;

    /**
     * Inner class, so handleMessage reads the activity's current drawing_id, which onEvent sets
     * just before posting message 1.
     */
    class MyHandler extends Handler {
        WeakReference<StartPaintActivity> mStartPaintActivity;

        private MyHandler(StartPaintActivity startPaintActivity) {
            mStartPaintActivity = new WeakReference<>(startPaintActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            StartPaintActivity startPaintActivity = mStartPaintActivity.get();
            // message 1: refresh user info for the current drawing
            if (msg.what == 1) {
                PublicApi.getUserInfo(drawing_id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops any pending delayed message 1 so the user-info request does not run after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<Object> event) {
        // Login success and payment callback both reload tabs, since VIP status changes which
        // pages initVp builds.
        if (event.getCode() == MessageConstant.LOGIN_SUCCESS) {
            Log.d("zjyRechargeBoard", "22222222");
            presenter.getTabs();
        } else if (event.getCode() == MessageConstant.PAY_CALLBACK) {
            Log.d("zjyRechargeBoard", "22222222");
            presenter.getTabs();
        } else if (event.getCode() == MessageConstant.REFRESH_USER) {

            // The event object must be a String drawing id; the user-info request runs 2000 ms
            // later via message 1.
            drawing_id = (String) event.getObj();
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity first, then the default back handling finishes this screen.
        IntentUtil.startActivity(getActivity(), MainActivity.class);
        super.onBackPressed();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public void getDiscount(int discount) {
        // Zero or negative discounts show nothing.
        if (discount > 0)
            DiscountDialog.newInstance(2, discount).show(getSupportFragmentManager());
    }

    @Override
    public void getUserBeanSuccess(UserBean userBean) {
        for (int i = 0; i < fras.size(); i++) {
            if (fras.get(i) instanceof BaseFragment) {
                ((BaseFragment) fras.get(i)).refreshContent();
            }
        }
    }

    @Override
    public void getTabSuccess(List<TabBean> list) {
        initVp(list);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // On the ACG page the element URL opens in an external viewer; on any other page the help
        // URL opens in WebViewActivity. An empty URL makes the click do nothing.
        if (viewBinding.viewpager.getCurrentItem() == acgPos) {
            if (BaseUtil.isNullOrEmpty(SaveDataManager.getInstance().getInitBean().getElement_url())) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SaveDataManager.getInstance().getInitBean().getElement_url()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } else {
            if (BaseUtil.isNullOrEmpty(SaveDataManager.getInstance().getInitBean().getHelp_url())) {
                return;
            }
            WebViewActivity.gotoWebView(getActivity(), SaveDataManager.getInstance().getInitBean().getHelp_url());
        }
    }

    private int page;
    private String prompt;
    private boolean isFinish;
    private String drawing_id;
    /**
     * Page index of the ACG tab in fras, compared against the selected page to choose the
     * right-title text and link.
     */
    private int acgPos;
    /**
     * Last selected page, set by the page listener and kept across rebuilds so a reload returns to
     * the same page when no drawing id matches.
     */
    private int currentPage;

    private void initVp(List<TabBean> list) {
        BaseViewPagerAdapter myAdapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        fras.clear();
        // Copy of the tabs for the title strip; removing the preset tab from it for VIP users
        // keeps its indexes equal to the fras indexes.
        List<TabBean> tabBeans = new ArrayList<>(list);
        int currentItem = 0;
        for (int i = 0; i < list.size(); i++) {
            // currentItem is the page index of the matching tab. If no id matches, it stays 0 and the
            // saved currentPage is used.
            if (list.get(i).getId().equals(drawing_id)) {
                currentItem = fras.size();
            }
            // Type "1" is the preset tab, added only for non-VIP users; type "2" is ACG; any other
            // type gets a common page.
            if ("1".equals(list.get(i).getType())) {
                if (!SaveDataManager.getInstance().isPayVip()) {
                    isFree = true;
                    fras.add(new StartPaintPresetFragment());
                }else {
                    tabBeans.remove(list.get(i));
                }
            } else if ("2".equals(list.get(i).getType())) {
                if (SaveDataManager.getInstance().isPayVip()) {
                    // For VIP users the list index is reduced by one. Example: types [1, 2, 3]
                    // give fras [ACG, Common] and acgPos 0 for VIP, but fras [Preset, ACG, Common]
                    // and acgPos 1 otherwise.
                    acgPos =  i-1;
                } else {
                    acgPos = i;
                }
                fras.add(StartPaintACGFragment.newInstance(list.get(i)));
            } else {
                fras.add(StartPaintCommonFragment.newInstance(list.get(i)));
            }
        }
        // Built from tabBeans rather than list so titles line up with the pages added to fras.
        initMagicIndicator(tabBeans);

        viewBinding.viewpager.setAdapter(myAdapter);
        myAdapter.updateRes(fras);
        viewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage =  position;
                // Right title reads the elements label on the ACG page and the course label
                // elsewhere.
                if (position == acgPos) {
                    getTitleBar().setRightTitle(getString(R.string.code_of_elements));
                } else {
                    getTitleBar().setRightTitle(getString(R.string.course));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the title strip to the pager so swipes move the strip's selection and strip clicks
        // move pages.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewpager);
        // When a VIP build drops the preset page an earlier build added, currentPage steps back one,
        // never below 0; for example, 2 becomes 1.
        if (isFree && SaveDataManager.getInstance().isPayVip()) {
            if (currentPage > 0) {
                currentPage = currentPage-1;
            }
            isFree = false;
        }
        viewBinding.viewpager.setCurrentItem(currentItem==0 ? currentPage : currentItem);
        // Keeps up to 10 pages on each side of the current one alive instead of recreating them
        // when swiping.
        viewBinding.viewpager.setOffscreenPageLimit(10);
    }



    /**
     * Set when initVp adds the preset page; read on a later rebuild to shift currentPage back once
     * after the user becomes VIP, then cleared.
     */
    private boolean isFree;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds one title view per tab in the given list; the list must match fras in order, as click
     * handlers select the page at the same index.
     */
    private void initMagicIndicator(List<TabBean> list) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_start_paint_tab, null);
                ConstraintLayout cl = inflate.findViewById(R.id.cl);
                TextView tv = inflate.findViewById(R.id.tv);
                ImageView iv = inflate.findViewById(R.id.iv);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cl.getLayoutParams();
                // Fixes each title's width, height and right margin from dimension resources so
                // titles do not stretch, matching adjust mode being off.
                layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.qb_px_112);
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.qb_px_32);
                layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_4);

                tv.setText(list.get(index).getName());
                // Lock icon hides for unlocked tabs and stays visible otherwise; selection only
                // swaps its white or gray image.
                if (Util.isUnlock(list.get(index))) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
                commonPagerTitleView.setContentView(inflate);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewBinding.viewpager.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv.setTextColor(getResources().getColor(R.color.main_text_color));
                        tv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                        cl.setBackgroundResource(R.drawable.shape_main_stk1_black30_8);
                        iv.setImageResource(R.mipmap.icon_tab_lock_white);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv.setTextColor(getResources().getColor(R.color.second_text_color));
                        tv.setTypeface(Typeface.DEFAULT);
                        cl.setBackgroundResource(R.drawable.shape_black30_8);
                        iv.setImageResource(R.mipmap.icon_tab_lock_gray);
                    }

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
                // No indicator view is returned, so selection shows only through the title styling
                // above.
                return null;
            }
        });
        viewBinding.magicIndicator.setNavigator(commonNavigator);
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
}
