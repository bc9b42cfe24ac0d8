/*
 * Checks the web screen that WebRouter.openWebPage opens. Each test routes there and builds the
 * started CommonWebActivity from its intent with routedTo. It then reads the header title and the
 * Robolectric shadow of its WebView. The agreement URLs from AppManager must load exactly as
 * given, and each must point at a bundled asset whose HTML title matches the shown title. An empty
 * title falls back to the URL, and an empty URL shows a fixed title and loads nothing.
 */
package com.tv.drama.play.ui

import android.view.View
import com.tv.drama.common.data.manager.AppManager
import core.WebRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page as the app opens it: WebRouter.openWebPage to /common/webview. */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {
    /**
     * Routes first, then builds the activity from the intent the router just started; routedTo
     * fails the test unless that intent targets CommonWebActivity.
     */
    private fun open(url: String, title: String): CommonWebActivity {
        WebRouter.openWebPage(url, title = title, tag = "test")
        return routedTo(CommonWebActivity::class.java).setup().get()
    }

    private fun CommonWebActivity.title() = binding.headerBar.mBinding.tvTitle.text.toString()

    @Test
    fun theAgreementPagesOpenUnderTheirTitlesFromTheAppsAssets() {
        val pages = mapOf(
            AppManager.instance.getUserPrivacy() to "隐私政策",
            AppManager.instance.getUserAgent() to "用户协议",
            AppManager.instance.getVipTreaty() to "会员服务协议",
        )
        pages.forEach { (url, title) ->
            val page = open(url, title)
            assertEquals(View.VISIBLE, page.binding.headerBar.visibility)
            assertEquals(title, page.title())
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
            // Removing the asset scheme prefix leaves the path relative to the app's assets, which
            // is what AssetManager.open expects; a URL without that prefix is passed through
            // unchanged.
            val asset = page.assets.open(url.removePrefix("file:///android_asset/"))
            assertTrue(asset.bufferedReader().readText().contains("<title>$title</title>"))
        }
    }

    @Test
    fun anUntitledPageShowsItsUrlAndAnEmptyUrlLoadsNothing() {
        val url = "https://drama.example/api/time-record"
        assertEquals(url, open(url, "").title())

        val empty = open("", "会员服务协议")
        assertEquals("empty url", empty.title())
        // lastLoadedUrl stays null when the WebView never received a loadUrl call.
        assertNull(shadowOf(empty.binding.webView).lastLoadedUrl)
    }
}
