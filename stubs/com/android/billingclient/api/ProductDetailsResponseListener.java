// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
