package com.tv.drama.play.ui.fragments

import android.os.Looper
import android.widget.TextView
import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.data.model.RandomUser
import com.tv.drama.common.utils.lastClickTime
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.adapter.BaseRvAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelfareFragmentTest {

    @Test
    fun welfareShowsUsersTasksAndHotDramasThatOpenThePlayer() {
        TestKit.startContent()
        DramaApiDetailActivity.currentDrama = null
        val binding = TestKit.host(WelfareFragment()).binding
        val dramas = binding.dramaList.adapter as BaseRvAdapter<*>
        // Three items is the point at which the hot-drama list is treated as loaded.
        TestKit.idleUntil { dramas.itemCount == 3 }
        // Advances the main looper's clock by two seconds, so work posted with delays up to then
        // has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        listOf(binding.userIcon1, binding.userIcon2, binding.userIcon3).forEach { assertNotNull(it.drawable) }
        // The banner holds one child per entry of RandomUser.mUsers.
        assertEquals(RandomUser.mUsers.size, binding.textBanner.childCount)
        assertTrue(binding.textBanner.isFlipping)
        assertEquals("1000", binding.gold.text.toString())
        assertEquals("3.52", binding.cash.text.toString())
        // findViewHolderForAdapterPosition returns a holder only for positions already bound, so
        // the first three task rows must have been laid out.
        val tasks = (0..2).map {
            binding.taskList.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.task_btn).text.toString()
        }
        assertEquals(listOf("去完成", "去收藏", "去看剧"), tasks)

        val hottest = dramas.getData()!![0] as DPDrama
        // Resets the shared last-click time, so this tap on the row is not measured against an
        // earlier click.
        lastClickTime = 0
        binding.dramaList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DramaApiDetailActivity::class.java.name, started.component!!.className)
        assertEquals(hottest.id, DramaApiDetailActivity.currentDrama!!.id)
    }
}
