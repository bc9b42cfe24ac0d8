package com.tv.drama.play.ui.fragments

import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.play.ui.DramaApiDetailActivity
import support.RouterUtils

object DramaClickAction : (Int, DPDrama) -> Unit {
    override fun invoke(position: Int, dpDrama: DPDrama) {
        // The drama is stored before navigating so the details screen can read it.
        DramaApiDetailActivity.setCurrentDrama(dpDrama)
        RouterUtils.navigation("/drama/details")
    }
}
