/*
 * Declares no methods beyond BaseIView; it serves as a distinct view type.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;

public interface RechargeContainerFragment1IView extends BaseIView {
}
