/*
 * Logs each of the four animator lifecycle callbacks under the "AdSdk" tag and does nothing else,
 * so it can be attached to any Animator to trace it.
 */
package com.tv.drama.play.weigets

import android.animation.Animator
import app.pay.Logger

class AnimationLogListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        Logger.instance.log("AdSdk", "onAnimationRepeat")
    }

    override fun onAnimationEnd(animation: Animator) {
        Logger.instance.log("AdSdk", "onAnimationEnd")
    }

    override fun onAnimationCancel(animation: Animator) {
        Logger.instance.log("AdSdk", "onAnimationCancel")
    }

    override fun onAnimationStart(animation: Animator) {
        Logger.instance.log("AdSdk", "onAnimationStart")
    }
}
