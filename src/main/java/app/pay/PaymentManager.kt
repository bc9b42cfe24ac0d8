/*
 * Runs an Alipay payV2 call on a new thread and hands its result back through a Handler. pay
 * starts the thread, and runPayTask blocks on payV2, then sends the result map to the singleton's
 * Handler. handleMessage posts a LiveBus success event or shows a failure message.
 */
package app.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask

class PaymentManager private constructor() {
    private val resultWhat = 1

    companion object {
        // 懒加载单例
        @JvmStatic
        val instance: PaymentManager by lazy { PaymentManager() }

        /*定义开启线程跑任务的方法 */
        private fun runPayTask(argAlipay: Activity, orderInfo: String, pm: PaymentManager) {
            val alipays = PayTask(argAlipay)

            // payV2 blocks until the payment flow ends, which is why it runs off the calling
            // thread.
            val result = alipays.payV2(orderInfo, true)
            val msg = Message()
            msg.what = pm.resultWhat
            msg.obj = result
            pm.Handler.sendMessage(msg)
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first reads instance, so that
     * thread must have one, such as the main thread.
     */
    @SuppressLint("HandlerLeak")
    private val Handler = object : Handler() {
        /**
         * 处理支付宝返回的支付结果
         *
         * @param msg 携带支付结果的消息
         */
        override fun handleMessage(msg: Message) {
            if (msg.what == resultWhat) {
                val result = msg.obj as Map<*, *>

                // 判断resultStatus 为9000则代表支付成功
                val resultStatus = result["resultStatus"]
                resultStatus?.let {
                    // The status is compared with equals, so only the string "9000" counts as
                    // success and any other value shows its code.
                    if (it == "9000") {
                        LiveBus.post("EVENT_KEY_PAY_SUCCESS", null)
                    } else {
                        "支付失败, errorCode: $resultStatus".showMessage()
                    }
                } ?: run {
                    "支付失败".showMessage()
                }
            }
        }
    }

    /*调用支付宝支付功能开启线程跑任务*/
    fun pay(nowActivity: Activity, orderInfo: String) {
        (object : Runnable {
            override fun run() {
                runPayTask(nowActivity, orderInfo, this@PaymentManager)
            }
        }).let {
            // Each pay call starts its own new thread.
            val payThread = Thread(it)
            payThread.start()
        }
    }

}
