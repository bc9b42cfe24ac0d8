/*
 * Runs the VIP membership purchase screen: it shows the current account's VIP status, lists
 * recharge plans from MainViewModel, and lets the user pick a plan and a payment channel. After
 * the user accepts the service terms, it requests a prepay order and passes the result to
 * WxPayHelper or PaymentManager. preInit wires the views and starts the plan fetch, and
 * initListener observes the plan, order and VIP-info results. The click handlers and observers
 * share the mutable fields vipRechargeItem, payType, agreed and autoRenew. A pay-success bus event
 * or onResume re-fetches VIP info, which updates the stored account and redraws the header.
 */
package com.tv.drama.play.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.entites.VipRechargeItem
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.ActivityVipRechargeBinding
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.adapter.VipTypeAdapter
import com.tv.drama.play.ui.dialog.CreatePayOrderDialog
import com.tv.drama.play.ui.dialog.VipRechargePromptDialog
import app.pay.ImageLoader
import app.pay.LiveBus
import app.pay.PaymentManager
import app.pay.Router
import app.pay.ToastUtils
import app.pay.WxPayHelper
import core.WebRouter

@Route(path = "/personal/recharge")
class VipRechargeActivity : BaseActivity<ActivityVipRechargeBinding> () {

    /**
     * prePay receives 1 for PAY_TYPE_ALI and 0 for anything else, and the order observer sends
     * PAY_TYPE_WECHAT to WxPayHelper and every other value to PaymentManager.
     */
    companion object {
        const val PAY_TYPE_WECHAT = "wechat_pay"
        const val PAY_TYPE_ALI = "ali_pay"
    }

    private val viewModel: MainViewModel by viewModels()
    private var vipTypeAdapter: VipTypeAdapter? = null
    /**
     * The recharge button refuses to start while this is null, and it stays null until the plan
     * list arrives or the user taps a plan.
     */
    private var vipRechargeItem: VipRechargeItem? = null
    private var payType: String? = null
    private var createPayOrderDialog: CreatePayOrderDialog? = null
    private var vipRechargePromptDialog: VipRechargePromptDialog? = null
    private var agreed = false
    /**
     * Set only from the selected plan's ext.auto flag, and while it is true the WeChat button
     * refuses to switch channel.
     */
    private var autoRenew = false //是否自动续费

    override fun createBinding(): ActivityVipRechargeBinding {
        return ActivityVipRechargeBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUserInfo() {
        val user = AccountManager.instance.account
        val isLoging = AccountManager.instance.isLogin()
        if (isLoging) {
            binding.userName.setText(user?.wx_name)
            user?.wx_head?.let {
                ImageLoader.getInstance().loadImage(binding.ivUserIcon, it)
            }
        }

        if(user?.vip == 1) {
            binding.vipImg.setImageResource(R.drawable.vip_page_bg)
            binding.vipInfo.text = "${user?.vip_end_day} 到期"
            binding.vipInfo.setTextColor(Color.parseColor("#9A623D"))
        }else {
            binding.vipImg.setImageResource(R.drawable.vip_page_no_bg)
            binding.vipInfo.text = "暂未开通会员"
            binding.vipInfo.setTextColor(Color.parseColor("#999999"))
        }

    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun preInit() {

        payType = PAY_TYPE_WECHAT
        vipTypeAdapter = VipTypeAdapter().also {
            binding.vipType.setAdapter(it)
            // Records the tapped plan, marks its id in the adapter and redraws the whole list so
            // the old highlight clears; saving is oPrice minus money, e.g. 30 and 25 shows 5, and
            // ext and money must be non-null for the !! calls.
            it.setOnItemClickAction { _, item ->
                vipRechargeItem = item
                vipRechargeItem!!.id?.let { id -> vipTypeAdapter!!.setSelectedId(id.toInt()) }
                vipTypeAdapter!!.notifyDataSetChanged()
                binding.vipPrice.text = vipRechargeItem!!.money.toString()
                binding.saveYuan.text = (vipRechargeItem!!.ext!!.oPrice?.minus(vipRechargeItem!!.money!!)).toString()

                // Auto-renew plans force the non-WeChat channel, because wechatBtn rejects any
                // switch while autoRenew is true.
                if(item.ext?.auto == 1) { //自动续费
                    if(payType != PAY_TYPE_ALI) {
                        payType = PAY_TYPE_ALI
                        binding.aliPay.isChecked = true
                        binding.wechatPay.isChecked = false
                    }
                    autoRenew = true
                    binding.autoTips.text = "次月将按${vipRechargeItem!!.money}/月自动续费，可随时取消"
                    UIUtils.beVisible(binding.autoTips)
                }else {
                    autoRenew = false
                    UIUtils.beGone(binding.autoTips)
                }

            }
        }

        // Defaults to WeChat; the radio buttons are made non-clickable so the only way to change
        // channel is the aliBtn and wechatBtn handlers, which keep payType and both checks in
        // step.
        binding.wechatPay.isChecked =  true
        binding.aliPay.isChecked = false
        binding.wechatPay.isClickable = false
        binding.aliPay.isClickable = false

        binding.checkAgree.isChecked = false
        binding.checkAgree.setOnCheckedChangeListener { button, isChecked ->
            agreed = isChecked
        }

        // Checks plan, then channel, then agreement; without agreement a prompt dialog is shown
        // whose confirm callback ticks the checkbox and runs the same order creation as the agreed
        // path below.
        binding.rechargeBtn.clickNoRepeat {
            if(vipRechargeItem == null) {
                ToastUtils.show("请选择会员种类！")
                return@clickNoRepeat
            }

            if(payType.isNullOrEmpty()) {
                ToastUtils.show("请选择支付方式！")
                return@clickNoRepeat
            }

            if(!agreed) { //未同意会员服务条款
                vipRechargePromptDialog = VipRechargePromptDialog(this) {
                            vipRechargePromptDialog?.dismiss()
                            agreed = true
                            binding.checkAgree.isChecked = true
                            createPayOrderDialog = CreatePayOrderDialog(this@VipRechargeActivity)
                            createPayOrderDialog?.show()
                            vipRechargeItem!!.id?.let { id -> viewModel.prePay(id.toInt(), if(payType == PAY_TYPE_ALI) 1 else 0) }
                }
                vipRechargePromptDialog?.show()
                return@clickNoRepeat
            }

            // The progress dialog opened here is dismissed by the payOrderLiveData observer when
            // any order result arrives.
            createPayOrderDialog = CreatePayOrderDialog(this@VipRechargeActivity)
            createPayOrderDialog?.show()
            vipRechargeItem!!.id?.let { id -> viewModel.prePay(id.toInt(), if(payType == PAY_TYPE_ALI) 1 else 0) }

        }

        binding.aliBtn.clickNoRepeat {
            if(payType == PAY_TYPE_ALI)
                return@clickNoRepeat
            payType = PAY_TYPE_ALI
            binding.aliPay.isChecked = true
            binding.wechatPay.isChecked = false
        }

        binding.wechatBtn.clickNoRepeat {
            if(autoRenew) {
                ToastUtils.show("此场景暂不支持此方式支付")
                return@clickNoRepeat
            }
            if(payType == PAY_TYPE_WECHAT)
                return@clickNoRepeat
            payType = PAY_TYPE_WECHAT
            binding.wechatPay.isChecked = true
            binding.aliPay.isChecked = false
        }

        binding.ivLeft.clickNoRepeat {
            finish()
        }

        binding.orderList.clickNoRepeat {
            Router.navigate("/personal/recharge_records")
        }


        binding.vipTreaty.clickNoRepeat {
            WebRouter.openWebPage("https://drama.example/api/time-record?userid=USER_ID&token=YOUR_TOKEN&title=管理时间&r=2.0.0", title = "", tag = "")
        }

        // The plan list comes back through vipRechargeLiveData in initListener, while the header
        // is drawn at once from the cached account.
        viewModel.fetchVipPayConfig()
        refreshUserInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // The re-fetched VIP info arrives through vipInfoLiveData below.
        LiveBus.get("EVENT_KEY_PAY_SUCCESS").observe(this) {
            //支付成功后，重新获取会员信息
            viewModel.fetchVipInfo()
        }

        viewModel.vipInfoLiveData.observe(this) {
            it?.let {
                if(it.vip?.toInt() == 0) {

                }
                // Writes the new status into the saved account because refreshUserInfo reads from
                // AccountManager rather than from this response.
                AccountManager.instance.account?.let { user ->
                    user.vip = it.vip
                    user.vip_end_day = it.vipEndDay
                    AccountManager.instance.saveAccount(user)

                    refreshUserInfo()
                }
            }


        }

        viewModel.vipRechargeLiveData.observe(this) {
            it?.let {
                // Sorts the plans in place by numeric id so the first one becomes the default,
                // e.g. ids 3, 1, 2 preselect 1.
                if(it?.conf != null && it.conf!!.size > 1) {
                    it.conf!!.sortWith(compareBy { item -> item.id?.toInt() })
                }

                if ((it.conf?.size ?: 0) > 0) {
                    vipRechargeItem = it.conf!![0]
                    binding.vipPrice.text = vipRechargeItem!!.money.toString()
                    binding.saveYuan.text = (vipRechargeItem!!.ext!!.oPrice?.minus(vipRechargeItem!!.money!!)).toString()
                    // The selected id is set before replaceData so the adapter draws the highlight
                    // when the new list is shown.
                    vipRechargeItem!!.id?.let { id -> vipTypeAdapter!!.setSelectedId(id.toInt()) }
                    vipTypeAdapter!!.replaceData(it.conf!!)
                }
            }
        }

        viewModel.payOrderLiveData.observe(this) {
            createPayOrderDialog?.dismiss()
            it?.let {
                Log.e(">>>>>>>>>>", "initListener: pay order received")
                // The channel is taken from payType at the moment the response arrives, not when
                // the order was requested.
                when(payType) {
                    PAY_TYPE_WECHAT -> {
                        WxPayHelper.getInstance().pay(it)
                    }
                    else -> {
                        it.response?.let { order ->
                            PaymentManager.instance.pay(this, order)
                        }
                    }
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a payment app refreshes the VIP status shown.
        viewModel.fetchVipInfo()
    }

}
