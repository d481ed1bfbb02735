// Stand-in for com.scwang.smart.refresh.layout.api.RefreshLayout (SmartRefreshLayout): a small working replacement; only the members this app calls.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    boolean autoRefresh();
}
