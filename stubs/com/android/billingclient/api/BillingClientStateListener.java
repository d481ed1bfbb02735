// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
