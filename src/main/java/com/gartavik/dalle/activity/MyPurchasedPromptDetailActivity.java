/*
 * Shows one purchased prompt's work, passed in by intent: its image, a second image load into the
 * background view, a shortened title, the author and the prompt text under a keywords label. From
 * this screen the user can long-press to copy the prompt, ask the presenter to generate a similar
 * painting, download the image if logged in and paying, or open the image in a separate screen.
 * Presenter results come back through the view callbacks: a success opens the painting wait
 * screen, and result codes 1005 and 1007 show dialogs. Most of the other view callbacks have empty
 * bodies.
 */
package com.gartavik.dalle.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.ActivityMyPurchasePromptDetailBinding;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.dialog.NoTimesDialog;
import com.gartavik.dalle.iview.MyPurchasedPromptIVew;
import com.gartavik.dalle.presenter.MyPurchasedPromptPresenter;
import com.gartavik.dalle.util.DownloadUtils;
import com.gartavik.dalle.util.SaveBitmapUtil;
import com.solvimex.lib_glide.GlideUtil;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

public class MyPurchasedPromptDetailActivity extends AppUIActivity<ActivityMyPurchasePromptDetailBinding,MyPurchasedPromptIVew,MyPurchasedPromptPresenter>implements MyPurchasedPromptIVew{
    /**
     * Set once in initView from the intent extra; every listener below reads it, so no click can
     * be handled before initView has run.
     */
    private WorkBean workBean;


    @Override
    protected BasePresenter<MyPurchasedPromptIVew> createPresenter() {
        return new MyPurchasedPromptPresenter();
    }



    @Override
    protected BaseIView getIView() {
        return this;
    }

    /**
     * Static launcher. NEW_TASK lets a non-activity context start the screen. The "WorkBean" key
     * must match the getSerializableExtra call in initView.
     */
    public static void gotoMyPurchasedPromptDetailActivity(Context context,WorkBean workBean){
        Intent intent = new Intent(context, MyPurchasedPromptDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("WorkBean",workBean);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        // initView relies on the extra being present, because the lines below dereference workBean
        // without a check.
        workBean = (WorkBean) getIntent().getSerializableExtra("WorkBean");
        GlideUtil.getInstance().loadImage(getActivity(),viewBinding.ivPhoto,workBean.getUrl());
        GlideUtil.getInstance().loadGaoSiT(AppApplication.mInstance,viewBinding.ivPhotoBg,workBean.getUrl(),60);
        if (!BaseUtil.isNullOrEmpty(workBean.getTitle())) {
            // Titles longer than 20 characters are cut to the first 20, so a 25-character title
            // shows characters 0 to 19. A null or empty title leaves the view's text unchanged.
            viewBinding.tvTitle.setText(workBean.getTitle().length() > 20 ? workBean.getTitle().substring(0, 20) : workBean.getTitle());
        }
        viewBinding.tvAuthor.setText(getString(R.string.at_s,workBean.getNickname()));
        // The span covers only the prompt's length, so the grey colour stops before the two
        // trailing newlines. The newlines add blank space below the text.
        SpannableString spSvalue = new SpannableString(workBean.getPrompt()+"\n\n");
        spSvalue.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,workBean.getPrompt().length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 关键字
        viewBinding.tvKeywords.setText(R.string.keywords);
        // Appending after setText keeps the label in its normal colour, followed by the grey
        // prompt.
        viewBinding.tvKeywords.append(spSvalue);
        // Lets the text view scroll a long prompt inside its own bounds.
        viewBinding.tvKeywords.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The download group is only made visible when there is a download URL; otherwise it keeps
        // its layout visibility.
        if (!BaseUtil.isNullOrEmpty(workBean.getDown_url())){
            viewBinding.groupDownload.setVisibility(View.VISIBLE);
        }
        addListener();
    }

    private void addListener() {
        // 长按
        viewBinding.tvKeywords.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, workBean.getPrompt());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // Returning false leaves the long press unconsumed, so other long-click handling
                // can still run. Only the bare prompt is copied, without the label.
                return false;
            }
        });
        // 生成同款
        viewBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login screen, and no generate request is made.
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
                    return;
                }
                presenter.generatePainting(workBean);
            }
        });
        // 下载图片
        viewBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
                    return;
                }
                // Only paying users reach the permission request and download; everyone else gets
                // a toast.
                if (SaveDataManager.getInstance().isPay()) {
                    downloadImg();
                }else {
                    Toast.makeText(AppApplication.mInstance, R.string.non_members_cant_use_paid_content, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 查看大图
        viewBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPurchasedPromptDetailActivity.this,PhotoActivity.class);
                intent.putExtra("url",workBean.getUrl());
                startActivity(intent);
            }
        });
    }
    @Override
    public void haveNotBuyBoard(String score) {
        // Opens the recharge screen with mode 3 and a source tag; the score argument is not used.
        RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");
    }

    @Override
    public void getIsBuyKeywords(boolean isBuy) {

    }

    @Override
    public void onResultSuccess(Object o) {
        // The cast assumes the presenter delivers a GeneratePaintingBean on success. The
        // "same_button" tag is passed along to the wait screen.
        GeneratePaintingBean generatePaintingBean = ((GeneratePaintingBean) o);
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), generatePaintingBean,"same_button");
    }

    @Override
    public void onResultError(String msg) {

    }

    @Override
    public void onResultCodeError(int code, String msg) {
        // 1005 shows NoTimesDialog and 1007 shows CantDownloadDialog with a fixed title. Any other
        // code is silently ignored, as is onResultError.
        if (code==1005){
            NoTimesDialog noTimesDialog = new NoTimesDialog();
            noTimesDialog.show(getSupportFragmentManager());
        }else if (code==1007){
            CantDownloadDialog cantDownloadDialog = new CantDownloadDialog();
            cantDownloadDialog.setTitle("您还不是会员");
            cantDownloadDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }

    /**
     * 下载图片
     */
    private void downloadImg() {
        // downloadImg returns at once when there is no download URL, which also covers the case
        // where the group was left hidden.
        if (BaseUtil.isNullOrEmpty(workBean.getDown_url())){
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // requestEach emits one Permission for each requested permission. Only a granted result
        // starts the download; a denial does nothing.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                            // The file name is "dalle_" followed by the current time in
                            // milliseconds, so repeated downloads get distinct names. The
                            // completion callback receives the saved path as a String.
                            DownloadUtils.download("dalle_" + System.currentTimeMillis() + ".png", workBean.getDown_url(), new CompleteListener() {
                                @Override
                                public void complete(Object o) {
                                    String path = (String) o;
                                    File file = new File(path);
                                    SaveBitmapUtil.updateGallery(getActivity(), file);
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void contributeSuccess() {

    }

    @Override
    public void getDetailSuccess(WorkBean workBean) {

    }

    @Override
    public void editNameSuccess(String name) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void getKeywordsSuccess(String value) {

    }

    @Override
    public void getDiscount(int discount) {

    }
}
