/*
 * Delivers UserStyleListItem lists with a boolean flag and sets the view's page number.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.UserStyleListItem;

import java.util.List;

public interface MyPurchasedPromptIView extends BaseIView {
    void getMyWorksSuccess(boolean b, List<UserStyleListItem> drawingBoardInfoBeans);

    void setPage(int page);
}
