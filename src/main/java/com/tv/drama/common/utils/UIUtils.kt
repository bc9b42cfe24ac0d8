/*
 * View and resource helpers for Android UI code: dp, sp and px conversion, screen and system bar
 * sizes, resource lookup, visibility toggles, padding, margins and hint text size. The conversion,
 * screen and resource helpers get their Context from getApplicationContext, which takes it from
 * CommonApp, so they use application resources and theme rather than an activity's. The UIUtils
 * object at the end only forwards to these top-level functions.
 */
package com.tv.drama.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.tv.drama.common.CommonApp

/**
 * color
 */
fun color(colorString: String): Int {
    // parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
    // on text it cannot parse.
    return Color.parseColor(colorString)
}

/**
 * assetHtml
 */
fun assetHtml(html: String): String {
    return "file:///android_asset/$html"
}

/**
 * Get px according to dp
 */
val Int.dp: Int get() = (this * getApplicationContext().resources.displayMetrics.density + 0.5F).toInt()

/**
 * Unlike the Int form, the half pixel is added but never truncated: 10f at density 2 gives 20.5.
 */
val Float.dp: Float get() = (this * getApplicationContext().resources.displayMetrics.density + 0.5F)

/**
 * Inverse of dp, rounding half up: 45 px at density 3 gives 15.
 */
val Int.px2dp: Int get() = (this / getApplicationContext().resources.displayMetrics.density + 0.5F).toInt()

val Float.px2dp: Float get() = (this / getApplicationContext().resources.displayMetrics.density + 0.5F)

/**
 * Get px according to sp
 */
val Int.sp: Int get() = (this * getApplicationContext().resources.displayMetrics.scaledDensity + 0.5F).toInt()

/**
 * scaledDensity includes the user's font scale, so sp results grow with the system text size while
 * dp results do not.
 */
val Float.sp: Float get() = (this * getApplicationContext().resources.displayMetrics.scaledDensity + 0.5F)

/**
 * Screen width
 */
fun screenWidth(): Int = getApplicationContext().resources.displayMetrics.widthPixels

/**
 * Screen Height
 */
fun screenHeight(): Int = getApplicationContext().resources.displayMetrics.heightPixels

/**
 * Single source of Context for the helpers in this file.
 */
fun getApplicationContext(): Context {
    return CommonApp.getAppContext()
}

/**
 * view beGone
 */
fun View.beGone() {
    this.visibility = View.GONE
}

/**
 * view beGoneIf
 */
fun View.beGoneIf(bool: Boolean) {
    // Both branches assign, so false makes the view VISIBLE rather than leaving its old state.
    this.visibility = if (bool) View.GONE else View.VISIBLE
}

/**
 * view beVisible
 */
fun View.beVisible() {
    this.visibility = View.VISIBLE
}

/**
 * view beVisibleIf
 */
fun View.beVisibleIf(bool: Boolean) {
    this.visibility = if (bool) View.VISIBLE else View.GONE
}

/**
 * view beInVisible
 */
fun View.beInVisible() {
    this.visibility = View.INVISIBLE
}

/**
 * view beInVisibleIf
 */
fun View.beInVisibleIf(bool: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE in the other helpers.
    this.visibility = if (bool) View.INVISIBLE else View.VISIBLE
}

/**
 * res.string
 */
fun resString(@StringRes stringId: Int): String {
    return getApplicationContext().resources.getString(stringId)
}

/**
 * res.color
 */
fun resColor(@ColorRes colorId: Int): Int {
    return getApplicationContext().resources.getColor(colorId, getApplicationContext().theme)
}

/**
 * res.drawable
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun resDrawable(@DrawableRes drawableId: Int): Drawable? {
    // The application theme resolves theme attributes used by the drawable.
    val drawable = getApplicationContext().resources.getDrawable(drawableId, getApplicationContext().theme)
    // Bounds are set to the intrinsic size so the drawable can be drawn without further sizing,
    // for example as a TextView compound drawable.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    return drawable
}

/**
 * getNavigationBarHeight
 */
fun getNavigationBarHeight(): Int {
    var result = 0

    val context = getApplicationContext()

    // A device with a permanent menu key reports 0, as does one lacking the system
    // navigation_bar_height dimen.
    val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
    val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0 && !hasMenuKey) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun getStatusBarHeight(): Int = getStatusBarHeight(getApplicationContext())

/**
 * getStatusBarHeight
 */
fun getStatusBarHeight(context: Context): Int {
    // 44 is returned unchanged only when the platform has no status_bar_height dimen.
    var statusBarHeight = 44
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
    }
    return statusBarHeight
}

fun resDimens(@DimenRes dimenId: Int): Float {
    return getApplicationContext().resources.getDimension(dimenId)
}

/**
 * res.dimenPSize
 */
fun resDimenPs(@DimenRes dimenId: Int): Int {
    // getDimensionPixelSize rounds and gives at least 1 pixel for a non-zero dimension.
    return getApplicationContext().resources.getDimensionPixelSize(dimenId)
}

/**
 * res.dimPOffset
 */
fun resDimenPOff(@DimenRes dimenId: Int): Int {
    // getDimensionPixelOffset truncates instead of rounding.
    return getApplicationContext().resources.getDimensionPixelOffset(dimenId)
}

/**
 * view padding
 */
fun paddingDP(
        view: View?,
        leftDP: Float, topDP: Float, rightDP: Float, bottomDP: Float
) {
    if (null == view) return
    // Each side is rounded through dp: 8.3f at density 2 gives 16.6 + 0.5, truncated to 17.
    view.setPadding(
            leftDP.dp.toInt(), topDP.dp.toInt(), rightDP.dp.toInt(), bottomDP.dp.toInt()
    )
}

/**
 * view margin
 */
fun marginDP(
        view: View?,
        leftDP: Float, topDP: Float, rightDP: Float, bottomDP: Float
) {
    if (null == view) return
    val layoutParams = view.layoutParams
    // Layout params of any other type, or none, are left as they are; no requestLayout is called
    // here.
    if (layoutParams is LinearLayout.LayoutParams) {
        layoutParams.setMargins(
                leftDP.dp.toInt(), topDP.dp.toInt(), rightDP.dp.toInt(), bottomDP.dp.toInt()
        )
    } else if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(
                leftDP.dp.toInt(), topDP.dp.toInt(), rightDP.dp.toInt(), bottomDP.dp.toInt()
        )
    }
}

fun TextView.setHintTextSize(size: Float) {
    val hintText = SpannableString(hint)
    // The true flag makes size a dp value, so 14f draws the hint at 14dp whatever the TextView's
    // own text size; any fraction is dropped.
    val sizeSpan = AbsoluteSizeSpan(size.toInt(), true)
    hintText.setSpan(sizeSpan, 0, hintText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    hint = SpannedString(hintText)
}

/**
 * The helpers above in object form, for callers that write UIUtils.x(...).
 */
object UIUtils {
    fun beGone(view: View) = view.beGone()

    fun beVisible(view: View) = view.beVisible()

    fun beVisibleIf(view: View, bool: Boolean) = view.beVisibleIf(bool)

    fun getDp(value: Int): Int = value.dp

    fun getDp(value: Float): Float = value.dp

    fun getPx2dp(value: Int): Int = value.px2dp

    /**
     * Converts to Float first, so the result keeps its half-pixel offset and is not rounded to an
     * Int.
     */
    fun getSp(value: Int): Float = value.toFloat().sp

    /**
     * The fully qualified name calls the top-level function; an unqualified call would resolve to
     * this member and recurse.
     */
    fun screenWidth(): Int = com.tv.drama.common.utils.screenWidth()

    fun getStatusBarHeight(context: Context): Int = com.tv.drama.common.utils.getStatusBarHeight(context)
}
