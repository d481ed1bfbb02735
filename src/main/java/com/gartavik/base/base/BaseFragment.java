/*
 * Base fragment that builds its view binding by reflection from the subclass's first type
 * argument, pairs a view callback object with a presenter, and returns the binding's root as the
 * fragment view. Data loading starts in onResume. bindView and initData run once per created view,
 * guarded by isLoaded, which onDestroyView resets. When a pager resumes only its current page,
 * this waits to load each page until it is first shown. Subclasses supply the title bar id, the
 * view callbacks and the presenter; if either of the last two is null, an empty default is used.
 */
package com.gartavik.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseFragment<VB extends ViewBinding, V extends BaseIView, P extends BasePresenter<V>> extends Fragment {
    public FragmentActivity mActivity;
    protected VB viewBinding = null;
    protected V iView = null;
    protected P presenter = null;
    private boolean isOk = false;
    private boolean isFirst = true;
    private boolean isLazyLoad = false;
    private boolean isTrans = false;

    /**
     * 是否对用户可见
     */
    private boolean isFragmentVisible;

    /**
     * 是否已加载
     */
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a FragmentActivity; onViewCreated
        // passes this reference to ImmersionBar.
        mActivity = (FragmentActivity) context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This works only when the concrete class extends BaseFragment directly with concrete type
        // arguments, e.g. class HomeFragment extends BaseFragment<HomeBinding, V, P>. With an
        // intermediate generic subclass, the superclass is not parameterized or index 0 is a type
        // variable, so the cast fails.
        Class<VB> cls = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The static inflate is called with attachToParent false because the fragment manager
            // adds the returned root to the container itself.
            viewBinding = (VB) inflate.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalStateException("Cannot inflate view binding " + cls.getName(), e);
        }
        iView = getIView() == null ? (V) new BaseIView() {
        } : (V) getIView();
        presenter = (P) (createPresenter() == null ? new BasePresenter<V>() : createPresenter());
        // The presenter gets its view callbacks before the view is returned, so code run from
        // initData can already use them.
        presenter.setBaseIView(iView);
        isOk = true;
        return viewBinding.getRoot();
    }

    /**
     * 按需加载相关，不能少！！！
     */
    @Override
    public void onResume() {
        super.onResume();
        initLoadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         /*按需加载相关，不能少！！！*/
        if (isFragmentVisible && !isLazyLoad && getView() != null) {
            isLazyLoad = true;
            bindView();
            initData();
        }
        if (isTrans) {
            isLazyLoad = true;
            bindView();
            initData();
        }
   /*按需加载相关，不能少！！！*/

        if (getTitleBarId() > 0) {
            // Lets ImmersionBar fit the title bar view to the status bar; findViewById works here
            // because getView is already set when onViewCreated runs.
            ImmersionBar.setTitleBar(mActivity, findViewById(getTitleBarId()));
        }
        // 全局设置自定义Fragment
        AutoSizeConfig.getInstance().setCustomFragment(true);
    }

    protected abstract int getTitleBarId();

    public void refreshContent() {
    }

    protected <T extends View> T findViewById(int id) {
        // Throws NullPointerException if called before onCreateView returns or after
        // onDestroyView, because getView is null then.
        return getView().findViewById(id);
    }

    /**
     * 实现Fragment数据的缓加载
     */
    private void initLoadData() {
        // Set after the first load and cleared in onDestroyView. A fragment whose view is rebuilt
        // loads again on its next resume, but plain pause/resume cycles do not reload.
        if (isLoaded) {
            return;
        }
        bindView();
        initData();
        isLoaded = true; // 数据加载完毕,恢复标志位
    }

    public void onFragmentPause() {

    }

    public void onFragmentResume() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        // Drops the binding so the destroyed view hierarchy is not held; viewBinding stays null
        // until the next onCreateView.
        viewBinding = null;
        if (null != presenter) {
            // Clears the presenter's Rx subscriptions and its reference to the view callbacks.
            presenter.clear();
        }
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

    protected void onRestart() {
    }
}
