/*
 * Loads the signed-in user's profile and their paged works for a MyIView. getUserInfo calls
 * user/get_info with is_check set to "1", caches the returned UserBean in SaveDataManager, then
 * hands it to the view. getMyWorks calls opus/get_cur_user_list with index and len and returns the
 * list together with the caller's isAdd flag. Both run on the IO scheduler, report on the main
 * thread, register with addDispose and drop failures.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.MyIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MyPresenter extends BasePresenter<MyIView> {

    // 获取用户信息
    public void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Unlike the login flow's profile fetch, this request adds the is_check parameter with
        // value "1".
        map.put("is_check", "1");
        ApiManager.getDefault().getUserBean(
                        DataUtil.getCompleteUrl("user/get_info"),
                        DataUtil.getParamsMap(map, "user/get_info"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserBean bean) throws Exception {
                        // Cached before the view callback, so code reading SaveDataManager during
                        // getUserBeanSuccess sees the new profile.
                        SaveDataManager.getInstance().setUserBean(bean);
                        getBaseIView().getUserBeanSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }

    //获取我的作品
    public void getMyWorks(int index, int len, boolean isAdd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("index", String.valueOf(index));
        map.put("len", String.valueOf(len));
        // index and len are forwarded as decimal text; the URL is built from ApiConstant.BASE_URL
        // plus the path.
        ApiManager.getDefault().getWorkBeanList(
                        ApiConstant.BASE_URL + "opus/get_cur_user_list",
                        DataUtil.getParamsMap(map, "opus/get_cur_user_list"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> list) throws Exception {
                        // isAdd is not sent to the server; it is captured by the observer and
                        // returned with the list, so the view can tell which call produced it.
                        getBaseIView().getMyWorksSuccess(isAdd, list);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });

    }
}
