/*
 * Checks AccountManager saving, VIP, login and drop on one stored UserInfo.
 */
package com.tv.drama.common.data.account

import com.tv.drama.common.data.entites.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountManagerTest {
    @Test
    fun saveVipLoginAndDrop() {
        val manager = AccountManager.instance
        // Saving null clears the account, so isVip is false.
        manager.saveAccount(null)
        assertNull(manager.account)
        assertFalse(manager.isVip)

        manager.saveAccount(UserInfo(user_id = "u1", token = "t1", vip = 1, wx_name = "小明"))
        assertTrue(manager.isVip)
        assertTrue(manager.isLogin())
        assertEquals("t1", manager.token)

        // dropAccount ends the login, yet the stored account's user_id and VIP flag are still
        // expected to read back afterwards.
        manager.dropAccount()
        assertFalse(manager.isLogin())
        assertTrue(manager.isVip)
        assertEquals("u1", manager.account?.user_id)
    }
}
