/*
 * Fetches the image-to-image list and gives its items to the Img2ImgIView. The single request runs
 * on the io scheduler, delivers on the main thread and registers its Disposable with the base
 * presenter.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.BaseListBean;
import com.gartavik.dalle.bean.Img2ImgBean;
import com.gartavik.dalle.iview.Img2ImgIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Img2ImgPresenter extends BasePresenter<Img2ImgIView> {

    /**
     * 获取图生图列表
     */
    public void img2img() {
        // No parameter map is built; the request consists of the completed URL only.
        ApiManager.getDefault()
                .img2img(DataUtil.getCompleteUrl("model/img2img"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseListBean<Img2ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(BaseListBean<Img2ImgBean> bean) throws Exception {
                        // Only the list extracted from BaseListBean reaches the view; other fields
                        // of the wrapper are not passed on.
                        getBaseIView().img2img(bean.getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
