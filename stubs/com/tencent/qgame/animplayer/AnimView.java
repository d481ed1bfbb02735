// Stand-in for com.tencent.qgame.animplayer.AnimView (Tencent VAP): a small working replacement; only the members this app calls.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.IOException;
import java.io.InputStream;

// Nothing is decoded: an asset that opens counts as a started playback, one that does not is reported through onFailed.
public class AnimView extends FrameLayout {
    public static final int REPORT_ERROR_TYPE_FILE_ERROR = 10007;
    private static final long FAIL_DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private boolean running;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The loop count and scale type are only stored and never read here, while VAP uses them when
     * it plays.
     */
    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * This only checks that the asset has a first byte; unlike VAP, nothing is decoded or drawn
     * and playback never ends by itself, so onVideoComplete comes only from stopPlay.
     */
    public void startPlay(AssetManager assetManager, String assetsPath) {
        handler.removeCallbacksAndMessages(null);
        boolean readable;
        try (InputStream in = assetManager.open(assetsPath)) {
            readable = in.read() != -1;
        } catch (IOException e) {
            readable = false;
        }
        if (!readable) {
            running = false;
            handler.postDelayed(() -> {
                if (listener != null) {
                    listener.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "0x7 file can't read");
                }
            }, FAIL_DELAY_MS);
            return;
        }
        running = true;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            AnimConfig config = new AnimConfig();
            if (!listener.onVideoConfigReady(config)) {
                running = false;
                return;
            }
            listener.onVideoStart();
            listener.onVideoRender(0, config);
        });
    }

    public void stopPlay() {
        handler.removeCallbacksAndMessages(null);
        if (running) {
            running = false;
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        boolean wasRunning = running;
        stopPlay();
        if (wasRunning && listener != null) {
            listener.onVideoDestroy();
        }
    }
}
