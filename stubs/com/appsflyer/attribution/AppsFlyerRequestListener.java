// Stand-in for com.appsflyer.attribution.AppsFlyerRequestListener (AppsFlyer SDK): a plain stand-in; only the members this app calls.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
