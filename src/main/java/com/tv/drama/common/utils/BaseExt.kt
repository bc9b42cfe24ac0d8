/*
 * Adds Android helpers for debounced clicks, clickable colored keyword spans, number formatting
 * and JSON conversion. clickNoRepeat and setOnclick share one global lastClickTime, so the
 * debounce spans all views, not each view separately. spanClick uses findAllIndex to locate every
 * match range before attaching a ClickableSpan to each.
 */
package com.tv.drama.common.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.google.gson.Gson

/**
 * 全局记录的上一次点击的时间统一标准
 *
 */
var lastClickTime: Long = 0

/**
 * 防抖View扩展函数
 * 此扩展函数为通用扩展函数,对 *多个* 控件设置或者单个控件连续设置点击事件时,并不能保证点击的是哪个控件
 * 需所有控件均进行防抖,并且内部需要判断哪个控件点击使用分发实现
 * @param clickInterval 有效点击的间隔范围 默认 500L
 * @param action
 *
 */
fun View.clickNoRepeat(clickInterval: Long = 500, action: (View) -> Unit) {
    // With the default 500, clicks at 1000 and 1300 ms drop the second (300 < 500); a dropped
    // click leaves lastClickTime at 1000, so a click at 1600 runs.
    setOnClickListener {
        //当前系统时间,用以比较是否是连续两次点击
        val currentTime = System.currentTimeMillis()
        // Zero means no click has been accepted yet, so the first click always runs.
        if (lastClickTime != 0L) {
            if (currentTime - lastClickTime < clickInterval) {
                return@setOnClickListener
            }
        }
        lastClickTime = currentTime
        action(it!!)
    }
}

/**
 * 按所有匹配位置的下标,返回数组
 */
private fun String?.findAllIndex(
    searchStr: String,
): ArrayList<IntArray> {
    //如果字符串为空,返回空集合
    if (this.isNullOrEmpty()) return arrayListOf()
    //申明最后结果集
    val listResult = arrayListOf<IntArray>()
    //起始的start可以理解为从第几个元素开始找
    var start = 0
    // Matches never overlap because the search resumes at the previous match's end: searching "aa"
    // in "aaa" yields only [0, 2].
    while (true) {
        //从start个元素开始找,开始index和开始+字串长度 的位置
        val indexes = intArrayOf(
            this.indexOf(searchStr, start, false),
            this.indexOf(searchStr, start, false) + searchStr.length
        )
        //如果这个开始index 为 -1 了,说明找不到了 已经是最大(小)值,可以停止了 返回结果
        if (indexes[0] == -1) {
            break
        }
        //如果下标超出长度则返回
        if (indexes[0] > length || indexes[1] > length) {
            break
        }
        //把找到的关键字 的 开始index 和 停止index 放进去
        listResult.add(indexes)
        //然后最重要的 start 下次开始查找的位置是从前一个关键字的结束位置开始
        start = indexes[1]
    }
    return listResult
}

/**
 * Formats with the JVM default locale, so the decimal separator may be a comma; 3.14159 with count
 * 2 gives "3.14".
 */
fun Number?.formatPoint(count: Int = 2): String = String.format("%.${count}f", this)

fun Number?.isZeroOrNull() = this == null || this == 0

/**
 * 设置控件点击
 */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    // Null views are skipped, and every listed view shares the same global debounce.
    views.forEach {
        it?.clickNoRepeat { view -> onClick(view) }
    }
}

/**
 * String的扩展方法
 * 给string字符串添加点击事件
 * @param clickMap 需要点击的文本和对应回调 k: 需要点击的文本 V: 回调 -> 返回回调匹配成功的文本
 * @param clickColor 可点击文本的颜色 默认 #0099FF
 */
fun String?.spanClick(
    //需要点击的集合
    clickMap: HashMap<String, (String) -> Unit>,
    clickColor: Int = Color.parseColor("#0099FF"),
    clickSize: Int = -1,
): SpannableString? {
    //如果字符串为空,返回空
    if (this.isNullOrEmpty()) return null
    //要返回的可点击字符串
    val result = SpannableString(this)
    //集合遍历,获取每个元素,和收到的集合类型 一致
    clickMap.entries.forEach { entry ->
        //每个关键字对应找到
        arrayListOf<IntArray>().apply {
            // Every occurrence of the key gets its own span, and a tap on any of them passes the
            // key text to its callback.
            addAll(findAllIndex(entry.key))
        }.forEach {
            result.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        entry.value?.invoke(entry.key)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = clickColor
                        if (clickSize != -1) {
                            // clickSize goes through UIUtils.getDp before becoming the text size;
                            // -1 leaves the size unchanged.
                            ds.textSize = UIUtils.getDp(clickSize).toFloat()
                        }
                        ds.isUnderlineText = false
                    }
                },
                it[0],
                it[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return result
}

fun Any?.toJsonStr(): String {
    return if (this == null) {
        ""
    } else {
        Gson().toJson(this)
    }
}
