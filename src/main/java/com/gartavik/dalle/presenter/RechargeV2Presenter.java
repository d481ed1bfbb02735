/*
 * Backs the second recharge page. It loads banner data from two top list endpoints, the standard
 * pay rules and the dot rules, and passes each rule list to the getPriceList inherited from
 * BaseRechargePresenter. The only state is dotList, which gathers dot rules across two chained
 * requests, so the dot rules must be started through the public no-argument getDotRules, which
 * begins at type 1. All requests run on the io scheduler and report on the main thread.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.DotTopBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.RechargeV2IView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeV2Presenter extends BaseRechargePresenter<RechargeV2IView> {

    /**
     * Buffer for the dot rules of types 1 and 2: a type 1 response clears it, and it is read once
     * the type 2 response has been appended.
     */
    private List<PayRuleBean> dotList = new ArrayList<>();

    public RechargeV2Presenter() {
        super();
    }

    //获取推荐列表
    public void getRecommendList() {
        HashMap<String, String> params = new HashMap<>();
        // The paging values are fixed, so each call requests the same index and len window.
        params.put("index", "0");
        params.put("len", "100");
        String url = ApiConstant.BASE_URL + "opus/get_top_list";
        ApiManager.getDefault().getWorkBeanList(url, DataUtil.getParamsMap(params, "opus/get_top_list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> data) throws Exception {
                        // Only the url of each work is kept, giving the banner one string per work
                        // in response order; an empty response gives an empty banner list.
                        List<String> bannerList = new ArrayList<>();
                        for (WorkBean bean : data) {
                            bannerList.add(bean.getUrl());
                        }
                        getBaseIView().getBannerListSuccess(bannerList);
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }

    //获取新版推荐列表
    public void getNewRecommendList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("index", "0");
        params.put("len", "100");
        String url = ApiConstant.BASE_URL + "opus/get_new_top_list";
        ApiManager.getDefault().getNewWorkBeanList(url, DataUtil.getParamsMap(params, "opus/get_top_list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DotTopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(DotTopBean dotTopBean) throws Exception {
                        // The new top list response is passed to the view whole, whereas
                        // getRecommendList reduces its response to urls.
                        getBaseIView().getNewBannerListSuccess(dotTopBean);
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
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

    public void getDotRules() {
        // Starting at type 1 is required, because only the type 1 handler clears dotList and
        // requests type 2.
        getDotRules(1);
    }

    //获取点数充值规则：先取类型1，再取类型2，合并后生成价格列表
    private void getDotRules(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        String requestUrl = DataUtil.getCompleteUrl("pay/dot_rules");
        ApiManager.getDefault().getPayRuleBeanList(requestUrl, DataUtil.getParamsMap(map, "pay/dot_rules"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<PayRuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<PayRuleBean> payRuleBeans) throws Exception {
                        // The type 1 response clears dotList and starts the type 2 request before
                        // adding its own rules. The type 2 result is delivered on the main thread,
                        // which is busy running this callback, so it cannot arrive before the type
                        // 1 rules are in. For example, 3 type 1 rules and 2 type 2 rules yield a
                        // list of 5 with the type 1 rules first.
                        if (type == 1) {
                            dotList.clear();
                            getDotRules(2);
                        }
                        dotList.addAll(payRuleBeans);

                        // Only the type 2 response builds the price list. If the type 1 request
                        // fails, type 2 is never requested; if type 2 fails, getPriceList is not
                        // called for this round.
                        if (type == 2) {
                            getPriceList(dotList);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }

}
