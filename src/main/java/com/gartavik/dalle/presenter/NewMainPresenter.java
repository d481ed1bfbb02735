/*
 * Backs the main screen with two requests: systemIndex loads a SystemIndexBean for the view, and
 * getRuleDiscountList loads the payment rules and hands a lengthened list to the inherited
 * getPriceList of BaseRechargePresenter. Both run the network call on an io thread, deliver on the
 * main thread and register their subscription with addDispose.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.iview.NewMainIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class NewMainPresenter extends BaseRechargePresenter<NewMainIView> {
    public void systemIndex(){
        String url = DataUtil.getCompleteUrl("system/index");
        // This getParamsMap overload takes only the path, so no extra query fields are sent.
        ApiManager.getDefault()
                .systemIndex(url, DataUtil.getParamsMap("system/index"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<SystemIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(SystemIndexBean systemIndexBean) throws Exception {
                        getBaseIView().systemIndexSuccess(systemIndexBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    public void getRuleDiscountList(){
        String url = DataUtil.getCompleteUrl("pay/get_rule_discount_list");
        HashMap<String, String> paramsMap = new HashMap<>();

        ApiManager.getDefault()
                .getRuleDiscountList(url, DataUtil.getParamsMap("pay/get_rule_discount_list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<PayRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<PayRuleBean> payRuleBeans) {
                        // 追加两条规则，其订单号取前两条规则的原始订单号
                        PayRuleBean firstOriginalRule = new PayRuleBean();
                        // Needs at least two rules: get(0) and get(1) throw
                        // IndexOutOfBoundsException on a shorter list, and the add calls below
                        // need a mutable list. Each appended rule carries only an order id, copied
                        // from google_original_order_id of rules 0 and 1 in that order, so a
                        // response of 3 rules becomes 5, with entries 3 and 4 mirroring rules 0
                        // and 1.
                        firstOriginalRule.setGoogle_order_id(payRuleBeans.get(0).getGoogle_original_order_id());
                        PayRuleBean secondOriginalRule = new PayRuleBean();
                        secondOriginalRule.setGoogle_order_id(payRuleBeans.get(1).getGoogle_original_order_id());

                        payRuleBeans.add(firstOriginalRule);
                        payRuleBeans.add(secondOriginalRule);
                        // The lengthened list goes to getPriceList from BaseRechargePresenter;
                        // this presenter does not pass it to the view itself.
                        getPriceList(payRuleBeans);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {
                        // A failure is only printed as a stack trace; the view is not called.
                        e.printStackTrace();
                    }
                });
    }
}
