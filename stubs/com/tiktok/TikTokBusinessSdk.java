// Stand-in for com.tiktok.TikTokBusinessSdk (TikTok Business SDK): a no-op that logs; only the members this app calls.
package com.tiktok;

import android.content.Context;
import android.util.Log;

import com.tiktok.appevents.base.TTBaseEvent;

public class TikTokBusinessSdk {
    private static final String TAG = "TikTokBusinessSdk";

    public enum LogLevel {
        DEBUG
    }

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * These setters ignore their arguments, unlike the SDK's config, which keeps them.
     */
    public static class TTConfig {

        public TTConfig(Context context) {
        }

        public TTConfig setAppId(String appId) {
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            return this;
        }

        public TTConfig openDebugMode() {
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            return this;
        }

        public TTConfig enableAutoIapTrack() {
            return this;
        }
    }

    private TikTokBusinessSdk() {
    }

    /** Nothing to set up here, so initialisation succeeds at once. */
    public static void initializeSdk(TTConfig config, TTInitCallback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public static void startTrack() {
    }

    /**
     * This only logs; the SDK queues and sends events.
     */
    public static void trackTTEvent(TTBaseEvent event) {
        Log.d(TAG, "trackTTEvent " + event.getEventName());
    }
}
