/*
 * Shows a centered consent dialog whose text joins a prompt, two tappable spans for the terms of
 * use and the privacy policy, a joining word and a closing notice. Each span builds its web
 * address by formatting a URL template from the init data in SaveDataManager. The suffix is empty
 * for a "zh" locale and "-en" otherwise, and the address opens in WebViewActivity. Confirming
 * notifies the optional OnLoginListener and dismisses. Cancelling ends the process. Set the
 * listener through the chainable setClickListener before the dialog is shown.
 */
package com.gartavik.dalle.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.WebViewActivity;
import com.gartavik.dalle.databinding.DialogAgreementBinding;

/**
 * 显示同意协议Dialog
 */
public class AgreementDialog extends BaseDialog<DialogAgreementBinding, BaseIView, BasePresenter<BaseIView>> {

    /**
     * May stay null; the confirm handler checks for null before calling it.
     */
    private OnLoginListener clickListener;

    public AgreementDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        // Turns off back-press and outside-touch cancellation on the underlying Dialog, so the
        // user must leave through one of the two buttons.
        getDialog().setCancelable(false);
        //协议部分
        String terms_of_use = getString(R.string.terms_of_use);
        SpannableString termsSpan = new SpannableString(terms_of_use);
        // The span covers the whole terms string, from index 0 to its length, so any tap on that
        // text triggers it.
        termsSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The language code is compared exactly with "zh". A Chinese locale passes "" into
                // the template, and an English one passes "-en", giving the English page.
                boolean isZh = TextUtils.equals(getResources().getConfiguration().locale.getLanguage(),"zh");
                String url = String.format(SaveDataManager.getInstance().getInitBean().getUser_protocol(), isZh ? "" : "-en");
                WebViewActivity.gotoWebView(getActivity(), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // ClickableSpan's default drawing underlines and tints the text as a link. This
                // override recolors it with second_color and removes the underline.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(),R.color.second_color));
                ds.setUnderlineText(false);
            }
        },0,termsSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String privacy_policy = getString(R.string.privacy_policy);
        SpannableString privacySpan = new SpannableString(privacy_policy);
        privacySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                boolean isZh = TextUtils.equals(getResources().getConfiguration().locale.getLanguage(),"zh");
                //跳转网页
                String url = String.format(SaveDataManager.getInstance().getInitBean().getPrivacy_protocol(), isZh ? "" : "-en");
                WebViewActivity.gotoWebView(getActivity(), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(),R.color.second_color));
                ds.setUnderlineText(false);
            }
        },0,privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText resets the content and each append adds to it in reading order: prompt, terms
        // span, "and", privacy span, notice. Appending a SpannableString keeps its clickable span.
        viewBinding.tvContent.setText(R.string.please_read_and_understand);
        viewBinding.tvContent.append(termsSpan);
        viewBinding.tvContent.append(getString(R.string.and));
        viewBinding.tvContent.append(privacySpan);
        viewBinding.tvContent.append(getString(R.string.agreement_notice));
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so the two
        // links would show but do nothing.
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        addListener();
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_303);
    }

    private void addListener(){
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener!=null){
                    clickListener.loginClick();
                }
                dismiss();
            }
        });
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // System.exit(0) ends the whole app process, not just this dialog, so declining
                // the agreement leaves the app.
                System.exit(0);
            }
        });
    }

    /**
     * Returns this so that setting the listener can be chained with showing the dialog.
     */
    public AgreementDialog setClickListener(OnLoginListener clickListener){
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected BaseIView getIView() {
        // The dialog works without a view interface or presenter, so both factory methods return
        // null.
        return null;
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }

    @Override
    public boolean getCancelBack() {
        return true;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    public interface OnLoginListener{
        void loginClick();
    }
}
