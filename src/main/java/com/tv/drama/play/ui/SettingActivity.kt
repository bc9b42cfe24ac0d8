/*
 * Settings screen whose actions write straight to the app managers: the ad-personalisation switch
 * saves through AppConfigManager, and the agreement rows open web pages through WebRouter.
 * Clearing the cache deletes files locally. Logging out calls the view model, and the screen drops
 * the stored account and closes when logoutLiveData emits.
 */
package com.tv.drama.play.ui

import androidx.activity.viewModels
import app.pay.ToastUtils
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.config.AppConfigManager
import com.tv.drama.common.data.manager.AppManager
import com.tv.drama.common.utils.UIUtils
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.ActivitySettingBinding
import com.tv.drama.play.state.MainViewModel
import core.WebRouter

/** Settings: the agreements, ad personalisation, clearing the cache, the version and logging out of WeChat. */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    private val viewModel: MainViewModel by viewModels()

    override fun createBinding() = ActivitySettingBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvVersionName.text = AppManager.instance.getVersionName()
        // The stored value is set before the listener is attached, so showing it does not save it
        // again.
        binding.switchOpen.isChecked = AppConfigManager.isOpenAdPersonalized()
        binding.switchOpen.setOnCheckedChangeListener { _, isChecked -> AppConfigManager.saveAdPersonalized(isChecked) }
        binding.rlUserXy.clickNoRepeat {
            WebRouter.openWebPage(AppManager.instance.getUserAgent(), title = "用户协议", tag = "user_agent")
        }
        binding.rlYsYc.clickNoRepeat {
            WebRouter.openWebPage(AppManager.instance.getUserPrivacy(), title = "隐私政策", tag = "user_privacy")
        }
        binding.clearCache.clickNoRepeat {
            // Each entry inside cacheDir is deleted, but the directory itself is kept; a null
            // listing skips deleting. The toast shows whether or not every delete worked.
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            ToastUtils.show("缓存已清除")
        }
        // only a WeChat login can be logged out of; the guest stays
        UIUtils.beVisibleIf(binding.tvLogout, AccountManager.instance.isLogin())
        binding.tvLogout.clickNoRepeat { viewModel.logOut() }
        // Any emitted value counts as a finished logout; its content is not checked.
        viewModel.logoutLiveData.observe(this) {
            AccountManager.instance.dropAccount()
            finish()
        }
    }
}
