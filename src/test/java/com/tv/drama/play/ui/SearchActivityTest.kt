/*
 * Checks SearchActivity, opened through Router.navigate("/drama/search") with the hint word set
 * beforehand in its static lastKeyword. The search helper fills the field and taps the search
 * button. The other helpers read result ids, history words and guess tags from their adapters, and
 * stored reads the raw comma-joined history from MMKV. Results come in pages of 8, loaded by
 * pulling the refresh layout. History shows three words until expanded to ten, and storage keeps
 * the ten newest.
 */
package com.tv.drama.play.ui

import android.view.View
import app.pay.Router
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.play.R
import com.tv.drama.play.TestKit
import com.tv.drama.play.ui.SearchActivity.Companion.KEY_DRAMA_SEARCH_HISTORY
import com.tv.drama.play.ui.SearchActivity.Companion.TAG
import com.tv.drama.play.ui.adapter.SearchHistoryAdapter
import com.tv.drama.play.ui.adapter.SearchLikeAdapter
import com.tv.drama.play.ui.adapter.SearchResultAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search (/drama/search) on the content stand-in's catalogue: 10 dramas match 战神, 10 match 重生. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * Ids of the dramas matching 战神, in result order: the first eight fill page one and the last
     * two arrive on load more.
     */
    private val warGod = listOf(3L, 10, 11, 12, 13, 30, 32, 33, 37, 38)

    @Before
    fun content() = TestKit.startContent()

    private fun open(hint: String): SearchActivity {
        // Set before routing, so the new activity picks it up as its hint.
        SearchActivity.lastKeyword = hint
        Router.navigate("/drama/search")
        return routedTo(SearchActivity::class.java).setup().get().also { TestKit.idle() }
    }

    private fun SearchActivity.search(word: String) {
        binding.edSearch.setText(word)
        tap(binding.searchBtn)
    }

    private fun SearchActivity.results() = (binding.searchResultRev.adapter as SearchResultAdapter).getData()!!.map { it.id }
    private fun SearchActivity.history() = (binding.searchHistory.adapter as SearchHistoryAdapter).getData()!!.toList()
    private fun SearchActivity.guesses() = (binding.guessLike.adapter as SearchLikeAdapter).getData()!!.toSet()
    /**
     * The stored history as one comma-joined string, which is empty once cleared or when never
     * written.
     */
    private fun stored() = MMKVUtils.getString(TAG, KEY_DRAMA_SEARCH_HISTORY, "")

    @Test
    fun guessesHintedSearchInPagesEmptyResultHistoryKeptAndCleared() {
        val page = open("战神")
        val guesses = page.guesses()
        // Six tags drawn from hotTags; guessReplace must produce a different set.
        assertEquals(6, guesses.size)
        assertTrue(SearchActivity.hotTags.toList().containsAll(guesses))
        tap(page.binding.guessReplace)
        assertNotEquals(guesses, page.guesses())

        // the empty field searches the hinted word, eight a page
        tap(page.binding.searchBtn)
        // The hint is copied into the empty field before the search runs.
        assertEquals("战神", page.binding.edSearch.text.toString())
        assertEquals(warGod.take(8), page.results())
        page.binding.searchRfs.pull(loadMore = true)
        assertEquals(warGod, page.results())
        assertEquals(View.VISIBLE, page.binding.hasDataTip.visibility)
        // Tapping the first result's image routes to the player with drama 3.
        tap(page.binding.searchResultRev.getChildAt(0).findViewById(R.id.item_img))
        routedTo(DramaApiDetailActivity::class.java)
        assertEquals(3L, DramaApiDetailActivity.currentDrama!!.id)

        // A word with no match shows emptyView and hides the result list.
        page.search("没有这部剧")
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
        assertEquals(View.GONE, page.binding.searchRfs.visibility)

        // back to the options, the history newest first; kept for the next visit, then cleared
        tap(page.binding.ivLeft)
        assertEquals(View.VISIBLE, page.binding.searchOptions.visibility)
        // History lists the newest word first. A fresh visit opened with no hint reads the same
        // list back from MMKV.
        assertEquals(listOf("没有这部剧", "战神"), page.history())
        val again = open("")
        assertEquals(listOf("没有这部剧", "战神"), again.history())
        // clearHistory hides the list and writes an empty string to storage.
        tap(again.binding.clearHistory)
        assertEquals(View.GONE, again.binding.searchHistory.visibility)
        assertEquals("", stored())
    }

    @Test
    fun historyShowsThreeThenTenKeepsTheTenNewestAndDeletesOne() {
        // Twelve stored words. The page shows the first three and hides clearHistory until
        // moreHistory expands the list to ten.
        MMKVUtils.put(TAG, (1..12).joinToString(",") { "词$it" }, KEY_DRAMA_SEARCH_HISTORY)
        val page = open("")
        assertEquals(listOf("词1", "词2", "词3"), page.history())
        assertEquals(View.GONE, page.binding.clearHistory.visibility)
        tap(page.binding.moreHistory)
        assertEquals((1..10).map { "词$it" }, page.history())
        assertEquals(View.VISIBLE, page.binding.clearHistory.visibility)

        // Deleting row 1 removes 词2 from both the list and storage, where 词11 and 词12 remain.
        tap(page.binding.searchHistory.getChildAt(1).findViewById(R.id.del_history_item))
        assertEquals(listOf(1, 3, 4, 5, 6, 7, 8, 9, 10).map { "词$it" }, page.history())
        assertEquals((listOf(1) + (3..12)).joinToString(",") { "词$it" }, stored())

        page.search("战神")
        // A new search puts 战神 first and trims storage to ten words, which drops 词11 and 词12.
        assertEquals((listOf("战神", "词1") + (3..10).map { "词$it" }).joinToString(","), stored())
    }

    @Test
    fun aTappedHistoryWordSearchesFromItsFirstPage() {
        val page = open("战神")
        // Searches 战神 and then 重生, and loads a second page of 重生, so the tapped history row has to
        // restart paging.
        tap(page.binding.searchBtn)
        page.search("重生")
        page.binding.searchRfs.pull(loadMore = true)
        tap(page.binding.ivLeft)

        // Row 1 is 战神 because 重生 is the newest; only its first 8 results may show.
        tap(page.binding.searchHistory.getChildAt(1))
        assertEquals("战神", page.binding.edSearch.text.toString())
        assertEquals(warGod.take(8), page.results())
    }

    @Test
    fun anEmptyFurtherPageKeepsTheResultsAndEndsPaging() {
        // 8 dramas mention 一部: a full first page, then an empty one
        val page = open("")
        page.search("一部")
        assertEquals(8, page.results().size)
        // The second page comes back empty. The 8 results stay, the end tip shows, and the layout
        // returns to RefreshState.None.
        page.binding.searchRfs.pull(loadMore = true)
        assertEquals(8, page.results().size)
        assertEquals(View.VISIBLE, page.binding.searchRfs.visibility)
        assertEquals(View.VISIBLE, page.binding.hasDataTip.visibility)
        assertEquals(RefreshState.None, page.binding.searchRfs.state)
    }

    @Test
    fun anEmptyKeywordSearchesNothing() {
        val page = open("")
        // With no hint and an empty field, the button leaves the options showing and stores
        // nothing.
        tap(page.binding.searchBtn)
        assertEquals(View.VISIBLE, page.binding.searchOptions.visibility)
        assertEquals(View.GONE, page.binding.resultArea.visibility)
        assertEquals("", stored())
    }
}
