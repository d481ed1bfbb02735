/*
 * BaseResultIView plus a StartPaintStyleBean list, the GeneratePaintingBean of a print request and
 * a UserPaintLimitBean, without a SystemIndexBean callback.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;

import java.util.List;

public interface StartPaintNoviceIView extends BaseResultIView {
    void getStyleListSuccess(List<StartPaintStyleBean> list);

    void printSuccess(GeneratePaintingBean bean);

    void getLimitSuccess(UserPaintLimitBean bean);
}
