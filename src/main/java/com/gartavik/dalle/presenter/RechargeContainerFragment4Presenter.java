/*
 * Loads the data for a recharge page. getRecommendList fetches the system/subscribe_top images for
 * the banner. getPayRules fetches the pay rules, tells the view whether the user is subscribed,
 * then hands the rules to the getPriceList inherited from BaseRechargePresenter. The two requests
 * are independent and may be called in either order; both run on the io scheduler and report back
 * on the main thread.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.SubscribeTopBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.RechargeContainerFragment4IView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class RechargeContainerFragment4Presenter  extends BaseRechargePresenter<RechargeContainerFragment4IView> {

    public RechargeContainerFragment4Presenter() {
        super();
    }

    //获取推荐列表
    public void getRecommendList() {
        String completeUrl = ApiConstant.BASE_URL + "system/subscribe_top";
        // This endpoint takes no parameter map, unlike the pay rules call below, so only the URL
        // is passed.
        ApiManager.getDefault().subscribeTop(completeUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<SubscribeTopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(SubscribeTopBean subscribeTopBean) throws Exception {
                        getBaseIView().getBannerListSuccess(subscribeTopBean.getImgs());
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }

    //获取充值规则
    public void getPayRules() {
        String requestUrl = DataUtil.getCompleteUrl("pay/rules");
        // DataUtil builds the parameter map from the path alone, and the same path string is used
        // for both the URL and the map.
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
                        // The subscription flag is read from the first rule only, and it is set on
                        // the view before the price list is built from the whole list.
                        getBaseIView().setSubscribe(payRuleBeans.get(0).isSubscribe());

                        getPriceList(payRuleBeans);
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }
}
