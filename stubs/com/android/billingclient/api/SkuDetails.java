// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing): a plain stand-in; only the members this app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.json = new JSONObject(jsonSkuDetails);
    }

    /** Details for an id: the stand-in knows no store prices, so every product costs the same plain price. */
    static SkuDetails plain(String productId, String type) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("type", type);
            json.put("title", productId);
            json.put("price", "$0.99");
            json.put("price_amount_micros", 990000L);
            json.put("price_currency_code", "USD");
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPrice() {
        return json.optString("price");
    }
}
