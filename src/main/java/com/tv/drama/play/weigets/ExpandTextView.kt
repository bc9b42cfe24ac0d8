package com.tv.drama.play.weigets

import android.animation.ValueAnimator
import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text folded to maxLines lines that ends in "展开" when it does not fit; a tap unfolds it, ending
 * in "收起" (on a line of its own with closeInNewLine), and another tap folds it again. The text is
 * measured against the width given by setTextWidth, so it can be set before the view is laid out.
 */
class ExpandTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var originalText: CharSequence? = null
    private var textWidth = 0
    private var foldedLines = 3
    private var expanded = false
    private var hasAnimation = false
    private var closeInNewLine = false
    private var openSuffixColor = currentTextColor
    private var closeSuffixColor = currentTextColor

    init {
        setOnClickListener { toggle() }
    }

    fun setOriginalText(text: String?) {
        originalText = text ?: ""
        expanded = false
        show()
    }

    fun setTextWidth(width: Int) {
        textWidth = width
        show()
    }

    /** The number of lines the folded text keeps; the view itself is never cut by maxLines. */
    override fun setMaxLines(maxLines: Int) {
        foldedLines = maxLines
        show()
    }

    fun setHasAnimation(hasAnimation: Boolean) {
        this.hasAnimation = hasAnimation
    }

    fun setCloseInNewLine(closeInNewLine: Boolean) {
        this.closeInNewLine = closeInNewLine
        show()
    }

    fun setOpenSuffixColor(color: Int) {
        openSuffixColor = color
        show()
    }

    fun setCloseSuffixColor(color: Int) {
        closeSuffixColor = color
        show()
    }

    private fun toggle() {
        expanded = !expanded
        val from = height
        show()
        if (!hasAnimation || from == 0) return
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        ValueAnimator.ofInt(from, measuredHeight).apply {
            duration = 200
            addUpdateListener {
                layoutParams.height = if (it.animatedFraction < 1f) it.animatedValue as Int else ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
            }
        }.start()
    }

    private fun show() {
        val text = originalText ?: return
        if (textWidth <= 0 || foldedLines <= 0 || layoutOf(text).lineCount <= foldedLines) {
            setText(text)
            return
        }
        if (expanded) {
            setText(SpannableStringBuilder(text).append(if (closeInNewLine) "\n" else " ").append(suffix("收起", closeSuffixColor)))
            return
        }
        // Cut the text back until it and "…展开" fit into the folded lines.
        val tail = SpannableStringBuilder("…").append(suffix("展开", openSuffixColor))
        var end = layoutOf(text).getLineEnd(foldedLines - 1)
        while (end > 0 && layoutOf(SpannableStringBuilder(text, 0, end).append(tail)).lineCount > foldedLines) end--
        setText(SpannableStringBuilder(text, 0, end).append(tail))
    }

    private fun suffix(word: String, color: Int) = SpannableStringBuilder(word).apply {
        setSpan(ForegroundColorSpan(color), 0, word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @Suppress("DEPRECATION")
    private fun layoutOf(text: CharSequence) = StaticLayout(
        text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
    )
}
