// Stand-in for com.appsflyer.AFInAppEventType (AppsFlyer SDK): a plain stand-in; only the members this app uses.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String PURCHASE = "af_purchase";

    private AFInAppEventType() {
    }
}
