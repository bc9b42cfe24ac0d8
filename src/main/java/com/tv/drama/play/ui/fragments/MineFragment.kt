/*
 * The user's page: it shows the stored account, starts WeChat login and lists the collected
 * dramas. A login code arriving on LiveBus is sent to bindWechat. The returned WeChat name and
 * avatar are copied into the stored account and saved, then showAccount redraws the header from
 * AccountManager. onResume redraws the header and reloads the collection each time the page
 * returns.
 */
package com.tv.drama.play.ui.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.pay.DramaManager
import app.pay.ImageLoader
import app.pay.LiveBus
import app.pay.Router
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.livebus.AppLiveEvent
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.R
import com.tv.drama.play.databinding.FragmentMineBinding
import com.tv.drama.play.login.WxLogin
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.SettingActivity
import com.tv.drama.play.ui.adapter.UserCollectAdapter
import com.tv.drama.play.ui.dialog.WechatLogDialog

/** The user's page: WeChat login, the account and its VIP state, recharge, settings and the collection. */
class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Scoped to this fragment, so it is a separate MainViewModel instance from the activity's.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    private val adapter = UserCollectAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun getPageTag(): String = javaClass.simpleName

    override fun initViews() {
        binding.collectList.adapter = adapter
        adapter.setOnItemClickAction { _, drama ->
            DramaApiDetailActivity.currentDrama = drama
            Router.navigate("/drama/details")
        }
        binding.loginBtn.clickNoRepeat {
            WechatLogDialog({ WxLogin.getInstance().login() }, requireContext()).show()
        }
        binding.toRechargeBtn.clickNoRepeat { Router.navigate("/personal/recharge") }
        binding.ivSetting.clickNoRepeat { startActivity(Intent(requireContext(), SettingActivity::class.java)) }

        observeLoading(viewModel)
        // WeChat answers the login with a code (WXEntryActivity); the server binds its account to the guest.
        LiveBus.get(AppLiveEvent.EVENT_KEY_LOGIN_SUCCESS).observe(viewLifecycleOwner) {
            // The event payload must be an AppLiveEvent whose data is the login code as a String;
            // any other shape throws a ClassCastException.
            viewModel.bindWechat((it as AppLiveEvent).data as String)
        }
        viewModel.userInfoEntityLiveData.observe(viewLifecycleOwner) { wechat ->
            AccountManager.instance.account?.let { user ->
                user.wx_name = wechat?.wx_name
                user.wx_head = wechat?.wx_head
                AccountManager.instance.saveAccount(user)
            }
            showAccount()
        }
    }

    override fun onResume() {
        super.onResume()
        showAccount()
        // Null entries are dropped, so an empty or all-null list shows the empty view instead of
        // the collection area.
        val collected = DramaManager.instance.getCollectList().filterNotNull()
        adapter.replaceData(collected)
        UIUtils.beVisibleIf(binding.collectArea, collected.isNotEmpty())
        UIUtils.beVisibleIf(binding.emptyView, collected.isEmpty())
    }

    private fun showAccount() {
        val account = AccountManager.instance
        val user = account.account
        val login = account.isLogin()
        // Guests get the default name and icon; a logged-in user's name and avatar come from the
        // WeChat fields saved above.
        binding.userName.text = if (login) user?.wx_name else getString(R.string.drama_user_name_text)
        if (login) ImageLoader.getInstance().loadImage(binding.ivUserIcon, user?.wx_head)
        else binding.ivUserIcon.setImageResource(R.drawable.icon_home_mine_user_img_normal)
        // The login button and its tip appear only for guests.
        UIUtils.beVisibleIf(binding.loginBtn, !login)
        UIUtils.beVisibleIf(binding.loginTips, !login)
        // VIP state is shown whether or not the user is logged in, with the end date for a VIP and
        // the no-ads text otherwise.
        binding.vipTime.text = if (account.isVip) "${user?.vip_end_day} 到期" else getString(R.string.drama_vip_no_ad_content)
    }
}
