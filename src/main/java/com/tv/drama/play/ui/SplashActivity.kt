package com.tv.drama.play.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import cn.zaldario.evih.ad.CoreEngine
import com.tv.drama.common.data.account.AccountManager
import com.tv.drama.common.data.config.AppConfigManager
import com.tv.drama.play.DramaApp
import com.tv.drama.play.R
import com.tv.drama.play.state.MainViewModel
import com.tv.drama.play.weigets.PrivacyDialog
import com.tv.drama.play.weigets.SplashProgress

/**
 * The launcher: asks for privacy consent until it is given (declining leaves the app), registers the
 * guest, then opens the main tabs once the progress bar is full.
 */
class SplashActivity : BaseActivity<ViewBinding>() {
    private val viewModel: MainViewModel by viewModels()

    override fun createBinding() = ViewBinding { layoutInflater.inflate(R.layout.activity_splash, null) }

    override fun initView() {
        if (AppConfigManager.isPrivateAgree()) return register()
        PrivacyDialog(this).apply {
            resultCallback = { index ->
                if (index == 1) {
                    AppConfigManager.savePrivateAgree(1)
                    (application as DramaApp).startSdks()
                    register()
                } else finish()
            }
        }.show()
    }

    /** A failed registration keeps the stored account and still goes on. */
    private fun register() {
        viewModel.userInfoLiveData.observe(this) { user ->
            user?.let {
                AccountManager.instance.saveAccount(it)
                it.user_id?.let { id -> CoreEngine.setUserId(id) }
            }
            binding.root.findViewById<SplashProgress>(R.id.loading).startAnimation(1000, object : SplashProgress.ProgressListener {
                override fun onProgress(progress: Int) {}

                override fun onComplete() {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            })
        }
        viewModel.fetchUserInfo()
    }
}
