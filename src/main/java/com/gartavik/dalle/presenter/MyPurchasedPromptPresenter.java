/*
 * Drives the screen for one purchased work: reading its prompt, checking whether the prompt was
 * bought, fetching its detail and discount, renaming, contributing, deleting, and painting again
 * from it. Each request method builds a string map, resolves the endpoint through DataUtil, issues
 * a GET or POST through ApiManager on an io thread, and calls one MyPurchasedPromptIVew method on
 * the main thread. generatePainting is the branching entry point: it derives a resolution code
 * from the work's size and dispatches to generate, print or photoToACG, whose trial flag only
 * chooses the endpoint path. All subscriptions are registered with addDispose.
 */
package com.gartavik.dalle.presenter;

import android.util.Log;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.bean.BuyKeywordsBean;
import com.gartavik.dalle.bean.DiscountBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.iview.MyPurchasedPromptIVew;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyPurchasedPromptPresenter extends BasePresenter<MyPurchasedPromptIVew> {
    /**
     * Reads the prompt of work opusId from "opus/read"; only the prompt field of the returned
     * GeneratePaintingBean reaches the view.
     */
    public void readKeywords(String opusId){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("opus_id",opusId);

        String url = DataUtil.getCompleteUrl("opus/read");

        ApiManager.getDefault()
                .getGeneratePaintingBean(url, DataUtil.getParamsMap(paramsMap,"opus/read"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().getKeywordsSuccess(generatePaintingBean.getPrompt());
                    }

                    // When ResultObserver routes a response here, its base handling runs first
                    // through super, then the code and message are handed to the view unchanged.
                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> baseEntity) throws Exception {
                        super.onCodeError(baseEntity);
                        getBaseIView().onResultCodeError(baseEntity.getCode(),baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Deletes work id with a GET to "opus/del"; the response body is ignored and success is
     * reported through deleteSuccess with no data.
     */
    public void delete(String id){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = DataUtil.getCompleteUrl("opus/del");

        ApiManager.getDefault()
                .getData(url, DataUtil.getParamsMap(map, "opus/del"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object data) throws Exception {
                        Log.d("zjyDELETE_WORK","1111111111111");
                        getBaseIView().deleteSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Asks "opus/is_buy" whether the prompt of work opusId has been bought.
     */
    public void getIsBuyKeywords(String opusId){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("opus_id",opusId);

        String url = DataUtil.getCompleteUrl("opus/is_buy");

        ApiManager.getDefault()
                .getBuyKeywordBean(url, DataUtil.getParamsMap(paramsMap,"opus/is_buy"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BuyKeywordsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(BuyKeywordsBean buyKeywordsBean) throws Exception {
                        // Only is_buy equal to 1 counts as bought; 0 or any other value gives
                        // false.
                        getBaseIView().getIsBuyKeywords(buyKeywordsBean.getIs_buy() == 1);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * Paints again from a stored work, chosen by its type string: "1" calls generate with the
     * formatted prompt, "2" calls print with the drawing id, "3" calls photoToACG with the stored
     * image and no resolution; any other type sends nothing. Because this is a switch on a String,
     * a null type throws NullPointerException before any request is made.
     */
    public void generatePainting(WorkBean workBean){
        switch (workBean.getType()){
            case "1":
                generate(workBean.getId(), workBean.getPrompt(), getResolution(workBean), workBean.getFmt_prompt(),workBean.isTrial());
                break;
            case "2":
                // 梦幻画室
                print(workBean.getPrompt(),workBean.getDrawing_id(),getResolution(workBean),workBean.isTrial());
                break;
            case "3":
                // 照片出图
                photoToACG(workBean.getDrawing_id(),workBean.getDrawing_image(),workBean.isTrial());
                break;
            default:
                break;
        }
    }

    /**
     * Turns the work's shape into the server's resolution code by comparing height with width,
     * e.g. 512 wide by 768 high gives 1, 512 by 512 gives 2, 768 by 512 gives 3. A null work
     * leaves both at 0, which counts as equal and gives 2.
     */
    private int getResolution(WorkBean workBean){
        //resolution参数说明：1: 竖图; 2-方图; 3-横图
        float width = 0f;
        float height = 0f;
        if(workBean != null){
            width = workBean.getWidth();
            height = workBean.getHeight();
        }

        if(height > width){
            return 1;
        }else if (height == width){
            return 2;
        }
        return 3;
    }

    /**
     * 梦幻画室绘图
     * @param drawing_id
     * @param prompt
     * @param resolution 画图尺寸 1,2,3 = 竖,方,横
     * @param fmtPrompt
     */
    public void generate(String drawing_id, String prompt, int resolution, String fmtPrompt,boolean isTrial) {
        // The trial flag only picks between the two endpoint paths; the request body built by the
        // overload below is the same for both.
        String url = isTrial ? "opus/trial_other_print" : "opus/other_print";
        generate(drawing_id, prompt, resolution, fmtPrompt, url);
    }

    /**
     * 梦幻画室绘图
     * @param drawing_id
     * @param prompt
     * @param resolution 画图尺寸 1,2,3 = 竖,方,横
     * @param fmtPrompt
     * @param url
     */
    public void generate(String drawing_id, String prompt, int resolution, String fmtPrompt,String url) {
        // All four fields are put into the map as given; resolution goes out as its decimal
        // string, e.g. 3 becomes "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("prompt", prompt);
        map.put("drawing_id", drawing_id);
        map.put("resolution", String.valueOf(resolution));
        map.put("fmt_prompt", fmtPrompt);

        // The one relative path given by the caller is passed to both getCompleteUrl and
        // getPOSTbody.
        ApiManager.getDefault()
                .postGeneratePaintingBean(DataUtil.getCompleteUrl(url), DataUtil.getPOSTbody(map,url))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean responseData) throws Exception {
                        getBaseIView().onResultSuccess(responseData);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> responseData) throws Exception {
                        super.onCodeError(responseData);
                        // Only codes 1011 and 1007 trigger haveNotBuyBoard, with the drawing id
                        // this call was made for; every other code gets just the handling from
                        // super.
                        if(responseData.getCode() == 1011 || responseData.getCode() == 1007){
                            getBaseIView().haveNotBuyBoard(drawing_id);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 梦幻画室ACG风格绘图
     * @param prompt
     * @param drawingID
     * @param resolution    画图尺寸 1,2,3 = 竖,方,横
     * @param isTrial   试画
     */
    public void print(String prompt , String drawingID, int resolution, boolean isTrial){
        // As in generate, isTrial only chooses between the trial and regular anime print paths.
        String url = isTrial ? "opus/trial_anime_print" : "opus/anime_print";
        print(prompt,drawingID,resolution,url);
    }


    /**
     * 梦幻画室ACG风格绘图
     * @param prompt
     * @param drawingID
     * @param resolution    画图尺寸 1,2,3 = 竖,方,横
     * @param url
     */
    public void print(String prompt , String drawingID, int resolution,String url){
        // Unlike generate, no fmt_prompt is sent: prompt, drawing_id and the resolution code make
        // up the whole body.
        HashMap<String, String> map = new HashMap<>();
        map.put("prompt", prompt);
        map.put("drawing_id", drawingID);
        map.put("resolution", String.valueOf(resolution));

        ApiManager.getDefault()
                .postGeneratePaintingBean(DataUtil.getCompleteUrl(url), DataUtil.getPOSTbody(map, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean responseData) throws Exception {
                        getBaseIView().onResultSuccess(responseData);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> responseData) throws Exception {
                        super.onCodeError(responseData);
                        // Same rule as in generate: code 1011 or 1007 leads to haveNotBuyBoard for
                        // drawingID, and other codes stop at super.
                        if(responseData.getCode() == 1011 || responseData.getCode() == 1007){
                            getBaseIView().haveNotBuyBoard(drawingID);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 梦幻画室照片生成ANIME绘图
     * @param drawingID
     * @param drawingImage  图片url
     * @param isTrial   是否是试画
     */
    public void photoToACG(String drawingID, String drawingImage,boolean isTrial){
        // isTrial picks "opus/trial_anime_photo" or "opus/anime_photo"; the overload below makes
        // the request.
        String url = isTrial ? "opus/trial_anime_photo" : "opus/anime_photo";
        photoToACG(drawingID,drawingImage,url);
    }

    /**
     * 梦幻画室照片生成ANIME绘图
     * @param drawingID
     * @param drawingImage  图片url
     * @param url   接口路径
     */
    public void photoToACG(String drawingID, String drawingImage,String url){
        // The body carries only the source image address and the drawing id; no prompt or
        // resolution is sent for photo-based drawing.
        HashMap<String, String> map = new HashMap<>();
        map.put("drawing_image", drawingImage);
        map.put("drawing_id", drawingID);

        ApiManager.getDefault()
                .postGeneratePaintingBean(DataUtil.getCompleteUrl(url), DataUtil.getPOSTbody(map, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean responseData) throws Exception {
                        getBaseIView().onResultSuccess(responseData);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> responseData) throws Exception {
                        super.onCodeError(responseData);
                        // This one also reports haveNotBuyBoard only for codes 1011 and 1007, with
                        // the drawingID captured from the call.
                        if(responseData.getCode() == 1011 || responseData.getCode() == 1007){
                            getBaseIView().haveNotBuyBoard(drawingID);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 获取作品下次购买提示词的折扣
     * @param opusType    	作品类型(1-通用型作品; 2-ANIME风格作品; 3-照片出图作品)
     */
    public void getDiscount(int opusType) {
        // Queries "system/get_discount" for the given work type, sent as its decimal string, e.g.
        // 2 becomes "2"; only the discount_time field is passed on to the view.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(opusType));

        String url = DataUtil.getCompleteUrl("system/get_discount");

        ApiManager.getDefault()
                .getDiscountBean(url, DataUtil.getParamsMap(map, "system/get_discount"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DiscountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(DiscountBean discountBean) throws Exception {
                        getBaseIView().getDiscount(discountBean.getDiscount_time());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * 设置作品标题
     * @param id    作品id
     * @param title
     */
    public void setName(String id,String title) {
        // Renames work id with a POST to "opus/set_titlex"; on success the view receives the title
        // this call sent, not a value read back from the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("title", title);

        String url = DataUtil.getCompleteUrl("opus/set_titlex");

        ApiManager.getDefault()
                .postData(url, DataUtil.getPOSTbody(map, "opus/set_titlex"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object data) throws Exception {
                        getBaseIView().editNameSuccess(title);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 梦幻画室ANIME风格出图接口
     * @param prompt
     * @param negativePrompt
     * @param image
     * @param resolution
     */
    public void printACG(String prompt,String negativePrompt,String image,int resolution){
        // Starts an anime-style painting from free text, not from a stored work. prompt and
        // resolution are always sent, while negative_prompt and image are added only when
        // BaseUtil.isNullOrEmpty reports them as non-empty, so a blank value is left out instead
        // of being sent empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("prompt", prompt);
        if(!BaseUtil.isNullOrEmpty(negativePrompt))
            map.put("negative_prompt", negativePrompt);

        if(!BaseUtil.isNullOrEmpty(image))
            map.put("image", image);

        map.put("resolution", String.valueOf(resolution));

        String url = DataUtil.getCompleteUrl("opus/print_anime");

        ApiManager.getDefault()
                .postGeneratePaintingBean(url,DataUtil.getPOSTbody(map, "opus/print_anime"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // This observer has no onCodeError override, so codes 1011 and 1007 do not
                    // reach haveNotBuyBoard from this call; only the base ResultObserver handling
                    // applies.
                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().onResultSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 贡献作品
     * @param id
     */
    public void contribute(String id) {
        // Submits work id to "opus/contribution"; the response content is ignored and
        // contributeSuccess carries no data.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        String url = DataUtil.getCompleteUrl("opus/contribution");

        ApiManager.getDefault()
                .postData(url, DataUtil.getPOSTbody(map, "opus/contribution"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object data) throws Exception {
                        getBaseIView().contributeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 获取作品详情
     * @param id
     */
    public void getDetail(String id) {
        // Fetches the WorkBean for id from "opus/detail"; it is the same bean type that
        // generatePainting reads its type, prompt, size, drawing id and image from.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        String url = DataUtil.getCompleteUrl("opus/detail");

        ApiManager.getDefault()
                .getWorkBean(url, DataUtil.getParamsMap(map, "opus/detail"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<WorkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(WorkBean workBean) throws Exception {
                        getBaseIView().getDetailSuccess(workBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
