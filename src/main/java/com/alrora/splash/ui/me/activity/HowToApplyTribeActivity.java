/*
 * Shows a guide page in a WebView loaded from the "url" intent extra, with a back button and a
 * button that opens ApplyTribeActivity. The WebView has JavaScript and DOM storage on, zoom and
 * file access off, no caching, and keeps link navigation inside itself.
 */
package com.alrora.splash.ui.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrora.splash.common.base.DataBindingDaggerActivity;
import com.alrora.splash.databinding.ActivityHowToApplyTribeBinding;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.presenter.contract.IMeContract;
import com.jaeger.library.StatusBarUtil;

public class HowToApplyTribeActivity extends DataBindingDaggerActivity<ActivityHowToApplyTribeBinding, MePresenter, IMeContract.IView> {
    private String url = "";

    @Override
    public void initInject(Bundle bundle) {

    }

    @Override
    public void initEventAndData(Bundle bundle) {
        StatusBarUtil.setLightMode(this);
        viewBinding.tvHeadTitle.setText("如何创建一个部落");
        // url stays "" without an intent and becomes null when the extra is missing; both cases
        // skip loading below.
        if (null != getIntent()) {
            url = getIntent().getStringExtra("url");
        }

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.btToApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HowToApplyTribeActivity.this, ApplyTribeActivity.class);
                startActivity(intent);
            }
        });


        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setSupportZoom(false);
        viewBinding.webView.getSettings().setBuiltInZoomControls(false);
        viewBinding.webView.getSettings().setAllowFileAccess(false);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        viewBinding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Removes JavaScript interfaces under these names that some older system WebViews add by
        // themselves, so page scripts cannot reach them.
        viewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        viewBinding.webView.removeJavascriptInterface("accessibility");
        viewBinding.webView.removeJavascriptInterface("accessibilityTraversal");
        // Every load goes to the network, so the guide always shows the current page.
        viewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (url != null && url.isEmpty() == false) {
            viewBinding.webView.loadUrl(url);
        }

        viewBinding.webView.setWebViewClient(new WebViewClient() {
            /**
             * 防止加载网页时调起系统浏览器
             */

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link, whatever its scheme, is loaded into this same view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

    }
}
