/*
 * Runs a recharge flow of four steps, showing one fragment at a time in one container, chosen by
 * showTag (0–3). The launcher passes the starting step and an eventFrom tag. initData reads both,
 * builds the fourth fragment with eventFrom, and shows the step. Confirm moves forward one step
 * until step 3. Back jumps straight to step 3; pressed on step 3, it closes the screen and reports
 * the close through EventRsp. Step 3 also shows the close button and hides confirm.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.ActivityRechargeV3Binding;
import com.gartavik.dalle.fragment.RechargeContainer1Fragment;
import com.gartavik.dalle.fragment.RechargeContainer2Fragment;
import com.gartavik.dalle.fragment.RechargeContainer3Fragment;
import com.gartavik.dalle.fragment.RechargeContainer4Fragment;
import com.gartavik.dalle.iview.RechargeV3IView;
import com.gartavik.dalle.presenter.RechargeV3Presenter;
import com.gartavik.dalle.util.EventRsp;

import java.util.List;

/**
 * Desc: 充值V3
 */
public class RechargeV3Activity extends AppUIActivity<ActivityRechargeV3Binding, RechargeV3IView, RechargeV3Presenter> implements RechargeV3IView, View.OnClickListener {

    /**
     * The first three steps are built with the activity. fragment4 needs eventFrom, so it stays
     * null until initData.
     */
    private RechargeContainer1Fragment fragment1 = new RechargeContainer1Fragment();
    private RechargeContainer2Fragment fragment2 = new RechargeContainer2Fragment();
    private RechargeContainer3Fragment fragment3 = new RechargeContainer3Fragment();
    private RechargeContainer4Fragment fragment4;
    /**
     * Current step. Values outside 0–3 match no case in replace, so an empty transaction is
     * committed.
     */
    private int showTag = 0;
    private String eventFrom;

    public static void gotoRechargeV3Activity(Context context, int showTag, String eventFrom) {
        Intent intent = new Intent(context, RechargeV3Activity.class);
        // NEW_TASK lets callers start the screen from a Context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("showTag", showTag);
        intent.putExtra("eventFrom", eventFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        addListener();
    }

    private void addListener() {
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.ivClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showTag = getIntent().getIntExtra("showTag", 0);
        eventFrom = getIntent().getStringExtra("eventFrom");
        // Must come before replace(), because step 3 puts fragment4 into the container.
        fragment4 = new RechargeContainer4Fragment(eventFrom);
        replace();
    }

    @Override
    protected BasePresenter<RechargeV3IView> createPresenter() {
        return new RechargeV3Presenter();
    }

    private void replace() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Set before replace so the enter and exit animations apply to this swap.
        transaction.setCustomAnimations(R.anim.in, R.anim.out);
        switch (showTag) {
            case 0:
                transaction.replace(viewBinding.fragmentContainer.getId(), fragment1);
                break;
            case 1:
                transaction.replace(viewBinding.fragmentContainer.getId(), fragment2);
                break;
            case 2:
                transaction.replace(viewBinding.fragmentContainer.getId(), fragment3);
                break;
            case 3:
                transaction.replace(viewBinding.fragmentContainer.getId(), fragment4);
                // Nothing lowers showTag, so once step 3 is reached these visibilities stay as
                // set.
                viewBinding.ivClose.setVisibility(View.VISIBLE);
                viewBinding.tvConfirm.setVisibility(View.GONE);
                break;
        }
        transaction.commit();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {

    }

    @Override
    public void rechargeSuccess() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Example: at step 1, confirm shows fragment3 as step 2. At step 3 the tap does
                // nothing.
                if (showTag < 3) {
                    showTag++;
                    replace();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // From steps 0–2, back skips to the last step instead of leaving; a second back then
        // exits.
        if (showTag < 3) {
            showTag = 3;
            replace();
        } else {
            super.onBackPressed();
            // Only this exit calls SubscribeCloseClicked; the close button calls finish() without
            // it.
            EventRsp.SubscribeCloseClicked(eventFrom);
        }
    }
}
