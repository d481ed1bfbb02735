/*
 * Loads one drawing board's recharge details from opus/get_draw_info and spreads the single
 * response over three view updates: the image list for the banner, the rule list for the inherited
 * getPriceList, and the explanation text. One request supplies all three, so this presenter makes
 * no separate pay rules call.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.iview.RechargeDrawingBoardIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RechargeDrawingBoardPresenter  extends BaseRechargePresenter<RechargeDrawingBoardIView> {

    public RechargeDrawingBoardPresenter() {
        super();
    }

    //获取画板详情
    public void getDrawInfo(String drawingId) {
        HashMap<String, String> params = new HashMap<>();
        // The board is selected by drawing_id, and this map goes to DataUtil.getParamsMap together
        // with the endpoint path.
        params.put("drawing_id", drawingId);
        String url = DataUtil.getCompleteUrl("opus/get_draw_info");
        ApiManager.getDefault().getDrawingBoardInfo(url, DataUtil.getParamsMap(params, "opus/get_draw_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DrawingBoardInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(DrawingBoardInfoBean drawingBoardInfoBean) throws Exception {
                        // The three calls read separate fields of the same bean, so the banner,
                        // prices and explanation are all refreshed from one response.
                        getBaseIView().getBannerListSuccess(drawingBoardInfoBean.getImages());
                        getPriceList(drawingBoardInfoBean.getRule_list());
                        getBaseIView().getInfo(drawingBoardInfoBean.getExplain());
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }
}
