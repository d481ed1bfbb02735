/*
 * Generic base for presenters whose views can recharge. It creates server orders, runs Alipay
 * payments, launches Google Play billing, fills rule prices from Play product details, and reports
 * the outcome back to the server. The instance registers with EventBus on construction and
 * unregisters in clear(), and it reacts to the WeChat pay success event by refreshing the view.
 * The field chooseOne is set by createOrder and read later by the Google billing callbacks and by
 * googlePayCallback. createOrder must therefore run before those, and a second createOrder
 * replaces the rule that any pending callback will read.
 */
package com.gartavik.dalle.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.PayBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.WXPayBean;
import com.gartavik.dalle.iview.BaseRechargeIView;
import com.gartavik.dalle.manager.GooglePayHelper;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseRechargePresenter<V extends BaseRechargeIView> extends BasePresenter<V> {


    /**
     * initEventBus
     */
    public BaseRechargePresenter() {
        // Registering in the constructor subscribes every instance, subclasses included, as soon
        // as it is built. EventBus keeps the instance registered until clear() unregisters it.
        EventBus.getDefault().register(this);
    }


    /**
     * 解除EventBus订阅
     */
    @Override
    public void clear() {
        // Pairs with the register call in the constructor; skipping it would leave EventBus
        // delivering events to a cleared presenter.
        EventBus.getDefault().unregister(this);
        super.clear();
    }


    /**
     * 收到事件后刷新余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<Object> event) {
        // ThreadMode.MAIN makes this handler run on the main thread, so it can call the view
        // directly. Only WX_PAY_SUCCESS is acted on; every other code falls through silently.
        switch (event.getCode()) {
            case MessageConstant.WX_PAY_SUCCESS:
                // Rebroadcasts success as PAY_CALLBACK for other subscribers. This handler ignores
                // PAY_CALLBACK, so the post does not loop back into it.
                EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.PAY_CALLBACK));
                //刷新余额
                getBaseIView().rechargeSuccess();
                break;
        }

    }

    /**
     * 记录当前选择的等级
     */
    private PayRuleBean chooseOne;

    /**
     * 创建订单
     */
    public void createOrder(PayRuleBean chooseOne, String pay_type) {
        // Stored before the request starts so the Google branch and its later billing callbacks
        // can read the product id, subscription flag, price and currency of the chosen rule.
        this.chooseOne = chooseOne;
        HashMap<String, String> map = new HashMap<>();
        map.put("rule_id", chooseOne.getId());
        map.put("pay_type", pay_type);
        ApiManager.getDefault()
                .postPayBean(DataUtil.getCompleteUrl("pay/create"), DataUtil.getPOSTbody(map, "pay/create"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PayBean>() {


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(PayBean bean) throws Exception {
                        // Branches on the captured pay_type argument: "1" for the WeChat bean, "3"
                        // for Google billing using the stored chooseOne, "4" for the Alipay order
                        // string. Other codes do nothing.
                        switch (pay_type) {
                            case "1":
                                getWXPaymentSuccess(bean.getWxpay());
                                break;
                            case "3":
                                getGoogleOrderSuccess(bean);
                                break;
                            case "4":
                                getAlipayOrderSuccess(bean.getAlipay());
                                break;
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 微信支付
     */
    public void getWXPaymentSuccess(WXPayBean bean) {
    }

    /**
     * 支付宝支付
     */
    public void getAlipayOrderSuccess(String alipayInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread instead of the main
        // thread. The payment screen is hosted by whatever activity is on top of the stack at that
        // moment.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                //构造PayTask 对象
                PayTask alipay = new PayTask(ActivityStackManager.getInstance().getTopActivity());

                //调用支付结果返回
                Map<String, String> result = alipay.payV2(alipayInfo, true);
                String resultStatus = result.get("resultStatus");
                // Only status "9000" leads to the success path. TextUtils.equals returns false for
                // a missing (null) status, so any other or absent status ends the thread with no
                // callback.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "alipay");
                    // 支付在子线程执行，界面操作切回主线程
                    AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the success toast, refreshes the view, then broadcasts
                            // PAY_CALLBACK, matching what the WeChat event handler posts.
                            Toast.makeText(AppApplication.mInstance, AppApplication.mInstance.getString(R.string.pay_success), Toast.LENGTH_SHORT).show();
                            getBaseIView().rechargeSuccess();
                            Log.d("zjyRechargeBoard", "111111");
                            EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.PAY_CALLBACK));
                        }
                    });
                }
            }
        };
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * 获取google 订单, 调起google 支付
     */
    public void getGoogleOrderSuccess(PayBean payBean) {
        // Starts billing for the rule's google_order_id. The product type is SUBS when
        // google_is_subscribe is "1" and INAPP for any other value, including null, and the server
        // order id is passed along. For example, a rule with google_is_subscribe "1" launches a
        // subscription purchase.
        GooglePayHelper.getInstance().recharge(ActivityStackManager.getInstance().getTopActivity(), chooseOne.getGoogle_order_id(), "1".equals(chooseOne.getGoogle_is_subscribe()) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP, payBean.getOrder_id(), new CompleteListener() {
            @Override
            public void complete(Object o) {
                // The cast assumes GooglePayHelper always completes with a Purchase.
                Purchase purchase = (Purchase) o;
                // A subscription goes straight to rechargeSuccess, which reports success through
                // google_client_notify. A one-time purchase first posts its receipt to
                // google_notify, and rechargeSuccess runs only after that request succeeds.
                if ("1".equals(chooseOne.getGoogle_is_subscribe())) {
                    rechargeSuccess(chooseOne.getGoogle_order_id(), purchase, chooseOne.getGoogle_price_native(), chooseOne.getCurrencyCode(), payBean.getOrder_id());
                } else {
                    String receipt = purchase.getOriginalJson();
                    googlePayCallback(receipt, payBean.getOrder_id(), purchase);
                }
            }

            @Override
            public void fail(String message) {
                // A billing failure is reported to the server as type "2" with empty data; the
                // view is not told.
                rechargeFail(payBean.getOrder_id());
            }
        });

    }

    /**
     * 获取价格 对等金额
     */
    public void getPriceList(List<PayRuleBean> payRuleBeans) {
        // The default path fills current prices only and skips the second query for original
        // prices.
        getPriceList(false, payRuleBeans);
    }

    /**
     * 获取价格 对等金额
     */
    public void getPriceList(boolean isOriginal, List<PayRuleBean> payRuleBeans) {
        // Builds the product id list in the same order as the rules; a duplicated id simply
        // appears twice in the query.
        List<String> list = new ArrayList<>();
        for (PayRuleBean payRuleBean : payRuleBeans) {
            list.add(payRuleBean.getGoogle_order_id());
        }
        GooglePayHelper.getInstance().queryDetail(list, new CompleteListener() {
            @Override
            public void complete(Object o) {
                List<SkuDetails> skuDetails = (List<SkuDetails>) o;
                // Compares every returned SKU against every rule, parsing the SKU JSON again for
                // each pair. For example, 3 SKUs and 4 rules mean 12 parses. A missing key throws
                // JSONException, which is printed, and only that pair is skipped.
                for (SkuDetails details : skuDetails) {
                    for (PayRuleBean payRuleBean : payRuleBeans) {
                        try {
                            JSONObject object = new JSONObject(details.getOriginalJson());
                            String productId = object.getString("productId");
                            String price_currency_code = object.getString("price_currency_code");
                            String price_amount_micros = object.getString("price_amount_micros");
                            if (productId.equals(payRuleBean.getGoogle_order_id())) {
                                payRuleBean.setCurrencyCode(price_currency_code);
                                // getPrice gives the formatted display price. price_amount_micros
                                // is the raw amount in millionths, so a price of 4.99 is stored as
                                // "4990000".
                                payRuleBean.setGoogle_price_native(details.getPrice());
                                payRuleBean.setPay_price(price_amount_micros);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
                // With isOriginal set, the view is not called here. getOriginalList runs a second
                // query and calls getRules once, after both passes.
                if (isOriginal) {
                    getOriginalList(payRuleBeans);
                } else {
                    getBaseIView().getRules(payRuleBeans);

                }
            }
        });
    }

    /**
     * 获取价格 对等金额
     */
    public void getOriginalList(List<PayRuleBean> payRuleBeans) {
        // Queries the original-price product ids, stored separately from the discounted
        // google_order_id.
        List<String> list = new ArrayList<>();
        for (PayRuleBean payRuleBean : payRuleBeans) {
            list.add(payRuleBean.getGoogle_original_order_id());
        }
        GooglePayHelper.getInstance().queryDetail(list, new CompleteListener() {
            @Override
            public void complete(Object o) {
                List<SkuDetails> skuDetails = (List<SkuDetails>) o;
                for (SkuDetails details : skuDetails) {
                    for (PayRuleBean payRuleBean : payRuleBeans) {
                        try {
                            JSONObject object = new JSONObject(details.getOriginalJson());
                            String productId = object.getString("productId");
                            String price_currency_code = object.getString("price_currency_code");
                            // Sets only the currency and the original display price; pay_price
                            // keeps the value from the first pass. The currency code is
                            // overwritten with the original SKU's code.
                            if (productId.equals(payRuleBean.getGoogle_original_order_id())) {
                                payRuleBean.setCurrencyCode(price_currency_code);
                                payRuleBean.setGoogle_original_price_native(details.getPrice());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
                getBaseIView().getRules(payRuleBeans);
            }
        });
    }

    /**
     * 返回充值结果
     */
    public void googlePayCallback(String receipt, String order_id, Purchase purchase) {
        HashMap<String, String> map = new HashMap<>();
        map.put("receipt", receipt);
        map.put("order_id", order_id);
        // The signature is taken from the Purchase itself, so the caller supplies only the receipt
        // JSON and the order id.
        map.put("signature", purchase.getSignature());
        ApiManager.getDefault()
                .postData(DataUtil.getCompleteUrl("pay/google_notify"), DataUtil.getPOSTbody(map, "pay/google_notify"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(Object bean) throws Exception {
                        // Reads chooseOne when the response arrives, so it reflects the most
                        // recent createOrder, not necessarily the one that started this purchase.
                        rechargeSuccess(chooseOne.getGoogle_order_id(), purchase, chooseOne.getGoogle_price_native(), chooseOne.getCurrencyCode(), order_id);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 充值成功结果
     */
    private void rechargeSuccess(String googleOrderId, Purchase purchase, String googleValue, String currencyCode, String order_id) {
        // 1 获取JSON 部分地址
        int indexOf = purchase.toString().indexOf("{");
        // Keeps the text from the first '{' to the end, dropping whatever Purchase.toString() puts
        // before the JSON. If no '{' is present, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String data = purchase.toString().substring(indexOf, purchase.toString().length());
        // Type "1" marks success; the trimmed purchase JSON is sent as data.
        googleClientNotify(data, order_id, "1");
        // The view is told of success right away, without waiting for the report to the server.
        getBaseIView().rechargeSuccess();
    }

    /**
     * 充值失败
     *
     * @param order_id
     */
    private void rechargeFail(String order_id) {
        // 2 google 上报
        googleClientNotify("", order_id, "2");
    }

    /**
     * google 上报
     *
     * @param order_id 订单id
     * @param data     解析后 收据
     * @param type     1-成功 2-失败
     */
    public void googleClientNotify(String data, String order_id, String type) {
        // data is empty for failure reports, and the map is logged before sending.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("data", data);
        map.put("type", type);
        Log.e("googleClientNotify", map.toString() + "");
        ApiManager.getDefault()
                .googleClientNotify(DataUtil.getCompleteUrl("pay/google_client_notify"), DataUtil.getPOSTbody(map, "pay/google_client_notify"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    // The report is sent without acting on the response; neither outcome reaches
                    // the view.
                    @Override
                    protected void onSuccess(Object bean) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


}
