/*
 * Builds a home screen section with a tab strip and swipeable pages, one Txt2ImgFragment per
 * ModelBean id, plus an optional looping video card. bindView decides from stored preferences
 * whether the card and its one-time guide overlay appear. initData asks the presenter for models
 * and prepares the video, which onResume and onPause start and pause. When a model list reaches
 * modelIndexSuccess, setViewPager wires the adapter, the tab mediator and the page callback. That
 * callback restyles tab titles, and taps route through the shared onClick.
 */
package com.gartavik.dalle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.AllModelActivity;
import com.gartavik.dalle.activity.StylePaintActivity;
import com.gartavik.dalle.bean.ModelBean;
import com.gartavik.dalle.databinding.FragmentNewMainRecommendBinding;
import com.gartavik.dalle.iview.NewMainRecommendIView;
import com.gartavik.dalle.presenter.NewMainRecommendPresenter;
import com.solvimex.lib_glide.GlideUtil;

import java.util.List;

public class NewMainRecommendFragment extends BaseFragment<FragmentNewMainRecommendBinding, NewMainRecommendIView, NewMainRecommendPresenter> implements NewMainRecommendIView, View.OnClickListener {
    private TabLayoutMediator mediator;
    private VideoView playerView;
    /**
     * Title sizes are in sp, since TextView.setTextSize(float) uses scaled pixels by default.
     */
    private int activeSize = 20;
    private int normalSize = 16;
    private int activeColor = Color.parseColor("#ffffff");
    private int normalColor = Color.parseColor("#80868E");

    @Override
    protected void bindView() {
        // The card shows only when the stored "video_open" value is exactly 1; the default of 0
        // keeps it hidden.
        if ((int) SharedPreferenceUtil.get(getContext(), "video_open", 0) == 1) {
            viewBinding.cv.setVisibility(View.VISIBLE);
            // The guide mask is shown only the first time the video card appears
            if ((boolean) SharedPreferenceUtil.get(getContext(), "show_video_mask", true)) {
                // The flag is cleared before the overlay is shown, so any later bindView takes the
                // GONE branch.
                SharedPreferenceUtil.put(getContext(), "show_video_mask", false);
                viewBinding.groupGuide.setVisibility(View.VISIBLE);
            } else {
                viewBinding.groupGuide.setVisibility(View.GONE);
            }
            // The listener is set only in this branch, because viewGuide is part of a card that is
            // otherwise hidden.
            viewBinding.viewGuide.setOnClickListener(this);
        } else {
            viewBinding.cv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        presenter.modelIndex();
        addListener();
        playerView = (VideoView) findViewById(R.id.player);
        Uri uri = Uri.parse("android.resource://com.gartavik.dalle/2131689477");
        playerView.setVideoURI(uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, AUDIOFOCUS_NONE keeps playback from requesting audio focus, so
            // other apps' audio is not interrupted.
            playerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

        // Loop the video
        playerView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playerView.start();
            }
        });
        // Taps on the video go to the same onClick as the other views, which tells them apart by
        // id.
        playerView.setOnClickListener(this::onClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This expects initData to have assigned playerView already, otherwise this call would
        // throw.
        playerView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        playerView.pause();
    }

    private void addListener() {
        viewBinding.ivAll.setOnClickListener(this);
    }


    @Override
    protected BasePresenter<NewMainRecommendIView> createPresenter() {
        return new NewMainRecommendPresenter();
    }

    @Override
    public void modelIndexSuccess(List<ModelBean> list) {
        // Each model gets a tab made from the same tab_item layout that onConfigureTab inflates.
        for (ModelBean modelBean : list) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null);
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setCustomView(view));
        }
        setViewPager(list);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_guide) {
            viewBinding.groupGuide.setVisibility(View.GONE);
        } else if (id == R.id.iv_all) {
            startActivity(new Intent(getActivity(), AllModelActivity.class));
        } else if (id == R.id.player) {
            Intent intent = new Intent(getContext(), StylePaintActivity.class);
            intent.putExtra("isVideo", true);
            // This passes the selected tab index, which is -1 if no tab is selected, for example
            // before any model list has loaded.
            intent.putExtra("selectCount", viewBinding.tabLayout.getSelectedTabPosition());
            startActivity(intent);
        }
    }

    private void setViewPager(List<ModelBean> list) {
        // Creates a new fragment for each position.
        viewBinding.viewpager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Position maps straight to the list, so the pages, tabs and list stay in the same
                // order; an empty list gives no pages.
                return new Txt2ImgFragment(list.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        viewBinding.viewpager.registerOnPageChangeCallback(changeCallback);

        mediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null);
                ImageView imageView = view.findViewById(R.id.iv_icon);
                TextView tv_title = view.findViewById(R.id.tv_title);
                // A blank or null hot value hides the icon; otherwise Glide loads it as an image
                // source with no placeholder.
                if (TextUtils.isEmpty(list.get(position).getHot())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImageWithNoPlace(getContext(), imageView, list.get(position).getHot());
                }
                tv_title.setText(list.get(position).getName());
                tab.setCustomView(view);
            }
        });

        viewBinding.tabLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        // Attaching makes the mediator rebuild the tabs from the adapter, calling onConfigureTab
        // once per position and keeping tabs and pages in sync.
        mediator.attach();

    }

    // Highlights the title of the selected tab
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // This loops over every tab rather than only the old and new ones, so exactly one
            // title is styled as active. For example, selecting page 2 of 4 makes tab 2 20sp,
            // white and bold, and tabs 0, 1 and 3 16sp, gray and regular.
            int tabCount = viewBinding.tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab t = viewBinding.tabLayout.getTabAt(i);
                // This relies on each tab having a custom view that contains tv_title, as
                // onConfigureTab sets up.
                View view = t.getCustomView();
                TextView tv_title = view.findViewById(R.id.tv_title);
                if (t.getPosition() == position) {
                    tv_title.setTextSize(activeSize);
                    tv_title.setTextColor(activeColor);
                    tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tv_title.setTextSize(normalSize);
                    tv_title.setTextColor(normalColor);
                    tv_title.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    @Override
    protected BaseIView getIView() {
        // The fragment serves as its own view interface, so presenter callbacks such as
        // modelIndexSuccess land here.
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }
}
