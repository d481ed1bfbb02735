/*
 * Screen for two kinds of generation in one tab: turning an uploaded photo into an ACG image, and
 * painting from a text prompt. Listeners fill `positivePrompt`, `imgUrl` and `resolution`. The two
 * confirm buttons send these to the presenter, and its callbacks (`systemIndexSuccess`,
 * `getExampleListSuccess`, `getDrawingBoardInfo`, `getLimitSuccess`, `printSuccess`) feed results
 * back. The fields `canDraw`, `isHW` and `bean` are shared between the callbacks and the button
 * handlers: the callbacks set them and the handlers read them. `bindView` must find a `TabBean` in
 * the arguments before `initData` runs, because the requests and permission checks use its id.
 */
package com.gartavik.dalle.fragment;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.PaintingWaitActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.bean.TabBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.databinding.FragmentStartPaintAcgBinding;
import com.gartavik.dalle.iview.StartPaintACGIView;
import com.gartavik.dalle.presenter.StartPaintACGPresenter;
import com.gartavik.dalle.util.GlideEngine;
import com.gartavik.dalle.util.ImageUtil;
import com.gartavik.dalle.util.Util;
import com.gartavik.dalle.widget.ConfirmView;
import com.gartavik.dalle.widget.EditView;
import com.gartavik.dalle.widget.FlowLayout;
import com.solvimex.lib_glide.GlideUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Implements `StartPaintACGIView`, so the presenter created in `createPresenter` reports its
 * results by calling the overridden view methods below.
 */
public class StartPaintACGFragment extends BaseFragment<FragmentStartPaintAcgBinding, StartPaintACGIView, StartPaintACGPresenter> implements StartPaintACGIView {
    /**
     * Read back from the arguments in `bindView`; its id keys the example list, the drawing
     * permission check and both generation requests.
     */
    private TabBean tabBean;
    /**
     * Aspect choice sent with `print`: 1 is vertical, 2 square and 3 horizontal, set by the three
     * option clicks; the default 1 matches vertical.
     */
    private int resolution = 1;
    private EditView editView;
    /**
     * Inputs for the two generate buttons; while either is null or empty, its button returns
     * without sending anything.
     */
    private String positivePrompt, imgUrl;
    /**
     * Result of `presenter.systemIndex()`; until it arrives it is null, and the confirm handlers
     * then skip their `isPay` check.
     */
    private SystemIndexBean bean;
    /**
     * `canDraw` gates both buttons and is rewritten by every `changeConfirmState` call; `isHW`
     * becomes true only in `getLimitSuccess` when a trial is left and is then passed with both
     * requests; `isFinish` is only stored by `setFinish`.
     */
    private boolean canDraw, isHW, isFinish = true;
    /**
     * Kept in the same order as the labels given to `flowLayout`, so a click position indexes
     * straight into this list.
     */
    private List<StartPaintStyleBean> workBeans = new ArrayList<>();
    /**
     * Created on first use by `showProgress` and reused afterwards.
     */
    private ProgressDialog progressDialog;

    private List<LocalMedia> images = new ArrayList<>();


    /**
     * Stores the tab under the key "TabBean", which is the key `bindView` reads back.
     */
    public static StartPaintACGFragment newInstance(TabBean tabBean) {
        StartPaintACGFragment startPaintAcgFragment = new StartPaintACGFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TabBean", tabBean);
        startPaintAcgFragment.setArguments(bundle);
        return startPaintAcgFragment;
    }

    /**
     * Returns this so the call can be chained onto `newInstance`.
     */
    public StartPaintACGFragment setFinish(boolean isFinish) {
        this.isFinish = isFinish;
        return this;
    }


    @Override
    protected void bindView() {
        if (getArguments() != null) {
            tabBean = (TabBean) getArguments().getSerializable("TabBean");
        }
        // Without a tab no listeners are attached, so none of the buttons react.
        if (tabBean == null) {
            return;
        }
        addListener();
    }

    @Override
    protected void initData() {
        // Both requests run independently; their results come back through `systemIndexSuccess`
        // and `getExampleListSuccess`.
        presenter.systemIndex();
        presenter.getExampleList(tabBean.getId());
    }


    @Override
    protected BasePresenter<StartPaintACGIView> createPresenter() {
        return new StartPaintACGPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so the buttons follow any unlock change made while the
        // fragment was paused; `changeConfirmState` writes the same value back into `canDraw`.
        canDraw = Util.isUnlock(tabBean);
        if (!canDraw) {
            changeConfirmState(viewBinding.tvConfirm1, false);
            changeConfirmState(viewBinding.tvConfirm2, false);
        } else {
            changeConfirmState(viewBinding.tvConfirm1, true);
            changeConfirmState(viewBinding.tvConfirm2, true);
        }
    }

    @Override
    public void getExampleListSuccess(List<StartPaintStyleBean> list) {
        // Labels are added in list order, so label i in the flow layout corresponds to
        // `workBeans.get(i)`.
        workBeans = list;
        List<String> strings = new ArrayList<>();
        for (StartPaintStyleBean bean : list) {
            strings.add(bean.getName());
        }
        viewBinding.flowLayout.setList(strings);
    }

    @Override
    public void getDrawingBoardInfo(DrawingBoardInfoBean bean) {
        // 先判断权限
        if (SaveDataManager.getInstance().getUserBean().getDrawing_data().contains(Integer.parseInt(tabBean.getId()))) {
            // Shows the remaining days computed from the `expire` seconds, but only when the
            // user's drawing data contains this tab's id as an integer; `Integer.parseInt` throws
            // if the id is not numeric.
            viewBinding.tvSurplus.setText(getString(R.string.remain_vip_days, Util.getDaysBySeconds(bean.getExpire())));
        }

        // An unlocked tab enables both buttons at once; a locked one waits for `getLimitSuccess`
        // to decide.
        if (canDraw) {
            changeConfirmState(viewBinding.tvConfirm1, true);
            changeConfirmState(viewBinding.tvConfirm2, true);
        } else {
            // 未解锁时请求后端，看看还有没有剩余次数
            presenter.getLimit();
        }
    }


    @Override
    public void printSuccess(GeneratePaintingBean bean) {
        // Hands the generated painting to the wait screen, with "generate_page" as the source tag.
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), bean, "generate_page");
    }

    @Override
    public void getLimitSuccess(UserPaintLimitBean bean) {

        // Checked in order: any trial enables drawing and sets `isHW`; otherwise a remaining count
        // needs a positive `dot` balance as well. For example, trial 0, remain 3, dot 5 enables
        // the buttons and shows 3 uses; trial 0, remain 3, dot 0 locks them.
        if (bean.getTrial() > 0) {
            isHW = true;
            changeConfirmState(viewBinding.tvConfirm1, true);
            changeConfirmState(viewBinding.tvConfirm2, true);
        } else if (bean.getRemain() > 0 && SaveDataManager.getInstance().getUserBean().getDot() > 0) {
            changeConfirmState(viewBinding.tvConfirm1, true);
            changeConfirmState(viewBinding.tvConfirm2, true);
            viewBinding.tvSurplus.setText(getString(R.string.today_can_use_d_times, bean.getRemain()));
        } else {
            changeConfirmState(viewBinding.tvConfirm1, false);
            changeConfirmState(viewBinding.tvConfirm2, false);
        }
    }

    private void addListener() {
        // 数据点击事件
        viewBinding.flowLayout.setFlowClickListener(new FlowLayout.FlowClickListener() {
            @Override
            public void onClick(int position, boolean isChoose) {
                // Clicks that arrive before the example list has loaded are ignored.
                if (!BaseUtil.hasList(workBeans)) {
                    return;
                }
                // Positions beyond the list are ignored. Choosing a tag copies its prompt into
                // both the field and `positivePrompt`; deselecting clears both.
                if (position < workBeans.size()) {
                    if (isChoose) {
                        viewBinding.etPositive.setText(workBeans.get(position).getPrompt());
                        positivePrompt = workBeans.get(position).getPrompt();
                    } else {
                        viewBinding.etPositive.setText("");
                        positivePrompt = "";
                    }
                }
            }
        });
        viewBinding.etPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new `EditView` is built on each click and laid over the whole activity content
                // view; its complete callback removes it again.
                editView = new EditView(getActivity());
                editView.setText(positivePrompt);
                editView.setCompleteListener(new CompleteListener() {
                    @Override
                    public void complete(Object object) {
                        positivePrompt = (String) object;
                        // The counter shows the prompt length against 1000; a 12-character prompt
                        // shows "12/1000".
                        viewBinding.tvNumPositive.setText(positivePrompt.length() + "/1000");
                        ((BaseUIActivity) getActivity()).mContentView.removeView(editView);
                        if (BaseUtil.isNullOrEmpty(positivePrompt)) {
                            viewBinding.etPositive.setText("");
                        } else {
                            viewBinding.etPositive.setText(positivePrompt);
                        }
                    }
                });
                ((BaseUIActivity) getActivity()).mContentView.addView(editView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
        viewBinding.inVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three options act as one radio group: each click selects its own option,
                // clears the other two and sets `resolution`.
                viewBinding.inVertical.setIsChoose(true);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(false);
                resolution = 1;
            }
        });
        viewBinding.inSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(true);
                viewBinding.inHorizontal.setIsChoose(false);
                resolution = 2;
            }
        });
        viewBinding.inHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(true);
                resolution = 3;
            }
        });
        viewBinding.tvConfirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: the payment flag from `systemIndex`, then login,
                // then the unlock state, and last the prompt, which fails silently when empty.
                if (bean != null && !bean.isPay()) {
                    RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");
                    return;
                }
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }

                if (!canDraw) {
                    RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");
                    return;
                }
                if (BaseUtil.isNullOrEmpty(positivePrompt)) {
                    return;
                }
                // `tabBean` is non-null here because listeners are only attached after `bindView`
                // found it.
                presenter.print(positivePrompt, tabBean.getId(), resolution, isHW);
            }
        });
        viewBinding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewBinding.ivPhotoToAcg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPhoto();
            }
        });
        viewBinding.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing an empty string resets the preview and clears `imgUrl`.
                setImageState("");
            }
        });
        viewBinding.tvConfirm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && !bean.isPay()) {
                    RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");

                    return;
                }
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }

                if (!canDraw) {
                    RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");

                    return;
                }
                // `imgUrl` stays empty until an upload has succeeded, so this press does nothing
                // while no photo has been uploaded.
                if (BaseUtil.isNullOrEmpty(imgUrl)) {
                    return;
                }
                presenter.photoToACG(tabBean.getId(), imgUrl, isHW);
            }
        });

        viewBinding.layerSw1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header toggles its section's visibility and rotates its arrow to match.
                if (viewBinding.layerPhotoToAcg.getVisibility() == View.VISIBLE) {
                    addUpAnim(viewBinding.ivArrowDown1);
                    viewBinding.layerPhotoToAcg.setVisibility(View.GONE);
                } else {
                    addDownAnim(viewBinding.ivArrowDown1);
                    viewBinding.layerPhotoToAcg.setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.layerSw2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewBinding.layerPaint.getVisibility() == View.VISIBLE) {
                    addUpAnim(viewBinding.ivArrowDown2);
                    viewBinding.layerPaint.setVisibility(View.GONE);
                } else {
                    addDownAnim(viewBinding.ivArrowDown2);
                    viewBinding.layerPaint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void addUpAnim(View view) {
        // Up turns 0 to 180 and down turns 180 to 360, which looks the same as 0, so alternate
        // toggles always start from where the last one stopped.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        anim.start();
    }

    private void addDownAnim(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 180f, 360f);
        anim.start();
    }

    private void showProgress() {
        // Builds the dialog only once; later calls reshow it only if it is hidden.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "", "加载中...", true);
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call when no dialog was ever shown.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 设置生成按钮的解锁状态，同时记录是否可以绘画
     */
    private void changeConfirmState(ConfirmView confirmView, boolean isUnlock) {
        // Also writes `canDraw`, so the most recent call decides whether drawing is allowed; each
        // caller passes the same value for both buttons.
        canDraw = isUnlock;
        // 根据状态替换该控件的 UI 展示
        if (isUnlock) {
            // An image resource of 0 removes the lock icon.
            confirmView.setImgRes(0);
            confirmView.setContent(getString(R.string.generate_painting));
        } else {
            confirmView.setImgRes(R.mipmap.icon_start_paint_lock);
            confirmView.setContent(getString(R.string.unlock_now));
        }
    }


    private void addPhoto() {
        // Opens a single-image gallery without a camera entry. Picked files are compressed with
        // Luban, which skips files smaller than 100 KB, before they are returned.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)// 单选
                .isDisplayCamera(false)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            // Reports each compressed file under its source key.
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            // On a compression error the source is still reported,
                                            // with a null path, so each source gets a callback.
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .setImageSpanCount(3)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The dialog is shown before the upload starts and is dismissed by either
                        // upload callback.
                        showProgress();
                        if (BaseUtil.hasList(result)) {
                            ImageUtil.getInstance().putImages(result, new ImageUtil.UpImageListener() {
                                @Override
                                public void onProgress(int progress) {

                                }

                                @Override
                                public void onSuccess(String imgUrl) {
                                    // The upload can finish after the fragment has detached; then
                                    // there is no activity to post UI work to, so the result is
                                    // dropped.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // UI changes are posted with `runOnUiThread` so the preview
                                    // and dialog are updated on the main thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissProgress();
                                            setImageState(imgUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String code, String msg) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissProgress();
                                        }
                                    });
                                }
                            });
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void setImageState(String url) {
        // A non-empty url is stored and shown with 12px-dimension rounded corners, and the delete
        // button replaces the add icon. An empty one restores the placeholder shape and sets
        // `imgUrl` to "".
        if (!BaseUtil.isNullOrEmpty(url)) {
            imgUrl = url;
            GlideUtil.getInstance().loadCornerImage(getContext(), viewBinding.ivPhotoToAcg, url,
                    getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
            viewBinding.ivAdd.setVisibility(View.GONE);
            viewBinding.ivDeletePhoto.setVisibility(View.VISIBLE);
        } else {
            imgUrl = "";
            viewBinding.ivPhotoToAcg.setImageResource(R.drawable.shape_black30_12);
            viewBinding.ivAdd.setVisibility(View.VISIBLE);
            viewBinding.ivDeletePhoto.setVisibility(View.GONE);
        }
    }


    @Override
    public void systemIndexSuccess(SystemIndexBean systemIndexBean) {
        // Kept for the `isPay` check in both confirm handlers.
        bean = systemIndexBean;
    }



    @Override
    protected BaseIView getIView() {
        // The fragment itself is the view the presenter reports to.
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public void onResultSuccess(Object result) {

    }

    @Override
    public void onResultCodeError(int errorCode, String errorStr) {

    }

    @Override
    public void onResultError(String msg) {

    }
}
