package com.tv.drama.common.data.manager

/**
 * The host app's own values, handed to AppManager.initialize. userAgent, userPrivacy and vipTreaty
 * are the addresses of the user agreement, the privacy policy and the VIP terms.
 */
class DynamicApp(
    val appId: String,
    val userAgent: String,
    val channel: String,
    val channelType: Int,
    val outerType: Int,
    val projectId: String,
    val talkingDataAppId: String,
    val dramaAppId: String,
    val wxAppId: String,
    val isGRC: Boolean,
    val isDebug: Boolean,
    val userPrivacy: String,
    val vipTreaty: String,
    val versionName: String,
    val versionCode: Int,
)
