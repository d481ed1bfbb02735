/*
 * Shows one work in full: its image, its prompt blurred until it is unlocked, and actions to
 * unlock, copy, generate a similar painting or download. The WorkBean arrives in the intent, and
 * initData asks PaintDetailPresenter whether the current user already owns the keywords. The
 * answer comes back in getIsBuyKeywords, which sets isBuy and swaps the see and copy groups;
 * unlocking through readKeywords ends in getKeywordsSuccess, which sets the same state. Ownership,
 * checked by comparing the work's user_id with the logged-in user's id, gates tapping and
 * long-pressing the prompt together with isBuy.
 */
package com.gartavik.dalle.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.Toast;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.ActivitySearchResultDetailBinding;
import com.gartavik.dalle.dialog.CommonTextDialog;
import com.gartavik.dalle.iview.PaintDetailIView;
import com.gartavik.dalle.presenter.PaintDetailPresenter;
import com.gartavik.dalle.util.DownloadUtils;
import com.gartavik.dalle.util.SaveBitmapUtil;
import com.solvimex.lib_glide.GlideUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SearchResultDetailActivity extends AppUIActivity<ActivitySearchResultDetailBinding, PaintDetailIView, PaintDetailPresenter> implements PaintDetailIView {


    private WorkBean workBean;

    /**
     * True once the server reports the keywords as bought or owned, or after an unlock succeeds;
     * it decides what taps and long presses on the prompt do.
     */
    private boolean isBuy=false;

    public static void gotoSearchResultDetailActivity(Context context, WorkBean workBean) {
        Intent intent = new Intent(context, SearchResultDetailActivity.class);
        // initView reads this back with getSerializableExtra under the same "workBean" key.
        intent.putExtra("workBean", workBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Every later step dereferences workBean, so this extra is required to open the screen.
        workBean= (WorkBean) getIntent().getSerializableExtra("workBean");
        GlideUtil.getInstance().loadImage(getActivity(),viewBinding.iv,workBean.getUrl());
        // Two trailing newlines follow the prompt; only the prompt characters get the blur span
        // below.
        SpannableString spannableString = new SpannableString(workBean.getPrompt() + "\n\n");
        //模糊化
        MaskFilter maskFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
        MaskFilterSpan filterSpan = new MaskFilterSpan(maskFilter);
        // The span runs from index 0 to the prompt length, so the appended newlines are not
        // blurred.
        spannableString.setSpan(filterSpan,0,workBean.getPrompt().length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // append keeps the span; the unlocked paths later call setText with the plain prompt,
        // which drops the blur.
        viewBinding.tvPrompt.append(spannableString);
        addListener();
    }


    @Override
    protected void initData() {
        // Ownership is fetched only after the blurred text is in place, so the prompt stays hidden
        // until the answer is true.
        presenter.getIsBuyKeywords(workBean.getId());
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected BasePresenter<PaintDetailIView> createPresenter() {
        return new PaintDetailPresenter();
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
    public void onResultSuccess(Object data) {
        //生成图像成功
        GeneratePaintingBean generatePaintingBean= (GeneratePaintingBean) data;
        // Reached after generatePainting succeeds: the data is cast to GeneratePaintingBean, and
        // the wait screen receives the "same_button" source tag before this screen closes.
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(),generatePaintingBean,"same_button");
        finish();
    }

    @Override
    public void getKeywordsSuccess(String title) {
        // Called after readKeywords succeeds; the title argument is not used, and the view
        // switches to the same unlocked state as an owned work.
        isBuy=true;
        viewBinding.tvPrompt.setText(workBean.getPrompt());
        viewBinding.groupCopy.setVisibility(View.VISIBLE);
        viewBinding.groupSee.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getIsBuyKeywords(boolean result) {
        isBuy=result;
        //判断是否购买过或是否为本人的
        if (result){
            viewBinding.tvPrompt.setText(workBean.getPrompt());
            viewBinding.groupCopy.setVisibility(View.VISIBLE);
            viewBinding.groupSee.setVisibility(View.INVISIBLE);
        }else {
            // False only shows the see group; the copy group keeps whatever visibility it already
            // had.
            viewBinding.groupSee.setVisibility(View.VISIBLE);
        }
    }


    private void addListener() {
        viewBinding.ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog text includes the work's dot cost, and only confirming sends the
                // readKeywords request.
                new CommonTextDialog()
                        .setContent(getString(R.string.is_spend_s_point_to_unlock,workBean.getDot()))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Map<String,Object> map=new HashMap<>();
                                map.put("work_id",workBean.getId());
                                presenter.readKeywords(workBean.getId());
                            }
                        }).show(getSupportFragmentManager());
            }
        });

        viewBinding.tvPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap asks to unlock only for another user's work that has not been bought;
                // otherwise it does nothing. getUserBean() must be non-null here because its id is
                // read.
                if (!workBean.getUser_id().equals(SaveDataManager.getInstance().getUserBean().getId())&&!isBuy){
                    new CommonTextDialog().setContent(getString(R.string.is_spend_s_point_to_unlock,workBean.getDot()))
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.readKeywords(workBean.getId());
                                }
                            }).show(getSupportFragmentManager());
                }
            }
        });

        viewBinding.tvPrompt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copying is allowed for the owner or after purchase; the whole prompt goes to the
                // clipboard with no label.
                if (workBean.getUser_id().equals(SaveDataManager.getInstance().getUserBean().getId())||isBuy){
                    //点击长按后，会将此文本框的全部内容复制到剪贴板。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, workBean.getPrompt());
                cm.setPrimaryClip(clip);
                    Toast.makeText(SearchResultDetailActivity.this, getString(R.string.keywords_has_bean_copy), Toast.LENGTH_SHORT).show();
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        viewBinding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object> map=new HashMap<>();
                map.put("work_id",workBean.getId());
                // Asks the presenter to generate a painting from this work; success comes back
                // through onResultSuccess.
                presenter.generatePainting(workBean);
            }
        });

        viewBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存图片
                if (!SaveDataManager.getInstance().isLogin()){
                    IntentUtil.startActivity(AppApplication.mInstance, LoginActivity.class);
                    return ;
                }
                if (SaveDataManager.getInstance().isPay()){
                    downloadImg();
                }else {
                    Toast.makeText(AppApplication.mInstance,R.string.non_members_cant_use_paid_content,Toast.LENGTH_SHORT).show();
                }
            }
        });

    }



    private void downloadImg(){
        // The name is "dalle_" plus the current time in milliseconds plus ".png", so repeated
        // downloads get distinct names.
        DownloadUtils.download("dalle_" + System.currentTimeMillis() + ".png", workBean.getUrl(), new CompleteListener() {
            @Override
            public void complete(Object o) {
               // The listener's result is the saved file's path, cast to String.
               String pa=(String)o;
                File file = new File(pa);

                //直接通知更新图库
                SaveBitmapUtil.updateGallery(getActivity(), file);
                Toast.makeText(SearchResultDetailActivity.this, getString(R.string.have_download_to_album), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The remaining PaintDetailIView callbacks are empty on this screen, so errors and these other
     * results cause no visible change.
     */
    @Override
    public void getDiscount(int discount) {

    }

    @Override
    public void systemIndexSuccess(SystemIndexBean work) {

    }

    @Override
    public void haveNotBuyBoard(String content) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void editNameSuccess(String prompt) {

    }

    @Override
    public void getDetailSuccess(WorkBean work) {

    }

    @Override
    public void contributeSuccess() {

    }

    @Override
    public void onResultCodeError(int code, String msg) {

    }

    @Override
    public void onResultError(String errorMsg) {

    }
}
