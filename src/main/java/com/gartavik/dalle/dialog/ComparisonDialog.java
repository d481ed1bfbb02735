/*
 * A dialog as wide as the raw screen and of fixed height that loops a video bundled in the app's
 * assets, with no playback controls shown. initData builds an ExoPlayer through initVideo and
 * binds it to playerView. Reads go through a cache data source that wraps a default data source.
 * The close icon dismisses the dialog, and onDestroy releases the player, which initData created.
 */
package com.gartavik.dalle.dialog;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogComparisonBinding;
import com.gartavik.dalle.util.VideoCacheSingleton;

import me.jessyan.autosize.utils.ScreenUtils;

public class ComparisonDialog extends BaseDialog<DialogComparisonBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView, View.OnClickListener {
    private SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;

    @Override
    protected void bindView() {
        viewBinding.ivClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initVideo();
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_440);
    }

    @Override
    public int getWidth() {
        // The first entry of the raw screen size is used as the width, so the dialog spans the
        // full physical screen width.
        return ScreenUtils.getRawScreenSize(getContext())[0];
    }

    @Override
    public void onClick(View v) {
        // The dialog is its own click listener, so the view id decides the action; only the close
        // icon is handled.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created the player.
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    private void initVideo() {
        // Create a default TrackSelector
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);
        // Hiding the controller leaves no play, pause or seek UI; playback is driven only by the
        // code below.
        viewBinding.playerView.setUseController(false);
        viewBinding.playerView.requestFocus();
        viewBinding.playerView.setPlayer(player);
        dataSourceFactory = new DefaultDataSourceFactory(getActivity(),
                Util.getUserAgent(getActivity(), "applicationName"));
        // Wraps the default factory so media reads pass through the cache returned by
        // VideoCacheSingleton, with the default source used underneath.
        dataSourceFactory = new CacheDataSourceFactory(VideoCacheSingleton.getInstance(getActivity()), dataSourceFactory);
        // REPEAT_MODE_ONE restarts the same item each time it ends, so the clip loops until the
        // player is released.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        // The android_asset path points at a file packaged in the APK's assets, read through the
        // data source chain above.
        Uri uri = Uri.parse("file:///android_asset/" + "Chinoiserie_2.mp4");
        // This is the MediaSource representing the media to be played.
        MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri);
        player.prepare(audioSource);
        // Playback starts on its own as soon as the prepared source is ready.
        player.setPlayWhenReady(true);
    }
}
