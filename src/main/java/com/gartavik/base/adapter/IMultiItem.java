package com.gartavik.base.adapter;

/**
 * One row of a BaseMultiAdapter: its layout doubles as the view type, and it binds itself.
 */
public interface IMultiItem {

    int getLayoutRes();

    /**
     * Columns taken in a grid; 0 means one.
     */
    int getSpanSize();

    void convert(BaseViewHolder holder, int position);
}
