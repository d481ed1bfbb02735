/*
 * Extends StartPaintBaseIView, so it also receives a SystemIndexBean. It adds detail, delete,
 * keyword text, keyword purchase, discount state, unbought-board, contribution and rename
 * callbacks.
 */
package com.gartavik.dalle.iview;

import com.gartavik.dalle.bean.WorkBean;

public interface PaintDetailIView extends StartPaintBaseIView{
    void getDetailSuccess(WorkBean workBean);

    void deleteSuccess();

    void getKeywordsSuccess(String bean);

    void getIsBuyKeywords(boolean isBuy);

    void getDiscount(int discountState);

    void haveNotBuyBoard(String cancel);

    void contributeSuccess();

    void editNameSuccess(String name);
}
