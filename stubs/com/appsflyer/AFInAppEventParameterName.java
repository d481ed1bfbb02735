// Stand-in for com.appsflyer.AFInAppEventParameterName (AppsFlyer SDK): a plain stand-in; only the members this app uses.
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String REVENUE = "af_revenue";
    public static final String CURRENCY = "af_currency";

    private AFInAppEventParameterName() {
    }
}
