/*
 * Shows a finished painting task: the image from the task bean's URL over a background load of the
 * same URL, the prompt text, and an editable name field. The bean and a source tag arrive as
 * intent extras written by gotoPaintResultActivity. Share uses a bitmap fetched in the background
 * from the bean's down URL. Download saves the file at the main URL after login, membership and
 * storage-permission checks. Redo asks PaintResultPresenter to generate again and hands the new
 * task to PaintingWaitActivity, and the typed name goes to the presenter on the keyboard's done
 * action or when a touch lands outside the field's vertical band.
 */
package com.gartavik.dalle.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.databinding.ActivityPaintResultBinding;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.dialog.CommonTextDialog;
import com.gartavik.dalle.dialog.NoTimesDialog;
import com.gartavik.dalle.iview.PainResultIView;
import com.gartavik.dalle.presenter.PaintResultPresenter;
import com.gartavik.dalle.util.DownloadUtils;
import com.gartavik.dalle.util.KeyboardChangeListener;
import com.gartavik.dalle.util.SaveBitmapUtil;
import com.solvimex.lib_glide.GlideUtil;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PaintResultActivity extends AppUIActivity<ActivityPaintResultBinding, PainResultIView,
        PaintResultPresenter> implements PainResultIView {


    /**
     * title holds the last non-empty name sent to the presenter; eventFrom is the source tag read
     * from the intent in initData.
     */
    private String title, eventFrom;
    private GeneratePaintingBean generatePaintingBean;
    /**
     * Filled asynchronously by getBitmap; stays null until the load callback runs, or for good
     * when the bean has no down URL, and shareImage retries the load while it is missing.
     */
    private Bitmap bitmap;

    /**
     * The extra keys must match the ones read in initView and initData. FLAG_ACTIVITY_NEW_TASK
     * lets a non-activity context, such as the application, start this screen.
     */
    public static void gotoPaintResultActivity(Context context, GeneratePaintingBean generatePaintingBean, String eventFrom) {
        Intent intent = new Intent(context, PaintResultActivity.class);
        intent.putExtra("GeneratePaintingBean", generatePaintingBean);
        intent.putExtra("eventFrom", eventFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        generatePaintingBean = (GeneratePaintingBean) getIntent().getSerializableExtra("GeneratePaintingBean");
        // Starting the share bitmap load here gives it time to finish before the share button is
        // tapped.
        getBitmap();
        GlideUtil.getInstance().loadImage(AppApplication.mInstance, viewBinding.iv, generatePaintingBean.getUrl());
        // The two trailing line breaks leave blank space under the prompt text.
        viewBinding.tvContent.setText(generatePaintingBean.getPrompt() + "\n\n");

        GlideUtil.getInstance().loadGaoSiT(AppApplication.mInstance, viewBinding.ivBg, generatePaintingBean.getUrl(), 60);
        addListener();
        // Posts a NEW_TASK_REFRESH message on the default EventBus so subscribers elsewhere can
        // reload their task data.
        EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.NEW_TASK_REFRESH));
    }

    @Override
    protected void initData() {
        eventFrom = getIntent().getStringExtra("eventFrom");
    }

    @Override
    protected BasePresenter<PainResultIView> createPresenter() {
        return new PaintResultPresenter();
    }

    @Override
    protected void onDestroy() {
        // Recycling frees the share bitmap's pixel memory; shareImage checks isRecycled before
        // using it.
        if (bitmap != null) {
            bitmap.recycle();
        }
        super.onDestroy();
    }

    /**
     * 没有权限
     */
    @Override
    public void haveNotBuyBoard(String toastMessage) {
        // The toast message is ignored; this opens the recharge screen, passing 3 and a source
        // tag.
        RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");
    }

    /**
     * 将onTouchEvent 提前到Activity事件分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag or lift alone never closes the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyboardChangeListener.closeKeybord(v, this);
                // The field is disabled as the keyboard closes, and its text is saved only when
                // non-empty, so clearing the field never sends an empty name.
                viewBinding.et.setEnabled(false);

                if (viewBinding.et.getText() != null && !BaseUtil.isNullOrEmpty(viewBinding.et.getText().toString())) {
                    title = (viewBinding.et.getText().toString());
                    presenter.setName(generatePaintingBean.getTask_id(), title);
                }
            }
        }
        // The event always continues to normal dispatch, so the touch still reaches the view under
        // it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch's raw Y lies outside
     * its top and bottom edges; only the vertical position is compared. For a field at top 300
     * with height 100, a touch at Y 350 returns false and keeps the keyboard, while one at Y 420
     * returns true and hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawY() > top && event.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void addListener() {
        viewBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();


            }
        });
        viewBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to LoginActivity, and a logged-in non-member only gets
                // a toast; only members reach downloadImg.
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
                } else {
                    if (SaveDataManager.getInstance().isPay()) {
                        downloadImg();
                    } else {
                        Toast.makeText(AppApplication.mInstance, R.string.non_members_cant_use_paid_content, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        viewBinding.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirm the presenter is handed the current bean; its success lands in
                // onResultSuccess and coded errors in onResultCodeError.
                new CommonTextDialog().setContent(getString(R.string.use_current_prompt_paint_again)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("task_id", generatePaintingBean.getTask_id());
                        presenter.generatePainting(generatePaintingBean);
                    }
                }).show(getSupportFragmentManager());

            }
        });

        viewBinding.et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the done action saves the name and hides the keyboard, and only when the
                // text is non-empty.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (viewBinding.et.getText() != null && !BaseUtil.isNullOrEmpty(viewBinding.et.getText().toString())) {
                        title = (viewBinding.et.getText().toString());
                        presenter.setName(generatePaintingBean.getTask_id(), title);

                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(viewBinding.et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }

                    }
                }
                // Returning true consumes every editor action, including ones other than done.
                return true;
            }
        });

        viewBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 20; for example, seven typed
                // characters show 7/20.
                viewBinding.tvNum.setText(s == null ? "0/20" : s.length() + "/20");
            }
        });

        viewBinding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the bean's prompt, without the line breaks added to the view, as plain
                // text with no label.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, generatePaintingBean.getPrompt()));
                Toast.makeText(PaintResultActivity.this, getString(R.string.keywords_has_bean_copy), Toast.LENGTH_SHORT).show();
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });

        viewBinding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PhotoActivity reads the main image URL from the url extra and shows it full
                // screen.
                Intent intent = new Intent(PaintResultActivity.this, PhotoActivity.class);
                intent.putExtra("url", generatePaintingBean.getUrl());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResultSuccess(Object object) {
        // The presenter's success result is cast to the new task bean; this screen is replaced by
        // the wait screen, which polls that task until it is done.
        GeneratePaintingBean generatePaintingBean1 = (GeneratePaintingBean) object;
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), generatePaintingBean1, "trymore_button");
        finish();
    }

    @Override
    public void onResultError(String msg) {

    }

    @Override
    public void onResultCodeError(int code, String msg) {
        // 1003 and 1007 show CantDownloadDialog with different titles and 1005 shows
        // NoTimesDialog; any other code is ignored, as is every onResultError message.
        if (code == 1003) {
            new CantDownloadDialog().setTitle(getResources().getString(R.string.your_free_trial_quota_is_zero)).show(getSupportFragmentManager());

        } else if (code == 1005) {
            new NoTimesDialog().show(getSupportFragmentManager());
        } else if (code == 1007) {
            new CantDownloadDialog().setTitle(getString(R.string.non_members_cant_use_paid_content)).show(getSupportFragmentManager());
        }
    }

    private void getBitmap() {
        // A missing down URL leaves bitmap null, so sharing does nothing for that task.
        if (BaseUtil.isNullOrEmpty(generatePaintingBean.getDown_url())) {
            return;
        }
        GlideUtil.getInstance().getBitmap(AppApplication.mInstance, generatePaintingBean.getDown_url(), new GlideUtil.GetBitmapLister() {
            @Override
            public void loadBitmap(Bitmap bitmap1) {
                // Glide delivers the bitmap in a callback, so the field is only set once loading
                // finishes.
                bitmap = bitmap1;
            }
        });
    }

    private void shareImage() {
        // If the bitmap is not ready, a new load starts and this tap does nothing; a later tap can
        // share once it arrives.
        if (bitmap == null || bitmap.isRecycled()) {
            getBitmap();
            return;
        }
        Intent shareImageIntent = new Intent();
        shareImageIntent.setAction(Intent.ACTION_SEND);
        // Inserting into the media store yields a content URI that other apps can read; the title
        // is built from the current time. A null or empty result means nothing is shared.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" + Calendar.getInstance().getTime(), "");
        if (BaseUtil.isNullOrEmpty(path)) {
            return;
        }
        Uri imageUri = Uri.parse(path);
        shareImageIntent.setType("image/*");
        shareImageIntent.putExtra(Intent.EXTRA_STREAM, imageUri); // 添加图片
        startActivity(Intent.createChooser(shareImageIntent, "title"));
    }

    private void downloadImg() {
        // Download uses the main image URL, not the down URL used for sharing.
        if (BaseUtil.isNullOrEmpty(generatePaintingBean.getUrl())) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // requestEach emits one Permission result; only a grant starts the download, and a denial
        // ends without feedback.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // The millisecond timestamp gives each download a distinct file name unless
                    // two start in the same millisecond.
                    DownloadUtils.download("dalle_" + System.currentTimeMillis() + ".png", generatePaintingBean.getUrl(), new CompleteListener() {
                        @Override
                        public void complete(Object obj) {
                            // The completion value is cast to the saved file's path, which is
                            // handed to SaveBitmapUtil.updateGallery before the toast confirms.
                            String filePath = (String) obj;
                            File file = new File(filePath);
                            SaveBitmapUtil.updateGallery(getActivity(), file);
                            Toast.makeText(PaintResultActivity.this, getString(R.string.have_download_to_album), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }
}
