/*
 * Pages through the user's style list at user/my_style_list for a MyPurchasedPromptIView.
 * getMyPrompt fixes the path and delegates to getWorks, which sends only the page number. On
 * success the view first receives the list with the caller's isAdd flag, then the page value
 * returned by the server through setPage. The request runs on the IO scheduler, reports on the
 * main thread and is registered with addDispose; failures are ignored.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.UserStyleListBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.MyPurchasedPromptIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyPurchasedPresenter extends BasePresenter<MyPurchasedPromptIView> {

    // 我的风格列表
    public void getMyPrompt(int page, boolean isAdd) {
        // The same path string supplies both the URL suffix and the DataUtil parameter map inside
        // getWorks.
        getWorks("user/my_style_list", page, isAdd);
    }

    //我的购买
    private void getWorks(String path, int page, boolean isAdd) {
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as decimal text, e.g. 2 becomes "2".
        map.put("page", String.valueOf(page));
        ApiManager.getDefault().userMyStyleList(
                        ApiConstant.BASE_URL + path,
                        DataUtil.getParamsMap(map, path))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserStyleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserStyleListBean bean) throws Exception {
                        // The list is delivered before setPage, so the view receives the server's
                        // page value only after it has the items.
                        getBaseIView().getMyWorksSuccess(isAdd, bean.getList());
                        getBaseIView().setPage(bean.getPage());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }
}
