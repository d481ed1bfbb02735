/*
 * A centered two-button text dialog whose title, content, button labels, listeners and cancel
 * visibility are set with chained setters before it is shown. Those values are read only in
 * bindView, which copies non-empty strings into the layout and hides the cancel side when asked.
 * Each button click runs dismiss() first and then the caller's listener. The overridden dismiss()
 * calls the dismiss listener before closing, so a button click reaches the dismiss listener before
 * its own listener.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.RebuildDialogCommonTextBinding;

public class CommonTextDialog extends BaseDialog<RebuildDialogCommonTextBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private View.OnClickListener dismissListener;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * Defaults to true; when false, bindView hides both the cancel button and the line2 view,
     * leaving only confirm.
     */
    private boolean isShowCancel = true;

    public CommonTextDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void bindView() {
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the order on a cancel click is dismissListener, then the
                // close, then cancelListener.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }

            }
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }

            }
        });
        // A null or empty value keeps whatever text the layout already holds; the same rule
        // applies to every string below.
        if (!BaseUtil.isNullOrEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }
        if (!BaseUtil.isNullOrEmpty(content)) {
            viewBinding.tvContent.setText(content);
        }
        if (isShowCancel) {
            // The cancel label is applied only while cancel is shown, so a label set along with
            // setShowCancel(false) has no effect.
            if (!BaseUtil.isNullOrEmpty(cancelText)) {
                viewBinding.tvCancel.setText(cancelText);
            }
        } else {
            viewBinding.tvCancel.setVisibility(View.GONE);
            viewBinding.line2.setVisibility(View.GONE);
        }
        if (!BaseUtil.isNullOrEmpty(confirmText)) {
            viewBinding.tvConfirm.setText(confirmText);
        }

    }

    @Override
    public int getWidth() {
        // Fixed width taken from a dimension resource; getDimensionPixelOffset truncates it to
        // whole pixels.
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_270);
    }

    @Override
    public void dismiss() {
        // Receives a null view, so a dismiss listener must not use its argument. Every close that
        // goes through this method calls it, both buttons included.
        if (dismissListener != null) {
            dismissListener.onClick(null);
        }
        super.dismiss();
    }

    public CommonTextDialog setDismissListener(View.OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }


    public String getTitle() {
        return title;
    }

    /**
     * 设置标题
     */
    public CommonTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    /**
     * 设置内容
     */
    public CommonTextDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    /**
     * 设置取消的文字
     */
    public CommonTextDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public String getConfirmText() {
        return confirmText;
    }

    /**
     * 设置确认的文字
     */
    public CommonTextDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    /**
     * 设置取消的事件监听
     */
    public CommonTextDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    /**
     * 设置确认的事件监听
     */
    public CommonTextDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public boolean isShowCancel() {
        return isShowCancel;
    }

    /**
     * 设置是否显示取消
     */
    public CommonTextDialog setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
        return this;
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        // No presenter is created; the dialog only shows text and forwards clicks.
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
