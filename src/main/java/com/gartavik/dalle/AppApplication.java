/*
 * Application class that starts AppsFlyer and TikTok tracking in onCreate. A separate static init
 * sets up Firebase Analytics, the SVGA parser, Google Play billing and a global RxJava error
 * handler, and flags hasInit. init runs only when it is called. init, initAf and
 * getFirebaseAnalytics all use the static mInstance context from BaseApplication.
 */
package com.gartavik.dalle;

import android.content.ServiceConnection;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartavik.base.base.BaseApplication;
import com.gartavik.dalle.manager.GooglePayHelper;
import com.opensource.svgaplayer.SVGAParser;
import com.tiktok.TikTokBusinessSdk;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class AppApplication extends BaseApplication {

    public static boolean hasInit = false;
    private static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppsFlyer starts before TikTok on every process start, independent of the static init.
        initAf();
        initTiktok();
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        try {
            super.unbindService(conn);
        } catch (Exception e) {
        }
    }

    public static void init() {
        hasInit = true;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mInstance);
        SVGAParser.Companion.shareParser().init(mInstance);
        GooglePayHelper.getInstance().initGooglePay();
        // Without a global handler, RxJava 2 rethrows errors it cannot deliver and the app
        // crashes. This handler only logs the message, and String.valueOf turns a missing message
        // into "null".
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) throws Exception {
                Log.e("RxJavaError", String.valueOf(throwable.getMessage()));
            }
        });

    }

    private void initTiktok() {
        TikTokBusinessSdk.TTConfig ttConfig = new TikTokBusinessSdk.TTConfig(getApplicationContext())
                .setAppId("com.gartavik.dalle")
                .setTTAppId("YOUR_TIKTOK_APP_ID")
                .openDebugMode()
                .setLogLevel(TikTokBusinessSdk.LogLevel.DEBUG).enableAutoIapTrack();

        TikTokBusinessSdk.initializeSdk(ttConfig, new TikTokBusinessSdk.TTInitCallback() {
            @Override
            public void success() {
                Log.e("tiktok", "success");
            }

            @Override
            public void fail(int i, String s) {
                Log.e("tiktok", "fail");
            }
        });
        // Tracking starts only after initializeSdk has been given the config, which keeps debug
        // mode and DEBUG logging on.
        TikTokBusinessSdk.startTrack();
    }

    /**
     * 初始化appsflyer
     */
    private static void initAf() {
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.setDebugLog(false);
        // A zero minimum gap makes every launch count as a new AppsFlyer session.
        appsFlyer.setMinTimeBetweenSessions(0);
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", null, mInstance);
        appsFlyer.start(mInstance, "YOUR_APPSFLYER_DEV_KEY", new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Log.d("zjyInitAf", "onSuccess");
            }

            @Override
            public void onError(int code, String message) {
                Log.d("zjyInitAf", "onError:" + code + "," + message);
            }
        });
    }

    /**
     * Asks Firebase for the instance on each call instead of reading the cached field, so it works
     * even before init has run.
     */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(mInstance);
    }
}
