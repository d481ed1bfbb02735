/*
 * Recharge callbacks plus getInfo with one string value and a list of banner strings.
 */
package com.gartavik.dalle.iview;

import java.util.List;

public interface RechargeDrawingBoardIView extends BaseRechargeIView {
    void getInfo(String buyPriceTs);

    void getBannerListSuccess(List<String> bannerList);
}
