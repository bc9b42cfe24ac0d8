/*
 * Shows a membership agreement prompt with three actions: opening the agreement web page,
 * cancelling, and agreeing. Agreeing only reports true to mCallback, and the dialog stays open
 * unless that callback closes it.
 */
package com.tv.drama.play.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tv.drama.base.view.dialog.BaseScaleDialog
import com.tv.drama.common.data.manager.AppManager
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.DialogVipAgreeTreatyBinding
import core.WebRouter

class VipRechargePromptDialog(
    context: Context, private var mCallback: ((Boolean) -> Unit)? = null
) : BaseScaleDialog<DialogVipAgreeTreatyBinding>(context) {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogVipAgreeTreatyBinding {
        return DialogVipAgreeTreatyBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Opens the agreement address held by AppManager in the in-app web page and leaves this
        // dialog open underneath.
        binding.vipTreaty.clickNoRepeat {
            WebRouter.openWebPage(
                AppManager.instance.getVipTreaty(),
                title = "会员服务协议",
                tag = "vip_treaty"
            )
        }
        // Cancel only dismisses, so this class never calls mCallback with false.
        binding.vipTreatyCancel.clickNoRepeat {
            dismiss()
        }
        binding.vipTreatyAgree.clickNoRepeat {
            mCallback?.invoke(true)
        }
    }
}
