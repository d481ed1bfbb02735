/*
 * Fetches recharge rules for a page and forwards each result list to the inherited getPriceList.
 * getPayRules asks pay/rules for the standard rules with no extra parameters. getLimitedPayRules
 * asks pay/rules_discount for the discounted rules of one type. Both use the same response type
 * and the same success handling, so whichever response arrives last is the last list handed to
 * getPriceList.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class RechargePresenter extends BaseRechargePresenter<RechargeIView> {

    public RechargePresenter() {
    }

    //获取充值规则
    public void getPayRules() {
        String requestUrl = DataUtil.getCompleteUrl("pay/rules");
        HashMap<String, String> map = DataUtil.getParamsMap("pay/rules");
        ApiManager.getDefault().getPayRuleBeanList(requestUrl, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<PayRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<PayRuleBean> payRuleBeans) throws Exception {

                        getPriceList(payRuleBeans);
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }

    //获取折扣充值规则
    public void getLimitedPayRules(int type) {
        HashMap<String, String> map = new HashMap<>();
        // The int type is sent as its decimal string, so 2 becomes "2", because the parameter map
        // holds only strings.
        map.put("type", String.valueOf(type));
        String requestUrl = DataUtil.getCompleteUrl("pay/rules_discount");
        // The path passed to getParamsMap matches the URL path, as in getPayRules.
        ApiManager.getDefault().getPayRuleBeanList(requestUrl, DataUtil.getParamsMap(map, "pay/rules_discount"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<PayRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<PayRuleBean> payRuleBeans) throws Exception {

                        getPriceList(payRuleBeans);
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }

}
