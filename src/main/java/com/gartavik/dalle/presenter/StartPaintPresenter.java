/*
 * Backs the outer painting screen. It loads its tab list, refreshes the current user and fetches a
 * discount by type. Each call is a GET through ApiManager, subscribed on io and observed on the
 * main thread, with its Disposable given to addDispose. getUserInfo also stores the fetched user
 * in SaveDataManager. getDiscount passes the view only the discount time, not the whole bean.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.bean.DiscountBean;
import com.gartavik.dalle.bean.TabBean;
import com.gartavik.dalle.iview.StartPaintIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StartPaintPresenter extends BasePresenter<StartPaintIView> {

    /**
     * 获取绘画界面tab列表
     */
    public void getTabs() {

        // "opus/get_tab" is used for both the URL and the parameter map; the list is passed
        // unchanged to getTabSuccess.
        ApiManager.getDefault()
                .getTabBeanList(DataUtil.getCompleteUrl("opus/get_tab"), DataUtil.getParamsMap("opus/get_tab"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<TabBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<TabBean> tabBeans) throws Exception {
                        getBaseIView().getTabSuccess(tabBeans);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Fetches the signed-in user's info with no extra parameters and refreshes the saved copy.
     */
    public void getUserInfo() {
        ApiManager.getDefault()
                .getUserBean(DataUtil.getCompleteUrl("user/get_info"), DataUtil.getParamsMap("user/get_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserBean userBean) throws Exception {
                        // The user is saved to the SaveDataManager singleton before the view is
                        // notified, so code run from getUserBeanSuccess can already read the new
                        // user.
                        SaveDataManager.getInstance().setUserBean(userBean);
                        getBaseIView().getUserBeanSuccess(userBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

    /**
     * 获取折扣
     *
     * @param type 类型
     */
    public void getDiscount(int type) {
        HashMap<String, String> map = new HashMap<>();
        // type is sent as decimal text; for example, 2 becomes "2".
        map.put("type", String.valueOf(type));
        ApiManager.getDefault().getDiscountBean(DataUtil.getCompleteUrl("system/get_discount"), DataUtil.getParamsMap(map, "system/get_discount"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DiscountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(DiscountBean discountBean) throws Exception {
                        // Only getDiscount_time() from the DiscountBean reaches the view.
                        getBaseIView().getDiscount(discountBean.getDiscount_time());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
