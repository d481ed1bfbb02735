// Stand-in for com.appsflyer.AppsFlyerConversionListener (AppsFlyer SDK): a plain stand-in; the app only passes null for it, so it has no members.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
