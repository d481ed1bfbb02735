/*
 * Shows a centered notice using the DialogCantDownloadBinding layout: an HTML title, body text
 * that falls back to buy_dot_notice_content when content is null or empty, and a confirm label
 * that can count down. bindView reads title, content and second once, so the chainable setters
 * must run before the view is bound. With a positive second, MyHandler ticks once a second,
 * updating the label and setting canClose at zero. Only then does tapping viewWatch dismiss.
 * onDismiss drops any pending tick.
 */
package com.gartavik.dalle.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogCantDownloadBinding;

import java.lang.ref.WeakReference;

public class BuyDotNoticeDialog extends BaseDialog<DialogCantDownloadBinding, BaseIView, BasePresenter<BaseIView>> {

    private MyHandler handler;
    private String title;//标题
    private String content;
    /**
     * Counts down in place; MyHandler decrements this same field on each tick.
     */
    private int second;
    /**
     * Stays false while a countdown runs and becomes true either at once, when second is zero or
     * less, or when the countdown reaches zero.
     */
    private boolean canClose = false;

    public BuyDotNoticeDialog() {
        setGravity(Gravity.CENTER);
    }

    /**
     * 设置内容
     * @param content 内容
     */
    public BuyDotNoticeDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public BuyDotNoticeDialog setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * 设置秒数
     * @param second 时间
     */
    public BuyDotNoticeDialog setSecond(int second) {
        this.second = second;
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        // The title is parsed as HTML, so markup in it shows as styled text.
        viewBinding.tvTitle.setText(Html.fromHtml(title));
        if (BaseUtil.isNullOrEmpty(content)) {
            viewBinding.tv2.setText(R.string.buy_dot_notice_content);
        } else {
            viewBinding.tv2.setText(content);
        }
        // The layout is shared with CantDownloadDialog; this dialog hides iv2.
        viewBinding.iv2.setVisibility(View.GONE);
        handler = new MyHandler(BuyDotNoticeDialog.this);
        // Example with second = 3: the label shows i_know_ with 3, ticks change it to 2 and then
        // 1, and the third tick sets i_know and canClose. The dialog becomes closable after about
        // three seconds.
        if (second > 0) {
            viewBinding.tv3.setText(getString(R.string.i_know_, second));
            handler.sendEmptyMessageDelayed(1, 1000);
        } else {
            viewBinding.tv3.setText(getString(R.string.i_know));
            canClose = true;
        }
        addListener();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            // Removes every queued message, so no tick runs after dismissal to touch the views or
            // set canClose.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_287);
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_296);
    }

    private void addListener() {
        viewBinding.viewWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during the countdown are ignored instead of closing the dialog.
                if (canClose) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected BaseIView getIView() {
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

    /**
     * A static class with a WeakReference keeps queued delayed messages from holding a strong
     * reference to the dialog.
     */
    static class MyHandler extends Handler {
        WeakReference<BuyDotNoticeDialog> mBuyDotNoticeDialog;

        MyHandler(BuyDotNoticeDialog applicationWeakReference) {
            mBuyDotNoticeDialog = new WeakReference<>(applicationWeakReference);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            BuyDotNoticeDialog buyDotNoticeDialog = mBuyDotNoticeDialog.get();
            // Message 1 is the only tick. Each tick either reposts itself one second later or, at
            // zero, stops the chain and unlocks closing.
            if (msg.what == 1) {
                buyDotNoticeDialog.second--;
                if (buyDotNoticeDialog.second > 0) {
                    buyDotNoticeDialog.viewBinding.tv3.setText(buyDotNoticeDialog.getString(R.string.i_know_, buyDotNoticeDialog.second));
                    buyDotNoticeDialog.handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    buyDotNoticeDialog.viewBinding.tv3.setText(buyDotNoticeDialog.getString(R.string.i_know));
                    buyDotNoticeDialog.canClose = true;
                }
            }
        }
    }
}
