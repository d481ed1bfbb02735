// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer SDK): a no-op that logs; only the members this app calls.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * This setter and setMinTimeBetweenSessions ignore their argument in this stub; the real SDK
     * acts on them.
     */
    public void setDebugLog(boolean debug) {
    }

    public void setMinTimeBetweenSessions(int seconds) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        Log.d(TAG, "init");
        return this;
    }

    /**
     * Nothing is sent and requestListener is never called, unlike the real SDK.
     */
    public void start(Context context, String devKey, AppsFlyerRequestListener requestListener) {
        Log.d(TAG, "start (stand-in: nothing is sent)");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d(TAG, "logEvent " + eventName + " " + eventValues);
    }

    /** A device id kept in the app's preferences, made once in AppsFlyer's "time-random" form. */
    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = sp.getString("AF_INSTALLATION", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            sp.edit().putString("AF_INSTALLATION", uid).apply();
        }
        return uid;
    }
}
