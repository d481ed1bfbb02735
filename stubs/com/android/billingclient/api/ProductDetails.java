// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers = new ArrayList<>();

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // Every product gets one offer here, even an in-app one, for which the real
        // getSubscriptionOfferDetails gives null.
        offers.add(new SubscriptionOfferDetails("offer-" + productId));
    }

    String getProductId() {
        return productId;
    }

    String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
