// Stand-in for com.tenjin.android.TenjinSDK (Tenjin SDK): a no-op that logs; only the members this app calls.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {
    private static final String TAG = "TenjinSDK";
    private static TenjinSDK instance;

    public enum AppStoreType {
        googleplay
    }

    private TenjinSDK() {
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStoreType) {
    }

    public void connect() {
        Log.d(TAG, "connect (stand-in: nothing is sent)");
    }
}
