/*
 * Declares nothing beyond BaseRechargeIView; it serves as a distinct view type.
 */
package com.gartavik.dalle.iview;

public interface RechargeIView extends BaseRechargeIView {

}
