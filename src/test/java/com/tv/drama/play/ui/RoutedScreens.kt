package com.tv.drama.play.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tv.drama.common.utils.lastClickTime
import com.tv.drama.play.TestKit
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The activity that Router.navigate last started, checked to be [type], ready to run. */
fun <A : Activity> routedTo(type: Class<A>): ActivityController<A> {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent)
}

/** The whole catalogue in the content SDK's recommend order (the SDK started). */
fun recommendedDramas(): List<DPDrama> {
    var all = emptyList<DPDrama>()
    DPSdk.factory().requestAllDramaByRecommend(1, 100, object : IDPWidgetFactory.DramaCallback {
        override fun onSuccess(dramas: List<DPDrama>?, extra: MutableMap<String, Any>?) {
            all = dramas!!
        }

        override fun onError(code: Int, msg: String?) {}
    })
    TestKit.idle()
    return all
}

/** A tap that the app's shared click debounce lets through. */
fun tap(view: View) {
    lastClickTime = 0
    view.performClick()
    TestKit.idle()
}

/** A pull to refresh, or to load more, run to the screen's listener. */
fun SmartRefreshLayout.pull(loadMore: Boolean) {
    if (loadMore) autoLoadMore() else autoRefresh()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
