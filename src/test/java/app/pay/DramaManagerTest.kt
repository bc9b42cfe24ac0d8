/*
 * Checks DramaManager's collect list, watch history, last-watched drama and free-config reads,
 * writing through the shared DramaManager.instance and reading back through its getters or
 * MMKVUtils.
 */
package app.pay

import com.bytedance.sdk.dp.DPDrama
import com.tv.drama.common.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DramaManagerTest {
    private val manager = DramaManager.instance

    private fun drama(id: Long) = DPDrama().apply { this.id = id; title = "剧$id"; total = 60 }

    @Test
    fun collectAndUncollect() {
        manager.addCollect(drama(1), 3)
        manager.addCollect(drama(2), 5)
        // The newest collect comes first: adding 1 then 2 gives ids [2, 1], and the head keeps the
        // episode index 5 it was added with.
        assertEquals(listOf(2L, 1L), manager.getCollectIds())
        assertEquals(5, manager.getCollectList()[0].index)

        manager.removeCollect(2)
        assertEquals(listOf(1L), manager.getCollectIds())
    }

    @Test
    fun historyIsNewestFirstAndKeepsThirty() {
        (1L..31L).forEach { manager.addHistory(drama(it), it.toInt()) }
        val history = manager.getHistoryList()
        assertEquals(30, history.size)
        assertEquals(31L, history.first().id)
        assertEquals(2L, history.last().id)
    }

    @Test
    fun lastDramaKeepsItsEpisode() {
        // Nothing is saved before saveLastDrama, so the read is null.
        assertNull(manager.getLastDrama())
        manager.saveLastDrama(drama(7), 12)
        val last = manager.getLastDrama()!!
        assertEquals(7L, last.id)
        assertEquals(12, last.index)
    }

    @Test
    fun freeConfigListsReadAsTheirCallersStoreThem() {
        // Comma-joined strings written to the MMKV_DRAMA_FREE_CONFIG store come back split into
        // lists, the vague ids parsed as Long.
        MMKVUtils.put("FREE_CONFIG_VAGUE_LIST", "3,5,8", "MMKV_DRAMA_FREE_CONFIG")
        MMKVUtils.put("DRAMA_SEARCH_HOT_LIST", "战神,重生", "MMKV_DRAMA_FREE_CONFIG")
        assertEquals(listOf(3L, 5L, 8L), manager.getFreeVagueIds())
        assertEquals(listOf("战神", "重生"), manager.getHotSearchWords())
    }
}
