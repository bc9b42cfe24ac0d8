/*
 * Holds one event payload, data, which may be null, plus the string keys naming app-wide events
 * such as login, logout, payment success, reward and home tab change.
 */
package com.tv.drama.common.livebus

import androidx.annotation.Keep

@Keep
data class AppLiveEvent(val data: Any?) {
    companion object {
        const val EVENT_KEY_SIGNED = "EVENT_KEY_SIGNED"

        //首页切换tab
        const val EVENT_HOME_CHANGE_PAGE = "event_home_change_page"
        const val EVENT_KEY_REWARD = "event_key_reward"
        const val EVENT_KEY_LOGIN_SUCCESS = "EVENT_KEY_LOGIN_SUCCESS"
        const val EVENT_KEY_LOOK_VIDEO = "EVENT_KEY_LOOK_VIDEO"
        const val EVENT_KEY_PAY_SUCCESS = "EVENT_KEY_PAY_SUCCESS"
        const val EVENT_KEY_LOGOUT = "EVENT_KEY_LOGOUT"
        const val EVENT_KEY_USER_INFO = "event_key_user_info"
    }
}
