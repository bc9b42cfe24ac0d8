/*
 * Routed screen that shows a page in a WebView, taking its URL, title text, title-bar flag and
 * type from route parameters. The parameters are injected in onExtrasReady, which BaseActivity
 * calls before observeViewModel and initView, so both of those see the injected values.
 * observeViewModel installs the WebView clients and initView then loads the URL, so the clients
 * are in place before the first load. Back presses walk the WebView history before the screen
 * closes, and onDestroy tears the WebView down.
 */
package com.tv.drama.play.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.play.databinding.ActivityCommonWebBinding
import app.pay.Router

@Route(path = "/common/webview")
class CommonWebActivity : BaseActivity<ActivityCommonWebBinding>() {

    @Autowired(name = "url")
    @JvmField
    var weburl: String? = null

    @Autowired(name = "web_title_bar")
    @JvmField
    var mShowToolbar: Boolean = false

    @Autowired(name = "web_title")
    @JvmField
    var mTitle: String? = ""


    @Autowired(name = "web_type")
    @JvmField
    var mType: String? = ""

    override fun createBinding(): ActivityCommonWebBinding {
        return ActivityCommonWebBinding.inflate(layoutInflater)
    }

    override fun onExtrasReady(extras: Bundle?) {
        // 注入路由参数
        Router.inject(this)
    }

    fun getWebType(): String? {
        return mType
    }

    override fun observeViewModel() {
        super.observeViewModel()
        Log.e("CommonWebActivity", "getWebType " + getWebType())

        binding.webView.setWebViewClient(DefaultWebViewClient())
        binding.webView.setWebChromeClient(object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // With the bar shown and no fixed title, the bar first shows the URL set in
                // initView and is replaced by the page's title when it arrives, for example the
                // URL text first and then the document title.
                if (mShowToolbar) {
                    if (mTitle.isNullOrEmpty()) {
                        binding.headerBar
                            .setTitle(title ?: "")
                    }
                }
            }

        })
    }

    override fun initView() {
        super.initView()
        // 如果 weburl 为空则显示错误
        if (weburl.isNullOrEmpty()) {
            binding.headerBar.setTitle("empty url")
            return
        }
        // 是否展示顶部标题
        UIUtils.beVisibleIf(binding.headerBar, mShowToolbar)
        if (mShowToolbar) {
            if (mTitle.isNullOrEmpty()) {
                binding.headerBar.setTitle(weburl!!)
            } else {
                binding.headerBar.setTitle(mTitle!!)
            }
        }
        // Scripts on the loaded page reach WebJsInterface through the global name injectedObject.
        binding.webView.addJavascriptInterface(
            WebJsInterface(this),
            "injectedObject"
        )
        binding.webView.loadUrl(weburl!!)

    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The view is hidden and its chrome client cleared before it is destroyed, all ahead of
        // super.onDestroy.
        binding.webView.apply {
            visibility = View.GONE
            setWebChromeClient(null)
            destroy()
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private class DefaultWebViewClient : WebViewClient()

    /**
     * js 和 android 交互
     */
    private class WebJsInterface(
        /**
         * 上下文
         */
        var context: Context
    ) {
        /**
         * js 回调 H5 页面事件
         */
        @JavascriptInterface
        fun onPageEvent(
            event: Int
        ) {
        }
    }
}
