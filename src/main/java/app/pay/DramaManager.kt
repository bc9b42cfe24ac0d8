/*
 * Keeps drama favorites, watch history and the last-watched drama in the default MMKV store as
 * Gson JSON, and reads comma-separated hot search words and free-config IDs through MMKVUtils.
 * Every list change reads the whole stored array, edits it in memory and writes the whole array
 * back under the same key. Callers reach the methods through the lazily built `instance`.
 */
package app.pay

import com.bytedance.sdk.dp.DPDrama
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.tv.drama.common.utils.MMKVUtils

/**
 * 短剧全局状态单例
 */
class DramaManager private constructor() {

    /**
     * 获取短剧的收藏ID列表
     */
    fun getCollectIds(): ArrayList<Long> {
        // The stored list is never null here, so only null elements are skipped. IDs come out
        // newest first because addCollect inserts at the front.
        val collectList = getCollectList()
        val idList = arrayListOf<Long>()
        collectList.forEach {
            it?.let { drama ->
                idList.add(drama.id)
            }
        }
        return idList
    }

    /**
     * 获取短剧的收藏列表
     */
    fun getCollectList(): ArrayList<DPDrama> {
        // A missing key gives a null string, Gson then returns null, and the elvis turns that into
        // an empty list. A NullPointerException raised while decoding also yields an empty list.
        return try {
            // 尝试获取json格式的缓存数据
            val strJson = MMKV.defaultMMKV().decodeString(COLLECT_LIST_KEY)
            Gson()
                .fromJson<ArrayList<DPDrama>>(strJson, object : TypeToken<ArrayList<DPDrama>>() {}.type)
                ?: arrayListOf()
        } catch (npe: NullPointerException) {
            arrayListOf()
        }
    }

    /**
     * 添加一个短剧到收藏列表
     *
     * @param drama 短剧数据
     * @param index 当前的集数索引位置
     */
    fun addCollect(drama: DPDrama, index: Int) {
        // 尝试获取json格式的缓存数据
        val strJson = MMKV.defaultMMKV().decodeString(COLLECT_LIST_KEY)
        // A missing key makes fromJson return null, which is replaced by an empty mutable list
        // below.
        var collectList = Gson()
            .fromJson<MutableList<DPDrama>>(strJson, object : TypeToken<ArrayList<DPDrama>>() {}.type)
        if (collectList == null) {
            collectList = mutableListOf()
        }
        // The index is written onto the passed object itself, so the caller's drama also carries
        // the new index.
        drama.index = index
        // Inserting at position 0 keeps the newest favorite first. No duplicate check is made, so
        // adding the same drama twice stores two entries.
        collectList.add(0, drama)
        // 转换成json格式保存缓存数据
        MMKV.defaultMMKV().encode(COLLECT_LIST_KEY, Gson().toJson(collectList))
    }

    /**
     * 从收藏列表中移除一个短剧
     *
     * @param id 短剧ID
     */
    fun removeCollect(id: Long) {
        val collectList = getCollectList()
        // Removes every entry with this id, duplicates included. Null entries never match because
        // `it?.id` is null for them.
        collectList.removeIf {
            it?.id == id
        }
        // 转换成json格式保存缓存数据
        MMKV.defaultMMKV().encode(COLLECT_LIST_KEY, Gson().toJson(collectList))
    }

    /**
     * 获取观看历史ID集合
     */
    fun getHistoryIds(): ArrayList<Long> {
        // Same approach as getCollectIds, applied to the history list, newest first.
        val historyList = getHistoryList()
        val idList = arrayListOf<Long>()
        historyList.forEach {
            it?.let { drama ->
                idList.add(drama.id)
            }
        }
        return idList
    }

    /**
     * 获取观看历史记录
     */
    fun getHistoryList(): ArrayList<DPDrama> {
        return try {
            // 尝试获取json格式的缓存数据
            val strJson = MMKV.defaultMMKV().decodeString(DRAMA_HISTORY_LIST_KEY)
            val listType = object : TypeToken<ArrayList<DPDrama>>() {}.type
            Gson().fromJson<ArrayList<DPDrama>>(strJson, listType) ?: arrayListOf()
        } catch (npe: NullPointerException) {
            arrayListOf()
        }
    }

    /**
     * 添加一个短剧到观看历史列表
     *
     * @param drama 短剧数据
     * @param index 当前的集数索引位置
     */
    fun addHistory(drama: DPDrama, index: Int) {
        // 尝试获取json格式的缓存数据
        val strJson = MMKV.defaultMMKV().decodeString(DRAMA_HISTORY_LIST_KEY)
        var historyList = Gson()
            .fromJson<MutableList<DPDrama>>(strJson, object : TypeToken<ArrayList<DPDrama>>() {}.type)
        if (historyList == null) {
            historyList = mutableListOf()
        }
        drama.index = index
        // No duplicate check is made, so rewatching a drama adds another entry rather than moving
        // the old one.
        historyList.add(0, drama)
        // Keeps only the 30 newest. For example, 30 stored entries plus this one make 31, and the
        // oldest is dropped before saving.
        val limitList = historyList.take(30)
        // 转换成json格式保存缓存数据
        MMKV.defaultMMKV().encode(DRAMA_HISTORY_LIST_KEY, Gson().toJson(limitList))
    }

    /**
     * 从观看历史列表中移除一个短剧
     *
     * @param id 短剧ID
     */
    fun removeHistory(id: Long) {
        val historyList = getHistoryList()
        historyList.removeIf {
            it?.id == id
        }
        // 转换成json格式保存缓存数据
        MMKV.defaultMMKV().encode(DRAMA_HISTORY_LIST_KEY, Gson().toJson(historyList))
    }

    /**
     * 保存一个观看历史数据
     *
     * @param drama 短剧数据
     * @param index 当前的集数索引位置
     */
    fun saveLastDrama(drama: DPDrama, index: Int) {
        // Overwrites the single last-drama record, which is separate from the history list. It
        // also sets the index on the caller's object.
        drama.index = index
        MMKV.defaultMMKV().encode(DRAMA_HISTORY_KEY, Gson().toJson(drama))
    }

    /**
     * 获取最后一次的短剧缓存
     */
    fun getLastDrama(): DPDrama? {
        return try {
            // 获取json格式的缓存数据
            val json = MMKV.defaultMMKV().decodeString(DRAMA_HISTORY_KEY)
            // Returns null when nothing has been saved, because fromJson returns null for a null
            // string.
            return Gson().fromJson<DPDrama>(json, object : TypeToken<DPDrama>() {}.type)
        } catch (npe: NullPointerException) {
            null
        }
    }

    /**
     * 获取热搜词列表
     */
    fun getHotSearchWords(): List<String> {
        val tagString = MMKVUtils.getString("DRAMA_SEARCH_HOT_LIST", "MMKV_DRAMA_FREE_CONFIG", "")
        if (tagString.isNullOrEmpty()) {
            return emptyList()
        }
        // Pieces are not trimmed, so the string "a, b" yields "a" and " b".
        return tagString.split(",")
    }

    /**
     * 获取免费配置中的模糊ID列表
     */
    fun getFreeVagueIds(): ArrayList<Long> {
        val tagString = MMKVUtils.getString("FREE_CONFIG_VAGUE_LIST", "MMKV_DRAMA_FREE_CONFIG", "")
        if (tagString.isNullOrEmpty()) {
            return arrayListOf()
        }
        // Each piece goes through toLong, so "1,2" gives [1, 2], and any non-numeric or blank
        // piece throws NumberFormatException.
        return tagString.split(",").map { it.toLong() } as ArrayList<Long>
    }

    /**
     * `instance` is built on first access by a default lazy, which is synchronized, so one
     * DramaManager is shared.
     */
    companion object {

        /**
         * 单例模式
         */
        @JvmStatic
        val instance by lazy { DramaManager() }

        /**
         * MMKV保存的键值（用户已解锁的集数）
         */
        const val UNLOCK_INDEX_KEY = "key_drama_unlock_index"

        /**
         * MMKV保存的键值（当前短剧的点赞类型）
         */
        const val LIKE_TYPE_KEY = "key_drama_like_type"

        /**
         * MMKV保存的键值（最后一次观看的集数）
         */
        const val LAST_INDEX_KEY = "key_drama_last_index"

        /**
         * DramaApiDetailActivity名称
         */
        const val DETAIL_ACTIVITY_TAG = "DramaApiDetailActivity"

        /**
         * MMKV保存的键值（短剧播放历史）
         */
        const val DRAMA_HISTORY_KEY = "drama_history"

        /**
         * MMKV保存的键值（短剧播放历史列表）
         */
        const val DRAMA_HISTORY_LIST_KEY = "drama_history_list"

        /**
         * MMKV保存的键值（短剧收藏列表）
         */
        const val COLLECT_LIST_KEY = "key_drama_collect_list"
    }
}
