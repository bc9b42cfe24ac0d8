package com.tv.drama.play.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tv.drama.common.utils.UIUtils

/**
 * Blank view as tall as the status bar, so that content drawn under a transparent status bar
 * starts below it. Its width follows the layout.
 */
class StatusBarPaddingView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            UIUtils.getStatusBarHeight(context)
        )
    }
}
