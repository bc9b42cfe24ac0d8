package com.tv.drama.common.data.http

import com.tv.drama.common.data.body.CommonRequestEntity
import com.tv.drama.common.data.manager.DeviceUtils

/** Builds the request bodies that describe this device and app. */
object ParamsFactory {
    /** The guest registration body, read afresh on each use. */
    val requestParamsBody: CommonRequestEntity
        get() = DeviceUtils.instance.run {
            CommonRequestEntity(
                getDeviceId(), getAndroidId(), getOaId(), getMobileBrand(), getMobileModel(),
                getOsVersion(), getAppVersion(), getChannel(),
            )
        }
}
