/*
 * Hosts DramaFragment and its DramaListFragment pages on the catalogue TestKit starts, after
 * storing twelve director ids (11 to 22) and big-map id 30 in the free config. Each page is found
 * among the child fragments by its page tag, and its CategoryAdapter is read. Each card holds
 * small dramas plus an optional big drama. The hot page uses the director ids first, then the hot
 * list. Other pages page through the catalogue until a short card ends it. Rebuilt pages keep
 * their category, and reused row views drop a stale big card.
 */
package com.tv.drama.play.ui.fragments

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pay.DramaManager
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.play.TestKit
import com.tv.drama.play.databinding.DramaCategoryItemBinding
import com.tv.drama.play.ui.DramaApiDetailActivity
import com.tv.drama.play.ui.SearchActivity
import com.tv.drama.play.ui.tap
import com.tv.drama.play.ui.adapter.CategoryAdapter
import com.tv.drama.play.ui.adapter.data.CategoryListEntity
import com.tv.drama.play.ui.recommendedDramas
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The drama home: the search hints and its category pages of drama cards. */
@RunWith(RobolectricTestRunner::class)
class DramaFragmentTest {
    private val application = RuntimeEnvironment.getApplication()
    private val directorIds = (11L..22L).toList()

    @Before
    fun content() {
        // the free config as MainViewModel.fetchUserInfo stores it
        MMKVUtils.put("FREE_CONFIG_DIRECTOR_SELECTION", directorIds.joinToString(","), "MMKV_DRAMA_FREE_CONFIG")
        MMKVUtils.put("BIG_MAP_RECOMMEND_LIST", "30", "MMKV_DRAMA_FREE_CONFIG")
        TestKit.startContent()
        DramaApiDetailActivity.currentDrama = null
        // Both statics are reset, so each test starts with no opened drama and no search keyword.
        SearchActivity.lastKeyword = ""
    }

    private fun page(home: DramaFragment, type: String): DramaListFragment {
        val page = home.childFragmentManager.fragments.filterIsInstance<DramaListFragment>().first { it.getPageTag() == type }
        // Returns only after the page's first cards arrive, so callers can read them at once.
        TestKit.idleUntil { (page.binding.cardList.adapter as CategoryAdapter).itemCount > 0 }
        return page
    }

    private fun cards(page: DramaListFragment) = (page.binding.cardList.adapter as CategoryAdapter).getData()!!

    /** Lets the refresh layout's pull animation run to its listener and the catalogue answer. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun aHintOpensSearchWithItsKeyword() {
        val home = TestKit.host(DramaFragment())
        // Child 1 of the search view is a hint, and its keyword is handed to SearchActivity.
        home.binding.edSearch.getChildAt(1).performClick()
        assertEquals("外卖小哥的逆袭", SearchActivity.lastKeyword)
        assertEquals(SearchActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
    }

    @Test
    fun hotPageTakesTheDirectorIdsWithABigCardThenRefreshesAndLoadsMore() {
        val hot = page(TestKit.host(DramaFragment()), "热播剧")
        val first = cards(hot).single()
        // The twelve director ids supply the first card's nine small dramas. The big card is id
        // 30, from the big-map list.
        assertEquals(9, first.data.size)
        assertTrue(directorIds.containsAll(first.data.map { it.id }))
        assertEquals(30L, first.bigDrama!!.id)

        // two director ids are left: the next page comes from the hot list
        hot.binding.sRfs.autoLoadMore()
        settle()
        assertEquals(2, cards(hot).size)
        assertFalse(directorIds.contains(cards(hot)[1].bigDrama!!.id))

        // A refresh starts over from the director ids: one card again, with big drama 30.
        hot.binding.sRfs.autoRefresh()
        settle()
        assertEquals(30L, cards(hot).single().bigDrama!!.id)
    }

    @Test
    fun newAndKeywordPagesPageThroughTheCatalogue() {
        val home = TestKit.host(DramaFragment())
        home.binding.tabLayout.getTabAt(1)!!.select()
        // The new page's first card holds catalogue ids 1 to 10, nine small dramas and one big.
        assertEquals((1L..10L).toList(), cards(page(home, "新剧")).single().let { it.data + it.bigDrama!! }.map { it.id })

        home.binding.tabLayout.getTabAt(2)!!.select()
        val city = page(home, "都市")
        // The no-more-data tip stays hidden while more pages may come.
        assertEquals(View.GONE, city.binding.hasDataTip.visibility)
        city.binding.sRfs.autoLoadMore()
        settle()
        assertEquals(2, cards(city).size)
        // The second keyword card has no big drama, so the catalogue has run out. The tip shows
        // and autoLoadMore returns false.
        assertEquals(null, cards(city)[1].bigDrama)
        assertEquals(View.VISIBLE, city.binding.hasDataTip.visibility)
        assertFalse(city.binding.sRfs.autoLoadMore())
    }

    @Test
    fun aPageRebuiltByAndroidKeepsItsCategory() {
        // The page is built with its category and rebuilt by TestKit as Android would rebuild it.
        // Its tag and the type of its first drama must still be that category.
        val city = TestKit.rebuilt(DramaListFragment("都市"))
        assertEquals("都市", city.getPageTag())
        TestKit.idleUntil { cards(city).isNotEmpty() }
        assertEquals("都市", cards(city)[0].data[0].type)
    }

    @Test
    fun aRowWithoutABigDramaHidesTheBigCardOfTheRowItReuses() {
        val dramas = recommendedDramas()
        val host = TestKit.host(DramaListFragment("都市"))
        val list = host.binding.cardList
        // With no view cache and a 100-pixel list height, scrolling to row 2 must rebind the view
        // that showed row 0.
        list.setItemViewCacheSize(0)
        list.layoutParams = list.layoutParams.apply { height = 100 }
        (list.adapter as CategoryAdapter).setData(listOf(
            CategoryListEntity(1, dramas.subList(0, 9), dramas[9]),
            CategoryListEntity(1, dramas.subList(10, 19), dramas[19]),
            CategoryListEntity(1, dramas.subList(20, 23), null)))
        TestKit.idle()
        val first = list.getChildAt(0)
        list.scrollToPosition(1)
        TestKit.idle()
        list.scrollToPosition(2)
        TestKit.idle()
        val last = list.findViewHolderForAdapterPosition(2)!!.itemView
        // The same view showed row 0, which had a big drama, and now shows row 2, which has none.
        assertSame(first, last)
        with(DramaCategoryItemBinding.bind(last)) {
            // Every big-card view, plus the collect and favourite buttons, must be GONE after the
            // rebind.
            assertEquals(listOf(View.GONE), listOf(bigArea, bigTitle, bigDetailsText, bigNum, collect, favorite).map { it.visibility }.distinct())
        }
    }

    @Test
    fun cardsCollectAndOpenThePlayer() {
        val hot = page(TestKit.host(DramaFragment()), "热播剧")
        val row = DramaCategoryItemBinding.bind(hot.binding.cardList.getChildAt(0))
        val big = cards(hot)[0].bigDrama!!
        // Collecting on the row stores the card's big drama as the only collected id.
        tap(row.collect)
        assertEquals(listOf(big.id), DramaManager.instance.getCollectIds())
        tap(row.clickView)
        assertEquals(big.id, DramaApiDetailActivity.currentDrama!!.id)
        assertEquals(DramaApiDetailActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)

        // The first small card inside the row opens the card's first small drama.
        val small = (row.cardList as RecyclerView).getChildAt(0)
        tap(small)
        assertEquals(cards(hot)[0].data[0].id, DramaApiDetailActivity.currentDrama!!.id)
        assertEquals(DramaApiDetailActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
    }
}
