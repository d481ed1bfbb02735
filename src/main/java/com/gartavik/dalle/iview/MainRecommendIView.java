/*
 * Callbacks for two integer state values and two WorkBean lists; the recent list also carries a
 * refresh flag.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.WorkBean;

import java.util.List;

public interface MainRecommendIView extends BaseIView {
    void getDiscount(int discountState);

    void getContributeState(int contributeState);

    void getRecommendList(List<WorkBean> list);

    void getRecentList(List<WorkBean> list, boolean refresh);
}
