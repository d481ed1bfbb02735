/*
 * Lets the user pick one of two payment rows, Alipay or Wx, keeping the pick as a string code in
 * pay_type. Each row's click handler sets the code and restyles both rows, so only the tapped row
 * looks selected. Confirming passes the current code to the optional CompleteListener and always
 * dismisses the dialog.
 */
package com.gartavik.dalle.dialog;

import android.graphics.Color;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogChoosePayTypeBinding;

/**
 * 选择支付方式弹窗
 */
public class ChoosePayTypeDialog extends BaseDialog<DialogChoosePayTypeBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {

    CompleteListener completeListener;
    /**
     * Starts as "1", the same code the layerWx handler sets, so confirming without tapping a row
     * reports "1".
     */
    private String pay_type = "1";


    public ChoosePayTypeDialog() {
    }

    public ChoosePayTypeDialog setCompleteListener(CompleteListener listener) {
        this.completeListener = listener;
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        addListener();
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }

    private void addListener() {

        // The Alipay row sets code "4" and styles itself as selected: black text, the
        // black-stroked background and the check icon. It styles the Wx row as unselected: text in
        // color_999999, the d8d8d8 background and the uncheck icon. The Wx handler below mirrors
        // this, so both must change together.
        viewBinding.layerAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "4";
                viewBinding.tvNameAlipay.setTextColor(Color.BLACK);
                viewBinding.layerAlipay.setBackgroundResource(R.drawable.shape_black_stk2_16);
                viewBinding.ivChooseAlipay.setImageResource(R.mipmap.icon_choose_pay_type_check);

                viewBinding.tvNameWx.setTextColor(getResources().getColor(R.color.color_999999));
                viewBinding.layerWx.setBackgroundResource(R.drawable.shape_d8d8d8_stk2_16);
                viewBinding.ivChooseWx.setImageResource(R.mipmap.icon_choose_pay_type_uncheck);
            }
        });
        viewBinding.layerWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "1";
                viewBinding.tvNameWx.setTextColor(Color.BLACK);
                viewBinding.layerWx.setBackgroundResource(R.drawable.shape_black_stk2_16);
                viewBinding.ivChooseWx.setImageResource(R.mipmap.icon_choose_pay_type_check);

                viewBinding.tvNameAlipay.setTextColor(getResources().getColor(R.color.color_999999));
                viewBinding.layerAlipay.setBackgroundResource(R.drawable.shape_d8d8d8_stk2_16);
                viewBinding.ivChooseAlipay.setImageResource(R.mipmap.icon_choose_pay_type_uncheck);
            }
        });

        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the dialog dismisses whether or not one was set.
                if (completeListener != null) {
                    completeListener.complete(pay_type);
                }
                dismiss();
            }
        });

    }

}
