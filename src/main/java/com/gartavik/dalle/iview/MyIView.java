/*
 * Callbacks for a WorkBean list with a leading boolean flag and for a UserBean.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.bean.UserBean;
import com.gartavik.dalle.bean.WorkBean;

import java.util.List;

public interface MyIView extends BaseIView {
    void getMyWorksSuccess(boolean b, List<WorkBean> list);

    void getUserBeanSuccess(UserBean bean);
}
