// Stand-in for com.youth.banner.listener.OnPageChangeListener (youth Banner): a small working replacement; only the members this app calls.
package com.youth.banner.listener;

public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
