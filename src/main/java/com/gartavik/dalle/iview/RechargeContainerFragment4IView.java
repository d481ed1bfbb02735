/*
 * Recharge callbacks plus a subscription flag and a list of banner strings.
 */
package com.gartavik.dalle.iview;

import java.util.List;

public interface RechargeContainerFragment4IView extends BaseRechargeIView {
    void setSubscribe(boolean subscribe);

    void getBannerListSuccess(List<String> bannerList);
}
