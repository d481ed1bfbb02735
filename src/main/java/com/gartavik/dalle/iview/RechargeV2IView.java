/*
 * Recharge callbacks plus banners delivered either as plain strings or as a DotTopBean.
 */
package com.gartavik.dalle.iview;

import com.gartavik.dalle.bean.DotTopBean;

import java.util.List;

public interface RechargeV2IView extends BaseRechargeIView {


    void getBannerListSuccess(List<String> strings);

    void getNewBannerListSuccess(DotTopBean bean);
}
