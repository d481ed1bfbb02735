package com.gartavik.base.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Base dialog that inflates its view binding by reflection, attaches a presenter to a view, runs
 * bindView then initData, and sizes and places its window from the overridable hooks.
 */
public abstract class BaseDialog<VB extends ViewBinding, V extends BaseIView, P extends BasePresenter<V>> extends DialogFragment {
    protected VB viewBinding = null;
    protected V iView = null;
    protected P presenter = null;
    /**
     * Bottom unless a subclass asks otherwise, usually from its constructor.
     */
    private int gravity = Gravity.BOTTOM;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Asked on every back press, so a subclass may act here and return false to keep
                // the dialog from being cancelled.
                if (getCancelBack()) {
                    super.onBackPressed();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(getCancelOutside());
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads VB from the direct generic superclass; index 0 is VB.
        Class<VB> cls = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (VB) inflate.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalStateException("Cannot inflate view binding " + cls.getName(), e);
        }
        BaseIView view = getIView();
        iView = view == null ? (V) new BaseIView() {
        } : (V) view;
        BasePresenter<V> basePresenter = createPresenter();
        presenter = (P) (basePresenter == null ? new BasePresenter<V>() : basePresenter);
        presenter.setBaseIView(iView);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog exists by now, so bindView may change it, e.g. make it not cancelable.
        bindView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The layouts draw their own rounded backgrounds.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getWidth();
            params.height = getHeight();
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != presenter) {
            presenter.clear();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Window width in px.
     */
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Window height in px.
     */
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Whether the back key cancels the dialog.
     */
    public boolean getCancelBack() {
        return true;
    }

    /**
     * Whether a touch outside the window cancels the dialog.
     */
    public boolean getCancelOutside() {
        return true;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /**
     * Like show, but also works after the host has saved its state. The add runs at once, so a
     * second call made before the next frame finds the dialog added.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 绑定视图
     */
    protected abstract void bindView();

    protected abstract void initData();

    /**
     * 创建Presenter
     */
    protected abstract BasePresenter<V> createPresenter();

    protected abstract BaseIView getIView();
}
