/*
 * Backs the home feed. It fetches recommended works and paged newest works, the discount start
 * time and the contribution state. It also sends two POSTs whose results go nowhere: a
 * message-click report and a Google Play purchase notification. Every call builds its parameters
 * through DataUtil, runs on the IO scheduler, reports on the main thread and registers its
 * subscription with addDispose. The two list endpoints build their URL from ApiConstant.BASE_URL
 * plus the path; the others use getCompleteUrl. For the discount and contribution queries, only a
 * single extracted field reaches the view. The calls are independent and share no state.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.DiscountBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.bean.WorkContributeStateBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.MainRecommendIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MainRecommendPresenter extends BasePresenter<MainRecommendIView> {

    //推荐
    public void getRecommendList(){
        HashMap<String, String> map = new HashMap<>();
        // Requests a fixed window starting at index 0 with length 100; this method takes no paging
        // arguments.
        map.put("index","0");
        map.put("len","100");
        ApiManager.getDefault().getWorkBeanList(
                        ApiConstant.BASE_URL + "opus/get_top_list",
                        DataUtil.getParamsMap(map,"opus/get_top_list"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> list) throws Exception {
                        getBaseIView().getRecommendList(list);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {
                        // This is the only failure handler in the class that prints the stack
                        // trace.
                        throwable.printStackTrace();
                    }
                });
    }

    //最新上传
    public void getRecentList(int index,int len,boolean isTop){
        HashMap<String, String> map = new HashMap<>();
        // index and len are forwarded as decimal text, e.g. getRecentList(20, 10, false) sends
        // "20" and "10".
        map.put("index", String.valueOf(index));
        map.put("len",String.valueOf(len));
        ApiManager.getDefault().getWorkBeanList(
                        ApiConstant.BASE_URL + "opus/get_new_list",
                        DataUtil.getParamsMap(map,"opus/get_new_list"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> list) throws Exception {
                        // isTop is never sent to the server; the observer captures it and returns
                        // it with the list, so the view knows in which mode the request was made.
                        getBaseIView().getRecentList(list,isTop);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {
                    }
                });
    }

    //消息点击上报
    public void clickMessage(){
        // The no-map getPOSTbody overload is used, so the body holds only what DataUtil builds for
        // opus/onclick.
        ApiManager.getDefault().postData(
                DataUtil.getCompleteUrl("opus/onclick"),
                DataUtil.getPOSTbody("opus/onclick"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object o) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }

    //google的回调
    public void googlePayCallback(String receipt,String orderId,String signature){
        HashMap<String, String> map = new HashMap<>();
        // Forwards the Google Play receipt, order id and signature to pay/google_notify under the
        // keys receipt, order_id and signature.
        map.put("receipt",receipt);
        map.put("order_id",orderId);
        map.put("signature",signature);
        ApiManager.getDefault().postData(
                        DataUtil.getCompleteUrl("pay/google_notify"),
                        DataUtil.getPOSTbody(map,"pay/google_notify"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // Neither success nor failure is reported to the view, so the caller gets no
                    // confirmation from this method.
                    @Override
                    protected void onSuccess(Object o) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }

    //获取折扣开始时间
    public void getDiscount(int type) {
        HashMap<String, String> map = new HashMap<>();
        // The discount type is sent as decimal text.
        map.put("type", String.valueOf(type));
        ApiManager.getDefault().getDiscountBean(
                        DataUtil.getCompleteUrl("system/get_discount"),
                        DataUtil.getParamsMap(map, "system/get_discount"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DiscountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(DiscountBean bean) throws Exception {
                        // Only the discount_time field is handed to the view, not the whole
                        // DiscountBean.
                        getBaseIView().getDiscount(bean.getDiscount_time());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }

    //获取投稿状态
    public void getContributeState() {
        ApiManager.getDefault().getWorkContributeStateBean(
                        DataUtil.getCompleteUrl("opus/message"),
                        DataUtil.getParamsMap("opus/message"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<WorkContributeStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(WorkContributeStateBean bean) throws Exception {
                        // Only the point field of the contribution state is handed to the view.
                        getBaseIView().getContributeState(bean.getPoint());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }
}
