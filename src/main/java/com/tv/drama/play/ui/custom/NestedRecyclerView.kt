/*
 * Stops ancestors from intercepting move events while the finger is inside this list's visible
 * area, so a nested list keeps its own scroll gesture.
 */
package com.tv.drama.play.ui.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NestedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val visibleRect = Rect()
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev?.rawX?.toInt()
        val y = ev?.rawY?.toInt()
        getGlobalVisibleRect(visibleRect)
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            // Raw coordinates are used to match the global bounds filled in by
            // getGlobalVisibleRect, and the request is sent again on each such move.
            if (visibleRect.contains(x!!, y!!)) {
                //让父容器禁止拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
