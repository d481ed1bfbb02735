/*
 * Painting view that receives a style list, the GeneratePaintingBean of a print request, a
 * UserPaintLimitBean and a DrawingBoardInfoBean, on top of StartPaintBaseIView.
 */
package com.gartavik.dalle.iview;

import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;

import java.util.List;

public interface StartPaintCommonIView extends StartPaintBaseIView {

    void getStyleSuccess(List<StartPaintStyleBean> list);

    void printSuccess(GeneratePaintingBean bean);

    void getLimitSuccess(UserPaintLimitBean bean);

    void getDrawingBoardInfo(DrawingBoardInfoBean bean);

    /**
     * Re-declares the inherited method, so implementers still write one systemIndexSuccess that
     * serves both interfaces.
     */
    @Override
    void systemIndexSuccess(SystemIndexBean bean);
}
