/*
 * Keeps the signed-in user's profile in a lazily created singleton, reading it from MMKV as Gson
 * JSON on first access and caching it in memory. saveAccount writes memory and storage together,
 * and the token, login and VIP checks all read through the cached account.
 */
package com.tv.drama.common.data.account

import com.tv.drama.common.data.entites.UserInfo
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.GSONUtils.getGSON

class AccountManager private constructor() {

    private var mUserInfo: UserInfo? = null

    companion object {
        private const val KEY_USERINFO = "key_userinfo"
        private const val FILENAME_USERINFO = "filename_userinfo"

        /**
         * Kotlin's default lazy is synchronized, so only one instance is created even under
         * concurrent first access.
         */
        private val instanceLazy = lazy { AccountManager() }

        @JvmStatic
        val instance: AccountManager
            get() = instanceLazy.value
    }

    val account: UserInfo?
        get() {
            if (mUserInfo == null) {
                val accountJson = MMKVUtils.getString(KEY_USERINFO, FILENAME_USERINFO)
                // Missing or empty JSON leaves the cache null, so storage is read again on the
                // next access.
                if (accountJson.isNullOrEmpty()) {
                    return mUserInfo
                }
                mUserInfo = getGSON().fromJson(accountJson, UserInfo::class.java)
            }
            return mUserInfo
        }

    val token: String?
        get() {
            return account?.token
        }

    fun dropAccount() {
        val info = account
        info?.let {
            // Clearing wx_name and wx_head makes isLogin false, while the token and other fields
            // are kept and saved.
            it.wx_name = null
            it.wx_head = null
            saveAccount(info)
        }
    }

    fun isLogin(): Boolean {
        val account = this.account
        // Either field being non-empty counts as logged in, and a null account gives false.
        return !account?.wx_head.isNullOrEmpty() || !account?.wx_name.isNullOrEmpty()
    }

    val isVip: Boolean
        get() {
            account?.let {
                return it.vip == 1
            } ?: return false
        }

    fun saveAccount(userInfo: UserInfo?) {
        mUserInfo = userInfo
        // Null is stored as an empty string, which the account getter treats as no saved account.
        val userInfoJson = if (userInfo == null) "" else getGSON().toJson(userInfo)
        MMKVUtils.put(KEY_USERINFO, userInfoJson, FILENAME_USERINFO)
    }
}
