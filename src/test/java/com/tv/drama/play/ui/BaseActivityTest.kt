package com.tv.drama.play.ui

import app.pay.Router
import com.tv.drama.play.TestKit
import com.tv.drama.play.weigets.LoadingDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The loading dialog of BaseActivity.observeViewModels, on the screen that joins it: VipRechargeActivity. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Test
    fun theLoadingDialogShowsWhileTheVipPlansLoadAndGoesWhenTheyArrive() {
        val api = TestKit.startApi()
        try {
            Router.navigate("/personal/recharge")
            val screen = routedTo(VipRechargeActivity::class.java).create().start().get()
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(loading is LoadingDialog && loading.isShowing)

            val plans = screen.binding.vipType.adapter!!
            assertTrue(TestKit.idleUntil { plans.itemCount > 0 })
            assertFalse(loading.isShowing)
        } finally {
            api.stop()
        }
    }
}
