/*
 * Search entry screen that starts either a text search or an image search in SearchResultActivity.
 * Text search needs a non-empty query; image search needs a non-empty imgUrl. Each shows a toast
 * and stays when its input is missing, and otherwise opens the results and finishes. Delete puts
 * the image slot back to its empty look and dims the image-search button. The screen uses a plain
 * BasePresenter and makes no presenter calls.
 */
package com.gartavik.dalle.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.ActivitySearchBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppUIActivity<ActivitySearchBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {
    /**
     * Image address for image search. Delete sets it to "", which makes image search show the
     * please_add_image toast.
     */
    private String imgUrl;
    List<LocalMedia> images = new ArrayList<>();

    @Override
    protected int getTitleBarId() {
        // Gives the base class this layout's title bar.
        return R.id.title_bar;
    }

    @Override
    protected void initView() {
        addListener();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addListener() {
        viewBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        viewBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to the empty state: delete hidden, add prompt shown, address cleared,
                // placeholder drawable, and image search dimmed to 0.5 alpha.
                viewBinding.ivDelete.setVisibility(View.GONE);
                viewBinding.ivAddPhoto.setVisibility(View.VISIBLE);
                imgUrl = "";
                viewBinding.ivPhoto.setImageResource(R.drawable.shape_f3f6f8_12);
                viewBinding.tvSearchByImage.setAlpha(0.5f);
            }
        });

        viewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getText() is checked for null before toString(); an empty query shows a toast
                // and no search starts.
                if (viewBinding.et.getText() == null || BaseUtil.isNullOrEmpty(viewBinding.et.getText().toString())) {
                    Toast.makeText(SearchActivity.this, getString(R.string.please_print_search_content), Toast.LENGTH_SHORT).show();
                    return;
                }
                SearchResultActivity.gotoSearchResultActivityWithPrompt(getActivity(), viewBinding.et.getText().toString());
                // Finishing means back from the results skips this screen.
                finish();

            }
        });

        viewBinding.tvSearchByImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtil.isNullOrEmpty(imgUrl)) {
                    Toast.makeText(SearchActivity.this, getString(R.string.please_add_image), Toast.LENGTH_SHORT).show();
                    return;
                }
                SearchResultActivity.gotoSearchResultActivityWithImage(getActivity(), imgUrl);
                finish();

            }
        });
    }
}
