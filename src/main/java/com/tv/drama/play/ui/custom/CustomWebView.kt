package com.tv.drama.play.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web page view of CommonWebActivity; the activity configures it through WebView's own API.
 */
class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
