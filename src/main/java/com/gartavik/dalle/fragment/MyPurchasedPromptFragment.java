/*
 * Lists the prompt styles the user has purchased in a two-column staggered grid, loaded page by
 * page. initData requests the current page as a full fill, and refreshContent resets it to 0 and
 * does the same. The presenter reports the next page number through setPage and the items through
 * getMyWorksSuccess, which passes them to fillData. Load-more then requests the stored page, and a
 * setPage of 0 ends paging.
 */
package com.gartavik.dalle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gartavik.base.adapter.BaseViewHolder;
import com.gartavik.base.adapter.IMultiItem;
import com.gartavik.base.adapter.OnLoadMoreListener;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.DetailedActivity;
import com.gartavik.dalle.adapter.SwiRcyAdapter;
import com.gartavik.dalle.bean.UserStyleListItem;
import com.gartavik.dalle.databinding.LayoutRecyclerviewOnlyBinding;
import com.gartavik.dalle.iview.MyPurchasedPromptIView;
import com.gartavik.dalle.presenter.MyPurchasedPresenter;
import com.solvimex.lib_glide.GlideRoundedCornersTransform;
import com.solvimex.lib_glide.GlideUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MyPurchasedPromptFragment extends BaseFragment<LayoutRecyclerviewOnlyBinding, MyPurchasedPromptIView, MyPurchasedPresenter> implements MyPurchasedPromptIView {
    /**
     * Page to request next; it starts at 0 and is then overwritten by the presenter through
     * setPage.
     */
    private int page;
    private int len = 10;
    private SwiRcyAdapter adapter;

    @Override
    protected void initData() {
        presenter.getMyPrompt(page, false);
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        adapter = new SwiRcyAdapter();
        viewBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBinding.recyclerview.setAdapter(adapter);
        // Text shown by the adapter when there are no purchased items.
        adapter.setEmptyClickListener(getString(R.string.you_have_not_purchase_word));

        // Narrows the grid with side margins of the qb_px_6 dimension; the cast requires the
        // recycler's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.recyclerview.getLayoutParams();
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_6);
        layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.qb_px_6);

        addListener();
    }


    @Override
    protected BasePresenter<MyPurchasedPromptIView> createPresenter() {
        return new MyPurchasedPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void refreshContent() {
        super.refreshContent();
        page = 0;
        presenter.getMyPrompt(page, false);

    }

    @Override
    public void getMyWorksSuccess(boolean loadmore, List<UserStyleListItem> list) {
        fillData(loadmore, list);
    }

    @Override
    public void setPage(int p) {
        // A page value of 0 is taken as the end of the data, so load-more is switched off.
        if (p == 0) {
            adapter.loadCompleted();
        }
        page = p;
    }

    private void addListener() {
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Sends the page stored by setPage as it is; no counter is incremented here.
                presenter.getMyPrompt(page, true);
            }
        });

    }

    private void fillData(boolean loadmore, List<UserStyleListItem> list) {
        List<IMultiItem> collect;
        collect = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            collect.add(new MyPurchasedPromptFragment.NewItem(list.get(i)));
        }
        if (loadmore) {
            adapter.addData(collect);
        } else {
            // A full fill replaces all items; unlike the profile grid, no header item is added.
            adapter.setData(collect);
        }

        // An empty result ends load-more; any other result keeps it enabled.
        if (!BaseUtil.hasList(list)) {
            adapter.loadCompleted();
        } else {
            adapter.openAutoLoadMore(true);
        }
    }


    /**
     * One purchased style cell; position is always 0 and getWorkBean returns the style item.
     */
    class NewItem implements IMultiItem {
        UserStyleListItem bean;
        int position;

        public UserStyleListItem getWorkBean() {
            return bean;
        }

        public NewItem(UserStyleListItem bean) {
            this.bean = bean;
            this.position = 0;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_my_works;
        }

        @Override
        public int getSpanSize() {
            return 0;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, int position) {
            // Loads the preview with only the top corners rounded by the qb_px_12 radius.
            GlideUtil.getInstance().loadCornerImage(getContext(), holder.findImage(R.id.iv), bean.getImg(), getResources().getDimensionPixelOffset(R.dimen.qb_px_12), GlideRoundedCornersTransform.CornerType.TOP);
            // keep the image's aspect ratio at a fixed column width
            ConstraintLayout.LayoutParams linearLayout = (ConstraintLayout.LayoutParams) holder.findImage(R.id.iv).getLayoutParams();
            // Height equals the height/width ratio times the qb_px_169 column width, truncated to
            // int; if the ratio evaluates to 1.5 and that dimension is 300 px, the height is 450
            // px.
            linearLayout.height = (int) ((bean.getHeight() / bean.getWidth()) * getResources().getDimensionPixelOffset(R.dimen.qb_px_169));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the style detail by id, with a fixed source tag string.
                    DetailedActivity.gotoDetailedActivity(getContext(), bean.getId(), "Account_unlock_low_button");
                }
            });
        }
    }
}
