/*
 * Extends BaseResultIView with results for keywords, deletion, renaming, keyword purchase state,
 * contribution, a WorkBean detail, an integer discount state and a string sent when no board was
 * bought.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;
import com.gartavik.dalle.bean.WorkBean;

public interface MyPurchasedPromptIVew extends BaseResultIView {

    void getKeywordsSuccess(String bean);

    void deleteSuccess();

    void editNameSuccess(String name);

    void getIsBuyKeywords(boolean isBuy);

    void contributeSuccess();

    void getDetailSuccess(WorkBean bean);

    void getDiscount(int discountState);

    void haveNotBuyBoard(String cancel);
}
