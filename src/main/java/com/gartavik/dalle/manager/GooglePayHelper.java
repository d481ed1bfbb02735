/*
 * Wraps the Google Play Billing client in one process-wide instance for buying products and
 * settling purchases. initGooglePay must run first: it builds the client with a purchase-update
 * listener and starts the connection. recharge stores the product id and the caller's listener,
 * looks the product up as a subscription and launches the billing flow. Play then delivers the
 * outcome to the update listener, which consumes one-time purchases or acknowledges auto-renewing
 * ones and reports each success to the shared completeListener. queryHistory reloads owned in-app
 * purchases and consumes them, and it is also used when Play reports an item as already owned.
 */
package com.gartavik.dalle.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.IdsUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.AppApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayHelper {

    /**
     * The single instance, created lazily by getInstance and never replaced afterwards.
     */
    private static GooglePayHelper mGooglePayHelper;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static GooglePayHelper getInstance() {
        if (mGooglePayHelper == null) {
            synchronized (GooglePayHelper.class) {
                if (mGooglePayHelper == null) {
                    mGooglePayHelper = new GooglePayHelper();
                }
            }
        }
        return mGooglePayHelper;
    }

    /**
     * Null until initGooglePay runs; while it is null, acknowledge, consume, queryDetail and
     * recharge return at once without any callback.
     */
    private BillingClient mBillingClient;
    /**
     * Holds the listener of the latest recharge or queryHistory call, and every consume or
     * acknowledge success goes to it. A later call therefore redirects results that an earlier
     * call still has in flight.
     */
    private CompleteListener completeListener;
    private PurchasesUpdatedListener purchasesUpdatedListener;
    /**
     * Product id of the latest recharge, compared again inside that call's product-details
     * callback.
     */
    private String sku;
    private static final String TAG = "GooglePayHelperTest";

    /**
     * The listener set on the builder receives the result of every launchBillingFlow call made
     * through this client, whichever recharge started it.
     */
    public void initGooglePay() {
        purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                String debugMessage = billingResult.getDebugMessage();
                Log.e(TAG, debugMessage);
                // Purchases are settled only when the list is non-empty and the code is OK; a
                // non-empty list with any other code is dropped without a callback.
                if (list != null && list.size() > 0) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : list) {
                            try {
                                // The autoRenewing test is a substring check on the whole purchase
                                // JSON. With no such key the purchase counts as one-time and is
                                // consumed so it can be bought again. With the key, true means
                                // acknowledge and keep it owned, false means consume. Example:
                                // {"autoRenewing":true,...} leads to acknowledge.
                                if (!purchase.getOriginalJson().contains("autoRenewing")) {
                                    consume(purchase);
                                } else {
                                    if (new JSONObject(purchase.getOriginalJson()).getBoolean("autoRenewing")) {
                                        acknowledge(purchase);
                                    } else {
                                        consume(purchase);
                                    }
                                }
                            } catch (JSONException e) {
                                // A parse failure is only printed; that purchase is neither
                                // settled nor reported, and the loop moves on to the next one.
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // With a null or empty list, every listed error code falls through to one
                    // toast showing the debug message, and the purchase is reported failed.
                    switch (billingResult.getResponseCode()) {
                        case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:

                        case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:

                        case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:

                        case BillingClient.BillingResponseCode.USER_CANCELED:   //用户取消

                        case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:

                        case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:

                        case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:

                        case BillingClient.BillingResponseCode.DEVELOPER_ERROR:

                        case BillingClient.BillingResponseCode.ERROR:

                        case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                            Toast.makeText(AppApplication.mInstance, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                            completeListener.fail(billingResult.getDebugMessage());
                            break;
                        // An already-owned item is not reported as a failure; owned in-app
                        // purchases are reloaded and consumed instead, and queryHistory stores the
                        // same listener again, so the caller still gets complete.
                        case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                            queryHistory(completeListener);
                            break;
                        // Any other code, including OK with an empty list, leaves the caller with
                        // no callback.
                        default:
                            break;
                    }
                }
            }
        };
        // Built on the application context, so the client is not tied to the Activity that later
        // launches a purchase.
        mBillingClient = BillingClient.newBuilder(AppApplication.mInstance)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()//支持待处理的购买
                .build();
        // Setup results and disconnects are ignored here; consume retries the connection itself,
        // while the other methods only check isReady and give up when it is false.
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(new BillingClientStateListener() {

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    /**
     * Replaces the shared listener, then lists owned in-app purchases only, not subscriptions.
     * Each one that consumes successfully is passed to complete; errors show a toast and never
     * call the listener.
     */
    public void queryHistory(CompleteListener completeListener) {
        this.completeListener = completeListener;
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                String debugMessage = billingResult.getDebugMessage();
                Log.e(TAG, debugMessage);
                if (list != null && list.size() > 0) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : list) {
                            // Every owned in-app purchase is consumed here without the
                            // autoRenewing test used by the update listener.
                            consume(purchase);

                        }
                    }
                } else {
                    switch (billingResult.getResponseCode()) {
                        case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED://请求的功能在用户设备上的 Play 商店应用中不受支持。
                        case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED://应用先前建立的与 Google Play 的连接已丢失。在再次调用此方法之前，请通过调用 startConnection() 重新建立连接。
                        case BillingClient.BillingResponseCode.USER_CANCELED://用户取消流程。
                        case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE://因遇到网络问题而无法将呼叫连接到服务。确定用户已连接到网络后，请重试。
                        case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE://允许 Play 商店应用连接和验证结算信息的 API 版本不支持此请求。
                        case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE://无可供购买的商品。
                        case BillingClient.BillingResponseCode.DEVELOPER_ERROR://您已将无效参数传递给 API 的有效请求。例如，消耗非一次性商品。确保在本 PurchasesUpdatedListener 中处理好这些错误消息。
                        case BillingClient.BillingResponseCode.ERROR://网络连接尚未完全建立或发生内部错误。
                        case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                            // Unlike the purchase-update path, no fail callback follows this
                            // toast.
                            Toast.makeText(AppApplication.mInstance, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    //重新确认订阅状态
    private void acknowledge(Purchase purchase) {
        // Acknowledging confirms the purchase without consuming it, so the subscription stays
        // owned. If the client is not ready, nothing happens and the listener is not told.
        if (mBillingClient == null) return;
        if (mBillingClient.isReady()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            mBillingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Only an OK result is reported; a failed acknowledgement produces no
                        // callback.
                        completeListener.complete(purchase);
                    }
                }
            });
        }
    }


    /**
     * Consumes at once if connected; otherwise it reconnects and consumes after a successful
     * setup. Only success reaches complete, so failures on either path are silent.
     */
    private void consume(Purchase purchase) {
        if (mBillingClient == null) return;
        if (mBillingClient.isReady()) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        completeListener.complete(purchase);

                    }
                }
            });
        } else {
            // A null or non-OK setup result drops this purchase with no callback, and a later
            // disconnect is ignored.
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult != null) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(BillingResult billingResult, String s) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        completeListener.complete(purchase);

                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });

        }
    }


    /**
     * Looks up the same ids first as subscriptions and then as in-app products, and merges both
     * into one list. The parameter listener is used directly and never stored in the shared field.
     * The in-app query starts only if the subscription query returned OK with a non-null list;
     * otherwise the listener is never called.
     */
    public void queryDetail(List<String> skuIds, CompleteListener completeListener) {

        if (mBillingClient == null) return;
        if (mBillingClient.isReady()) {
            SkuDetailsParams.Builder subsBuilder = SkuDetailsParams.newBuilder();
            subsBuilder.setSkusList(skuIds).setType(BillingClient.SkuType.SUBS);
            SkuDetailsParams.Builder inappBuilder = SkuDetailsParams.newBuilder();
            inappBuilder.setSkusList(skuIds).setType(BillingClient.SkuType.INAPP);
            mBillingClient.querySkuDetailsAsync(subsBuilder.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (list != null) {
                            // The queries run one after the other, so the merged list holds
                            // subscription entries first and in-app entries after them.
                            mBillingClient.querySkuDetailsAsync(inappBuilder.build(), new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list2) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        if (list2 != null) {
                                            // In-app entries are appended to the list object from
                                            // the first query; with three subscription ids found
                                            // and two in-app, complete receives five entries.
                                            list.addAll(list2);
                                        }
                                    }
                                    // Called even when the in-app query fails, in which case the
                                    // list holds only the subscription entries.
                                    completeListener.complete(list);
                                }
                            });
                        }
                    }
                }
            });
        }
    }


    /**
     * Overload that passes the in-app type.
     */
    public void recharge(Activity context, String mSku, String order_id, CompleteListener completeListener) {
        recharge(context, mSku, BillingClient.SkuType.INAPP, order_id, completeListener);
    }

    /**
     * The product id and the listener are stored before the query, so the purchase-update listener
     * reports this purchase to this caller. If the client is not ready, the method returns with no
     * callback.
     */
    public void recharge(Activity context, String mSku, String skuType, String order_id, CompleteListener completeListener) {
        if (mBillingClient == null) return;
        this.sku = mSku;
        this.completeListener = completeListener;
        if (mBillingClient.isReady()) {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            // The product is always queried with the subscription product type.
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.SkuType.SUBS)
                    .build());
            QueryProductDetailsParams.Builder newBuilder = QueryProductDetailsParams.newBuilder();
            newBuilder.setProductList(productList);
            mBillingClient.queryProductDetailsAsync(newBuilder.build(), new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (productDetails != null) {
                            for (ProductDetails imagine : productDetails) {
                                // Compares this call's id with the shared field, which a later
                                // recharge may have changed in the meantime; the flow launches
                                // only while the two still match.
                                if (mSku.equals(sku)) {
                                    ArrayList<BillingFlowParams.ProductDetailsParams> imagineParams = new ArrayList<>();
                                    // A subscription purchase needs an offer token; the first
                                    // offer the product lists is used.
                                    String offerToken = imagine.getSubscriptionOfferDetails().get(0).getOfferToken();
                                    imagineParams.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(imagine)
                                            .setOfferToken(offerToken)
                                            .build());
                                    // The account id is the logged-in user's id, or a generated
                                    // GUID when that id is empty. The order id goes into the
                                    // profile id so that it travels with the purchase.
                                    String s = TextUtils.isEmpty(SaveDataManager.getInstance().getUserBean().getId()) ? IdsUtil.getGuid() : SaveDataManager.getInstance().getUserBean().getId();
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(imagineParams)
                                            .setObfuscatedAccountId(s)
                                            .setObfuscatedProfileId(order_id)//订单
                                            .build();
                                    // The outcome of the purchase arrives later in
                                    // purchasesUpdatedListener, not as a return value here.
                                    mBillingClient.launchBillingFlow(context, billingFlowParams);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    public void subscribe() {

    }

}
