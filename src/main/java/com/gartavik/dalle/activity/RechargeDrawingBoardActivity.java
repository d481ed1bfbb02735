/*
 * Shows the paid tiers for one drawing board as a single-choice list and places an order for the
 * chosen tier. The launcher passes a drawing id, and initData sends it to the presenter. The
 * presenter reports back through getBannerListSuccess, getInfo and getRules, which fill the
 * banner, the explanation text and the tier list. Each tier is wrapped in a PayItem row. The row
 * click handlers share chooseOne and choosePos with the activity. Confirm sends chooseOne to
 * createOrder. On success, rechargeSuccess refreshes user info, opens PaySuccessActivity and
 * closes this screen.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.ACGNeedPayBannerAdapter;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.ActivityRechargeDrawingBoardBinding;
import com.gartavik.dalle.iview.RechargeDrawingBoardIView;
import com.gartavik.dalle.presenter.RechargeDrawingBoardPresenter;
import com.gartavik.dalle.widget.LinesBannerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RechargeDrawingBoardActivity extends AppUIActivity<ActivityRechargeDrawingBoardBinding,
        RechargeDrawingBoardIView, RechargeDrawingBoardPresenter> implements RechargeDrawingBoardIView {

    private String pay_type = "1";
    private String drawing_id;

    private List<PayRuleBean> payRuleBeans = new ArrayList<>();
    private SwiRcyAdapter adapter;
    /**
     * Tier that confirm sends. It stays null until getRules delivers at least one rule, so a tap
     * on confirm before then does nothing.
     */
    private PayRuleBean chooseOne;//选择的档位
    /**
     * Adapter position of the row that shows the check mark. It starts at 0, which matches the
     * first row that getRules selects by default.
     */
    private int choosePos;

    /**
     * Static launcher; the drawing_id extra is read back in initView.
     */
    public static void gotoRechargeDrawingBoardActivity(Context activity, String drawing_id){
        Intent intent = new Intent(activity,RechargeDrawingBoardActivity.class);
        intent.putExtra("drawing_id",drawing_id);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Null when the activity is started without the extra; it is passed to getDrawInfo as it
        // is.
        drawing_id = getIntent().getStringExtra("drawing_id");
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        addListener();
    }

    @Override
    protected void initData() {
        presenter.getDrawInfo(drawing_id);
    }

    @Override
    protected BasePresenter<RechargeDrawingBoardIView> createPresenter() {
        return new RechargeDrawingBoardPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void getBannerListSuccess(List<String> list) {
        // Images rotate every 3000 ms. The lifecycle observer ties the banner's playback to this
        // activity.
        viewBinding.banner.addBannerLifecycleObserver(getActivity())
                .setAdapter(new ACGNeedPayBannerAdapter(getActivity(), list))
                .setLoopTime(3000)
                .setIndicator(new LinesBannerIndicator(getActivity()))
                .start();
    }

    @Override
    public void getInfo(String str) {
        viewBinding.tvExplain.setText(str);
    }

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {
        // Posted to the main thread because the adapter may only be changed there, and this
        // callback may come from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: three rules become three PayItems, only index 0 has isChoose true, and
                // chooseOne becomes rule 0. An empty list clears the rows and leaves chooseOne as
                // it was.
                List<IMultiItem> list = new ArrayList<>();
                for (int i = 0; i < payRuleBeans.size(); i++) {
                    if(i == 0) {
                        chooseOne = payRuleBeans.get(0);//默认选中第一个
                    }
                    list.add(new PayItem(payRuleBeans.get(i)).setChoose(i == 0));
                }
                adapter.setData(list);
            }
        });
    }

    @Override
    public void rechargeSuccess() {
        // User info is refreshed first so the new balance is current. finish() keeps back from the
        // success screen from returning here.
        PublicApi.getUserInfo();
        IntentUtil.startActivity(getActivity(), PaySuccessActivity.class);
        finish();
    }

    private void addListener() {
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseOne == null) {
                    return;
                }
                presenter.createOrder(chooseOne,"3");
            }
        });

        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Row model for one PayRuleBean plus its selected flag. It is an inner class so its click
     * handler can update the activity's chooseOne, choosePos and adapter.
     */
    class PayItem implements IMultiItem {

        public PayItem(PayRuleBean payRuleBean) {
            this.payRuleBean = payRuleBean;
        }

        private PayRuleBean payRuleBean;

        private boolean isChoose;

        @Override
        public int getLayoutRes() {
            return R.layout.item_recharge_drawing_board;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder holder, final int position) {
            TextView tv_original_price = holder.findText(R.id.tv_original_price);
            holder.setText(R.id.tv_name, payRuleBean.getName());
            holder.setText(R.id.tv_desc, payRuleBean.getText());
            holder.setText(R.id.tv_price, payRuleBean.getGoogle_price_native());
            holder.findImage(R.id.iv_choose).setVisibility(isChoose ? View.VISIBLE : View.GONE);
            // Discounted tiers also show the original price struck through. Both branches set
            // visibility because row views are recycled and may keep an earlier row's state.
            if (payRuleBean.isIs_discount()) {
                tv_original_price.setVisibility(View.VISIBLE);
                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_original_price.setText(payRuleBean.getGoogle_original_price_native());
            } else {
                tv_original_price.setVisibility(View.GONE);
            }

            // Example: choosePos is 0 and row 2 is tapped. Every flag is cleared and row 0 is
            // redrawn without its check. Then row 2 is flagged, redrawn, and recorded as choosePos
            // = 2.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseOne = payRuleBean;
                    // Every PayItem is cleared, not only the previous one, so at most one row
                    // stays flagged.
                    for (IMultiItem iMultiItem : adapter.getData()) {
                        if(iMultiItem instanceof PayItem){
                            ((PayItem)iMultiItem).setChoose(false);
                        }
                    }
                    adapter.notifyItemChanged(choosePos);

                    isChoose = true;
                    adapter.notifyItemChanged(position);
                    choosePos = position;
                }
            });
        }

        /**
         * Returns this so getRules can build and flag a row in one expression.
         */
        public PayItem setChoose(boolean choose) {
            isChoose = choose;
            return this;
        }
    }

}
