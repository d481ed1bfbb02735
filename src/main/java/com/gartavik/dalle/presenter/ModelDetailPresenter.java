/*
 * Binds a ModelDetailIView to BasePresenter and declares no requests of its own.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.iview.ModelDetailIView;

public class ModelDetailPresenter extends BasePresenter<ModelDetailIView> {


}
