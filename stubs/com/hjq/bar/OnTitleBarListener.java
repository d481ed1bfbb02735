// Stand-in for com.hjq.bar.OnTitleBarListener (hjq TitleBar): a small working replacement; only the members this app calls.
package com.hjq.bar;

public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);

    void onTitleClick(TitleBar titleBar);

    void onRightClick(TitleBar titleBar);
}
