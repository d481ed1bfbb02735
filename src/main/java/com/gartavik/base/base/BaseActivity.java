package com.gartavik.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Base activity that inflates its view binding by reflection, sets it as the content view and
 * attaches a presenter to a view. initView and initData are left to the subclasses' onCreate.
 */
public abstract class BaseActivity<VB extends ViewBinding, V extends BaseIView, P extends BasePresenter<V>> extends AppCompatActivity {
    protected VB viewBinding = null;
    protected V iView = null;
    protected P presenter = null;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
        // Reads VB from the direct generic superclass, so a concrete activity must extend its base
        // with concrete type arguments; index 0 is VB.
        Class<VB> cls = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (VB) inflate.invoke(null, getLayoutInflater(), null, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalStateException("Unable to inflate view binding " + cls.getName(), e);
        }
        // Set before subclasses look up views, e.g. the title bar in BaseUIActivity.
        setContentView(viewBinding.getRoot());
        // With no view from getIView, an empty anonymous BaseIView is used so the presenter never
        // starts with a null view.
        BaseIView view = getIView();
        iView = view == null ? (V) new BaseIView() {
        } : (V) view;
        BasePresenter<V> basePresenter = createPresenter();
        presenter = (P) (basePresenter == null ? new BasePresenter<V>() : basePresenter);
        presenter.setBaseIView(iView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
        if (null != presenter) {
            // Disposes pending subscriptions and detaches the view from the presenter.
            presenter.clear();
        }
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    protected abstract int getTitleBarId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 创建Presenter
     */
    protected abstract BasePresenter<V> createPresenter();

    protected abstract BaseIView getIView();
}
