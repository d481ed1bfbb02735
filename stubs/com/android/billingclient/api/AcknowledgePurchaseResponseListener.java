// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
