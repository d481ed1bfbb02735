/*
 * A centered two-button text dialog whose confirm button stays locked while a per-second countdown
 * runs. bindView starts a MyHandler that posts message 1 every 1000 ms. Each tick lowers seconds
 * and redraws the confirm label with the count. When the count reaches zero it shows the plain
 * confirm text and sets canClose. Confirm works only after that, or at any time if canClickInCd is
 * set. onDismiss clears any pending ticks. All setters must be called before bindView, which is
 * the only place their values are read.
 */
package com.gartavik.dalle.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.RebuildDialogCommonTextBinding;

import java.lang.ref.WeakReference;

public class CountDownTextDialog extends BaseDialog<RebuildDialogCommonTextBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * Countdown length in seconds. Ticks count it down, so after the dialog starts getSeconds
     * returns the time left, not the value that was set.
     */
    private int seconds = 5;
    /**
     * When true, confirm dismisses and calls its listener even while the countdown is still
     * running.
     */
    private boolean canClickInCd = false;
    /**
     * Set to true once the countdown reaches zero, or at once in bindView when seconds is 0 or
     * less.
     */
    private boolean canClose = false;
    private boolean isShowCancel = true;
    /**
     * Created in bindView and emptied in onDismiss. It is the only source of the tick messages.
     */
    private MyHandler handler;

    public CountDownTextDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void bindView() {

        handler = new MyHandler(this);
        // With seconds at 0 or below, no tick is scheduled and confirm works at once.
        if (seconds > 0) {
            // Example with seconds = 3: the label shows the confirm_s text with 3, ticks at 1 s
            // and 2 s show 2 and 1, and at 3 s the count hits 0, the label switches to confirm,
            // and confirm unlocks.
            handler.sendEmptyMessageDelayed(1, 1000);
            viewBinding.tvConfirm.setText(getString(R.string.confirm_s, seconds));
        } else {
            canClose = true;
        }
        // The confirm text color comes from a color resource in every case, whether or not a
        // countdown runs.
        viewBinding.tvConfirm.setTextColor(getResources().getColor(R.color.color_ff0000));
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }


            }
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A locked confirm click does nothing: the dialog stays open and confirmListener
                // is not called.
                if (canClickInCd || canClose) {
                    dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick(view);
                    }
                }

            }
        });
        if (!BaseUtil.isNullOrEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }
        if (!BaseUtil.isNullOrEmpty(content)) {
            viewBinding.tvContent.setText(content);
        }
        if (isShowCancel) {
            if (!BaseUtil.isNullOrEmpty(cancelText)) {
                viewBinding.tvCancel.setText(cancelText);
            }
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.line2.setVisibility(View.GONE);
        }
        // When seconds is above 0, a custom confirm text shows only until the first tick, which
        // writes the countdown label again.
        if (!BaseUtil.isNullOrEmpty(confirmText)) {
            viewBinding.tvConfirm.setText(confirmText);
        }

    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_270);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // removeCallbacksAndMessages(null) drops every queued tick, so no tick touches the views
        // after the dialog closes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Being static, the handler holds no implicit reference to the dialog. The WeakReference alone
     * does not keep a dismissed dialog reachable through queued messages.
     */
    static class MyHandler extends Handler {
        WeakReference<CountDownTextDialog> mCountDownTextDialog;

        MyHandler(CountDownTextDialog countDownTextDialog) {
            mCountDownTextDialog = new WeakReference<>(countDownTextDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            CountDownTextDialog countDownTextDialog = mCountDownTextDialog.get();
            // Message 1 is the only message this handler posts or handles. Any other what value is
            // ignored.
            if (msg.what == 1) {
                countDownTextDialog.seconds--;
                if (countDownTextDialog.seconds > 0) {
                    countDownTextDialog.viewBinding.tvConfirm.setText(countDownTextDialog.getString(R.string.confirm_s, countDownTextDialog.seconds));
                    // Each tick schedules the next one, so ticks stop once the count reaches zero
                    // and no further message is queued.
                    countDownTextDialog.handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    countDownTextDialog.viewBinding.tvConfirm.setText(countDownTextDialog.getString(R.string.confirm));
                    countDownTextDialog.canClose = true;
                }
            }
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * 设置标题
     */
    public CountDownTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    /**
     * 设置内容
     */
    public CountDownTextDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    /**
     * 设置取消的文字
     */
    public CountDownTextDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public String getConfirmText() {
        return confirmText;
    }

    /**
     * 设置确认的文字
     */
    public CountDownTextDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    /**
     * 设置取消的事件监听
     */
    public CountDownTextDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    /**
     * 设置确认的事件监听
     */
    public CountDownTextDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public boolean isShowCancel() {
        return isShowCancel;
    }

    /**
     * 设置是否显示取消
     */
    public CountDownTextDialog setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
        return this;
    }

    public boolean isCanClickInCd() {
        return canClickInCd;
    }

    public CountDownTextDialog setCanClickInCd(boolean canClickInCd) {
        this.canClickInCd = canClickInCd;
        return this;
    }

    public int getSeconds() {
        return seconds;
    }

    public CountDownTextDialog setSeconds(int seconds) {
        this.seconds = seconds;
        return this;
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected void initData() {

    }

}
