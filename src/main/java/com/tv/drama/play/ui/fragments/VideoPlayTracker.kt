/*
 * Reports a SMALL_VIDEO_SHOW event each time the feed starts playing a video. The event carries
 * only the current user's id, or an empty string when there is no account.
 */
package com.tv.drama.play.ui.fragments

import com.bytedance.sdk.dp.IDPDrawListener
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.account.AccountManager
import util.EventTracker

class VideoPlayTracker : IDPDrawListener() {
    override fun onDPVideoPlay(video: MutableMap<String, Any>?) {
        super.onDPVideoPlay(video)
        val params = mutableMapOf<String, Any>()
        params["user_id"] = AccountManager.instance.account?.user_id ?: ""
        EventTracker.instance.trackEvent(CommonApp.getAppContext(),
            "SMALL_VIDEO_SHOW", params
        )
    }
}
