/*
 * Drives a painting-generation screen for one tab: it reads a TabBean from its arguments, requests
 * system settings and a style list through the presenter, shows the styles in a three-column grid,
 * and lets the user pick a format and write a prompt before asking the presenter to generate.
 * Presenter callbacks fill fields (bean, chooseBean, canDraw, isHw) that the confirm button's
 * click handler reads later. canDraw is recomputed in onResume from Util.isUnlock and can be
 * changed by getLimitSuccess, and changeConfirmState keeps the flag and the button's look in step.
 * A three-step guidance overlay is shown for tab id "2" while a stored preference is still true.
 */
package com.gartavik.dalle.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.PaintingWaitActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.bean.TabBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.databinding.FragmentStartPaintCommonBinding;
import com.gartavik.dalle.iview.StartPaintCommonIView;
import com.gartavik.dalle.presenter.StartPaintCommonPresenter;
import com.gartavik.dalle.util.Util;
import com.gartavik.dalle.widget.EditView;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class StartPaintCommonFragment extends BaseFragment<FragmentStartPaintCommonBinding, StartPaintCommonIView, StartPaintCommonPresenter> implements StartPaintCommonIView {

    private SwiRcyAdapter adapter;
    /**
     * Adapter index of the currently chosen style; starts at 0 to match getStyleSuccess marking
     * the first style chosen.
     */
    private int choosePos = 0;

    private TabBean tabBean;

    //选中的格式，1 竖 2正方形 3 横
    private int resolution = 1;

    /**
     * Text sent as the prompt; set by the editor or copied from a tapped style, and generation is
     * refused while it is null or empty.
     */
    private String positivePrompt;

    /**
     * Style whose fmt_prompt goes with the generate request; set to the first style on load and
     * replaced on each style tap, sending "" if still null.
     */
    private StartPaintStyleBean chooseBean;

    private EditView editView;

    /**
     * Decides whether the confirm click generates or opens recharge.
     */
    private boolean canDraw;

    /**
     * Mirrors the "sp_is_show_novice_guidance" preference and decides whether each guidance step
     * opens the next.
     */
    private boolean isNewUser = true;

    /**
     * Stores the tab under the key "TabBean", which bindView reads back.
     */
    public static StartPaintCommonFragment newInstance(TabBean tabBean) {
        StartPaintCommonFragment fragment = new StartPaintCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TabBean", tabBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        if (getArguments() != null) {
            tabBean = (TabBean) getArguments().getSerializable("TabBean");
        }
        // Without a tab the method returns before the adapter and click listeners are set up.
        if (tabBean == null) {
            return;
        }
        isNewUser = SharedPreferenceUtil.getBoolean(getActivity(), "sp_is_show_novice_guidance", true);
        // Guidance appears only for the tab with id "2" and only while the preference has not been
        // cleared.
        if (isNewUser && "2".equals(tabBean.getId())) {
            addGuidance();
        }
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recyclerview.setAdapter(adapter);
        addListener();
    }

    @Override
    protected void initData() {
        // Both requests go out together; their results arrive separately through
        // systemIndexSuccess and getStyleSuccess.
        presenter.systemIndex();
        presenter.getStyleList(tabBean.getId());
    }

    @Override
    protected BasePresenter<StartPaintCommonIView> createPresenter() {
        return new StartPaintCommonPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so coming back from another screen can lock or unlock the
        // button.
        canDraw = Util.isUnlock(tabBean);
        if (!canDraw) {
            changeConfirmState(false);
        } else {
            changeConfirmState(true);
        }
    }

    @Override
    public void getStyleSuccess(List<StartPaintStyleBean> list) {
        List<IMultiItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                chooseBean = list.get(0);
            }
            items.add(new StyleItem(list.get(i).setChoose(i == 0)));
        }
        adapter.setData(items);
    }

    @Override
    public void getDrawingBoardInfo(DrawingBoardInfoBean bean) {
        // Remaining VIP days are shown only when the user's drawing_data list holds this tab id
        // parsed as an integer, so the id must be numeric.
        if (SaveDataManager.getInstance().getUserBean().getDrawing_data().contains(Integer.parseInt(tabBean.getId()))) {
            viewBinding.tvSurplus.setText(getString(R.string.remain_vip_days, Util.getDaysBySeconds(bean.getExpire())));
        }
    }


    @Override
    public void printSuccess(GeneratePaintingBean bean) {
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), bean, "generate_page");
    }

    @Override
    public void onResultSuccess(Object data) {

    }

    @Override
    public void onResultCodeError(int code, String msg) {
    }

    @Override
    public void onResultError(String msg) {
    }

    /**
     * Becomes true once a trial is reported and is passed to generate; nothing here sets it back
     * to false.
     */
    private boolean isHw;

    @Override
    public void getLimitSuccess(UserPaintLimitBean bean) {
        if (bean.getTrial() > 0) {
            isHw = true;
            changeConfirmState(true);
        } else if (bean.getRemain() > 0 && SaveDataManager.getInstance().getUserBean().getDot() > 0) {
            changeConfirmState(true);
            viewBinding.tvSurplus.setText(getString(R.string.today_can_use_d_times, bean.getRemain()));
        } else {
            changeConfirmState(false);
        }
    }

    @Override
    public void systemIndexSuccess(SystemIndexBean bean) {
        // Kept so the confirm click can check isPay.
        this.bean = bean;
    }

    private void addListener() {
        // The empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching the controls underneath.
        viewBinding.view.setOnClickListener(v -> {

        });
        // The steps chain notice1 to notice2 to notice3 only while isNewUser holds; when the
        // confirm click opens notice2 for a missing prompt later, closing it does not advance.
        viewBinding.tvNoticeConfirm1.setOnClickListener(v -> {
            viewBinding.groupNotice1.setVisibility(View.GONE);
            if (isNewUser) {
                viewBinding.groupNotice2.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.tvNoticeConfirm2.setOnClickListener(v -> {
            viewBinding.groupNotice2.setVisibility(View.GONE);
            if (isNewUser) {
                viewBinding.groupNotice3.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.tvNoticeConfirm3.setOnClickListener(v -> {
            viewBinding.groupNotice3.setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);
            isNewUser = false;
            // Persisting false stops bindView from showing the guidance again.
            SharedPreferenceUtil.put(getActivity(), "sp_is_show_novice_guidance", false);
        });
        viewBinding.etPositive.setOnClickListener(v -> {
            // The editor is a full-screen view added to the host's mContentView, so the host must
            // be a BaseUIActivity; on completion it updates the prompt, shows its length against
            // 1000 and removes itself.
            editView = new EditView(getActivity());
            editView.setText(positivePrompt);
            editView.setCompleteListener(new CompleteListener() {
                @Override
                public void complete(Object obj) {
                    positivePrompt = (String) obj;
                    viewBinding.tvNumPositive.setText(positivePrompt.length() + "/1000");
                    ((BaseUIActivity) getActivity()).mContentView.removeView(editView);
                    if (BaseUtil.isNullOrEmpty(positivePrompt)) {
                        viewBinding.etPositive.setText("");
                    } else {
                        viewBinding.etPositive.setText(positivePrompt);
                    }
                }
            });
            ((BaseUIActivity) getActivity()).mContentView.addView(editView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        });
        // Checks run in order: unpaid system settings (skipped until systemIndexSuccess has run),
        // then login, then canDraw, then a non-empty prompt; only when all pass is generate
        // called.
        viewBinding.tvConfirm.setOnClickListener(v -> {
            if (bean != null && !bean.isPay()) {
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");
                return;
            }
            if (!SaveDataManager.getInstance().isLogin()) {
                IntentUtil.startActivity(getActivity(), LoginActivity.class);
            } else {
                if (!canDraw) {
                    RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "generating_low_button");
                    return;
                }
                if (BaseUtil.isNullOrEmpty(positivePrompt)) {
                    viewBinding.groupNotice2.setVisibility(View.VISIBLE);
                    return;
                }
                presenter.generate(tabBean.getId(), positivePrompt, resolution, chooseBean == null ? "" : chooseBean.getFmt_prompt(), isHw);
            }
        });
        // Each of the three handlers marks one option chosen and clears the other two, so exactly
        // one format is highlighted.
        viewBinding.inVertical.setOnClickListener(v -> {
            viewBinding.inVertical.setIsChoose(true);
            viewBinding.inSquare.setIsChoose(false);
            viewBinding.inHorizontal.setIsChoose(false);
            resolution = 1;
        });
        viewBinding.inSquare.setOnClickListener(v -> {
            viewBinding.inVertical.setIsChoose(false);
            viewBinding.inSquare.setIsChoose(true);
            viewBinding.inHorizontal.setIsChoose(false);
            resolution = 2;
        });
        viewBinding.inHorizontal.setOnClickListener(v -> {
            viewBinding.inVertical.setIsChoose(false);
            viewBinding.inSquare.setIsChoose(false);
            viewBinding.inHorizontal.setIsChoose(true);
            resolution = 3;
        });
    }

    private void addGuidance() {
        viewBinding.view.setVisibility(View.VISIBLE);
        viewBinding.groupNotice1.setVisibility(View.VISIBLE);
    }

    /**
     * Also writes the field, so a later confirm click sees the state the button shows; the
     * unlocked state sets the image resource id to 0 and the locked state sets the lock icon.
     */
    private void changeConfirmState(boolean canDraw) {
        this.canDraw = canDraw;
        if (canDraw) {
            viewBinding.tvConfirm.setImgRes(0);
            viewBinding.tvConfirm.setContent(getString(R.string.generate_painting));
        } else {
            viewBinding.tvConfirm.setImgRes(R.mipmap.icon_start_paint_lock);
            viewBinding.tvConfirm.setContent(getString(R.string.unlock_now));
        }
    }

    private SystemIndexBean bean;

    /**
     * Wraps one style for the shared adapter; the chosen flag lives on the wrapped bean, so
     * redraws read it from there.
     */
    class StyleItem implements IMultiItem {

        private StartPaintStyleBean startPaintStyleBean;

        public StyleItem(StartPaintStyleBean startPaintStyleBean) {
            this.startPaintStyleBean = startPaintStyleBean;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_start_paint_common_style;
        }

        @Override
        public void convert(BaseViewHolder holder, int position) {
            GlideUtil.getInstance().loadCornerImage(getContext(), holder.findImage(R.id.iv), startPaintStyleBean.getImage(), getResources().getDimensionPixelOffset(R.dimen.qb_px_8));
            holder.setText(R.id.tv_name, startPaintStyleBean.getName());

            holder.findImage(R.id.iv_choose).setVisibility(startPaintStyleBean.isChoose() ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(v -> {
                // Tapping a style replaces any typed prompt with the style's own prompt and its
                // length counter.
                chooseBean = startPaintStyleBean;
                positivePrompt = chooseBean.getPrompt();
                viewBinding.etPositive.setText(chooseBean.getPrompt());
                viewBinding.tvNumPositive.setText(chooseBean.getPrompt().length() + "/1000");
                // The previous item is cleared and redrawn before the new one is marked, e.g. with
                // choosePos 0 and a tap on position 4, item 0 loses its tick, item 4 gains it and
                // choosePos becomes 4.
                if (adapter.getData().get(choosePos) instanceof StyleItem) {
                    ((StyleItem) adapter.getData().get(choosePos)).setChoose(false);
                }
                adapter.notifyItemChanged(choosePos);
                startPaintStyleBean.setChoose(true);
                adapter.notifyItemChanged(position);
                choosePos = position;
            });
        }

        /**
         * Skips a null bean.
         */
        public void setChoose(boolean choose) {
            if (startPaintStyleBean != null) {
                startPaintStyleBean.setChoose(choose);
            }
        }
    }

}
