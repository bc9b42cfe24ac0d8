/*
 * Keeps one app config object cached in memory and persisted as JSON in an MMKV file, alongside
 * two flags stored directly in the same file. getConfig reads and parses the stored JSON only
 * while the cache is empty. saveConfig replaces the cache and the stored value together, so later
 * reads see the new config.
 */
package com.tv.drama.common.data.config

import com.tv.drama.common.data.entites.AppConfigEntity
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.GSONUtils.getGSON

class AppConfigManager private constructor() {

    private var mAppConfig: AppConfigEntity? = null

    fun getConfig(): AppConfigEntity? {
        // A stored empty string leaves the cache null, so this returns null and storage is read
        // again on the next call.
        if (mAppConfig == null) {
            val configString = MMKVUtils.getString(KEY_CONFIG, FILENAME_CONFIG)
            if (configString?.isNotEmpty() == true) {
                mAppConfig = getGSON().fromJson(configString, AppConfigEntity::class.java)
            }
        }
        return mAppConfig
    }

    fun saveConfig(config: AppConfigEntity?) {
        mAppConfig = config
        // A null config is persisted as an empty string rather than removed, which getConfig
        // treats as no config.
        val value = config?.let { getGSON().toJson(it) } ?: ""
        MMKVUtils.put(KEY_CONFIG, value, FILENAME_CONFIG)
    }

    companion object {
        private const val KEY_CONFIG = "key_config"
        private const val KEY_PERSONALIZED = "key_personalized"//是否开启ad 个性化
        private const val KEY_PRIVATE_AGREE = "key_private_agree"//隐私政策阅读
        private const val FILENAME_CONFIG = "filename_config"
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppConfigManager() }

        fun isOpenAdPersonalized():Boolean{
            // Defaults to true when nothing has been saved yet.
            return  MMKVUtils.getBoolean(KEY_PERSONALIZED,FILENAME_CONFIG,true)
        }

        fun saveAdPersonalized(open:Boolean){
            MMKVUtils.put(KEY_PERSONALIZED, open, FILENAME_CONFIG)
        }

        fun  isPrivateAgree():Boolean{
            // Any stored value above zero counts as agreed; zero or a negative value does not.
            return MMKVUtils.getInt(KEY_PRIVATE_AGREE, FILENAME_CONFIG)>0
        }

        fun  savePrivateAgree(agree:Int){
            return MMKVUtils.put(KEY_PRIVATE_AGREE, agree,FILENAME_CONFIG)
        }
    }

}
