// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
