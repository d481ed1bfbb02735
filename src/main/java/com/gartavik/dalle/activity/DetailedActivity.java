/*
 * Shows one model style's detail screen, where the user can edit a prompt, pick an output shape
 * and request a generated image. initData sends the id from the launch intent to the presenter,
 * and the presenter reports back through modelStyleDetailSuccess, modelPrepareTaskSuccess,
 * modelBuyStyleSuccess and modelTaskTxtSuccess. Each of these either opens an upsell or points
 * dialog chosen from the response's alert, or moves on: to the prompt editor, or to
 * WaitingActivity with the created task. The editor is revealed by shrinking the preview image
 * step by step through MyHandler and hidden by growing it back, and isPromptShow records which end
 * state was reached. Dialog and payment callbacks come back through dialogConfirm, pay and
 * googlePay.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.Gson;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.DetailedBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.PrepareTaskBean;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.callback.DialogConfirmCallBack;
import com.gartavik.dalle.callback.GooglePayListener;
import com.gartavik.dalle.callback.PayCallBack;
import com.gartavik.dalle.databinding.ActivityDetailTextBinding;
import com.gartavik.dalle.dialog.BecomeProDialog;
import com.gartavik.dalle.dialog.BecomeVIPDialog;
import com.gartavik.dalle.dialog.ComparisonDialog;
import com.gartavik.dalle.dialog.ShowPointDialog;
import com.gartavik.dalle.dialog.TryOverDialog;
import com.gartavik.dalle.iview.DetailedIView;
import com.gartavik.dalle.presenter.DetailedPresenter;
import com.gartavik.dalle.util.EventRsp;
import com.gartavik.dalle.util.KeyboardChangeListener;
import com.solvimex.lib_glide.GlideUtil;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.base.TTBaseEvent;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

public class DetailedActivity extends AppUIActivity<ActivityDetailTextBinding, DetailedIView, DetailedPresenter> implements DetailedIView, View.OnClickListener, PayCallBack, DialogConfirmCallBack, TextWatcher, GooglePayListener {

    /**
     * Puts the model id under "id" and the source tag under "eventFrom", the two extras initData
     * reads back; NEW_TASK lets a non-activity context start the screen.
     */
    public static void gotoDetailedActivity(Context context, int modelId, String intentFrom) {
        Intent intent = new Intent(context, DetailedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", modelId);
        intent.putExtra("eventFrom",intentFrom);
        context.startActivity(intent);
    }

    /**
     * Drives the shrink and grow animation; it is created in initView, so setIvShowObjectAnimator
     * and closePromptWordsDialog rely on initView having run first.
     */
    private MyHandler handler;
    private int ivShowHeight;           //图片的高度
    private int ivShowMinTopHeight;     //图片最小移动到的高度
    private int beginHeight;            //图片开始时的高度
    private int beginWidth;             //图片开始时的宽度
    private int imageHeight;            //图片拉伸后的高度
    private WindowInsetsControllerCompat compat;
    /**
     * Sent unchanged to modelTaskTxt when the user generates.
     */
    private int resolution = 1; //分辨率【1（竖版）/2（正方形）/3（横版）】
    /**
     * Set only by modelStyleDetailSuccess; generate, share and the points dialogs read it, so they
     * assume the detail request has already returned.
     */
    private DetailedBean detailedBean;
    private boolean showTag = false;
    private boolean isPromptShow = false;//编辑页面是否展示
    private PopupWindow popupWindow;//点击帮助弹出的popupWindow
    private Bitmap bitmap;//分享图像的图片
    private boolean isChange;//是否编辑过
    private BecomeProDialog becomeProDialog;
    private BecomeVIPDialog becomeVIPDialog;
    private ShowPointDialog showPointDialog;
    private String eventFrom;
    /**
     * Stays 0 if the launch intent carried no "id" extra, and that 0 is then what every presenter
     * call and event receives.
     */
    private int id = 0;

    @Override
    protected void initView() {
        handler = new MyHandler(this);
        compat = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        addListener();
    }

    private void addListener() {
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivShare.setOnClickListener(this);
        viewBinding.ivShow.setOnClickListener(this);
        viewBinding.cardview.setOnClickListener(this);
        viewBinding.inHorizontal.setOnClickListener(this);
        viewBinding.inSquare.setOnClickListener(this);
        viewBinding.inVertical.setOnClickListener(this);
        viewBinding.btnGenerate.setOnClickListener(this);
        viewBinding.ivShow.setOnClickListener(this);
        viewBinding.ivHelp.setOnClickListener(this);
        viewBinding.tvComparison.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id", 0);
        eventFrom = getIntent().getStringExtra("eventFrom");
        presenter.modelStyleDetail(id);
    }

    @Override
    protected BasePresenter<DetailedIView> createPresenter() {
        return new DetailedPresenter();
    }

    @Override
    public void onClick(View v) {
        // The card only asks the server whether generation is allowed; the reply in
        // modelPrepareTaskSuccess decides between an alert dialog and the prompt editor.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:         //分享
                shareImage();
                break;
            case R.id.iv_show:          //关闭编辑页
                closePromptWordsDialog();
                break;
            case R.id.cardview:
                presenter.modelPrepareTask(id);
                break;
            case R.id.in_vertical:      //选择 竖版 图片
                // The three shape options are kept mutually exclusive by clearing the other two on
                // each pick, and resolution mirrors the pick as 1, 2 or 3.
                viewBinding.inVertical.setIsChoose(true);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(false);
                resolution = 1;
                break;
            case R.id.in_square:        //选择 正方形 图片
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(true);
                viewBinding.inHorizontal.setIsChoose(false);
                resolution = 2;
                break;
            case R.id.in_horizontal:    //选择 横版 图片
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(true);
                resolution = 3;
                break;
            case R.id.btn_generate:     //点击生成
                // Checks the text currently in the field, so a cleared prompt is rejected here
                // even when the loaded prompt was not empty.
                if (TextUtils.isEmpty(viewBinding.ed.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_enter_descriptor), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading state is cleared in modelTaskTxtSuccess or onFail, whichever the
                // presenter calls.
                showLoading();
                // Until the user edits, the server's original prompt is sent rather than the field
                // text; after loading, isChange is still false, so detailedBean.getPrompt() goes
                // out even though the field shows the same words.
                String prompt = isChange ? viewBinding.ed.getText().toString() : detailedBean.getPrompt();
                EventRsp.GenerateButtonClicked(eventFrom, id, prompt);
                presenter.modelTaskTxt(id, prompt, resolution, viewBinding.cbPoint.isChecked());
                break;
            case R.id.iv_help:      //打开Help弹窗
                showPopupWindow();
                break;
            case R.id.tv_comparison:
                EventRsp.CompareButtonClicked(eventFrom);
                new ComparisonDialog().show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Each message moves the preview one 50-pixel step and reposts itself until the target height
     * is reached, giving a frame-by-frame animation on the main thread; the weak reference keeps
     * pending messages from holding the activity.
     */
    static class MyHandler extends Handler {
        private final static int itemHeight = 50;
        WeakReference<DetailedActivity> detailedActivity;

        MyHandler(DetailedActivity activity) {
            super(Looper.getMainLooper());
            detailedActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DetailedActivity activity = detailedActivity.get();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.viewBinding.ivShow.getLayoutParams();
            switch (msg.what) {
                case 0:
                    int height;//缩小图片
                    // Steps down by 50 while above the minimum; the first message that finds the
                    // height at or below the minimum sets it exactly to the minimum.
                    if (activity.ivShowHeight > activity.ivShowMinTopHeight)
                        height = activity.ivShowHeight - itemHeight;
                    else height = activity.ivShowMinTopHeight;
                    // Width follows the starting aspect ratio: with a start of 800 wide by 1000
                    // high, a height of 950 gives 800 * 950 / 1000 = 760.
                    int width = activity.beginWidth * height / activity.beginHeight;

                    activity.ivShowHeight = height;

                    layoutParams.width = width;
                    layoutParams.height = height;
                    activity.viewBinding.ivShow.setLayoutParams(layoutParams);

                    // The editor counts as shown only once the minimum is reached, so back presses
                    // and taps on the image do nothing while the shrink is still running.
                    if (activity.ivShowHeight != activity.ivShowMinTopHeight) {
                        sendEmptyMessage(0);
                    } else activity.isPromptShow = true;
                    break;
                case 1:     //放大图片
                    int height1;
                    // Steps up by 50 while below the full height; the first message that finds it
                    // at or above the full height sets it to the full height.
                    if (activity.ivShowHeight < activity.imageHeight)
                        height1 = activity.ivShowHeight + itemHeight;
                    else height1 = activity.imageHeight;
                    int width1 = activity.beginWidth * height1 / activity.beginHeight;

                    activity.ivShowHeight = height1;

                    layoutParams.width = width1;
                    layoutParams.height = height1;
                    activity.viewBinding.ivShow.setLayoutParams(layoutParams);

                    if (activity.ivShowHeight != activity.imageHeight) {
                        sendEmptyMessage(1);
                    } else {
                        // The bottom group hidden in setIvShowObjectAnimator comes back only after
                        // the image is fully restored.
                        activity.viewBinding.groupBotton.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * 设置拉伸动画
     */
    private void setIvShowObjectAnimator() {
        // Hidden for the whole shrink and restored at the end of the grow in MyHandler.
        viewBinding.groupBotton.setVisibility(View.GONE);
        // Measurements are taken only on the first call, while the image is at full size; for
        // example, an image 1200 high over a bottom panel 700 high gives a minimum of 500. Later
        // calls reuse these values.
        if (beginHeight == 0 || beginWidth == 0) {
            ivShowHeight = viewBinding.ivShow.getHeight();
            beginHeight = viewBinding.ivShow.getHeight();
            beginWidth = viewBinding.ivShow.getWidth();
            imageHeight = ivShowHeight;
            ivShowMinTopHeight = imageHeight - viewBinding.clBottom.getHeight();
        }
        handler.sendEmptyMessage(0);
    }

    @Override
    public void modelStyleDetailSuccess(DetailedBean detailedBean) {
        this.detailedBean = detailedBean;
        GlideUtil.getInstance().loadImage(this, viewBinding.ivShow, this.detailedBean.getImg());
        GlideUtil.getInstance().loadGaoSi(this, viewBinding.ivBg, this.detailedBean.getImg());
        // The VIP badge is loaded only when the detail supplies an image for it.
        if (!TextUtils.isEmpty(detailedBean.getVip())) {
            GlideUtil.getInstance().loadImage(this, viewBinding.ivVip, detailedBean.getVip());
        }
        viewBinding.ed.setText(this.detailedBean.getPrompt());
        // Keeps the character counter in step with the prompt just loaded; afterTextChanged
        // updates it from then on.
        viewBinding.tvNum.setText(String.valueOf(viewBinding.ed.getText().toString().length()));
        // The listener is added after setText, so loading the server prompt does not mark the text
        // as edited.
        viewBinding.ed.addTextChangedListener(this);

        EventRsp.ContentViewed(eventFrom, id, detailedBean.getModelId());
    }

    @Override
    public void setHighPoint(int point) {
        viewBinding.tvHighTxt.setText(getString(R.string.point_high, point));
    }

    @Override
    public void modelPrepareTaskSuccess(PrepareTaskBean bean) {
        // A null alert means the user may go ahead, so the editor opens. Otherwise the first true
        // flag wins, checked in this order: lifetime pro, model VIP, free-count, buy-style.
        if (bean.getAlert() != null) {
            if (bean.getAlert().isLifeVipProAlert()) {
                becomeProDialog = new BecomeProDialog(this, bean.getAlert().getPayRuleData());
                becomeProDialog.show(getSupportFragmentManager());
                EventRsp.LifetimeOnlyWindowViewed("TryIt_button", id);
            } else if (bean.getAlert().isModelVipAlert()) {
                becomeVIPDialog = new BecomeVIPDialog(false, bean.getAlert().getModelNum(), this);
                becomeVIPDialog.show(getSupportFragmentManager());
                EventRsp.YearlyVipWindowViewed("Text2image_button");
            } else if (bean.getAlert().isFreeNumAlert()) {
                becomeVIPDialog = new BecomeVIPDialog(true, bean.getAlert().getModelNum(), this);
                becomeVIPDialog.show(getSupportFragmentManager());
                // Closing the free-count dialog is followed by TryOverDialog.
                becomeVIPDialog.setCloseListener(new CloseListener() {
                    @Override
                    public void close() {
                        new TryOverDialog().show(getSupportFragmentManager());
                    }
                });
                EventRsp.YearlyVipWindowViewed("Text2image_button");
            } else if (bean.getAlert().isBuyStyleAlert()) {
                // After dialogConfirm(true) has stored the flag, later buy-style alerts skip the
                // points dialog and buy the style straight away.
                if ((boolean) SharedPreferenceUtil.get(this, "show_point_dialog", false))
                    dialogConfirm(true);
                else {
                    showPointDialog = new ShowPointDialog(detailedBean.getDot(), this);
                    showPointDialog.show(getSupportFragmentManager());
                }
            }
        } else {
            showPromptWordsDialog();
        }
    }

    @Override
    public void modelBuyStyleSuccess() {
        // Buying the style leads straight into the editor, the same as a prepare reply with no
        // alert.
        showPromptWordsDialog();
    }

    @Override
    public void modelTaskTxtSuccess(ModelTaskBaseBean obj) {
        // Runs before the branch, because both outcomes end the wait that started on the generate
        // tap.
        dismissLoading();
        if (obj.getAlert() != null) {
            if (obj.getAlert().isModelVipAlert()) {
                becomeVIPDialog = new BecomeVIPDialog(false, obj.getAlert().getModelNum(), this);
                becomeVIPDialog.show(getSupportFragmentManager());
                EventRsp.YearlyVipWindowViewed("Text2image_button");
            } else if (obj.getAlert().isFreeNumAlert()) {
                becomeVIPDialog = new BecomeVIPDialog(true, obj.getAlert().getModelNum(), this);
                becomeVIPDialog.show(getSupportFragmentManager());
                becomeVIPDialog.setCloseListener(new CloseListener() {
                    @Override
                    public void close() {
                        new TryOverDialog().show(getSupportFragmentManager());
                    }
                });
                EventRsp.YearlyVipWindowViewed("Text2image_button");
            } else if (obj.getAlert().isBuyStyleAlert()) {
                // Unlike modelPrepareTaskSuccess, this buy-style branch always shows the points
                // dialog and does not check the stored flag.
                showPointDialog = new ShowPointDialog(detailedBean.getDot(), this);
                showPointDialog.show(getSupportFragmentManager());
            }
        } else {
            Log.e("ssss", new Gson().toJson(obj));
            // Records the high-points checkbox into the task before handing it to WaitingActivity
            // with type "1".
            obj.setIsHigh(viewBinding.cbPoint.isChecked() ? 1 : 0);
            WaitingActivity.gotoWaitingActivity(this, obj, "1", eventFrom);
            // Reports a "Generate" event to the analytics SDK only when a task was actually
            // created.
            TikTokBusinessSdk.trackTTEvent(TTBaseEvent.newBuilder(
                    "Generate"
            ).build());
        }
    }

    @Override
    public void onFail() {
        dismissLoading();
    }

    /**
     * 显示输入描述词的弹窗
     */
    private void showPromptWordsDialog() {
        // Closes the points dialog if it is still open, because this also runs after a purchase
        // started from that dialog.
        if (showPointDialog != null && showPointDialog.isVisible()) {
            showPointDialog.dismiss();
        }
        setIvShowObjectAnimator();
        EventRsp.TryItButtonClicked(eventFrom, id);

        // The masking screen appears only once: the flag defaults to true and is cleared before
        // the screen is launched.
        boolean isShow = (boolean) SharedPreferenceUtil.get(this, "show_masking_activity", true);
        if (isShow) {
            SharedPreferenceUtil.put(this, "show_masking_activity", false);
            Intent intent = new Intent(this, MaskingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // While the editor is open, back closes the editor instead of leaving the screen.
        if (isPromptShow) closePromptWordsDialog();
        else super.onBackPressed();
    }

    /**
     * 关闭输入描述词的弹窗
     */
    private void closePromptWordsDialog() {
        // Only acts from the fully shrunk state, so no grow starts while a shrink is still
        // running.
        if (isPromptShow) {
            // The keyboard is hidden before the image grows back over the editor.
            KeyboardChangeListener.closeKeybord(viewBinding.ed, this);
            isPromptShow = false;
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void pay() {
        // Reached from BecomeVIPDialog and relies on becomeVIPDialog having been set by the alert
        // branch that showed it.
        RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "Text2image_button");
        becomeVIPDialog.dismiss();
        EventRsp.NowPayButtonClicked("Text2image_button");
    }

    @Override
    public void dialogConfirm(boolean isToConfirm) {
        // Only a confirmation made with true is remembered; the style is bought in both cases.
        if (isToConfirm)
            SharedPreferenceUtil.put(this, "show_point_dialog", true);
        presenter.modelBuyStyle(id);
    }

    /**
     * 分享图片
     */
    private void shareImage() {
        // Sharing takes two passes: the first call fetches the bitmap asynchronously, and the
        // callback stores it and calls this method again. Later shares reuse the cached bitmap,
        // but each one inserts a new gallery image.
        if (bitmap == null) {
            getBitmap();
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            String uriPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "IMG" +
                    Calendar.getInstance().getTime(), "");
            // If the gallery insert returns no path, the share stops without any message.
            if (BaseUtil.isNullOrEmpty(uriPath)) return;
            Uri uri = Uri.parse(uriPath);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "title"));
        }
    }

    /**
     * 弹出提示Popupwindow
     */
    private void showPopupWindow() {
        // A new popup is built only when none is showing, so repeated taps don't stack popups.
        if (popupWindow == null || !popupWindow.isShowing()) {
            View layoutView = LayoutInflater.from(this).inflate(R.layout.popup_prompt_words, null);
            popupWindow = new PopupWindow(layoutView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.showAsDropDown(viewBinding.ivHelp);
        }
    }

    /**
     * 获取图片BitMap
     */
    private void getBitmap() {
        // Uses the detail's share image, not the displayed image, and calls shareImage again once
        // it has loaded.
        GlideUtil.getInstance().getBitmap(this, detailedBean.getShareImg(), new GlideUtil.GetBitmapLister() {
            @Override
            public void loadBitmap(Bitmap loadedBitmap) {
                bitmap = loadedBitmap;
                shareImage();
            }
        });
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The first change sets isChange for good, so from then on the field text is sent even if
        // the user types the original prompt back in.
        if (!isChange) isChange = true;
        viewBinding.tvNum.setText(String.valueOf(viewBinding.ed.getText().toString().length()));
    }

    @Override
    public void getRules(List<PayRuleBean> data) {

    }

    @Override
    public void googlePay(PayRuleBean rule) {
        EventRsp.LifetimeOnlyButtonClicked("TryIt_button");
        // Reached from BecomeProDialog; it relies on becomeProDialog having been set by the
        // lifetime-pro branch, then places an order of type "3" for the chosen rule.
        becomeProDialog.dismiss();
        presenter.createOrder(rule, "3");
    }

    @Override
    public void rechargeSuccess() {
        // After payment, a user who is not logged in is sent to login with mustLogged set; the
        // payment event is logged either way.
        if (!SaveDataManager.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("mustLogged", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        EventRsp.PaymentResult("TryIt_button", id);
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }
}
