/*
 * Empty marker type for the view callbacks that BasePresenter holds.
 */
package com.gartavik.base.base;

public interface BaseIView {
}
