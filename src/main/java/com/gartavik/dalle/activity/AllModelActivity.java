/*
 * Shows every model returned by the presenter as a two-column staggered image grid. initView
 * builds the adapter and layout, initData asks the presenter for models, and the presenter's
 * modelAllSuccess callback hands the list to fillData, which wraps each model that has an image in
 * a NewItem and appends it. Each NewItem binds its own row in convert, sizing the cover from the
 * model's dimensions and opening the detail screen on tap. Tapping the empty view calls modelAll
 * again through onClick.
 */
package com.gartavik.dalle.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.ModelBean;
import com.gartavik.dalle.databinding.ActivityAllModelBinding;
import com.gartavik.dalle.iview.AllModelIView;
import com.gartavik.dalle.presenter.AllModelPresenter;
import com.solvimex.lib_glide.GlideRoundedCornersTransform;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AllModelActivity extends AppUIActivity<ActivityAllModelBinding, AllModelIView, AllModelPresenter> implements AllModelIView, View.OnClickListener {

    /**
     * Created in initView and kept for the life of the screen; fillData adds each response to it.
     */
    private SwiRcyAdapter adapter;

    @Override
    protected void initView() {
        setTitle(R.string.all_models);
        adapter = new SwiRcyAdapter();
        // Two equal columns; each item keeps its own height, which convert sets per model.
        viewBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.recyclerview.setAdapter(adapter);
        // This activity is the empty-view click target, so tapping the placeholder runs onClick
        // and requests the models again; the please_wait text is passed along with it.
        adapter.setEmptyClickListener(this,getString(R.string.please_wait));
        // The margins are written into the existing params object, narrowing the grid by a qb_px_6
        // gutter on each side.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.recyclerview.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_6);
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_6);
        addListener();
    }

    @Override
    protected void initData() {
        presenter.modelAll();
    }

    @Override
    protected BasePresenter<AllModelIView> createPresenter() {
        return new AllModelPresenter();
    }

    @Override
    public void modelAllSuccess(List<ModelBean> list) {
        fillData(true, list);
    }

    /**
     * result chooses between appending (true) and replacing (false); the only caller here passes
     * true, so each response is added after what is already shown.
     */
    private void fillData(boolean result, List<ModelBean> list) {
        List<IMultiItem> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Models without an image URL are dropped, so the grid can show fewer items than the
            // list holds.
            if (!BaseUtil.isNullOrEmpty(list.get(i).getImg())) {
                NewItem item = new NewItem(list.get(i));
                items.add(item);
            }
        }
        if (result) {
            adapter.addData(items);
        } else {
            adapter.setData(items);
        }
        // Load-more is decided on the raw list, not the filtered one: an empty response ends
        // paging, while a response whose images are all missing still leaves auto load-more open.
        if (!BaseUtil.hasList(list)) {
            adapter.loadCompleted();
        } else {
            adapter.openAutoLoadMore(true);
        }
        // Checked after adding, so the placeholder appears only when the adapter holds nothing at
        // all, not merely when this response added nothing.
        if(adapter.getData().size()==0){
            adapter.showEmpty(getResources().getDimensionPixelOffset(R.dimen.qb_px_200));
        }
    }

    /**
     * Reached from the empty view; it repeats the initial request, and fillData appends the
     * result.
     */
    @Override
    public void onClick(View view) {
        presenter.modelAll();
    }

    /**
     * Adapter row for one model; it holds the bean so that convert and the click handler read the
     * same model.
     */
    class NewItem implements IMultiItem {
        ModelBean modelBean;

        public ModelBean getWorkBean() {
            return modelBean;
        }

        public NewItem(ModelBean modelBean) {
            this.modelBean = modelBean;
        }


        @Override
        public int getLayoutRes() {
            return R.layout.item_all_model;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder holder, int pos) {
            ImageView ivCover =holder.findImage(R.id.iv);
            ImageView ivHot = holder.findImage(R.id.iv_hot);
            TextView tvName = holder.findText(R.id.tv_name);
            ImageView ivVip = holder.findImage(R.id.iv_vip);
            TextView tvProOnly = holder.findText(R.id.tv_pro_only);
            tvName.setText(modelBean.getName());
            ivCover.setBackground(null);
            GlideUtil.getInstance().loadCornerImage(AllModelActivity.this, holder.findImage(R.id.iv), modelBean.getImg(), getResources().getDimensionPixelOffset(R.dimen.qb_px_12), GlideRoundedCornersTransform.CornerType.TOP);

            ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams) holder.findImage(R.id.iv).getLayoutParams();
            // A zero side would give no usable ratio, so the cover falls back to the qb_px_169
            // base height.
            if(modelBean.getHeight()==0||modelBean.getWidth()==0){
                layoutParams.height=getResources().getDimensionPixelOffset(R.dimen.qb_px_169)*1;
            }else{
                // Otherwise the base height is scaled by height over width; for example, a model
                // 400 high and 200 wide gives twice the base height.
                layoutParams.height=(int)(modelBean.getHeight()/modelBean.getWidth()*getResources().getDimensionPixelOffset(R.dimen.qb_px_169));
            }

            // Only the value 1 shows the pro-only label; any other value hides it, which also
            // resets a recycled view.
            if (modelBean.getIsLifeVipPro() == 1) {
                tvProOnly.setVisibility(View.VISIBLE);
            }else{
                tvProOnly.setVisibility(View.GONE);
            }
            // The hot and VIP badges are image URLs; each is loaded and shown only when its string
            // is non-empty, and hidden otherwise so a reused holder does not keep an old badge.
            if (!TextUtils.isEmpty(modelBean.getHot())) {
                GlideUtil.getInstance().loadImage(getActivity(), ivHot, modelBean.getHot());
                ivHot.setVisibility(View.VISIBLE);
            } else {
                ivHot.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(modelBean.getVip())) {
                GlideUtil.getInstance().loadImage(getActivity(), ivVip, modelBean.getVip());
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
            // The listener is set again on every bind so a recycled view opens the model it now
            // shows, passing that model's id and name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModelDetailActivity.gotoModelDetailActivity(getActivity(),modelBean.getId(),modelBean.getName());
                }
            });
        }
    }

    private void addListener() {

    }

    @Override
    protected BaseIView getIView() {
        return this;
    }


    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }
}
