package core

import androidx.core.os.bundleOf
import app.pay.Router

/** Opens a URL in the app's web page (CommonWebActivity) with the title shown in its bar. */
object WebRouter {
    fun openWebPage(url: String, title: String, tag: String) {
        Router.navigate(
            "/common/webview",
            bundleOf("url" to url, "web_title_bar" to true, "web_title" to title, "web_type" to tag)
        )
    }
}
