/*
 * Sends analytics events through static methods. onEvent copies one map of string parameters into
 * a Firebase Bundle and into an AppsFlyer map, so both receive the same event id and values.
 * payEvent instead reports a purchase with its amount and currency to Firebase and AppsFlyer, and
 * only the event name to TikTok.
 */
package com.gartavik.dalle.manager;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.gartavik.dalle.AppApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.base.TTBaseEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Static analytics. Every event goes to Firebase and AppsFlyer with the same parameters; a payment
 * also goes to TikTok.
 */
public class EventManager {

    public static void onEvent(Context context, String eventId) {
        // An empty map still logs the event, just with no parameters.
        onEvent(context, eventId, new HashMap<>());
    }

    public static void onEvent(Context context, String eventId, HashMap<String, String> params) {
        Bundle bundle = new Bundle();
        Map<String, Object> values = new HashMap<>();
        // Each pair is written to both targets in one pass. A null params map throws here, before
        // anything is logged.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
            values.put(entry.getKey(), entry.getValue());
        }
        AppApplication.getFirebaseAnalytics().logEvent(eventId, bundle);
        AppsFlyerLib.getInstance().logEvent(context, eventId, values);
    }

    /**
     * amount is in currency units, for example 4.99.
     */
    public static void payEvent(double amount, String currencyCode) {
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, amount);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
        // Firebase receives the standard purchase event, with VALUE set to the amount, e.g. 4.99,
        // and CURRENCY set to the code.
        AppApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
        Map<String, Object> values = new HashMap<>();
        values.put(AFInAppEventParameterName.REVENUE, amount);
        values.put(AFInAppEventParameterName.CURRENCY, currencyCode);
        // The application instance serves as the context, so this method needs no caller context.
        AppsFlyerLib.getInstance().logEvent(AppApplication.mInstance, AFInAppEventType.PURCHASE, values);
        // TikTok receives only the event name, without amount or currency.
        TikTokBusinessSdk.trackTTEvent(TTBaseEvent.newBuilder("Purchase").build());
    }
}
