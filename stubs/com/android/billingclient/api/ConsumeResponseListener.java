// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
