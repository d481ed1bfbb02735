/*
 * Loads the data a payment screen needs and starts payment orders, handing every result to the
 * attached ACGPayIView. It fetches banner image strings and discounted pay rules, creates an order
 * on the server and routes the response by payment channel, and posts a completed Google Play
 * purchase back to the server. Each request passes the same endpoint path to DataUtil twice, once
 * for the full URL and once for the parameters or POST body. It runs on the io scheduler, delivers
 * on the Android main thread, and registers its Disposable through addDispose. The presenter keeps
 * no state of its own between calls; whatever a call needs arrives as an argument.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.PayBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.WXPayBean;
import com.gartavik.dalle.iview.ACGPayIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ACGPayPresenter extends BasePresenter<ACGPayIView> {

    /**
     * 获取顶部切换图
     */
    public void getBannerList() {
        // A GET with no caller-supplied parameters: DataUtil builds the parameter map from the
        // endpoint path alone, and the response is decoded as a list of strings.
        ApiManager.getDefault()
                .getStringList(DataUtil.getCompleteUrl("opus/get_anime_images"), DataUtil.getParamsMap("opus/get_anime_images"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<String>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the subscription to the base presenter's dispose list, so it can
                        // be cancelled together with this presenter's other requests.
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(List<String> bean) throws Exception {
                        // The list goes to the view unchanged; this presenter does no filtering
                        // and no empty-list check.
                        getBaseIView().getBannerListSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 获取限时支付规则
     *
     * @param type 规则类型
     */
    public void getLimitedPayRules(int type) {
        // The integer type is sent as its decimal text, so type 2 becomes the query entry "type" =
        // "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        ApiManager.getDefault()
                .getPayRuleBeanList(DataUtil.getCompleteUrl("pay/rules_discount"), DataUtil.getParamsMap(map, "pay/rules_discount"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<PayRuleBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(List<PayRuleBean> bean) throws Exception {
                        getBaseIView().getRules(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 创建订单并跳起支付
     */
    public void createOrder(String ruleId, String pay_type) {
        // The rule id and the channel code travel in the POST body. The same pay_type string also
        // chooses the branch in onSuccess below.
        HashMap<String, String> map = new HashMap<>();
        map.put("rule_id", ruleId);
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
                        // Branches on the pay_type argument captured from the enclosing call, not
                        // on anything in the response. For example, "3" hands the whole PayBean to
                        // the view, "4" passes only its alipay string, and "1" passes its wxpay
                        // bean. Any other code, such as "2", matches no case, so a successful
                        // order then produces no callback.
                        switch (pay_type) {
                            case "1":
                                getWXPaymentSuccess(bean.getWxpay());
                                break;
                            case "3":
                                // The Google branch receives the full bean rather than a single
                                // field, so the view has the server order id when it starts
                                // billing.
                                getBaseIView().getGoogleOrderSuccess(bean);
                                break;
                            case "4":
                                getBaseIView().getAlipayOrderSuccess(bean.getAlipay());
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
     * Google支付成功后回调
     *
     * @param receipt   收据
     * @param order_id  订单id
     * @param signature 订阅签名
     */
    public void googlePayCallback(String receipt, String order_id, String signature) {
        // Posts the purchase receipt, the server order id and the purchase signature as three form
        // fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("receipt", receipt);
        map.put("order_id", order_id);
        map.put("signature", signature);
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
                        // The response body is ignored: any successful result is treated as
                        // confirmation and reported to the view with no data.
                        getBaseIView().googleSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

}
