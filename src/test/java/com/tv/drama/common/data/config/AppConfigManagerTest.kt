/*
 * Checks two AppConfigManager flags kept in MMKV: privacy agreement reads false until
 * savePrivateAgree(1), and ad personalisation reads true until key_personalized is stored false in
 * filename_config.
 */
package com.tv.drama.common.data.config

import com.tv.drama.common.utils.MMKVUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {
    @Test
    fun privacyAgreementAndAdPersonalisation() {
        assertFalse(AppConfigManager.isPrivateAgree())
        AppConfigManager.savePrivateAgree(1)
        assertTrue(AppConfigManager.isPrivateAgree())

        assertTrue(AppConfigManager.isOpenAdPersonalized())
        MMKVUtils.put("key_personalized", false, "filename_config")
        assertFalse(AppConfigManager.isOpenAdPersonalized())
    }
}
