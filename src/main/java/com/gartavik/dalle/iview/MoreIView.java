/*
 * Declares no methods beyond BaseResultIView; it serves as a distinct view type.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;

public interface MoreIView extends BaseResultIView {
}
