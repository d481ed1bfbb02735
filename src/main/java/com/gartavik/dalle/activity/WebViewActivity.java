/*
 * Shows the page given by the "url" extra in a WebView built in code and added to the rl
 * container. This screen uses no presenter and no view interface, so both getters return null.
 * onDestroy detaches and destroys the WebView.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.ActivityWebBinding;

public class WebViewActivity extends AppUIActivity<ActivityWebBinding, BaseIView, BasePresenter<BaseIView>> {

    WebView mWebView;
    private String url;

    public static void gotoWebView(Context context, String url) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.title_bar;
    }

    @Override
    protected void initView() {

        url = getIntent().getStringExtra("url");

        RelativeLayout.LayoutParams xwLoayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // Built in code with MATCH_PARENT params so it fills the container.
        mWebView = new WebView(getActivity());
        mWebView.setLayoutParams(xwLoayoutParams);
        viewBinding.rl.addView(mWebView);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Delegating to the default WebViewClient lets links load inside this WebView
                // instead of going to an external browser.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });


        mWebView.loadUrl(url);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy. Nulling the field keeps a second
        // onDestroy from touching it again.
        if (mWebView != null) {
            viewBinding.rl.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
