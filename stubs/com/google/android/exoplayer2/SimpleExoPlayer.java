// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2): a small working replacement; only the members this app calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Holds playback state only: prepare turns ready on the next main-looper turn, and nothing is decoded.
public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Context context;
    private final TrackSelector trackSelector;
    private MediaSource mediaSource;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private boolean released;
    /**
     * Playback never reaches STATE_ENDED, so the repeat mode is only stored and read back.
     */
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        this.context = context.getApplicationContext();
        this.trackSelector = trackSelector;
    }

    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        // The source's content is ignored: every source, even an unreadable one, becomes ready
        // after one main-looper turn and never reports an error. ExoPlayer instead loads the media
        // and can fail.
        state = STATE_BUFFERING;
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (state == STATE_BUFFERING && this.mediaSource == mediaSource) {
                state = STATE_READY;
                updatePlaying();
            }
        });
    }

    private void updatePlaying() {
        boolean now = state == STATE_READY && playWhenReady;
        if (now != playing) {
            playing = now;
            for (EventListener listener : listeners) {
                listener.onIsPlayingChanged(now);
            }
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        mediaSource = null;
        state = STATE_IDLE;
        updatePlaying();
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        mediaSource = null;
        state = STATE_IDLE;
        playing = false;
        released = true;
    }
}
