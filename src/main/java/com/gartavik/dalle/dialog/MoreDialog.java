/*
 * Shows an account-deletion entry and a cancel entry, and handles what follows a successful
 * deletion. Tapping tvLogoff opens a CountDownTextDialog whose confirm button calls
 * MorePresenter.logoff. The presenter answers through the MoreIView callbacks this dialog
 * implements. On onResultSuccess the stored session is cleared and the app is relaunched from its
 * package launch intent. Both error callbacks are empty, so a failed deletion shows no message and
 * leaves this dialog as it was.
 */
package com.gartavik.dalle.dialog;

import android.content.Intent;
import android.view.View;

import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.MainActivity;
import com.gartavik.dalle.databinding.DialogMoreBinding;
import com.gartavik.dalle.iview.MoreIView;
import com.gartavik.dalle.presenter.MorePresenter;
import com.tencent.tauth.Tencent;

public class MoreDialog extends BaseDialog<DialogMoreBinding, MoreIView, MorePresenter>
        implements MoreIView {

    @Override
    protected void bindView() {
        addListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MorePresenter createPresenter() {
        return new MorePresenter();
    }

    @Override
    protected MoreIView getIView() {
        return this;
    }

    @Override
    public void onResultError(String error) {

    }

    @Override
    public void onResultCodeError(int code, String msg) {

    }

    @Override
    public void onResultSuccess(Object object) {
        // Only for login type 2 is the Tencent SDK session also logged out; every other login type
        // goes straight to clearing local state.
        if (SaveDataManager.getInstance().getLoginType() == 2) {
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppApplication.mInstance);
            mTencent.logout(getActivity());
        }
        IntentUtil.startActivity(getActivity(), MainActivity.class);
        // Token and user id are overwritten with empty strings rather than removed. The in-memory
        // login flag is cleared next, so both the stored state and the cached state read as logged
        // out.
        SharedPreferenceUtil.put(getActivity(), "sp_token", "");
        SharedPreferenceUtil.put(getActivity(), "sp_user_id", "");
        SaveDataManager.getInstance().setLogin(false);
        ActivityStackManager.getInstance().finishAllActivities(MainActivity.class);

        // getLaunchIntentForPackage returns the app's entry intent. Adding
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so the app comes back up fresh from
        // its entry activity.
        Intent intent = AppApplication.mInstance.getPackageManager().getLaunchIntentForPackage("com.gartavik.dalle");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    private void addListener() {
        viewBinding.tvLogoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs a second, countdown confirmation. The cancel listener is empty,
                // so cancelling does nothing beyond what CountDownTextDialog itself does.
                CountDownTextDialog dialog = new CountDownTextDialog();
                dialog.setContent(getString(R.string.delete_account_cant_recovered))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.logoff();
                            }
                        }).setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show(getParentFragmentManager())
                ;

            }
        });
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
