// Test hook of the Google Play Billing stand-in (not part of the real library): only a test's own call makes a purchase succeed; the app never calls it.
package com.android.billingclient.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public final class TestBilling {
    private static String nextOrderId;

    private TestBilling() {
    }

    /**
     * Makes the next launchBillingFlow pay: it delivers OK with one Purchase whose JSON holds this
     * Google order id, the purchase token "token-" + orderId, the product id and the flow's
     * obfuscated account and profile ids.
     */
    public static synchronized void succeedNextPurchase(String orderId) {
        nextOrderId = orderId;
    }

    static synchronized Purchase takePurchase(Activity activity, BillingFlowParams params) {
        if (nextOrderId == null || params.getProductDetailsParamsList().isEmpty()) {
            return null;
        }
        String orderId = nextOrderId;
        nextOrderId = null;
        ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", orderId);
            json.put("packageName", activity == null ? "" : activity.getPackageName());
            json.put("productId", details.getProductId());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "token-" + orderId);
            json.put("obfuscatedAccountId", params.getObfuscatedAccountId());
            json.put("obfuscatedProfileId", params.getObfuscatedProfileId());
            json.put("quantity", 1);
            if (BillingClient.SkuType.SUBS.equals(details.getProductType())) {
                json.put("autoRenewing", true);
            }
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
