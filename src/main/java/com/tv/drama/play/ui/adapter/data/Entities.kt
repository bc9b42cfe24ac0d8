package com.tv.drama.play.ui.adapter.data

import com.bytedance.sdk.dp.DPDrama

/** One card of a category list: a grid of dramas and, from a full page, a big card. */
data class CategoryListEntity(val type: Int, val data: List<DPDrama>, val bigDrama: DPDrama?)

/** An episode cell: status 0 plain, 1 the current episode, 2 locked. */
data class DramaSelectEntity(val num: Int, val itemImg: String, val status: Int)

/** One column of the hot list; num 1 is the first, which shows the rank marks. */
data class HotListEntity(val num: Int, val data: List<DPDrama>)

/** A welfare task: type 0 watch, 1 collect, 2 unlock; progress shows when total is above 0. */
data class TaskEntity(val type: Int, val title: String, val desc: String, val total: Int, val count: Int) {
    companion object {
        fun getTaskList(): List<TaskEntity> = listOf(
            TaskEntity(0, "观看短剧", "每天观看短剧领金币", 0, 0),
            TaskEntity(1, "收藏短剧", "收藏喜欢的短剧领金币", 0, 0),
            TaskEntity(2, "解锁剧集", "看视频解锁剧集领金币", 0, 0),
        )
    }
}
