/*
 * Single callback delivering search results as a WorkBean list with a boolean flag.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.WorkBean;

import java.util.List;

public interface SearchIView extends BaseIView {
    void getSearchList(boolean b, List<WorkBean> list);
}
