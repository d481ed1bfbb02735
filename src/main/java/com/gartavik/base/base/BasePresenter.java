/*
 * Presenter base that holds the view callbacks and a CompositeDisposable of RxJava subscriptions;
 * clear disposes the subscriptions and drops the view reference.
 */
package com.gartavik.base.base;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseIView> {
    V baseIView;
    CompositeDisposable compositeDisposable;

    public BasePresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    public void addDispose(@NonNull Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void removeAllDispose() {
        // Unlike dispose, clear leaves the container usable, so addDispose still works after
        // removeAllDispose or clear.
        compositeDisposable.clear();
    }

    public V getBaseIView() {
        return baseIView;
    }

    public void setBaseIView(V baseIView) {
        this.baseIView = baseIView;
    }

    public void clear() {
        removeAllDispose();
        if (baseIView != null) {
            baseIView = null;
        }
    }
}
