/*
 * Callbacks for a UserBean, a list of TabBean tabs and an integer discount state; it extends plain
 * BaseIView.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.bean.UserBean;
import com.gartavik.dalle.bean.TabBean;

import java.util.List;

public interface StartPaintIView extends BaseIView {

    void getUserBeanSuccess(UserBean bean);

    void getTabSuccess(List<TabBean> tabBeans);

    void getDiscount(int discountState);

}
