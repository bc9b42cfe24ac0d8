package app.pay

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tv.drama.common.CommonApp
import com.tv.drama.common.data.manager.AppManager

object WxApiProvider {
    /** The WeChat API under the app's WeChat id. */
    fun provide(): IWXAPI =
        WXAPIFactory.createWXAPI(CommonApp.getAppContext(), AppManager.instance.getWxAppId(), true)
}
