/*
 * Centered purchase dialog that offers up to two pay rules and, when BuildConfig.IS_CN is set, a
 * choice of payment type. initData asks RechargePresenter for the rules; getRules stores them and
 * preselects the first. The two item images toggle the selection by swapping each rule between its
 * getImage_a_v1 and getImage_v1 images. The confirm view creates an order for the chosen rule, and
 * rechargeSuccess refreshes user info, opens PaySuccessActivity and dismisses. chooseOne, pay_type
 * and payRuleBeans are shared state read and written by these callbacks.
 */
package com.gartavik.dalle.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.BuildConfig;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaySuccessActivity;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.DialogNoTimesBinding;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.presenter.RechargePresenter;
import com.gartavik.dalle.util.TextViewUtil;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class NoTimesDialog extends BaseDialog<DialogNoTimesBinding, RechargeIView, RechargePresenter>
        implements RechargeIView {

    /**
     * Rule currently selected. It stays null until getRules receives a non-empty list, and confirm
     * checks it before ordering.
     */
    private PayRuleBean chooseOne;
    /**
     * Payment type code sent with the order in IS_CN builds: "1" from the layerWx row (the
     * default), "4" from the layerAlipay row.
     */
    private String pay_type = "1";
    private List<PayRuleBean> payRuleBeans = new ArrayList<>();
    public NoTimesDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void bindView() {
        // The payment-type group is made visible only in IS_CN builds; otherwise it keeps the
        // visibility set in the layout.
        if (BuildConfig.IS_CN){
            viewBinding.group.setVisibility(View.VISIBLE);
        }
        // Four colours are spread across the text at positions 0, 0.3, 0.7 and 1 of its width.
        TextViewUtil.setTextColorGradient(viewBinding.tv3, new int[]{Color.parseColor("#55FE66"), Color.parseColor("#57E8FF"), Color.parseColor("#824EFF"), Color.parseColor("#FF3272")}, new float[]{0.0f, 0.3f, 0.7f, 1f});
        addListener();
    }

    @Override
    protected void initData() {
        // 10 is passed through to the presenter. Only the first two returned rules are ever drawn
        // or selectable here.
        presenter.getLimitedPayRules(10);
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected RechargeIView getIView() {
        return this;
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_373);
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_287);
    }

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {
        // The list is replaced even when it is empty. The click handlers test it with hasList
        // before indexing it.
        this.payRuleBeans = payRuleBeans;
        if (BaseUtil.hasList(payRuleBeans)){
            // The first rule is preselected and drawn with getImage_a_v1, the image the handlers
            // use for the chosen item; the second is drawn with getImage_v1. With three rules,
            // e.g., the third is never shown.
            chooseOne = payRuleBeans.get(0);
            GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem1, payRuleBeans.get(0).getImage_a_v1());
            // With a single rule ivItem2 is hidden, so its click handler cannot be reached.
            if (payRuleBeans.size() > 1){
                GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem2, payRuleBeans.get(1).getImage_v1());
                viewBinding.ivItem2.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivItem2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void rechargeSuccess() {
        // User info is requested again through PublicApi before moving to the success screen.
        PublicApi.getUserInfo();
        IntentUtil.startActivity(getActivity(), PaySuccessActivity.class);
        dismiss();
    }

    private void addListener(){
        viewBinding.ivItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing item 1 draws it with its a_v1 image and puts item 2 back to its v1
                // image.
                if (!BaseUtil.hasList(payRuleBeans))return;

                chooseOne = payRuleBeans.get(0);
                GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem1, payRuleBeans.get(0).getImage_a_v1());
                if (payRuleBeans.size() > 1)
                GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem2, payRuleBeans.get(1).getImage_v1());
            }
        });
        viewBinding.ivItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUtil.hasList(payRuleBeans))return;
                // Item 1 is reset to its v1 image before the size check. chooseOne moves to the
                // second rule only when one exists.
                GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem1, payRuleBeans.get(0).getImage_v1());
                if (payRuleBeans.size() > 1){
                    chooseOne = payRuleBeans.get(1);
                    GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem2, payRuleBeans.get(1).getImage_a_v1());
                }
            }
        });
        viewBinding.layerWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "1";
                // The chosen row gets the check icon and black text, and the other row is set to
                // the grey unchecked look. This keeps exactly one row marked, matching pay_type.
                viewBinding.ivCheckWx.setImageResource(R.mipmap.icon_choose_pay_type_check);
                viewBinding.tvNameWx.setTextColor(getResources().getColor(R.color.black));
                viewBinding.ivCheckAlipay.setImageResource(R.mipmap.icon_uncheck_999999);
                viewBinding.tvNameAlipay.setTextColor(getResources().getColor(R.color.color_999999));
            }
        });
        viewBinding.layerAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "4";
                viewBinding.ivCheckAlipay.setImageResource(R.mipmap.icon_choose_pay_type_check);
                viewBinding.tvNameAlipay.setTextColor(getResources().getColor(R.color.black));
                viewBinding.ivCheckWx.setImageResource(R.mipmap.icon_uncheck_999999);
                viewBinding.tvNameWx.setTextColor(getResources().getColor(R.color.color_999999));
            }
        });
        viewBinding.viewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chooseOne is still null when no rules arrived, so the user gets a toast and no
                // order is created.
                if (chooseOne == null){
                    Toast.makeText(getContext(), getString(R.string.please_choose_a_item), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Outside IS_CN builds the selected pay_type is ignored and the fixed code "3" is
                // sent.
                if (BuildConfig.IS_CN){
                    presenter.createOrder(chooseOne, pay_type);
                } else {
                    presenter.createOrder(chooseOne, "3");
                }


            }
        });
    }

    private @StringRes
    int getVIPName(int day) {
        int vipName = 0;
        switch (day) {
            case 365:
                vipName = R.string.year_vip;
                break;
            case 180:
                vipName = R.string.half_year_vip;
                break;
            case 30:
                vipName = R.string.month_vip;
                break;
            case 36500:
                vipName = R.string.forever_vip;
                break;
            case 7:
                vipName = R.string.week_vip;
                break;
        }
        return vipName;
    }
}
