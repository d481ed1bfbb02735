// Stand-in for com.youth.banner.indicator.Indicator (youth Banner): a small working replacement; only the members this app calls.
package com.youth.banner.indicator;

import android.view.View;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

public interface Indicator extends OnPageChangeListener {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void onPageChanged(int count, int currentPosition);
}
