/*
 * Handles a drama tap by storing the drama in DramaApiDetailActivity.currentDrama and then
 * navigating to the details route, ignoring the position.
 */
package com.tv.drama.play.ui.fragments

import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.ui.DramaApiDetailActivity
import app.pay.Router

object DramaClickAction : (Int, DPDrama) -> Unit {
    override fun invoke(position: Int, dpDrama: DPDrama) {
        DramaApiDetailActivity.currentDrama = dpDrama
        Router.navigate("/drama/details")
    }
}
