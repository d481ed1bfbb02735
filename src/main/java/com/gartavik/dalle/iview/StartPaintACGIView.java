/*
 * Receives SystemIndexBean through StartPaintBaseIView, and adds a StartPaintStyleBean example
 * list, the GeneratePaintingBean of a print request, a UserPaintLimitBean and a
 * DrawingBoardInfoBean.
 */
package com.gartavik.dalle.iview;

import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;

import java.util.List;

public interface StartPaintACGIView extends StartPaintBaseIView {

    void getExampleListSuccess(List<StartPaintStyleBean> list);

    void printSuccess(GeneratePaintingBean bean);

    void getLimitSuccess(UserPaintLimitBean bean);

    void getDrawingBoardInfo(DrawingBoardInfoBean bean);
}
