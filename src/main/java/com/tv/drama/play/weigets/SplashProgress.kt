/*
 * Draws a horizontal progress bar as a full-width grey track with a green bar on top, and can
 * animate it from 0 to 100. startAnimation stores the listener and runs a ValueAnimator whose
 * updates set progress. The progress setter clamps the value, resizes the bar against the track's
 * measured width and posts the listener call to the main thread.
 */
package com.tv.drama.play.weigets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tv.drama.common.utils.UIUtils

class SplashProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        val defaultTrackColor = Color.parseColor("#DCDCDC")
        val defaultProgressColor = Color.parseColor("#37AE5A")
    }

    private var trackColor = defaultTrackColor
    private var progressColor = defaultProgressColor
    private var barHeight = UIUtils.getDp(10)

    private var trackView: View? = null
    private var progressView: View? = null
    private var animator: ValueAnimator? = null
    private var progressListener: ProgressListener? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        val trackParams = LayoutParams(LayoutParams.MATCH_PARENT, barHeight)
        // The bar starts at zero width; the progress setter is what widens it.
        val progressParams = LayoutParams(0, barHeight)
        trackView = View(context).apply {
            layoutParams = trackParams
            setBackgroundColor(trackColor)
        }
        progressView = View(context).apply {
            layoutParams = progressParams
            setBackgroundColor(progressColor)
        }
        addView(trackView)
        addView(progressView)
    }

    var progress = 0
        set(value) {
            // Clamps into 0..100, so -5 becomes 0 and 130 becomes 100.
            field = when {
                value < 0 -> 0
                value > 100 -> 100
                else -> value
            }
            val progress = progress
            // Scales the track's current measured width by the percentage: a 600 px track at
            // progress 50 gives a 300 px bar.
            val width = trackView!!.measuredWidth * (progress / 100.0f)
            progressView!!.layoutParams = progressView!!.layoutParams.let {
                it.width = width.toInt()
                it
            }
            // The clamped value is captured in a local before posting, so the listener sees the
            // value of this update even if progress changes before the message runs.
            handler.post { notifyProgress(progress, this) }
        }

    private fun notifyProgress(progress: Int, view: SplashProgress) {
        when {
            // At 100, onProgress is called first and onComplete right after it.
            progress >= 100 -> {
                view.progressListener?.onProgress(progress)
                view.progressListener?.onComplete()
            }
            else -> {
                view.progressListener?.onProgress(progress)
            }
        }
    }

    fun startAnimation(duration: Long, onProgressListener: ProgressListener) {
        this.progressListener = onProgressListener
        // The animator is reused across calls. Cancelling it and clearing its listeners first
        // means only the latest listeners drive progress.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 100)
        }
        animator!!.apply {
            cancel()
            setDuration(duration)
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener { onAnimationUpdate(it) }
            addListener(AnimationLogListener())
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator is built with ofInt, so animatedValue is an Int from 0 to 100.
        progress = animation.animatedValue as Int
    }

    interface ProgressListener {
        fun onProgress(progress: Int)
        fun onComplete()
    }
}
