/*
 * Sets up a JavaScript-enabled WebView that loads the "url" extra, keeps link navigation inside
 * the view, and steps back through its history before leaving.
 */
package com.alrora.splash.ui.commonpage

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.alrora.splash.R
import com.alrora.splash.common.base.BaseViewBindingActivity
import com.alrora.splash.databinding.ActivityWebviewBinding

/**
 * 网页：打开 "url"；标题栏显示 "title"，没有时显示网页自己的标题。
 */
class WebViewActivity : BaseViewBindingActivity<ActivityWebviewBinding>() {

    override fun initEventAndData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        val titleCenter = toolbar.findViewById<TextView>(R.id.title_center)
        titleCenter.text = title ?: ""
        viewBinding.webView.settings.javaScriptEnabled = true
        // The default WebViewClient keeps followed links inside this WebView.
        viewBinding.webView.webViewClient = WebViewClient()
        viewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // An explicit "title" extra wins; page titles fill the bar only when none was
                // passed.
                if (title == null) {
                    titleCenter.text = pageTitle
                }
            }
        }
        viewBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressedSupport() {
        // Back moves through page history first and leaves the activity only when there is nothing
        // to go back to.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }
}
