/*
 * Tests the recommend tab: its default drama feed, its short-video feed, collecting a drama, and
 * the ways into the player and the info page. The drama feed fills its title once content arrives,
 * and every button acts on the drama of the video on screen. Both the buttons and a tap on the
 * video itself hand that drama to a static currentDrama field before starting the next screen.
 * Each test checks that field and Robolectric's queue of started activities.
 */
package com.tv.drama.play.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pay.DramaManager
import com.bytedance.sdk.dp.DrawFeedFragment
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.DramaInfoActivity
import com.tv.drama.play.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recommend tab: its two feeds, collect, and the ways into the player and the info page. */
@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Clears both static currentDrama fields before each test, so every non-null value a test sees
     * was set during that test.
     */
    @Before
    fun content() {
        TestKit.startContent()
        DramaApiDetailActivity.currentDrama = null
        DramaInfoActivity.currentDrama = null
    }

    /**
     * nextStartedActivity takes the intent off the front of the queue, so successive calls check
     * the activities in the order they were started.
     */
    private fun assertStarted(screen: Class<*>) =
        assertEquals(screen.name, shadowOf(application).nextStartedActivity.component!!.className)

    @Test
    fun dramaFeedCollectsAndOpensDetailsAndInfo() {
        val tab = TestKit.host(RecommendFragment())
        // The drama feed is page 1 and the short-video feed is page 0, so the tab opens on the
        // drama feed.
        assertEquals(1, tab.binding.viewPager.currentItem)
        val feed = tab.childFragmentManager.fragments.filterIsInstance<DramaRecommendFragment>().single()
        val title = feed.binding.dramaTitle
        assertTrue(TestKit.idleUntil { title.text.isNotEmpty() })
        val drama = title.text.toString()

        // Collecting puts exactly this drama in the list and shows favoriteBtn; tapping
        // favoriteBtn then removes it, leaving no collected ids.
        tap(feed.binding.collectBtn)
        assertEquals(listOf(drama), DramaManager.instance.getCollectList().map { it.title })
        assertEquals(View.VISIBLE, feed.binding.favoriteBtn.visibility)
        tap(feed.binding.favoriteBtn)
        assertTrue(DramaManager.instance.getCollectIds().isEmpty())

        tap(feed.binding.toBtn)
        assertEquals(drama, DramaApiDetailActivity.currentDrama!!.title)
        assertStarted(DramaApiDetailActivity::class.java)
        // a tap on the video enters the drama through the player config handed to the feed
        DramaApiDetailActivity.currentDrama = null
        // The feed's single child fragment has a ViewPager2 as its root; the pager's child 0 is
        // its RecyclerView, and that list's child 0 is the item view that gets the tap.
        val video = feed.childFragmentManager.fragments.single().requireView() as ViewPager2
        tap((video.getChildAt(0) as RecyclerView).getChildAt(0))
        assertEquals(drama, DramaApiDetailActivity.currentDrama!!.title)
        assertStarted(DramaApiDetailActivity::class.java)
        tap(feed.binding.toDramaInfo)
        assertEquals(drama, DramaInfoActivity.currentDrama!!.title)
        assertStarted(DramaInfoActivity::class.java)
    }

    @Test
    fun buttonsWaitForTheDramaOfTheNewVideo() {
        val tab = TestKit.host(RecommendFragment())
        val feed = tab.childFragmentManager.fragments.filterIsInstance<DramaRecommendFragment>().single()
        val title = feed.binding.dramaTitle
        assertTrue(TestKit.idleUntil { title.text.isNotEmpty() })
        val video = feed.childFragmentManager.fragments.single().requireView() as ViewPager2
        // taps that come while the new video's drama is on its way act on no drama, not on the last one
        video.setCurrentItem(1, false)
        tap(feed.binding.toBtn)
        assertNull(DramaApiDetailActivity.currentDrama)
        video.setCurrentItem(2, false)
        tap(feed.binding.collectBtn)
        assertTrue(DramaManager.instance.getCollectIds().isEmpty())
        // The collect tap was ignored, so collectBtn stays visible and no favorite appears.
        assertEquals(View.VISIBLE, feed.binding.collectBtn.visibility)
        tap(feed.binding.toBtn)
        // The last tap must open the drama whose title the feed shows at that moment.
        assertEquals(title.text.toString(), DramaApiDetailActivity.currentDrama!!.title)
    }

    @Test
    fun shortVideoFeedShowsOnTheFirstTab() {
        val tab = TestKit.host(RecommendFragment())
        // Switches to page 0 without a scroll animation; the idle lets the short-video fragment be
        // created before it is looked up.
        tab.binding.viewPager.setCurrentItem(0, false)
        TestKit.idle()
        val videos = tab.childFragmentManager.fragments.filterIsInstance<SmallVideoFragment>().single()
        // The feed fragment is added later, so the test polls the looper until it shows up among
        // the child fragments.
        assertTrue(TestKit.idleUntil { videos.childFragmentManager.fragments.any { it is DrawFeedFragment } })
        assertTrue(videos.binding.container.getChildAt(0) is ViewPager2)
    }
}
