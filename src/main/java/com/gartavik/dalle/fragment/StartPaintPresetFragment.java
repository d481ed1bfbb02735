/*
 * Lists example prompts from the presenter in a vertical list where at most one can be selected,
 * and on confirm asks the presenter to generate a painting from the selected prompt. Selection is
 * held both on each WorkBean's choose flag and in the fragment's chooseOne and choosePos, which
 * item clicks update together with the confirm button's colour and label. Results return through
 * onResultSuccess, which opens the waiting screen, or onResultCodeError, which shows a dialog for
 * codes 1003 and 1007.
 */
package com.gartavik.dalle.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaintingWaitActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.databinding.FragmentStartPaintPresetBinding;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.iview.StartPaintPresetIView;
import com.gartavik.dalle.presenter.StartPaintPresetPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartPaintPresetFragment extends BaseFragment<FragmentStartPaintPresetBinding, StartPaintPresetIView, StartPaintPresetPresenter> implements StartPaintPresetIView {

    private boolean isFinish = true;

    private boolean isFirst = true;

    private SwiRcyAdapter adapter;

    //记录选中的pos
    private int choosePos;

    /**
     * Null means nothing is selected, and the confirm click then does nothing.
     */
    private WorkBean chooseOne;

    /**
     * Returns this so it can be chained after construction.
     */
    public StartPaintPresetFragment setFinish(boolean isFinish) {
        this.isFinish = isFinish;
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        addListener();
    }

    @Override
    protected void initData() {
        presenter.getExampleList();
    }

    @Override
    protected BasePresenter<StartPaintPresetIView> createPresenter() {
        return new StartPaintPresetPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResultSuccess(Object data) {
        // The result is cast to GeneratePaintingBean and handed to the waiting screen with the
        // source "generate_page".
        GeneratePaintingBean bean = (GeneratePaintingBean) data;
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), bean, "generate_page");
    }

    @Override
    public void onResultError(String msg) {

    }

    @Override
    public void onResultCodeError(int code, String msg) {
        // 1003 shows the zero free-trial-quota dialog tagged "buy_free_create", 1007 a
        // not-a-member dialog; every other code is ignored.
        if (code == 1003) {
            new CantDownloadDialog().setTitle(getResources().getString(R.string.your_free_trial_quota_is_zero)).setFrom("buy_free_create").show(getParentFragmentManager());
        } else if (code == 1007) {
            new CantDownloadDialog().setTitle("您还不是会员").show(getParentFragmentManager());
        }
    }


    @Override
    public void getExampleList(List<WorkBean> list) {
        fillInData(list);
    }

    /**
     * Each WorkBean is wrapped as it comes, so any choose flag already on a bean is shown as
     * selected.
     */
    private void fillInData(List<WorkBean> beanList) {
        List<IMultiItem> items = new ArrayList<>();
        for (WorkBean bean : beanList) {
            items.add(new ProItem(bean));
        }
        adapter.setData(items);
    }

    private void addListener() {
        viewBinding.tvConfirm.setOnClickListener(v -> {
            if (chooseOne == null) {
                return;
            }
            // Only the selected example's prompt is sent.
            presenter.generatePainting(chooseOne.getPrompt());
        });
    }


    class ProItem implements IMultiItem {

        WorkBean workBean;

        public ProItem(WorkBean workBean) {
            this.workBean = workBean;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_start_paint_preset_prompt;
        }

        @Override
        public void convert(BaseViewHolder holder, final int index) {
            TextView tvName = holder.findText(R.id.tv_name);
            ImageView iv = holder.findImage(R.id.iv_choose);
            ConstraintLayout cl = (ConstraintLayout) holder.find(R.id.cl);

            tvName.setText(workBean.getPrompt());

            if (workBean.isChoose()) {
                iv.setVisibility(View.VISIBLE);
                cl.setBackgroundResource(R.drawable.shape_black50_12);
                tvName.setTextColor(getResources().getColor(R.color.main_text_color));
            } else {
                iv.setVisibility(View.GONE);
                cl.setBackgroundResource(R.drawable.shape_black10_12);
                tvName.setTextColor(getResources().getColor(R.color.color_999999));
            }

            holder.itemView.setOnClickListener(v -> {
                // Tapping the selected item deselects it, clears chooseOne and resets the button
                // to its please-select text and inactive colour.
                if (workBean.isChoose()) {
                    workBean.setChoose(!workBean.isChoose());
                    adapter.notifyItemChanged(index);
                    choosePos = -1;
                    chooseOne = null;
                    viewBinding.tvConfirm.setColor(false);
                    viewBinding.tvConfirm.setContent(getString(R.string.please_select_a_theme_you_want));
                } else {
                    chooseOne = workBean;
                    // Every item is cleared before this one is set, which keeps at most one
                    // selection even if choosePos is stale; the old position is redrawn to remove
                    // its tick.
                    List<IMultiItem> list = adapter.getData();
                    for (IMultiItem item : list) {
                        if (item instanceof ProItem) {
                            ((ProItem) item).setChoose(false);
                        }
                    }
                    adapter.notifyItemChanged(choosePos);

                    workBean.setChoose(true);
                    viewBinding.tvConfirm.setColor(true);
                    adapter.notifyItemChanged(index);
                    viewBinding.tvConfirm.setContent(getString(R.string.paint_this));
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("prompt", workBean.getPrompt());
                // Runs in both branches, so after a deselect choosePos ends as this index rather
                // than -1.
                choosePos = index;
            });
        }

        /**
         * Writes straight through to the bean, which convert reads on the next redraw.
         */
        public void setChoose(boolean choose) {
            workBean.setChoose(choose);
        }

        public boolean getChoose() {
            return workBean.isChoose();
        }
    }
}
