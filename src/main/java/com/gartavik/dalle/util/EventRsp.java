/*
 * Records analytics events by sending each one to the server's system/event endpoint. Each public
 * method fills an EventRspBean with an entry point and, where given, an item ID, gear ID or
 * descriptor text. It turns the bean into JSON with Gson and hands it to upLoad with a fixed event
 * name and a type of Viewed, Clicked or Received. upLoad wraps the three values in a map and posts
 * it on an IO thread without acting on the reply, so callers neither wait nor learn of failures.
 * The string constants serve as event names and as the enter_from values these methods send.
 */
package com.gartavik.dalle.util;

import com.google.gson.Gson;
import com.gartavik.dalle.bean.EventRspBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EventRsp {

    /**
     * LAUNCH and BOARD_TAB are used below as fixed enter_from values; this group holds source
     * names rather than event names.
     */
    public static final String LAUNCH = "Launch";
    public static final String HOME_TAB = "home_tab";
    public static final String GENERATE_TAB = "generate_tab";
    public static final String BOARD_TAB = "Board_Tab";
    public static final String NONE = "NONE";

    /*****************************浏览介绍页************************** Introduction_viewed*/
    public static final String INTRODUCTION_VIEWED = "Introduction_viewed";  //事件名称  浏览介绍页
    public static final String INTRODUCTION_VIEWED_FROM = "Introduction_viewed";  //enter_from 进入方式

    /**
     * Always reports LAUNCH as the entry point, so callers pass nothing.
     */
    public static void IntroductionViewed() {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(LAUNCH);

        upLoad(INTRODUCTION_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /*****************************Subscribe页或窗口 浏览*****************/
    public static final String SUBSCRIBE_VIEWED = "Subscribe_viewed";//事件名称  Subscribe页或窗口 浏览
    /**
     * enter_from is stored as given, including null; no check is made here.
     */
    public static void SubscribeViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(SUBSCRIBE_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /*****************************Subscribe页或窗口 关闭图标单击*****************/
    public static final String SUBSCRIBE_CLOSE_CLICKED = "Subscribe_close_clicked";//事件名称  Subscribe页或窗口 关闭图标单击
    /**
     * Same shape as SubscribeViewed, but sent as a Clicked event under the close-icon event name.
     */
    public static void SubscribeCloseClicked(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(SUBSCRIBE_CLOSE_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /*****************************Compare按钮 单击*****************/
    public static final String COMPARE_BUTTON_CLICKED = " Compare_button_clicked";//事件名称  Compare按钮 单击
    public static void CompareButtonClicked(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(COMPARE_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /*****************************Compare guide窗口 浏览*****************/
    public static final String COMPAREGUIDE_WINDOW_VIWED = " Compareguide_window_viwed";//事件名称 Compare guide窗口 浏览
    /**
     * Uses BOARD_LOW_BUTTON as the entry point; it is declared further down, which Java allows
     * because it is a static constant read inside a method body.
     */
    public static void CompareguideWindowViwed() {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(BOARD_LOW_BUTTON);

        upLoad(COMPAREGUIDE_WINDOW_VIWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /*****************************Detail按钮 单击*****************/
    public static final String DETAIL_CLICKED = " Detail_clicked";//事件名称  Detail按钮 单击

    public static void detailClicked() {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(BOARD_LOW_BUTTON);

        upLoad(DETAIL_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /*****************************LifetimeOnly窗口 浏览*****************/
    public static final String LIFETIMEONLY_WINDOW_VIEWED = " LifetimeOnly_window_viewed";//事件名称 LifetimeOnly窗口 浏览

    /**
     * A ModelID of 0 is treated as no model, so the bean's model field is left unset; for example,
     * 12 is sent as "12".
     */
    public static void LifetimeOnlyWindowViewed(String enter_from, int ModelID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);
        if (ModelID != 0) {
            eventRspBean.setModel_ID(String.valueOf(ModelID));
        }

        upLoad(LIFETIMEONLY_WINDOW_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /*****************************LifetimeOnly按钮 单击*****************/
    public static final String LIFETIMEONLY_BUTTON_CLICKED = " LifetimeOnly_button_clicked";//事件名称 LifetimeOnly按钮 单击

    /**
     * Records only the source; unlike LifetimeOnlyWindowViewed, no model ID is passed here.
     */
    public static void LifetimeOnlyButtonClicked(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);


        upLoad(LIFETIMEONLY_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /*****************************支付结果*****************/
    public static final String PAYMENT_RESULT = " Payment_result";//事件名称 支付结果

    /**
     * Uses the type Received rather than Viewed or Clicked; a modelID of 0 again means no model.
     */
    public static void PaymentResult(String enter_from,int modelID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        if (modelID != 0) {
            eventRspBean.setModel_ID(String.valueOf(modelID));
        }

        upLoad(PAYMENT_RESULT, "Received", new Gson().toJson(eventRspBean));
    }

    /****************************Subscribe按钮 单击******************/
    public static final String SUBSCRIBE_BUTTON_CLICKED = "Subscribe_button_clicked";//事件名称 Subscribe按钮 单击

    /**
     * Gear_ID is copied as is into the bean, next to the source.
     */
    public static void SubscribeButtonClicked(String enter_from, String Gear_ID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);
        eventRspBean.setGear_ID(Gear_ID);

        upLoad(SUBSCRIBE_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }


    /****************************Yearly VIP窗口 浏览******************/
    public static final String YEARLY_VIP_WINDOW_VIEWED = "Yearly_Vip_Window_viewed";//事件名称 Yearly VIP窗口 浏览

    /**
     * Source-only Viewed event; the NowPay and Trial methods below follow the same pattern with
     * their own event names and types.
     */
    public static void YearlyVipWindowViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(YEARLY_VIP_WINDOW_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /****************************NowPay按钮 单击******************/
    public static final String NOWPAY_BUTTON_CLICKED = "NowPay_button_clicked";//事件名称 NowPay按钮 单击

    public static void NowPayButtonClicked(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(NOWPAY_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /****************************Trial窗口 浏览******************/
    public static final String TRIALWINDOW_VIEWED = "Trialwindow_viewed";//事件名称 Trial窗口 浏览

    public static void TrialwindowViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(TRIALWINDOW_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /****************************Trial窗口 单击******************/
    public static final String TRIALWINDOW_BUTTON_CLICKED = "Trialwindow_button_clicked";//事件名称 Trial窗口 单击

    public static void TrialwindowButtonClicked(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(TRIALWINDOW_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /****************************首页Text2Image处按钮 浏览******************/
    public static final String TEXT2IMAGE_CARD = "Text2Image_card";
    public static final String TEXT2IMAGE_VIEWED = "Text2Image_viewed";//事件名称
    public static final String IMAGE2IMAGE_TAB = "Image2Image_tab";
    public static final String IMAGE2IMAGE_VIEWED = "Image2Image_viewed";//事件名称

    /**
     * Text2ImageViewed takes its source from the caller, while Image2ImageViewed below fixes its
     * source to IMAGE2IMAGE_TAB.
     */
    public static void Text2ImageViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(TEXT2IMAGE_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    public static void Image2ImageViewed() {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(IMAGE2IMAGE_TAB);

        upLoad(IMAGE2IMAGE_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /**
     * More source names of the same kind as LAUNCH, for use as enter_from.
     */
    public static final String GENERATE_PAGE = "generate_page";
    public static final String TEXT2IMAGE_TAB = "Text2Image_tab";
    public static final String IMAGE2IMAGE_PAGE = "Image2Image_page";
    public static final String TEXT2IMAGE_BUTTON = "Text2image_button";
    public static final String IMAGE2IMAGE_BUTTON = "Image2image_button";
    public static final String HOME_TOP_BUTTON = "Home_top_button";
    public static final String POINTS_BUTTON = "points_button";
    public static final String TRIAL_WINDOW = "trial_window";
    public static final String HOME_CARD = "Home_card";

    /****************************TryIt按钮 单击****************/
    public static final String TRYIT_BUTTON_CLICKED = "TryIt_button_clicked";//事件名称 TryIt按钮 单击
    public static final String TRYIT_BUTTON = "TryIt_button";

    /**
     * A text2ImageID of 0 means no item and leaves the bean's Text2Image field unset; for example,
     * 57 becomes "57".
     */
    public static void TryItButtonClicked(String enter_from, int text2ImageID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        if (text2ImageID != 0) {
            eventRspBean.setText2ImageID(String.valueOf(text2ImageID));
        }

        upLoad(TRYIT_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /****************************Generate按钮 单击****************/
    public static final String GENERATE_BUTTON_CLICKED = "Generate_button_clicked";//事件名称 Generate按钮 单击
    public static final String GENERATE_VIEWED = "Generate_viewed";

    /**
     * descriptors is set even when null or empty, unlike the IDs, which are skipped when 0.
     */
    public static void GenerateButtonClicked(String enter_from, int text2ImageID, String descriptors) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        if (text2ImageID != 0) {
            eventRspBean.setText2ImageID(String.valueOf(text2ImageID));
        }

        eventRspBean.setDescriptors(descriptors);

        upLoad(GENERATE_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /****************************Image2Image Generate按钮 浏览****************/
    public static final String IMAGE2IMAGE_GENERATE_VIEWED = "Image2Image_generate_viewed";//事件名称 Image2Image Generate按钮 浏览

    /**
     * The source is fixed to IMAGE2IMAGE_PAGE, and a nonzero image2ImageID is sent as a string;
     * the Clicked variant below differs only in its event name and type.
     */
    public static void Image2ImageGenerateViewed(int image2ImageID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(IMAGE2IMAGE_PAGE);

        if (image2ImageID != 0) {
            eventRspBean.setImage2ImageID(String.valueOf(image2ImageID));
        }

        upLoad(IMAGE2IMAGE_GENERATE_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /****************************Image2Image Generate按钮 单击****************/
    public static final String IMAGE2IMAGE_GENERATE_CLICKED = "Image2Image_generate_clicked";//事件名称 Image2Image Generate按钮 单击

    public static void Image2ImageGenerateClicked(int image2ImageID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(IMAGE2IMAGE_PAGE);

        if (image2ImageID != 0) {
            eventRspBean.setImage2ImageID(String.valueOf(image2ImageID));
        }

        upLoad(IMAGE2IMAGE_GENERATE_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /****************************Board Tab浏览****************/
    public static final String BOARD_PAGE_VIEWED = "Board_page_viewed";//事件名称 Board Tab浏览
    /**
     * A source name; BoardPageViewed itself sends BOARD_TAB, not this value.
     */
    public static final String BOARD_PAGE = "Board_page";

    /**
     * Fixed source BOARD_TAB and no other fields.
     */
    public static void BoardPageViewed() {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(BOARD_TAB);

        upLoad(BOARD_PAGE_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /****************************Board Low按钮单击****************/
    public static final String BOARD_LOWBUTTON_CLICKED = "Board_LowButton_clicked";//事件名称 Board Low按钮单击
    public static final String BOARD_LOW_BUTTON = "Board_Low_button";

    /**
     * Descriptors is reduced to a type code: 0 becomes "1" and any other value, including
     * negatives, becomes "2". For example, (7, 3) sends model "7" with type "2", and (0, 0) sends
     * no model with type "1".
     */
    public static void BoardLowButtonClicked(int ModelID, int Descriptors) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(BOARD_TAB);

        if (ModelID != 0) {
            eventRspBean.setModel_ID(String.valueOf(ModelID));
        }

        if (Descriptors == 0) {
            eventRspBean.setDescriptors_type("1");
        } else {
            eventRspBean.setDescriptors_type("2");
        }

        upLoad(BOARD_LOWBUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /****************************pointBuy窗口 浏览****************/
    public static final String POINTBUY_VIEWED = "PointBuy_viewed";//事件名称 pointBuy窗口 浏览

    public static void pointBuyViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(POINTBUY_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /****************************PointBuy窗口 Buy Now按钮****************/
    public static final String POINTBUY_BUTTON_CLICKED = "PointBuy_button_clicked";//事件名称 PointBuy窗口 Buy Now按钮

    /**
     * Same shape as SubscribeButtonClicked, but under the PointBuy event name.
     */
    public static void PointBuyButtonClicked(String enter_from, String Gear_ID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);
        eventRspBean.setGear_ID(Gear_ID);

        upLoad(POINTBUY_BUTTON_CLICKED, "Clicked", new Gson().toJson(eventRspBean));
    }

    /****************************首页 浏览****************/
    public static final String HOME_VIEWED = "Home_viewed";//事件名称 首页 浏览

    public static void HomeViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(HOME_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }


    /****************************与作品有关的任意位置 浏览****************/
    public static final String CONTENT_VIEWED = "Content_viewed";//事件名称 与作品有关的任意位置 浏览
    /**
     * The same text as the literal types that the methods pass to upLoad.
     */
    public static final String VIEWED = "Viewed";
    public static final String CLICKED = "Clicked";
    public static final String RECEIVED = "Received";

    /**
     * Each ID is attached only when it is nonzero, so a call with (src, 0, 9) sends just the
     * source and model "9".
     */
    public static void ContentViewed(String enter_from, int TextToImageID, int ModelID) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        if (TextToImageID != 0) {
            eventRspBean.setText2ImageID(String.valueOf(TextToImageID));
        }

        if (ModelID != 0) {
            eventRspBean.setModel_ID(String.valueOf(ModelID));
        }

        upLoad(CONTENT_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /****************************作图中 浏览****************/
    public static final String GENERATING_PAGE_VIEWED = "Generating_page_viewed";//事件名称 作图中 浏览

    /**
     * Source-only event like HomeViewed; GeneratingPageViewed and GenerateSucViewed differ only in
     * their event names.
     */
    public static void GeneratingPageViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(GENERATING_PAGE_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }

    /****************************作图完成 浏览****************/
    public static final String GENERATE_SUC_VIEWED = "Generate_suc_viewed";//事件名称 作图完成 浏览

    public static void GenerateSucViewed(String enter_from) {
        EventRspBean eventRspBean = new EventRspBean();
        eventRspBean.setEnter_from(enter_from);

        upLoad(GENERATE_SUC_VIEWED, "Viewed", new Gson().toJson(eventRspBean));
    }


    /**
     * Further source names for the enter_from field.
     */
    public static final String ACCOUNT_POINTS_BUTTON = "account_points_button";
    public static final String ACCOUNT_CARD = "Account_card";
    public static final String ACCOUNT_UNLOCK_LOW_BUTTON = "Account_unlock_low_button";
    public static final String ACCOUNT_UNLOCK_TAB = "Account_unlock_tab";
    public static final String ACCOUNT_MIDDLE_BANNER = "account_middle_banner";
    public static final String CONTENT_UNLOCK_BUTTON = "content_unlock_button";//作品内部界面解锁
    public static final String SAME_BUTTON = "same_button";
    public static final String FREE_LOW_BUTTON = "free_low_button";
    public static final String TRYMORE_BUTTON = "trymore_button";
    public static final String GENERATING_LOW_BUTTON = "generating_low_button";

    /**
     * The common sink for every public method. It builds the request map with the keys event_name,
     * event_type and event_params, where event_params is the bean's JSON text, so the bean travels
     * as a string inside the map.
     */
    private static void upLoad(String event_name, String event_type, String event_params) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_name", event_name);
        map.put("event_type", event_type);
        map.put("event_params", event_params);

        // The request runs on an IO thread and its callbacks arrive on the main thread. The
        // Disposable is not kept, and both success and failure are ignored, so a lost event is
        // neither retried nor reported.
        ApiManager.getDefault().putEvent(ApiConstant.BASE_URL + "system/event", DataUtil.getPOSTbody(map, "system/event")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    protected void onSuccess(Object result) throws Exception {

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
