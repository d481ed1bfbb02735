/*
 * Centered dialog that loops a preview video and shows the point cost of high-quality drawing. The
 * user can close it or confirm through a DialogConfirmCallBack. initData builds an ExoPlayer whose
 * data source reads through the shared cache from VideoCacheSingleton and plays the URL stored
 * under "video_url" in shared preferences; onDestroy releases that player. The point figure comes
 * from the "high_drawing_dot" preference. The id given to the constructor is only stored and
 * handed back by getModelId.
 */
package com.gartavik.dalle.dialog;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.callback.DialogConfirmCallBack;
import com.gartavik.dalle.databinding.DialogNeedEnhancedDetailsBinding;
import com.gartavik.dalle.util.VideoCacheSingleton;

public class NeedEnhancedDetailsDialog extends BaseDialog<DialogNeedEnhancedDetailsBinding, BaseIView, BasePresenter<BaseIView>>
        implements BaseIView, View.OnClickListener {

    /**
     * Returned unchanged by getModelId; stays 0 when the no-argument constructor is used.
     */
    private int id;
    private DialogConfirmCallBack listener;
    //播放器
    private SimpleExoPlayer player;
    //视频缓存
    private DataSource.Factory dataSourceFactory;

    /**
     * With this constructor listener stays null, so tapping tv_add does nothing.
     */
    public NeedEnhancedDetailsDialog() {
        setGravity(Gravity.CENTER);
    }

    public NeedEnhancedDetailsDialog(DialogConfirmCallBack listener, int id) {
        this.listener = listener;
        this.id = id;
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void bindView() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.tvAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initVideo();
        // 1 is the fallback passed to SharedPreferenceUtil.get. The result fills the point_high_4
        // format string, e.g. a stored 4 is shown through that string with 4.
        int point = (int) SharedPreferenceUtil.get(getActivity(), "high_drawing_dot", 1);
        viewBinding.tvPoint.setText(getString(R.string.point_high_4, point));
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
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_580);
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_300);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is assigned only in initVideo, so the null check covers a dialog destroyed before
        // initData ran.
        if (player != null) {
            player.release();
        }
    }

    public int getModelId() {
        return id;
    }

    private void initVideo() {

        // Adaptive track selection lets the player choose among stream variants. The controller is
        // switched off, so the clip plays as a bare preview with no playback controls.
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(getActivity(), trackSelector);
        viewBinding.playerView.setUseController(false);
        viewBinding.playerView.requestFocus();
        viewBinding.playerView.setPlayer(player);

        // The plain factory is wrapped in a CacheDataSourceFactory. Later openings of this dialog
        // can then read the clip from the shared cache instead of fetching it again.
        dataSourceFactory = new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(), "applicationName"));
        dataSourceFactory = new CacheDataSourceFactory(VideoCacheSingleton.getInstance(getActivity()), dataSourceFactory);
        // REPEAT_MODE_ONE replays the single item without end. With setPlayWhenReady(true),
        // playback starts as soon as prepare has buffered enough.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        Uri videoUri = Uri.parse(SharedPreferenceUtil.getString(getActivity(), "video_url", ""));
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoUri);
        player.prepare(videoSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add:
                // Confirm always passes true and does not dismiss; closing the dialog after
                // confirm is up to the callback receiver.
                if (listener != null) {
                    listener.dialogConfirm(true);
                }
                break;
        }
    }

}
