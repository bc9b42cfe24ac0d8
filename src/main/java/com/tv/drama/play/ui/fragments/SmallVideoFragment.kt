/*
 * Embeds the DP SDK's draw video feed as a child fragment. If the SDK has already started,
 * initViews creates the widget at once. Otherwise it initialises and starts the SDK, and
 * onSdkStarted does the same work when the start callback reports success. widgetAttached guards
 * both paths, so the widget fragment is placed in the container at most once per fragment
 * instance.
 */
package com.tv.drama.play.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.tv.drama.common.CommonApp
import com.tv.drama.play.R
import com.tv.drama.play.databinding.FragmengtSmallVideoBinding

class SmallVideoFragment : BaseFragment<FragmengtSmallVideoBinding>() {

    private var widgetAttached = false
    private var drawWidget: IDPWidget? = null
    /**
     * These parameters are built once per fragment instance, and VideoPlayTracker receives the
     * feed's play events.
     */
    private var drawParams: DPWidgetDrawParams? =
        DPWidgetDrawParams.obtain()
            .adOffset(0)
            .bottomOffset(10)
            .drawContentType(1)
            .hideClose(true, null)
            .drawChannelType(1)
            .hideFollow(true)
            .hideChannelName(true)
            .titleTopMargin(2000)
            .listener(VideoPlayTracker())
    private var widgetFragment: Fragment? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmengtSmallVideoBinding {
        return FragmengtSmallVideoBinding.inflate(inflater, container, false)
    }
    override fun getPageTag(): String = javaClass.simpleName

    override fun initViews() {

        if (DPSdk.isStartSuccess()) {
            if (widgetAttached) {
                return
            }
            createDrawWidget()
            widgetFragment = drawWidget!!.fragment
            // commitAllowingStateLoss lets the transaction go through even if the fragment's state
            // has already been saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.container, widgetFragment!!)
                .commitAllowingStateLoss()
            widgetAttached = true
        } else  {
            initSdk()
        }
    }

    private fun initSdk() {
        val sdkConfig: DPSdkConfig = DPSdkConfig.Builder()
            .debug(false)
            .build()
        // The privacy controller must be set on the config before DPSdk.init receives it.
        sdkConfig.setPrivacyController(NonTeenagerPrivacyController())
        DPSdk.init(CommonApp.getAppContext(), "SDK_Setting_5453167.json",sdkConfig)
        DPSdk.start { success, msg ->
            onSdkStarted(
                success,
                msg
            )
        }
    }

    fun onSdkStarted(success: Boolean, msg: String?) {
        // On failure nothing is attached and the flag stays false, so a later initViews call
        // initialises and starts the SDK again.
        if (success) {
            if (widgetAttached) {
                return
            }
            createDrawWidget()
            widgetFragment = drawWidget!!.fragment
            childFragmentManager.beginTransaction()
                .replace(R.id.container, widgetFragment!!)
                .commitAllowingStateLoss()
            widgetAttached = true
        }
    }

    private fun createDrawWidget() {
        drawWidget =  DPSdk.factory().createDraw(drawParams)
    }

}
