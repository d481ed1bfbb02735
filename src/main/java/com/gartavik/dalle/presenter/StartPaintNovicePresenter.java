/*
 * Drives the beginner painting screen. getStyleList loads the preset styles, paint posts a prompt
 * with a chosen style id and resolution, and getLimit reads the remaining painting count. Each
 * request is subscribed on io and observed on the main thread, with its Disposable passed to
 * addDispose. It extends BasePresenter directly, so systemIndex is not available here. A result
 * code error on paint reaches the view as onResultCodeError.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.iview.StartPaintNoviceIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StartPaintNovicePresenter extends BasePresenter<StartPaintNoviceIView> {
    /**
     * 获取风格列表
     */
    public void getStyleList() {
        // Uses "opus/get_styles" with no parameters, unlike the per-drawing "opus/get_draw_style"
        // used by the other presenters.
        ApiManager.getDefault().getStartPaintStyleBeanList(DataUtil.getCompleteUrl("opus/get_styles"), DataUtil.getParamsMap("opus/get_styles"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<StartPaintStyleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<StartPaintStyleBean> startPaintStyleBeans) throws Exception {
                        getBaseIView().getStyleListSuccess(startPaintStyleBeans);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 开始绘画
     *
     * @param finish     拼接结语
     * @param styleId    风格ID
     * @param resolution 分辨率
     */
    public void paint(String finish, String styleId, int resolution) {
        HashMap<String, String> map = new HashMap<>();
        // All three fields are put into the map without emptiness checks, unlike the optional
        // fields in the HighLevel and Common presenters.
        map.put("prompt", finish);
        map.put("style_id", styleId);
        // The resolution int is sent as decimal text; for example, 512 becomes "512".
        map.put("resolution", String.valueOf(resolution));
        // A fixed endpoint, "opus/print_style", with no trial variant.
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl("opus/print_style"), DataUtil.getPOSTbody(map, "opus/print_style"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().printSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> entity) throws Exception {
                        // ResultObserver's default code-error handling runs before the view
                        // receives the code and message.
                        super.onCodeError(entity);
                        getBaseIView().onResultCodeError(entity.getCode(), entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 获取绘画次数剩余
     */
    public void getLimit() {
        ApiManager.getDefault()
                .getUserPaintLimitBean(DataUtil.getCompleteUrl("user/get_opus_info"), DataUtil.getParamsMap("user/get_opus_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserPaintLimitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserPaintLimitBean userPaintLimitBean) throws Exception {
                        // The count bean goes straight to the view's getLimitSuccess.
                        getBaseIView().getLimitSuccess(userPaintLimitBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
