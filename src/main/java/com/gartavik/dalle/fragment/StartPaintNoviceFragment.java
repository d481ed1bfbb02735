/*
 * Drives a simplified painting screen: the user picks a style from a two-row horizontal grid,
 * types a prompt in a full-screen editor, picks one of three resolutions and asks the presenter to
 * paint. bindView builds the grid, shows a three-step guidance overlay on first use (remembered in
 * shared preferences) and wires the listeners; initData then requests the styles, and
 * getStyleListSuccess fills the grid with the first style preselected. The listeners share prompt,
 * choosePos, resolution and isNewUser, which the confirm button reads when it calls
 * presenter.paint. A successful paint opens the waiting screen; error codes 1005 and 1007 open
 * dialogs instead.
 */
package com.gartavik.dalle.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaintingWaitActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.databinding.FragmentStartPaintNoviceBinding;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.dialog.NoTimesDialog;
import com.gartavik.dalle.iview.StartPaintNoviceIView;
import com.gartavik.dalle.manager.EventManager;
import com.gartavik.dalle.presenter.StartPaintNovicePresenter;
import com.gartavik.dalle.util.TextViewUtil;
import com.gartavik.dalle.widget.EditView;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartPaintNoviceFragment extends BaseFragment<FragmentStartPaintNoviceBinding, StartPaintNoviceIView, StartPaintNovicePresenter> implements StartPaintNoviceIView {

    private SwiRcyAdapter adapter;
    /**
     * Index into both startPaintStyleBeans and the adapter data; -1 means no style is selected,
     * and the confirm button then shows a notice instead of painting.
     */
    private int choosePos = -1;
    /**
     * Stays null until the editor first completes; it is then the text shown in tvPrompt and sent
     * to paint.
     */
    private String prompt;
    /**
     * Takes only the values 1, 2 or 3, set by the three resolution views, and is sent unchanged to
     * paint.
     */
    private int resolution = 1;
    /**
     * When true, confirming notice 1 or 2 advances to the next guidance notice instead of just
     * closing it.
     */
    private boolean isNewUser = true;
    private EditView editView;
    /**
     * Decides whether printSuccess finishes the host activity after opening the waiting screen.
     */
    private boolean isFinish = true;

    /**
     * Replaced as a whole by getStyleListSuccess; choosePos indexes it, so it must stay aligned
     * with the adapter data.
     */
    private List<StartPaintStyleBean> startPaintStyleBeans = new ArrayList<>();

    /**
     * Returns this so it can be chained; it only has an effect if called before printSuccess runs.
     */
    public StartPaintNoviceFragment setFinish(boolean finish) {
        isFinish = finish;
        return this;
    }

    @Override
    protected void bindView() {

        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerview.setAdapter(adapter);

        // The default of true makes a first launch with no stored flag show the guidance overlay.
        isNewUser = SharedPreferenceUtil.getBoolean(getActivity(), "sp_is_show_novice_guidance", true);
        if (isNewUser) {
            addGuidance();
        }
        // With a null bean a non-VIP user always gets the grey style, since the points branch of
        // changeConfirmState needs a bean.
        changeConfirmState(null);
        addListener();

    }

    @Override
    protected void initData() {
        presenter.getStyleList();
    }

    @Override
    protected BasePresenter<StartPaintNoviceIView> createPresenter() {
        return new StartPaintNovicePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the button with a null bean, so a non-VIP points label reverts to grey until
        // getLimitSuccess passes a bean again.
        refreshContent();
    }

    @Override
    public void refreshContent() {
        changeConfirmState(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResultCodeError(int code, String msg) {
        // 1005: no paint times left, 1007: paid content for members only
        if (code == 1005) {
            new NoTimesDialog().show(getParentFragmentManager());
        }
        else if (code == 1007) {
            new CantDownloadDialog().setTitle(getString(R.string.non_members_cant_use_paid_content)).show(getParentFragmentManager());
        }
    }

    @Override
    public void getStyleListSuccess(List<StartPaintStyleBean> startPaintStyleBeans) {
        this.startPaintStyleBeans = startPaintStyleBeans;
        List<IMultiItem> data = new ArrayList<>();
        if (BaseUtil.hasList(startPaintStyleBeans)) {
            startPaintStyleBeans.get(0).setChoose(true);
            choosePos = 0;
        }
        for (StartPaintStyleBean bean : startPaintStyleBeans) {
            data.add(new StyleItem(bean));
        }
        adapter.setData(data);
    }

    @Override
    public void printSuccess(GeneratePaintingBean bean) {
        // The waiting screen is started before the activity is finished, so it has a live context
        // to start from.
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), bean, "generate_page");
        if (getActivity() != null && isFinish) {
            getActivity().finish();
        }
    }

    @Override
    public void getLimitSuccess(UserPaintLimitBean bean) {
        // Only this path can show the non-VIP points cost, because it is the only caller that
        // passes a bean.
        changeConfirmState(bean);
    }

    private void addListener() {
        viewBinding.viewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventManager.onEvent(getContext(), "opus_rookie_create");
                // A non-VIP user with zero dots is stopped here, before the prompt and style are
                // checked.
                if (!SaveDataManager.getInstance().isVip && SaveDataManager.getInstance().getUserBean().getDot() == 0) {
                    new CantDownloadDialog().setTitle(getString(R.string.non_members_cant_use_paid_content))
                            .setFrom("buy_rookie_create")
                            .setConfirmText(getString(R.string.become_vip))
                            .show(getParentFragmentManager());
                    return;
                }

                // The prompt is checked before the style, and the guidance notice groups are
                // reused as validation messages.
                if (BaseUtil.isNullOrEmpty(prompt)) {
                    viewBinding.groupNotice1.setVisibility(View.VISIBLE);
                }
                else if (choosePos == -1) {
                    viewBinding.groupNotice2.setVisibility(View.VISIBLE);
                }
                else {
                    // The style id is read from the bean at choosePos, which the style items keep
                    // in step with the grid.
                    presenter.paint(prompt, startPaintStyleBeans.get(choosePos).getId(), resolution);
                }

            }
        });
        // swallow clicks on the guidance overlay
        viewBinding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // For a new user, notice 1 leads to notice 2 and notice 2 leads to notice 3. Otherwise
        // each confirm only hides its own notice.
        viewBinding.tvNoticeConfirm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.groupNotice1.setVisibility(View.GONE);
                if (isNewUser) {
                    viewBinding.groupNotice2.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.tvNoticeConfirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.groupNotice2.setVisibility(View.GONE);
                if (isNewUser) {
                    viewBinding.groupNotice3.setVisibility(View.VISIBLE);
                }
            }
        });
        // The last guidance step hides the overlay and stores false, so bindView skips the
        // guidance on later launches.
        viewBinding.tvNoticeConfirm3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.groupNotice3.setVisibility(View.GONE);
                viewBinding.view.setVisibility(View.GONE);
                isNewUser = false;
                SharedPreferenceUtil.put(getActivity(), "sp_is_show_novice_guidance", false);
            }
        });

        viewBinding.tvPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new editor is created on each tap and seeded with the current prompt. It is
                // added to the activity's content view, which assumes the host is a
                // BaseUIActivity, and removed again when it completes.
                editView = new EditView(getActivity());
                editView.setText(prompt);
                editView.setCompleteListener(new CompleteListener() {
                    @Override
                    public void complete(Object o) {
                        prompt = (String) o;
                        // The counter shows the length against a limit of 1000; for example, a
                        // 12-character prompt shows "12/1000".
                        viewBinding.tvNum.setText(prompt.length() + "/1000");
                        ((BaseUIActivity) getActivity()).mContentView.removeView(editView);

                        // An empty prompt brings back the hint text in the faded white20 color
                        // instead of showing blank text.
                        if (BaseUtil.isNullOrEmpty(prompt)) {
                            viewBinding.tvPrompt.setText(R.string.start_draw_hint);
                            viewBinding.tvPrompt.setTextColor(getResources().getColor(R.color.white20));
                        }
                        else {
                            viewBinding.tvPrompt.setText(prompt);
                            viewBinding.tvPrompt.setTextColor(getResources().getColor(R.color.main_text_color));
                        }

                        HashMap<String, String> map = new HashMap<>();
                        map.put("content", prompt);
                        EventManager.onEvent(getActivity(), "novice_print_complete", map);
                    }
                });
                ((BaseUIActivity) getActivity()).mContentView.addView(editView, new ViewGroup.LayoutParams(-1, -1));
            }
        });

        // The three resolution listeners each show exactly one check mark and set resolution to 1,
        // 2 or 3 to match.
        viewBinding.viewResolution1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivChoose1.setVisibility(View.VISIBLE);
                viewBinding.ivChoose2.setVisibility(View.GONE);
                viewBinding.ivChoose3.setVisibility(View.GONE);
                resolution = 1;
            }
        });
        viewBinding.viewResolution2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivChoose1.setVisibility(View.GONE);
                viewBinding.ivChoose2.setVisibility(View.VISIBLE);
                viewBinding.ivChoose3.setVisibility(View.GONE);
                resolution = 2;
            }
        });
        viewBinding.viewResolution3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.ivChoose1.setVisibility(View.GONE);
                viewBinding.ivChoose2.setVisibility(View.GONE);
                viewBinding.ivChoose3.setVisibility(View.VISIBLE);
                resolution = 3;
            }
        });
    }

    /**
     * Picks one of three button looks. VIP gets the gradient text and no cost line. A non-VIP user
     * with dots above zero and a bean gets the gradient, the VIP icon, the point cost and today's
     * remaining times. Anything else gets a grey background with the gradient cleared.
     */
    private void changeConfirmState(UserPaintLimitBean bean) {
        if (SaveDataManager.getInstance().isVip) {
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_black_16);
            viewBinding.tvConfirm.setText(R.string.generate_painting);
            viewBinding.ivVip.setVisibility(View.GONE);
            viewBinding.tvTimes.setText("");
            // The four gradient colors sit at offsets 0, 0.3, 0.7 and 1 across the text; the same
            // stops are repeated in the points branch.
            TextViewUtil.setTextColorGradient(viewBinding.tvConfirm,
                    new int[]{Color.parseColor("#55FE66"), Color.parseColor("#57E8FF"), Color.parseColor("#824EFF"), Color.parseColor("#FF3272")},
                    new float[]{0f, 0.3f, 0.7f, 1f});
        }
        else if (SaveDataManager.getInstance().getUserBean().getDot() > 0 && bean != null) {
            TextViewUtil.setTextColorGradient(viewBinding.tvConfirm,
                    new int[]{Color.parseColor("#55FE66"), Color.parseColor("#57E8FF"), Color.parseColor("#824EFF"), Color.parseColor("#FF3272")},
                    new float[]{0f, 0.3f, 0.7f, 1f});
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_black_16);
            viewBinding.ivVip.setVisibility(View.VISIBLE);
            viewBinding.tvConfirm.setText(getString(R.string.user_s_points_to_generate, bean.getPoint()));
            viewBinding.tvTimes.setText(getString(R.string.today_can_use_d_times, bean.getRemain()));
        }
        else {
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_black30_16);
            TextViewUtil.clearTextColorGradient(viewBinding.tvConfirm);
            viewBinding.ivVip.setVisibility(View.VISIBLE);
            viewBinding.tvConfirm.setText(R.string.generate_painting);
            viewBinding.tvTimes.setText("");
        }
    }

    private void addGuidance() {
        // The overlay view is shown along with the first notice, and its empty click listener
        // stops taps from reaching the controls beneath it.
        viewBinding.view.setVisibility(View.VISIBLE);
        viewBinding.groupNotice1.setVisibility(View.VISIBLE);
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public void onResultError(String msg) {
    }

    @Override
    public void onResultSuccess(Object o) {
    }


    /**
     * Grid row for one style. Its selection state lives in the wrapped bean, so a rebind redraws
     * the highlight from that state.
     */
    class StyleItem implements IMultiItem {

        public StyleItem(StartPaintStyleBean startPaintStyleBean) {
            this.startPaintStyleBean = startPaintStyleBean;
        }

        StartPaintStyleBean startPaintStyleBean;

        @Override
        public int getLayoutRes() {
            return R.layout.item_start_paint_novice_style;
        }

        @Override
        public void convert(BaseViewHolder holder, final int position) {

            Group groupChoose = (Group) holder.find(R.id.group_choose);
            TextView tvName = holder.findText(R.id.tv_name);

            GlideUtil.getInstance().loadCornerImage(getContext(), holder.findImage(R.id.iv), startPaintStyleBean.getImage(), getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
            tvName.setText(startPaintStyleBean.getName());

            if (startPaintStyleBean.isChoose()) {
                groupChoose.setVisibility(View.VISIBLE);
            }
            else {
                groupChoose.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every item is cleared first, but only the old and new positions are redrawn.
                    // For example, with choosePos 0, tapping item 3 redraws items 0 and 3 and sets
                    // choosePos to 3.
                    for (IMultiItem item : adapter.getData()) {
                        if (item instanceof StyleItem) {
                            ((StyleItem) item).setChoose(false);
                        }
                    }
                    adapter.notifyItemChanged(choosePos);

                    startPaintStyleBean.setChoose(true);
                    adapter.notifyItemChanged(position);
                    choosePos = position;

                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", startPaintStyleBean.getId());
                    EventManager.onEvent(getActivity(), "click_novice_style", map);
                }
            });

        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        /**
         * Writes through to the bean, so the choice survives view recycling and is seen by paint
         * through startPaintStyleBeans.
         */
        public void setChoose(boolean choose) {
            startPaintStyleBean.setChoose(choose);
        }
    }


}
