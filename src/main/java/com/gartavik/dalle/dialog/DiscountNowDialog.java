/*
 * Centered dialog that fetches limited pay rules for a given type, shows the first two as image
 * tiles, and turns the user's tile and payment-channel choice into an order through
 * RechargePresenter. newInstance packs type and header image into the arguments, bindView unpacks
 * them and wires the clicks, and initData asks the presenter for the rules. The presenter answers
 * through getRules, which stores the list and preselects the first rule, and later through
 * rechargeSuccess once an order is paid. A selected tile shows its image_a_v1 picture and an
 * unselected one its image_v1 picture.
 */
package com.gartavik.dalle.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.hjq.toast.ToastUtils;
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
import com.gartavik.dalle.databinding.DialogDiscountNowBinding;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.presenter.RechargePresenter;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountNowDialog extends BaseDialog<DialogDiscountNowBinding, RechargeIView, RechargePresenter> implements RechargeIView {

    /**
     * Rule category passed unchanged to getLimitedPayRules; stays 0 when no arguments were
     * supplied.
     */
    private int type;
    /**
     * Drawable resource id shown in iv1, read back from the arguments in bindView.
     */
    private int  title_img;
    /**
     * Payment channel sent with the order on CN builds: the WeChat row sets "1" and the Alipay row
     * "4", and it starts as "1".
     */
    private String  pay_type = "1";

    public static DiscountNowDialog newInstance(int type, int title_img) {
        DiscountNowDialog fragment = new DiscountNowDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("title_img", title_img);
        fragment.setArguments(args);
        return fragment;
    }

    public DiscountNowDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void bindView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            title_img = getArguments().getInt("title_img");
        }
        viewBinding.iv1.setImageResource(title_img);
        addListener();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected void initData() {
        presenter.getLimitedPayRules(type);
    }

    @Override
    protected BasePresenter<RechargeIView> createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_373);
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_287);
    }

    /**
     * Replaced wholesale by getRules; starts empty so tile clicks before the rules arrive return
     * early.
     */
    private List<PayRuleBean> payRuleBeans = new ArrayList<>();
    /**
     * Rule that confirm will order; null until getRules or a tile click picks one, and confirm
     * shows a toast instead of ordering while it is null.
     */
    private PayRuleBean chooseOne;

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {
        this.payRuleBeans = payRuleBeans;
        // With an empty list chooseOne keeps its previous value, which on the first call is null,
        // and neither tile image is loaded.
        if(BaseUtil.hasList(payRuleBeans)) {
            chooseOne = payRuleBeans.get(0);
            GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem1, payRuleBeans.get(0).getImage_a_v1());
            // The second tile is shown only when a second rule exists; e.g. a one-rule list hides
            // ivItem2, so only the first rule can be chosen.
            if(payRuleBeans.size() > 1) {
                GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem2, payRuleBeans.get(1).getImage_v1());
                viewBinding.ivItem2.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivItem2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void rechargeSuccess() {
        // Refreshes the user's data after payment, then shows the success screen and closes this
        // dialog.
        PublicApi.getUserInfo();
        IntentUtil.startActivity(getActivity(), PaySuccessActivity.class);
        dismiss();
    }

    private void addListener() {
        viewBinding.ivItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUtil.hasList(payRuleBeans)) {
                    return;
                }
                // Selecting tile 1 gives it the highlighted image and reverts tile 2 to its plain
                // image.
                chooseOne = payRuleBeans.get(0);
                GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem1, payRuleBeans.get(0).getImage_a_v1());
                if (payRuleBeans.size() > 1) {
                    GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem2, payRuleBeans.get(1).getImage_v1());
                }
            }
        });

        viewBinding.ivItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUtil.hasList(payRuleBeans)) {
                    return;
                }
                // Tile 1 is unhighlighted first; chooseOne and the tile 2 highlight change only
                // when a second rule exists.
                GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem1, payRuleBeans.get(0).getImage_v1());

                if (payRuleBeans.size() > 1) {
                    chooseOne = payRuleBeans.get(1);
                    GlideUtil.getInstance().loadImageWithNoPlace(AppApplication.mInstance, viewBinding.ivItem2, payRuleBeans.get(1).getImage_a_v1());
                }
            }
        });

        viewBinding.layerWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks WeChat checked and black and greys out Alipay; the Alipay row below
                // mirrors this with "4".
                pay_type = "1";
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
                if(chooseOne == null) {
                    ToastUtils.show("请选择一个项目");
                    return;
                }
                // Only CN builds use the chosen pay_type; other builds always pass "3", so the
                // WeChat/Alipay selection has no effect there.
                if(BuildConfig.IS_CN) {
                    presenter.createOrder(chooseOne, pay_type);
                }else{
                    //国外
                    presenter.createOrder(chooseOne, "3");
                }
            }
        });
    }

}
