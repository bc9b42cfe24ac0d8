/*
 * Privacy controller that tells the SDK teenager mode is off.
 */
package com.tv.drama.play.ui.fragments

import com.bytedance.sdk.dp.IDPPrivacyController

class NonTeenagerPrivacyController : IDPPrivacyController() {
         override fun isTeenagerMode() = false
 }
