/*
 * Posts the advanced painting request and reads the remaining painting count for a
 * StartPaintHighLevelIView. It extends BasePresenter directly, so it has no systemIndex. paint
 * adds each optional field only when it has text. It has one fixed endpoint and no trial variant
 * or resolution. On a result code error it forwards the code and message to the view after
 * ResultObserver's own handling.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.iview.StartPaintHighLevelIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class StartPaintHighLevelPresenter extends BasePresenter<StartPaintHighLevelIView> {
    /**
     * 绘画
     *
     * @param finish    结语
     * @param styles    风格
     * @param artist    艺术家
     * @param imageUrl       图片Key
     */
    public void paint(String finish, String[] styles, String artist, String imageUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("prompt", finish);
        // styles must have at least four entries: indexes 0 to 3 feed realistic, light, texture
        // and color in that order. A shorter array throws ArrayIndexOutOfBoundsException before
        // any request is made. Each null or empty entry is skipped; for example, {"oil", "", null,
        // "warm"} sends only realistic and color.
        if (!BaseUtil.isNullOrEmpty(styles[0]))
            map.put("realistic", styles[0]);
        if (!BaseUtil.isNullOrEmpty(styles[1]))
            map.put("light", styles[1]);
        if (!BaseUtil.isNullOrEmpty(styles[2]))
            map.put("texture", styles[2]);
        if (!BaseUtil.isNullOrEmpty(styles[3]))
            map.put("color", styles[3]);
        if (!BaseUtil.isNullOrEmpty(artist))
            map.put("artist", artist);
        // The image value, which the Javadoc calls a key, is posted under "image" and left out
        // when it is empty.
        if (!BaseUtil.isNullOrEmpty(imageUrl))
            map.put("image", imageUrl);
        // A single endpoint, "opus/print_senior", is used for every call; there is no trial switch
        // as in the other painting presenters.
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl("opus/print_senior"), DataUtil.getPOSTbody(map, "opus/print_senior"))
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
                        // super runs first, so ResultObserver's default code-error handling
                        // happens before the view is told.
                        super.onCodeError(entity);
                        // Passes the server's code and msg from the BaseEntity so the view can
                        // react to a rejected painting request.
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
                        // The UserPaintLimitBean is passed to the view as received.
                        getBaseIView().getLimitSuccess(userPaintLimitBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

}
