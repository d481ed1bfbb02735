/*
 * Shows one model's detail page: the id and title extras from gotoModelDetailActivity choose the
 * Txt2ImgFragment to host and the title bar text.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.ActivityModelDetailBinding;
import com.gartavik.dalle.fragment.Txt2ImgFragment;
import com.gartavik.dalle.iview.ModelDetailIView;
import com.gartavik.dalle.presenter.ModelDetailPresenter;

public class ModelDetailActivity extends AppUIActivity<ActivityModelDetailBinding, ModelDetailIView, ModelDetailPresenter> implements ModelDetailIView {
    private int id;
    private String title;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context.
     */
    public static void gotoModelDetailActivity(Context context, int id, String title) {
        Intent intent = new Intent(context, ModelDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A missing id becomes 0 and a missing title becomes null, which goes straight to
        // setTitle.
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        // The id reaches the fragment through its constructor; the Bundle set in addFragment is
        // empty.
        addFragment(new Txt2ImgFragment(id));
        getTitleBar().setTitle(title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePresenter<ModelDetailIView> createPresenter() {
        return new ModelDetailPresenter();
    }

    @Override
    protected int getTitleBarId() {
        // Unlike the login and main screens, which return 0, this screen names title_bar, whose
        // title initView sets.
        return R.id.title_bar;
    }

    private void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        fragment.setArguments(new Bundle());
        ft.add(viewBinding.container.getId(), fragment);
        ft.commit();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }
}
