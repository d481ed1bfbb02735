/*
 * Lets the user replace the avatar and, when allowed, the nickname. Tapping the photo opens the
 * gallery, uploads the picked image and keeps the returned URL in headUrl. Confirm needs both an
 * uploaded avatar and a non-empty nickname, then asks the presenter to save the image. editSuccess
 * then either closes the screen or sends the nickname. A live counter shows the nickname length
 * against 30.
 */
package com.gartavik.dalle.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.callback.UploadImageListener;
import com.gartavik.dalle.databinding.ActivityUserEditBinding;
import com.gartavik.dalle.iview.UserEditIView;
import com.gartavik.dalle.presenter.UserEditPresenter;
import com.gartavik.dalle.util.PictureSelectUtil;
import com.solvimex.lib_glide.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class UserEditActivity extends AppUIActivity<ActivityUserEditBinding, UserEditIView, UserEditPresenter> implements UserEditIView {

    List<LocalMedia> images = new ArrayList<>();
    /**
     * URL of the avatar uploaded on this screen. It stays null until uploadComplete runs, so the
     * stored avatar shown in initView does not satisfy the confirm check.
     */
    private String headUrl;
    private ProgressDialog progressDialog;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {

        // An isedit value of 0 locks the nickname: the field is made non-focusable and prefilled
        // with the stored name. The counter is set by hand because the TextWatcher is not attached
        // yet. For example, a 4-character name shows "4/30".
        if (SaveDataManager.getInstance().getUserBean().getIsedit() == 0) {
            viewBinding.et.setFocusable(false);
            viewBinding.et.setFocusableInTouchMode(false);
            viewBinding.et.setText(SaveDataManager.getInstance().getUserBean().getNickname());
            viewBinding.tvNum.setText(viewBinding.et.getText().toString().length() + "/30");
        }
        // The stored avatar is loaded only when its URL is non-empty; otherwise the layout's own
        // image stays.
        if (!BaseUtil.isNullOrEmpty(SaveDataManager.getInstance().getUserBean().getImage())) {
            GlideUtil.getInstance().loadCircleImage(getActivity(), viewBinding.ivPhoto, SaveDataManager.getInstance().getUserBean().getImage());
        }
        viewBinding.tvConfirm.setColor(true);
        // Listeners are attached after the prefill, so the setText above does not go through the
        // TextWatcher.
        addListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<UserEditIView> createPresenter() {
        return new UserEditPresenter();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void editSuccess() {
        // This runs after the avatar edit succeeds. A locked nickname ends the screen here,
        // otherwise the nickname is sent, and saved locally once the server takes it.
        if (SaveDataManager.getInstance().getUserBean().getIsedit() == 0) {
            finishActivity();
        } else {
            presenter.editNickName(viewBinding.et.getText().toString());
        }

    }

    private void addListener() {
        viewBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking an image starts an upload. startUpload shows the loading indicator, and
                // uploadComplete hides it, keeps the URL for confirm and shows the new image as a
                // circle.
                PictureSelectUtil.openGallery(getActivity(), new UploadImageListener() {
                    @Override
                    public void startUpload() {
                        showLoading();
                    }

                    @Override
                    public void uploadComplete(String fileUrl) {
                        dismissLoading();
                        headUrl = fileUrl;
                        GlideUtil.getInstance().loadCircleImage(getActivity(), viewBinding.ivPhoto, fileUrl);
                    }
                });
            }
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar is checked before the nickname, so a missing upload is reported first
                // even when the nickname is empty.
                if (BaseUtil.isNullOrEmpty(headUrl)) {
                    Toast.makeText(UserEditActivity.this, getString(R.string.please_upload_head), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A locked nickname passes this check through its prefilled text, as long as the
                // stored name is non-empty.
                if (viewBinding.et.getText() != null && !BaseUtil.isNullOrEmpty(viewBinding.et.getText().toString())) {
                    // Only the image is sent here; the nickname follows in editSuccess.
                    presenter.editImage(headUrl);
                    return;
                }
                Toast.makeText(UserEditActivity.this, getString(R.string.please_print_nickname), Toast.LENGTH_SHORT).show();

            }
        });
        viewBinding.et.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter only displays the length, for example 12 characters gives "12/30".
                // Nothing here stops longer input.
                viewBinding.tvNum.setText(editable == null ? "0/30" : editable.length() + "/30");


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onResultSuccess(Object data) {

    }

    @Override
    public void onResultError(String msg) {

    }

    @Override
    public void onResultCodeError(int code, String msg) {
        // Only code 1004 gets a message, telling the user the name is taken; other codes show
        // nothing here.
        if (code == 1004) {
            Toast.makeText(this, getString(R.string.username_already_exists), Toast.LENGTH_SHORT).show();
        }
    }
}
