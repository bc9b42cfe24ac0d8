/*
 * Adds page analytics to BaseFragment: each resume sends PAGE_START and each pause sends PAGE_END,
 * both tagged with getPageTag. It also keeps a one-shot pending-stats flag.
 */
package com.tv.drama.play.ui.fragments

import androidx.viewbinding.ViewBinding
import util.EventTracker

abstract class CommonHomeFragment<VB : ViewBinding> : BaseFragment<VB>() {
    private var statsPending = false
    override fun onPause() {
        super.onPause()
        activity?.let {
            EventTracker.instance
                .trackEvent(it, "PAGE_END", mutableMapOf("page" to getPageTag()))
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            EventTracker.instance
                .trackEvent(it, "PAGE_START", mutableMapOf("page" to getPageTag()))
        }
    }
    fun setStatsPending(value: Boolean) {
        statsPending = value
    }
    /**
     * Reads once: returns the stored value and clears it, so a second call returns false until the
     * flag is set again.
     */
    fun consumeStatsPending(): Boolean {
        val pending = statsPending
        statsPending = false
        return pending
    }
}
