/*
 * Builds the style-painting screen, where the user picks a style model from a two-row,
 * horizontally scrolling grid and enters a description, either typed or filled from a preset tab.
 * The user then chooses an aspect code and optionally HD, and asks the presenter to create a
 * generation task. initData starts asynchronous requests for models and presets, whose success
 * callbacks fill the adapter and the tab strip, and onResume refreshes the HD-alert state. A
 * generate tap passes through several gates before modelTaskModel is called: blank text, no
 * checked style, a one-time HD prompt, a surprise dialog and a video-mode confirmation. Dialog
 * callbacks (confirm, dialogConfirm, pay, googlePay) finish or redirect those flows. The selected
 * index, preset id, aspect code and last alert result are shared fields read by all of these
 * paths.
 */
package com.gartavik.dalle.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.CheckNoHighBean;
import com.gartavik.dalle.bean.DrawBoardPrepareBean;
import com.gartavik.dalle.bean.ModelBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.callback.DialogConfirmCallBack;
import com.gartavik.dalle.callback.DlalogClickListener;
import com.gartavik.dalle.callback.GooglePayListener;
import com.gartavik.dalle.callback.PayCallBack;
import com.gartavik.dalle.databinding.ActivityStylePaintBinding;
import com.gartavik.dalle.dialog.BecomeProDialog;
import com.gartavik.dalle.dialog.BecomeVIPDialog;
import com.gartavik.dalle.dialog.ComparisonDialog;
import com.gartavik.dalle.dialog.NeedEnhancedDetailsDialog;
import com.gartavik.dalle.dialog.ShowPoint3Dialog;
import com.gartavik.dalle.dialog.SurpriseDialog;
import com.gartavik.dalle.dialog.TryOverDialog;
import com.gartavik.dalle.iview.StylePaintIView;
import com.gartavik.dalle.presenter.StylePaintPresenter;
import com.gartavik.dalle.util.EventRsp;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class StylePaintActivity extends AppUIActivity<ActivityStylePaintBinding, StylePaintIView, StylePaintPresenter>
        implements StylePaintIView, View.OnClickListener, PayCallBack, DialogConfirmCallBack, DlalogClickListener,GooglePayListener {


    /**
     * Holds one NewItem per model that has a non-empty image, so adapter indexes can differ from
     * indexes in the model list.
     */
    private SwiRcyAdapter adapter;
    /**
     * Adapter index of the chosen style. It starts as the intent's selectCount, and in video mode
     * fillData re-maps it past skipped models. For example, with models 0 to 3, model 1 without an
     * image and selectCount 3, it becomes 2.
     */
    private int selectPosition;
    /**
     * Aspect code sent with each task: 1 for vertical (the default choice), 2 for square, 3 for
     * horizontal, and 4 for video mode, where the choices are hidden.
     */
    private int resolution = 1;
    private int selectCount;
    /**
     * Result of the latest checkNoHighAlert reply. It is null until the first reply, and while
     * null the surprise dialog is never shown.
     */
    private CheckNoHighBean checkNoHighBean;

    private BecomeProDialog becomeProDialog;
    private SurpriseDialog surpriseDialog;
    private NeedEnhancedDetailsDialog needEnhancedDetailsDialog;
    private BecomeVIPDialog becomeVIPDialog;
    /**
     * Id of the preset whose description filled the text box. Any later edit resets it to 0, so a
     * hand-edited prompt is sent without a preset id.
     */
    private int prepareId;

    @Override
    protected void initView() {
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.inHorizontal.setOnClickListener(this);
        viewBinding.inSquare.setOnClickListener(this);
        viewBinding.inVertical.setOnClickListener(this);
        viewBinding.tvGenerate.setOnClickListener(this);
        viewBinding.tvComparison.setOnClickListener(this);
        viewBinding.ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count of the description.
                viewBinding.tvNum.setText(String.valueOf(viewBinding.ed.getText().toString().length()));
                setGenerate();
                // Runs after setGenerate on every edit, including text set programmatically by a
                // preset tab.
                prepareId=0;
            }
        });
        // Builds the HD label from the stored point cost, which defaults to 1. For example, a
        // stored value of 2 gives point_high_2 + "2" + point_high_3.
        int dot = (int) SharedPreferenceUtil.get(this, "high_drawing_dot", 1);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getString(R.string.point_high_2)).append(dot).append(getString(R.string.point_high_3));
        viewBinding.tvHighTxt.setText(stringBuffer.toString());
    }


    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }


    private int dot;
    private boolean isVideo;

    @Override
    protected void initData() {

        // Point cost shown later by ShowPoint3Dialog in video mode.
        dot = (int) SharedPreferenceUtil.get(this, "image_video_dot", 1);
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        // The same extra seeds both the raw model index and the adapter index; fillData corrects
        // the latter in video mode.
        selectPosition = selectCount = getIntent().getIntExtra("selectCount", 0);
        // Both requests are asynchronous and answer through modelAllSuccess and
        // getDrawBoardPrepareSuccess.
        presenter.modelAll();
        presenter.getDrawBoardPrepare();
        EventRsp.BoardPageViewed();
        // Video mode fixes the aspect code at 4 and hides the three aspect views, so onClick can
        // no longer change it.
        if (isVideo) {
            resolution = 4;
            viewBinding.inVertical.setVisibility(View.GONE);
            viewBinding.inSquare.setVisibility(View.GONE);
            viewBinding.inHorizontal.setVisibility(View.GONE);
            viewBinding.ivVideoTitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivVideoTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresenter<StylePaintIView> createPresenter() {
        return new StylePaintPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void modelAllSuccess(List<ModelBean> data) {
        // Passes true, so the models are appended to the adapter rather than replacing its
        // contents.
        fillData(true, data);
    }

    @Override
    public void checkNoHighAlertSuccess(CheckNoHighBean checkBean) {
        checkNoHighBean = checkBean;
        // The HD checkbox, its label and the comparison button appear only for paying users
        // outside video mode. When hidden, the checkbox state is still read by every request.
        if (checkBean.isPay()&&!isVideo) {
            viewBinding.cbPoint.setVisibility(View.VISIBLE);
            viewBinding.tvHighTxt.setVisibility(View.VISIBLE);
            viewBinding.tvComparison.setVisibility(View.VISIBLE);
        } else {
            viewBinding.cbPoint.setVisibility(View.GONE);
            viewBinding.tvHighTxt.setVisibility(View.GONE);
            viewBinding.tvComparison.setVisibility(View.GONE);
        }
    }

    @Override
    public void modelTaskModelSuccess(ModelTaskBaseBean data) {

        dismissLoading();
        // Alert kinds are checked in a fixed order: lifetime pro, then model VIP, then free-number
        // limit. An alert with none of these flags only dismisses the loading view.
        if (data.getAlert() != null) {
            if (data.getAlert().isLifeVipProAlert()) {
                becomeProDialog = new BecomeProDialog(this, data.getAlert().getPayRuleData());
                becomeProDialog.show(getSupportFragmentManager());
                // The event reports the model at the current selectPosition.
                EventRsp.LifetimeOnlyWindowViewed("Board_Low_button",((NewItem) adapter.getData(selectPosition)).getModelBean().getId());
            } else if (data.getAlert().isModelVipAlert()) {
                becomeVIPDialog = new BecomeVIPDialog(false, data.getAlert().getModelNum(),this);
                becomeVIPDialog.show(getSupportFragmentManager());
                EventRsp.YearlyVipWindowViewed("Board_Low_button");
            } else if (data.getAlert().isFreeNumAlert()) {
                // The free-number variant also chains a TryOverDialog when the VIP dialog is
                // closed.
                becomeVIPDialog = new BecomeVIPDialog(true, data.getAlert().getModelNum(),this);
                becomeVIPDialog.show(getSupportFragmentManager());
                becomeVIPDialog.setCloseListener(new CloseListener() {
                    @Override
                    public void close() {
                        new TryOverDialog().show(getSupportFragmentManager());
                    }
                });
                EventRsp.YearlyVipWindowViewed("Board_Low_button");
            }
        } else {
            // With no alert, the task was accepted. The HD flag is taken from the checkbox at
            // reply time, not at click time, before the waiting screen opens.
            data.setIsHigh(viewBinding.cbPoint.isChecked() ? 1 : 0);
            WaitingActivity.gotoWaitingActivity(this, data, "1", "Board_Low_button");
        }
    }

    @Override
    public void getDrawBoardPrepareSuccess(final List<DrawBoardPrepareBean> beans) {
        // The tab strip is shown only when there is at least one preset; a null list also returns
        // before any tab is added.
        if (beans != null && beans.size() > 0) {
            viewBinding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tabLayout.setVisibility(View.GONE);
        }
        if (beans == null) {
            return;
        }

        for (DrawBoardPrepareBean bean : beans) {
            View customView = LayoutInflater.from(this).inflate(R.layout.tab_style_paint_item, null);
            TextView tvTitle = customView.findViewById(R.id.tv_title);
            tvTitle.setText(bean.getName());
            // Tabs are added unselected, so the listener below does not fire on load and the typed
            // text is not overwritten.
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setCustomView(customView), false);
        }
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(getResources().getColor(R.color.black));
                tvTitle.setBackgroundResource(R.drawable.shape_white_12);
                // setText triggers afterTextChanged, which zeroes prepareId, so the id must be
                // assigned after the text. Swapping these two lines would always send 0.
                viewBinding.ed.setText(beans.get(tab.getPosition()).getDescribition());
                prepareId=beans.get(tab.getPosition()).getId();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvTitle.setBackgroundResource(R.drawable.shape_black_str_white_12);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onFail() {
        dismissLoading();
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Wraps each model that has a non-empty image into a NewItem; canLoadMore picks appending over
     * replacing. Load-more is closed when the received list is empty and opened otherwise, judged
     * on the unfiltered list.
     */
    private void fillData(boolean canLoadMore, List<ModelBean> data) {
        if (isVideo) {
            // Marks the requested model as checked before filtering, so its row shows the check
            // mark and checkSelect passes without a tap.
            data.get(selectCount).setCheck(true);
        }
        List<IMultiItem> nItems = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!BaseUtil.isNullOrEmpty(data.get(i).getImg())){
                if (isVideo && i == selectCount) {
                    // The NewItem for this model is added next, so the current list size is its
                    // future adapter index.
                    selectPosition = nItems.size();
                }
                nItems.add(new NewItem(data.get(i)));
            }
        }
        if (canLoadMore) {
            adapter.addData(nItems);
        } else {
            adapter.setData(nItems);
        }
        if (!BaseUtil.hasList(data)) {
            adapter.loadCompleted();
        } else {
            adapter.openAutoLoadMore(true);
        }

    }

    @Override
    public void onClick(View v) {
        // Each aspect tap marks exactly one of the three views as chosen and stores its code.
        switch (v.getId()) {
            case R.id.in_horizontal:
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(true);
                resolution = 3;
                break;
            case R.id.in_square:
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(true);
                viewBinding.inHorizontal.setIsChoose(false);
                resolution = 2;
                break;
            case R.id.in_vertical:
                viewBinding.inVertical.setIsChoose(true);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(false);
                resolution = 1;
                break;
            case R.id.tv_generate:
                // Gate order: blank trimmed text shows a toast, then an unchecked style shows a
                // toast, and only then does the request path run.
                if (TextUtils.isEmpty(viewBinding.ed.getText().toString().trim())) {
                    Toast.makeText(this, getString(R.string.please_enter_descriptor), Toast.LENGTH_SHORT).show();
                } else if (!checkSelect()) {
                    Toast.makeText(this, getString(R.string.select_style), Toast.LENGTH_SHORT).show();
                } else {
                    ModelBean modelBean = ((NewItem) adapter.getData(selectPosition)).getModelBean();
                    // Outside video mode, the first generate without HD opens the prompt instead of
                    // sending; confirming it sends the request with HD forced on.
                    if (!isVideo && isFirstNotHD && !viewBinding.cbPoint.isChecked()) {
                        // The flag is static, so this HD prompt appears at most once per process,
                        // even across new instances of this screen.
                        isFirstNotHD = false;
                        needEnhancedDetailsDialog = new NeedEnhancedDetailsDialog(this, modelBean.getId());
                        needEnhancedDetailsDialog.show(getSupportFragmentManager());
                        EventRsp.CompareguideWindowViwed();
                    } else {
                        // The surprise dialog takes over the send through confirm(), with HD on.
                        // Otherwise needShowVideoDot may defer the send to its dialog; if not, the
                        // task is sent here with loading shown.
                        if (checkNoHighBean != null && checkNoHighBean.isAlert()) {
                            surpriseDialog = new SurpriseDialog(this);
                            surpriseDialog.setModelId(modelBean.getId());
                            surpriseDialog.show(getSupportFragmentManager());
                        } else if (!needShowVideoDot(modelBean.getId())) {
                            showLoading();
                            presenter.modelTaskModel(modelBean.getId(), viewBinding.ed.getText().toString(), resolution, viewBinding.cbPoint.isChecked(),prepareId,isVideo);
                        }
                        // The click event is logged on both the surprise and send branches, but
                        // not when the first-time HD prompt opened instead.
                        EventRsp.BoardLowButtonClicked(modelBean.getId(),prepareId);
                    }
                }
                break;
            case R.id.tv_comparison:
                EventRsp.CompareButtonClicked("Board_page");
                ComparisonDialog comparisonDialog = new ComparisonDialog();
                comparisonDialog.show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void pay() {
        // Called from the BecomeVIPDialog created in modelTaskModelSuccess; opens recharge with
        // type 3 before dismissing that dialog.
        RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "Board_Low_button");
        becomeVIPDialog.dismiss();
        EventRsp.NowPayButtonClicked("Board_Low_button");
    }

    //弹窗告知HD选中增强细节后点击的弹窗确认按钮回调
    @Override
    public void dialogConfirm(boolean isConfirmed) {
        // isConfirmed is not read. The request uses the model id kept by the dialog and forces HD
        // on, whatever the checkbox shows.
        EventRsp.detailClicked();
        needEnhancedDetailsDialog.dismiss();
        presenter.modelTaskModel(needEnhancedDetailsDialog.getModelId(), viewBinding.ed.getText().toString(), resolution, true,prepareId,isVideo);
    }

    @Override
    public void confirm() {
        // Callback from SurpriseDialog; sends the task for the dialog's model with HD forced on.
        showLoading();
        presenter.modelTaskModel(surpriseDialog.getModelId(), viewBinding.ed.getText().toString(), resolution, true,prepareId,isVideo);
    }

    @Override
    public void googlePay(PayRuleBean payRuleBean) {
        EventRsp.LifetimeOnlyButtonClicked("Board_Low_button");
        // Callback from BecomeProDialog; closes it and starts an order for the chosen pay rule
        // with type "3".
        becomeProDialog.dismiss();
        presenter.createOrder(payRuleBean, "3");
    }

    @Override
    public void rechargeSuccess() {
        // A logged-out user is sent to login with mustLogged set; the payment event is logged
        // either way, for the selected model.
        if (!SaveDataManager.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("mustLogged", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        EventRsp.PaymentResult("Board_Low_button",((NewItem) adapter.getData(selectPosition)).getModelBean().getId());
    }

    /**
     * Static, so it is shared by all instances for the process lifetime and is not reset when the
     * screen closes.
     */
    private static boolean isFirstNotHD = true;

    /**
     * True only when an item exists at selectPosition, its model is checked and the trimmed
     * description is non-empty. A missing item returns false.
     */
    private boolean checkSelect() {
        NewItem item = (NewItem) adapter.getData(selectPosition);
        if (item==null){
            return false;
        }
        ModelBean modelBean= item.getModelBean();
        return !TextUtils.isEmpty(viewBinding.ed.getText().toString().trim()) && modelBean.isCheck();
    }

    /**
     * Only switches the generate button between its active and grey looks; onClick re-checks the
     * same conditions before sending.
     */
    private void setGenerate() {
        if (checkSelect()) {
            viewBinding.tvGenerate.setTextColor(getResources().getColor(R.color.white));
            viewBinding.tvBg.setVisibility(View.VISIBLE);
            viewBinding.tvGenerate.setBackground(AppCompatResources.getDrawable(this, R.drawable.shape_black_21));
        } else {
            viewBinding.tvGenerate.setTextColor(getResources().getColor(R.color.color_B4B7BC));
            viewBinding.tvBg.setVisibility(View.GONE);
            viewBinding.tvGenerate.setBackground(AppCompatResources.getDrawable(this, R.drawable.shape_f2f3f6_21));
        }
    }


    /**
     * Adapter row for one model. It keeps the check-mark view from its latest convert so another
     * row's tap can hide it through setCheckView.
     */
    class NewItem implements IMultiItem {

        ModelBean modelBean;
        ImageView ivCheck;

        public ModelBean getModelBean() {
            return modelBean;
        }

        public NewItem(ModelBean mode) {
            modelBean = mode;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_style_paint;
        }

        @Override
        public void convert(BaseViewHolder holder,final int index) {
            ImageView ivImg,ivVip;
            TextView tvName,tvProOnly;
            ivVip = holder.findImage(R.id.iv_vip);
            tvProOnly=holder.findText(R.id.tv_pro_only);
            ivCheck = holder.findImage(R.id.iv_check);
            ivImg = holder.findImage(R.id.iv);
            tvName = holder.findText(R.id.tv_name);
            // The style image, name, VIP badge, check mark and pro-only label are all refreshed on
            // each bind, so recycled views show this model's state.
            GlideUtil.getInstance().loadImage(StylePaintActivity.this, ivImg, modelBean.getImg());
            tvName.setText(modelBean.getName());
            // A non-empty vip value is loaded as a badge image; otherwise the badge is hidden.
            if (!TextUtils.isEmpty(modelBean.getVip())) {
                GlideUtil.getInstance().loadImage(getActivity(), ivVip, modelBean.getVip());
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
            if (modelBean.isCheck()) {
                ivCheck.setVisibility(View.VISIBLE);
            }else {
                ivCheck.setVisibility(View.GONE);
            }
            // The pro-only label shows only when getIsLifeVipPro returns 1.
            if (modelBean.getIsLifeVipPro()==1){
                tvProOnly.setVisibility(View.VISIBLE);
            }else {
                tvProOnly.setVisibility(View.GONE);
            }
            // Move the selection from the previously chosen style to this one
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NewItem) adapter.getData(selectPosition)).setCheckView(false);
                    ((NewItem) adapter.getData(selectPosition)).getModelBean().setCheck(false);
                    adapter.getData(selectPosition);
                    // index is the adapter position given to convert, the same index space that
                    // selectPosition uses.
                    selectPosition= index;
                    modelBean.setCheck(true);
                    ivCheck.setVisibility(View.VISIBLE);
                    setGenerate();
                }
            });

        }

        /**
         * Toggles only the stored check-mark view; the model's check flag is set separately by the
         * caller.
         */
        public void setCheckView(boolean isShow){
            if (isShow){
                ivCheck.setVisibility(View.VISIBLE);
            }else {
                ivCheck.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the HD alert state each time the screen returns to the foreground, so the HD
        // controls and surprise gate use fresh data.
        presenter.checkNoHighAlert();
    }

    @Override
    public void getRules(List<PayRuleBean> data) {

    }

    private ShowPoint3Dialog showPoint3Dialog;
    /**
     * Model id read by the ShowPoint3Dialog callback when it sends the task.
     */
    private int point3ModelId;

    /**
     * Returns true, and opens the confirmation, only in video mode while "show_point_3_dialog" is
     * still false. The caller then skips its own send, because the dialog callback performs it.
     */
    private boolean needShowVideoDot(final int mid) {
        boolean showPointDialog = (boolean) SharedPreferenceUtil.get(this, "show_point_3_dialog", false);
        if (isVideo && !showPointDialog) {
            showPoint3Dialog(mid);
            return true;
        } else {
            return false;
        }
    }

    private void showPoint3Dialog(final int mid) {
        // The dialog is built only once; its callback reads the mid stored by the latest call,
        // and later calls just show the existing dialog again.
        point3ModelId = mid;
        if (showPoint3Dialog == null) {
            showPoint3Dialog = new ShowPoint3Dialog(dot, new DialogConfirmCallBack() {
                @Override
                public void dialogConfirm(boolean isConfirmed) {
                    // Only a confirmed answer stores the preference that stops the dialog from
                    // appearing again. Either answer still sends the task with the current text,
                    // aspect code and checkbox.
                    if (isConfirmed) {
                        SharedPreferenceUtil.put(StylePaintActivity.this, "show_point_3_dialog", true);
                    }
                    presenter.modelTaskModel(point3ModelId, viewBinding.ed.getText().toString(), resolution, viewBinding.cbPoint.isChecked(),prepareId,isVideo);
                }
            });
        }
        // Returns when the dialog is already on screen, so repeated taps do not show it twice.
        if (showPoint3Dialog.getDialog() != null && showPoint3Dialog.getDialog().isShowing()) {
            return;
        }
        showPoint3Dialog.show(getSupportFragmentManager());
    }
}
