/*
 * A RecyclerView that decides for each gesture whether its parent may intercept touches. On down
 * it records the start point and blocks parent interception. On move, a mostly vertical drag keeps
 * the parent blocked, while a mostly horizontal drag past 110 px releases it. Up and cancel always
 * release it. The event is then passed on unchanged to RecyclerView.
 */
package com.tv.drama.play.weigets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class VerticalDragRecyclerView : RecyclerView {

    var startX = 0
    var startY = 0
    private var touchSlop = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        when (e!!.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x.toInt()
                startY = e.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = e.x.toInt()
                val endY = e.y.toInt()
                // Distances are measured from the down point, not from the previous move. For
                // example, a down at (0,0) and a move to (120,40) gives disX 120 over disY 40,
                // which is past 110, so the parent may take over.
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                // A mainly horizontal drag hands the gesture back to the parent once it exceeds 110px
                if (disX > disY) {
                    Log.e("ACTIONdisX > disY:",""+disX.toString())

                    if(disX>110){
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    // Any move that is not mostly horizontal blocks the parent again, even after
                    // an earlier horizontal move released it.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(e)
    }
}
