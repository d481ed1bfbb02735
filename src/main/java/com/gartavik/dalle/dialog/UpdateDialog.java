/*
 * Shows an app update notice built from an UpdateBean and sends the user to the store listing when
 * they confirm. newInstance stores the bean in the arguments Bundle under "UpdateBean", and
 * bindView reads it back, hides cancel for type 1, fills the content and version, paints a
 * gradient on the confirm text and attaches the listeners. Tapping outside does not close it,
 * while the back key does. The static install helper stands apart from the dialog and launches the
 * package installer for an APK path.
 */
package com.gartavik.dalle.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.FileProvider;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.UpdateBean;
import com.gartavik.dalle.databinding.DialogUpdateBinding;
import com.gartavik.dalle.util.TextViewUtil;

import java.io.File;

public class UpdateDialog extends BaseDialog<DialogUpdateBinding, BaseIView, BasePresenter<BaseIView>> {


    private UpdateBean updateBean;

    /**
     * The bean travels in the arguments Bundle rather than a field, so a fragment recreated
     * through the no-argument constructor can still read it.
     */
    public static UpdateDialog newInstance(UpdateBean updateBean){
        UpdateDialog dialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UpdateBean",updateBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    public UpdateDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public boolean getCancelBack() {
        return true;
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        // The bean is only read from arguments, so the dialog has to be created through
        // newInstance. Type 1 hides cancel and leaves confirm as the only button.
        if(getArguments()!=null){
            updateBean = (UpdateBean) getArguments().getSerializable("UpdateBean");
        }
        if(updateBean.getType()==1){
            viewBinding.tvCancel.setVisibility(View.GONE);
        }

        viewBinding.tvContent.setText(updateBean.getExplain());
        // Scrolling movement lets a long explanation scroll inside the text view instead of being
        // cut off.
        viewBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        viewBinding.tvVersion.setText(updateBean.getVersion());
        // Four colors spread across the text, with stops at 0, 0.3, 0.7 and 1; each neighboring
        // pair blends over its own slice of the width.
        TextViewUtil.setTextColorGradient(viewBinding.tvConfirm, new int[]{
                        Color.parseColor("#55FE66"),
                        Color.parseColor("#57E8FF"),
                        Color.parseColor("#824EFF"),
                        Color.parseColor("#FF3272")},
                new float[]{0,0.3f,0.7f,1});

        addListener();
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_368);
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_268);
    }
    private void addListener() {
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listing URI is built from the running package name. resolveActivity checks
                // that some app can handle it, and if none can, the tap does nothing and the
                // dialog stays open.
                Uri uri = Uri.parse("market://details?id=" + AppApplication.mInstance.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns false without launching anything when the file is empty, missing or not a regular
     * file; otherwise starts the installer and returns true. From Android N a raw file URI may not
     * be shared with another app, so FileProvider builds a content URI and read permission is
     * granted on it; its authority string must match the provider's registered authority. Older
     * versions pass the plain file URI.
     */
    public static boolean install(Context context, String path) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        if (file.length() > 0 && file.exists() && file.isFile()) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri;
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                uri = FileProvider.getUriForFile(context, "com.gartavik.dalle.fileProvider", file);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                i.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            }
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            return false;
        }
        return true;
    }


    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }
}
