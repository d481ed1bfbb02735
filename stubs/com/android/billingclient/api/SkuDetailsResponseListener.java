// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
