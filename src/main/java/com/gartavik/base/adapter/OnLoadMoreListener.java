/*
 * Callback that BaseMultiAdapter runs when its last data row binds, to ask for the next page.
 */
package com.gartavik.base.adapter;

public interface OnLoadMoreListener {

    void onLoadMore();
}
