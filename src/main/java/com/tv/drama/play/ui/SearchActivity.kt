/*
 * Searches short dramas through the DPSdk widget factory and shows the results. It also keeps a
 * search history stored in MMKV and a random list of tags to try. The screen switches between an
 * options view (history and tags) and a results view, and atTopLevel records which one is showing.
 * Typing Enter, the search button, a history or tag tap and pull-to-refresh all set page to 1 and
 * call search(true, …). Load-more calls search(false, …) with the page already advanced by the
 * last success. search saves the keyword to history before querying, and refreshHistory reads it
 * back on resume and when returning to options.
 */
package com.tv.drama.play.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tv.drama.common.utils.MMKVUtils
import com.tv.drama.common.utils.beGone
import com.tv.drama.common.utils.beVisible
import com.tv.drama.common.utils.clickNoRepeat
import com.tv.drama.play.databinding.ActivityDramaSearchBinding
import com.tv.drama.play.ui.adapter.SearchHistoryAdapter
import com.tv.drama.play.ui.adapter.SearchLikeAdapter
import com.tv.drama.play.ui.adapter.SearchResultAdapter
import app.pay.DramaManager
import kotlin.random.Random

@Route(path = "/drama/search")
class SearchActivity : BaseActivity<ActivityDramaSearchBinding>() {
    private var historyAdapter: SearchHistoryAdapter? = null

    private var guessAdapter: SearchLikeAdapter? = null
    private var resultAdapter: SearchResultAdapter? = null
    /**
     * The text to search. It starts as lastKeyword and is then updated by the text watcher and by
     * history or tag taps.
     */
    private var keyword: String? = ""
    /**
     * Page number sent to the SDK, starting at 1. Each fresh search resets it to 1 and only a
     * non-empty result increments it, so load-more asks for the next page.
     */
    private var page = 1
    /**
     * True when the last page came back full (8 items). It decides whether load-more stays enabled
     * and whether the end-of-data tip shows.
     */
    private var hasMore = true
    /**
     * True while the options view is showing. It becomes false once a request goes to the SDK, so
     * back returns to options instead of closing.
     */
    private var atTopLevel = true
    override fun createBinding(): ActivityDramaSearchBinding {
        return ActivityDramaSearchBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.searchOptions.beVisible()
        binding.resultArea.beGone()



        historyAdapter = SearchHistoryAdapter().apply {
            binding.searchHistory.adapter = this
        }
        guessAdapter = SearchLikeAdapter().apply {
            binding.guessLike.adapter = this
        }
        resultAdapter = SearchResultAdapter().apply {
            binding.searchResultRev.adapter = this
        }

        // Tapping a history word puts it in the input, makes it the keyword and starts a fresh
        // search from page 1. Tag taps below behave the same way.
        historyAdapter!!.setOnItemClickAction { _, word ->
            binding.edSearch.setText(word)
            keyword = word
            page = 1
            search(true, word)
        }
        guessAdapter!!.setOnItemClickAction { _, word ->
            binding.edSearch.setText(word)
            keyword = word
            page = 1
            search(true, word)
        }
        // Same logic as onBackPressed: close the screen from options, otherwise rebuild the
        // history and return to options.
        binding.ivLeft.clickNoRepeat {
            if (atTopLevel) {
                finish()
            } else {
                refreshHistory()
                binding.resultArea.beGone()
                binding.searchOptions.beVisible()
                atTopLevel = true
            }

        }
        binding.moreHistory.clickNoRepeat {
            loadHistory()
        }
        // Writing an empty string clears the history, because every reader treats a null or empty
        // value as having no history.
        binding.clearHistory.clickNoRepeat {
            MMKVUtils.put(TAG, "", KEY_DRAMA_SEARCH_HISTORY)
            binding.searchHistory.beGone()
            binding.moreClearHistory.beGone()
        }
        binding.guessReplace.clickNoRepeat {
            refreshGuessWords()
        }
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            // Clearing the field does not reset keyword, so the last non-empty text stays the
            // search term.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    keyword = s.toString()
                }
            }
        })
        // lastKeyword is used as both the hint and the keyword, so pressing search with an empty
        // field searches the hint text.
        binding.edSearch.hint = lastKeyword
        keyword = lastKeyword
        binding.edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only a hardware Enter key-down starts a search. Editor actions that arrive
                // without a KeyEvent return false and fall through to default handling.
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
                        page = 1
                        keyword?.let { search(true, it) }
                        return true
                    }
                }
                return false
            }
        })
        binding.searchBtn.clickNoRepeat {
            page = 1
            // Copies the keyword into the field so that a search started from the hint shows its
            // text.
            binding.edSearch.setText(keyword)
            keyword?.let { search(true, it) }
        }
        // Load-more keeps the current page, which the previous successful result already advanced.
        binding.searchRfs.setOnLoadMoreListener {
            keyword?.let {
                search(false, it)
            }
        }
        binding.searchRfs.setOnRefreshListener {
            page = 1
            keyword?.let { search(true, it) }
        }

        refreshGuessWords()
    }

    /**
     * Adds the history entries beyond the three that refreshHistory shows. For example, with 7
     * stored entries it appends indices 3 to 6. With three or fewer entries it returns without
     * switching the more/clear buttons.
     */
    private fun loadHistory() {
        val cacheHistory: String? =
            MMKVUtils.getString(TAG, KEY_DRAMA_SEARCH_HISTORY, "")
        if (!cacheHistory.isNullOrEmpty()) {
            val old = cacheHistory.split(",")
            if (old.size > 3) {
                historyAdapter?.addData(
                    old.slice(3..if (old.size > 10) 9 else old.size - 1)
                )
            }else{
                return
            }
        }else{
            return
        }
        binding.moreHistory.beGone()
        binding.clearHistory.beVisible()
    }

    // Picks six distinct tags at random for the "guess you like" list
    private fun refreshGuessWords() {
        val size = hotTags.size - 1
        val picked = mutableSetOf<Int>()
        while (true) {
            // Repeated draws don't grow the set, so the loop keeps going until six different
            // indices have been collected.
            picked.add(Random.nextInt(0, size))
            if (picked.size == 6) {
                break
            }
        }
        val words = mutableListOf<String>()
        picked.forEach {
            words.add(hotTags[it])
        }
        guessAdapter?.replaceData(words)
    }

    /**
     * Shows at most the three newest history entries. If more are stored, it offers "more" instead
     * of "clear"; otherwise it shows "clear" directly. Both rows are hidden when nothing is
     * stored.
     */
    private fun refreshHistory() {
        val cacheHistory: String? =
            MMKVUtils.getString(TAG, KEY_DRAMA_SEARCH_HISTORY, "")
        if (cacheHistory.isNullOrEmpty()) {
            binding.searchHistory.beGone()
            binding.moreClearHistory.beGone()
            return
        }
        val history = mutableListOf<String>()
        cacheHistory.split(",").forEach {
            history.add(it)
        }
        binding.searchHistory.beVisible()
        binding.moreClearHistory.beVisible()
        if (history.size > 3) {
            history.slice(0..2).let {
                historyAdapter?.replaceData(it)
            }
            binding.clearHistory.beGone()
            binding.moreHistory.beVisible()
        } else {
            historyAdapter?.replaceData(history)
            binding.moreHistory.beGone()
            binding.clearHistory.beVisible()
        }
    }

    /**
     * Saves keyword to history, switches to the results view and asks the SDK for the current page
     * with 8 items. A refresh replaces the list and a load-more appends to it. Blank keywords
     * return before any state changes.
     */
    private fun search(refresh: Boolean, keyword: String) {
        if (keyword.trim().isEmpty()) {
            return
        }
        // History is kept as a comma-joined string, newest first, at most 10 entries
        val cacheHistory: String? =
            MMKVUtils.getString(TAG, KEY_DRAMA_SEARCH_HISTORY, "")
        val history = mutableListOf<String>()
        if (!cacheHistory.isNullOrEmpty()) {
            cacheHistory.split(",").forEach {
                history.add(it)
            }
        }
        // Removing an earlier copy moves a repeated search to the front instead of storing it
        // twice.
        if (history.contains(keyword)) {
            history.remove(keyword)
        }
        // Trimming to 9 before the insert keeps the total at 10. For example, 10 stored entries
        // become the 9 newest plus the new keyword.
        if (history.size >= 10) {
            history.slice(0..8).let {
                history.clear()
                history.addAll(it)
            }
        }
        history.add(0, keyword)
        MMKVUtils.put(TAG, history.joinToString(","), KEY_DRAMA_SEARCH_HISTORY)
        binding.searchOptions.beGone()
        binding.resultArea.beVisible()
        // If the SDK has not started, the results area is shown but no request is made, and
        // atTopLevel stays true.
        if (DPSdk.isStartSuccess()) {
            atTopLevel = false
            DPSdk.factory().searchDrama(
                keyword, true, page, 8,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(
                        dramas: MutableList<DPDrama>?,
                        extras: MutableMap<String, Any>?
                    ) {
                        Log.e(TAG, "onSuccess: $dramas" )
                        if (dramas != null && dramas.size > 0) {
                            // Favourite and free IDs are fetched again on every successful page,
                            // so the adapter's marks follow the current DramaManager state.
                            val collectIds: ArrayList<Long> =
                                DramaManager.instance.getCollectIds()
                            resultAdapter?.setFavoriteIds(collectIds)
                            val ossIds: ArrayList<Long> =
                                DramaManager.instance.getFreeVagueIds()
                            resultAdapter?.setOssIds(ossIds)
                            binding.emptyView.beGone()
                            binding.searchRfs.beVisible()
                            if (refresh) {
                                resultAdapter?.replaceData(dramas)
                            } else {
                                resultAdapter?.addData(dramas)
                            }
                            // page advances only here, so a failed or empty load-more asks for the
                            // same page again next time.
                            page++
                            finishRefresh()
                            // A short page means there is no more data. For example, 5 items
                            // disables load-more and shows the end tip.
                            hasMore = dramas.size >= 8
                            if (hasMore) {
                                binding.hasDataTip.beGone()
                            } else {
                                binding.hasDataTip.beVisible()
                            }
                            binding.searchRfs.setEnableLoadMore(hasMore)
                        } else {
                            finishRefresh()
                            // An empty further page ends paging and keeps the results shown.
                            if (refresh) {
                                binding.searchRfs.beGone()
                                binding.emptyView.beVisible()
                            } else {
                                binding.hasDataTip.beVisible()
                            }
                            binding.searchRfs.setEnableLoadMore(false)
                        }
                    }

                    // Any error hides the list and shows the empty view, including during
                    // load-more, and page is left unchanged.
                    override fun onError(code: Int, msg: String?) {
                        finishRefresh()
                        Log.e("DPSdk--", "$code--$msg---getDramaSearchOnError")
                        binding.searchRfs.beGone()
                        binding.emptyView.beVisible()
                    }
                },
            )
        }
    }

    /**
     * Stops whichever refresh or load-more animation is running. Every callback path calls it.
     */
    private fun finishRefresh() {
        binding.searchRfs.finishRefresh()
        binding.searchRfs.finishLoadMore()
    }

    /**
     * From the results view, back rebuilds the history and returns to options. It only closes the
     * screen from the options view.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (atTopLevel) {
            super.onBackPressed()
        } else {
            refreshHistory()
            binding.resultArea.beGone()
            binding.searchOptions.beVisible()
            atTopLevel = true
        }
    }

    /**
     * Rebuilding on every resume picks up searches saved since the history was last drawn.
     */
    override fun onResume() {
        super.onResume()
        refreshHistory()
    }

    companion object {
        const val TAG = "DramaSearchActivity"
        const val KEY_DRAMA_SEARCH_HISTORY = "key_drama_search_history"
        /**
         * Shared by all instances and read in initViews as the hint and the starting keyword.
         */
        var lastKeyword: String = ""
        /**
         * The pool that refreshGuessWords draws its six tags from.
         */
        val hotTags = arrayOf(
            "悬疑",
            "探险",
            "将军",
            "领主",
            "民国",
            "下堂",
            "杀手",
            "升级",
            "美食",
            "游戏",
            "庶女",
            "逆袭",
            "丹药",
            "双向奔赴",
            "系统",
            "强强",
            "修仙",
            "腹黑",
            "致富",
            "总裁",
            "战神",
            "皇帝",
            "日久生情",
            "弃少",
            "女配",
            "侦探",
            "保镖",
            "女帝",
            "异能",
            "天帝",
            "萌宝",
            "架空",
            "励志",
            "1V1",
            "家族",
            "幻想言情",
            "末世",
            "战争",
            "毒妃",
            "马甲",
            "穿越",
            "快穿",
            "黑莲花",
            "直播",
            "青春校园",
            "逃婚",
            "基建",
            "女神",
            "女总裁",
            "白月光",
            "学霸",
            "职场",
            "虐恋",
            "异能大陆",
            "仙侠",
            "扮猪吃虎",
            "动漫",
            "霸总",
            "道术",
            "娇媚",
            "学生",
            "爽文",
            "特工",
            "重生",
            "召唤",
            "契约",
            "绿茶",
            "农女",
            "游戏竞技",
            "青梅竹马",
            "推理",
            "甜宠",
            "权谋",
            "强者回归",
            "搞笑",
            "神话",
            "武道",
            "高手下山",
            "姐弟恋",
            "未来",
            "神豪",
            "皇子",
            "王侯",
            "纯爱",
            "御姐",
            "都市",
            "风水",
            "锦鲤",
            "杀伐",
            "佣兵",
            "种田",
            "后妈",
            "古代",
            "大唐",
            "大明",
            "大秦"
        )
    }
}
