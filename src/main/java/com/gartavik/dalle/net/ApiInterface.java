/*
 * Declares the Retrofit HTTP calls of the app. Every method takes its full or relative address per
 * call through @Url, so the endpoint path comes from the caller rather than from the annotations.
 * GET calls send their parameters as a query-string map, and POST calls send a prebuilt
 * RequestBody. The first two methods return a raw Call of ResponseBody; every other method returns
 * an RxJava Observable of the BaseEntity envelope, whose code and data ResultObserver unpacks.
 */
package com.gartavik.dalle.net;

import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.bean.InitBean;
import com.gartavik.base.bean.UserBean;
import com.gartavik.dalle.bean.BaseBean;
import com.gartavik.dalle.bean.BaseListBean;
import com.gartavik.dalle.bean.BuyKeywordsBean;
import com.gartavik.dalle.bean.CheckNoHighBean;
import com.gartavik.dalle.bean.DetailedBean;
import com.gartavik.dalle.bean.DiscountBean;
import com.gartavik.dalle.bean.DotTopBean;
import com.gartavik.dalle.bean.DrawBoardPrepareBean;
import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.Img2ImgBean;
import com.gartavik.dalle.bean.ModelAllBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.bean.PayBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.PrepareTaskBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.SubscribeTopBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.bean.TabBean;
import com.gartavik.dalle.bean.Txt2ImgBean;
import com.gartavik.dalle.bean.UpImageBean;
import com.gartavik.dalle.bean.UpdateBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.bean.UserStyleListBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.bean.WorkContributeStateBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {
    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithUrlSync(@Url String fileUrl);

    /**
     * Returns the raw body for the caller to parse; each map entry becomes one query parameter.
     */
    @GET
    Call<ResponseBody> getWXBean(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Same signature as putEvent: both POST a body and leave the payload untyped as Object.
     */
    @POST
    Observable<BaseEntity<Object>> postData(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseEntity<Object>> putEvent(@Url String url, @Body RequestBody body);

    /**
     * Generic GET whose payload stays untyped for the caller to interpret.
     */
    @GET
    Observable<BaseEntity<Object>> getData(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<InitBean>> getInitBean(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<UserBean>> getUserBean(@Url String url, @QueryMap Map<String, String> map);

    @POST
    Observable<BaseEntity<UserBean>> postUserBean(@Url String url, @Body RequestBody body);

    @GET
    Observable<BaseEntity<WorkBean>> getWorkBean(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Despite the name, the payload is a single DotTopBean rather than a list.
     */
    @GET
    Observable<BaseEntity<DotTopBean>> getNewWorkBeanList(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<List<WorkBean>>> getWorkBeanList(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<List<String>>> getStringList(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<List<TabBean>>> getTabBeanList(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<List<StartPaintStyleBean>>> getStartPaintStyleBeanList(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<String>> getString(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<UpImageBean>> getUpImage(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<UpdateBean>> getUpdateBean(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<DrawingBoardInfoBean>> getDrawingBoardInfo(@Url String url, @QueryMap Map<String, String> map);

    /**
     * A POST whose payload is a list of DrawBoardPrepareBean.
     */
    @POST
    Observable<BaseEntity<List<DrawBoardPrepareBean>>> getDrawBoardPrepare(@Url String url, @Body RequestBody body);

    @GET
    Observable<BaseEntity<UserPaintLimitBean>> getUserPaintLimitBean(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<DiscountBean>> getDiscountBean(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<List<PayRuleBean>>> getRuleDiscountList(@Url String url, @QueryMap Map<String, String> map);


    @GET
    Observable<BaseEntity<PayRuleBean>> getPayRuleBean(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<List<PayRuleBean>>> getPayRuleBeanList(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<GeneratePaintingBean>> getGeneratePaintingBean(@Url String url, @QueryMap Map<String, String> map);


    @POST
    Observable<BaseEntity<GeneratePaintingBean>> postGeneratePaintingBean(@Url String url, @Body RequestBody body);


    @POST
    Observable<BaseEntity<PayBean>> postPayBean(@Url String url, @Body RequestBody body);

    @GET
    Observable<BaseEntity<WorkContributeStateBean>> getWorkContributeStateBean(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<BuyKeywordsBean>> getBuyKeywordBean(@Url String url, @QueryMap Map<String, String> map);


    /**
     * Takes no query map; everything the server needs must be in the address itself, as with
     * modelAll, subscribeTop and img2img.
     */
    @GET
    Observable<BaseEntity<ModelAllBean>> modelIndex(@Url String url);

    @GET
    Observable<BaseEntity<ModelAllBean>> modelAll(@Url String url);

    @GET
    Observable<BaseEntity<SubscribeTopBean>> subscribeTop(@Url String url);

    @GET
    Observable<BaseEntity<Txt2ImgBean>> modelStyleList(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The payload is a BaseListBean wrapping Img2ImgBean entries.
     */
    @GET
    Observable<BaseEntity<BaseListBean<Img2ImgBean>>> img2img(@Url String url);

    @POST
    Observable<BaseEntity<ModelTaskBaseBean>> modelTaskTxt(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseEntity<ModelTaskBaseBean>> modelTaskImg(@Url String url, @Body RequestBody body);

    /**
     * Uses the raw BaseEntity type, so the data field carries no declared type.
     */
    @POST
    Observable<BaseEntity> modelBuyStyle(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseEntity<CheckNoHighBean>> checkNoHighAlert(@Url String url, @Body RequestBody body);

    @GET
    Observable<BaseEntity<SystemIndexBean>> systemIndex(@Url String url, @QueryMap Map<String, String> map);

    @POST
    Observable<BaseEntity<PrepareTaskBean>> modelPrepareTask(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseEntity<ModelTaskBaseBean>> createVideo(@Url String url, @Body RequestBody body);

    /**
     * The payload is a BaseBean wrapping the style detail.
     */
    @GET
    Observable<BaseEntity<BaseBean<DetailedBean>>> modelStyleDetail(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Payload is untyped; callers mainly depend on the envelope code.
     */
    @POST
    Observable<BaseEntity<Object>> googleClientNotify(@Url String url, @Body RequestBody body);

    @GET
    Observable<BaseEntity<BaseBean<Img2ImgBean>>> userImgDetail(@Url String url, @QueryMap Map<String, String> map);

    @GET
    Observable<BaseEntity<UserStyleListBean>> userMyStyleList(@Url String url, @QueryMap Map<String, String> map);
}
