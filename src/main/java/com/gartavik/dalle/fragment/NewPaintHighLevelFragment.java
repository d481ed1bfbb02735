/*
 * Lets a user write a picture description and request a high-level painting, with the request
 * allowed only for VIP users. bindView draws the confirm button in its no-data state and wires the
 * listeners. initData and refreshContent ask the presenter for the daily limit when the user is
 * not VIP, and getLimitSuccess redraws the button from that reply. A confirm tap sends the text
 * through presenter.paint; printSuccess then opens PaintingWaitActivity and finishes the host,
 * while result codes 1005 and 1007 open dialogs. The host must be a BaseUIActivity, since the
 * prompt editor is added to its content view.
 */
package com.gartavik.dalle.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaintingWaitActivity;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.databinding.FragmentNewPaintHighLevelBinding;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.dialog.NoTimesDialog;
import com.gartavik.dalle.iview.StartPaintHighLevelIView;
import com.gartavik.dalle.manager.EventManager;
import com.gartavik.dalle.presenter.StartPaintHighLevelPresenter;
import com.gartavik.dalle.util.TextViewUtil;
import com.gartavik.dalle.widget.EditView;

public class NewPaintHighLevelFragment extends BaseFragment<FragmentNewPaintHighLevelBinding, StartPaintHighLevelIView, StartPaintHighLevelPresenter>
        implements StartPaintHighLevelIView {
    /**
     * Recreated on each tap of the text field and removed from the host's content view once
     * editing completes.
     */
    private EditView editView;
    /**
     * Last text returned by the editor; it seeds the next editor, so reopening it shows the
     * previous entry.
     */
    private String prompt;
    private int resolution = 1;

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        // With a null bean, a non-VIP user sees the dimmed button until getLimitSuccess supplies
        // limit data.
        changeConfirmState(null);
        addListener();
    }

    @Override
    protected void initData() {
        // VIP users skip the request because the VIP branch of changeConfirmState ignores the
        // bean.
        if (!SaveDataManager.getInstance().isVip) {
            presenter.getLimit();
        }
    }

    @Override
    protected BasePresenter<StartPaintHighLevelIView> createPresenter() {
        return new StartPaintHighLevelPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void refreshContent() {
        // Resets to the null-bean state first, so a non-VIP user sees the dimmed button until the
        // new limit arrives.
        changeConfirmState(null);
        if (!SaveDataManager.getInstance().isVip) {
            presenter.getLimit();
        }
    }

    @Override
    public void onResultSuccess(Object object) {

    }

    @Override
    public void onResultError(String msg) {
    }

    @Override
    public void printSuccess(GeneratePaintingBean bean) {
        PaintingWaitActivity.gotoPaintingWaitActivity(getActivity(), bean, "generate_page");
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void getLimitSuccess(UserPaintLimitBean bean) {
        changeConfirmState(bean);
    }

    private void addListener() {
        viewBinding.et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh editor on each tap, added below to the host's content view at
                // MATCH_PARENT (-1) on both axes so it covers the screen.
                editView = new EditView(getActivity());
                editView.setText(prompt);
                editView.setCompleteListener(new CompleteListener() {
                    @Override
                    public void complete(Object object) {
                        prompt = (String) object;
                        // The counter shows characters out of 1000, so a 12-character prompt gives
                        // "12/1000". Setting et's text below also fires the TextWatcher, which
                        // writes the same format.
                        viewBinding.tvNum.setText(prompt.length() + "/1000");
                        ((BaseUIActivity) getActivity()).mContentView.removeView(editView);
                        if (BaseUtil.isNullOrEmpty(prompt)) {
                            // An empty field shows the layout's grey hint.
                            viewBinding.et.setText("");
                        } else {
                            viewBinding.et.setText(prompt);
                            // The colour is set only for non-empty text; the empty branch leaves
                            // et's colour as it was.
                            viewBinding.et.setTextColor(getResources().getColor(R.color.main_text_color));
                        }
                    }
                });
                ((BaseUIActivity) getActivity()).mContentView.addView(editView, new ViewGroup.LayoutParams(-1, -1));
            }
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-VIP users get the upgrade dialog and no request is sent, whether or not they
                // have points.
                if (!SaveDataManager.getInstance().isVip) {
                    new CantDownloadDialog().setTitle(getString(R.string.non_members_cant_use_paid_content))
                            .setConfirmText(getString(R.string.become_vip))
                            .setFrom("buy_master_create")
                            .show(getParentFragmentManager());
                    return;
                }
                // Checks et rather than prompt, so the request carries exactly what the field
                // shows.
                if (viewBinding.et.getText() == null || BaseUtil.isNullOrEmpty(viewBinding.et.getText().toString())) {
                    ToastUtils.show(getString(R.string.please_enter_the_picture_description_text));
                    return;
                }
                EventManager.onEvent(getContext(), "opus_master_create");
                // Sends the description, an array of four empty strings, and two more empty
                // strings as the remaining arguments.
                presenter.paint(viewBinding.et.getText().toString(), new String[]{"", "", "", ""}, "", "");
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
                // A null Editable falls back to "0/1000".
                viewBinding.tvNum.setText(s == null ? "0/1000" : s.length() + "/1000");
            }
        });
    }

    @Override
    public void onResultCodeError(int code, String message) {
        // Only codes 1005 and 1007 produce a dialog; any other code is ignored here without a
        // message.
        if(code == 1005) {
            new NoTimesDialog().show(getParentFragmentManager());
        }
        else if (code == 1007){
            // Unlike the dialog from a confirm tap, this one sets no confirm text or source tag.
            new CantDownloadDialog().setTitle(getString(R.string.non_members_cant_use_paid_content)).show(getParentFragmentManager());
        }
    }

    /**
     * Picks one of three looks: VIP, non-VIP with points and limit data, or the dimmed fallback
     * used when either is lacking.
     */
    private void changeConfirmState(UserPaintLimitBean bean) {
        if (SaveDataManager.getInstance().isVip) {
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_black_16);
            viewBinding.tvConfirm.setText(R.string.generate_painting);
            viewBinding.ivVip.setVisibility(View.GONE);
            viewBinding.tvTimes.setText("");
            // Spreads four colours across the text at stops 0, 0.3, 0.7 and 1, the same gradient
            // the second branch uses.
            TextViewUtil.setTextColorGradient(viewBinding.tvConfirm, new int[]{Color.parseColor("#55FE66"), Color.parseColor("#57E8FF"), Color.parseColor("#824EFF"), Color.parseColor("#FF3272")}, new float[]{0f, 0.3f, 0.7f, 1f});
        } else if (SaveDataManager.getInstance().getUserBean().getDot() > 0 && bean != null) {
            // Reached only when the user's dot count is positive and limit data has arrived. For
            // example, a bean with point 5 and remain 3 puts 5 into the button text and 3 into the
            // times line.
            TextViewUtil.setTextColorGradient(viewBinding.tvConfirm, new int[]{Color.parseColor("#55FE66"), Color.parseColor("#57E8FF"), Color.parseColor("#824EFF"), Color.parseColor("#FF3272")}, new float[]{0f, 0.3f, 0.7f, 1f});
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_black_16);
            viewBinding.ivVip.setVisibility(View.VISIBLE);
            viewBinding.tvConfirm.setText(getString(R.string.user_s_points_to_generate, bean.getPoint()));
            viewBinding.tvTimes.setText(getString(R.string.today_can_use_d_times, bean.getRemain()));
        } else {
            // The fallback clears the gradient so the dimmed button shows plain text colour.
            viewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_black30_16);
            TextViewUtil.clearTextColorGradient(viewBinding.tvConfirm);
            viewBinding.ivVip.setVisibility(View.VISIBLE);
            viewBinding.tvConfirm.setText(R.string.generate_painting);
            viewBinding.tvTimes.setText("");
        }
    }
}
