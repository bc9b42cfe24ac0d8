/*
 * Null-safe conversions between Int, Double, Float, String and BigDecimal: each extension returns
 * the converted receiver, or the given default (zero or an empty string) when the receiver is
 * null.
 */
package com.tv.drama.common.utils

import java.math.BigDecimal

fun Int?.nullToBigDecimal(def: BigDecimal = BigDecimal.ZERO) = this?.toLong()?.toBigDecimal() ?: def
fun Int?.nullToDouble(def: Double = 0.0) = this?.toDouble() ?: def
fun Int?.nullToFloat(def: Float = 0.0f) = this?.toFloat() ?: def
fun Int?.ifNull(def: Int = 0) = this ?: def

/**
 * toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
 */
fun Double?.nullToInt(def: Int = 0) = this?.toInt() ?: def
fun Double?.ifNull(def: Double = 0.0) = this ?: def
/**
 * Going through toString keeps the short decimal text, so 0.1 becomes BigDecimal 0.1, not the long
 * binary expansion of the double.
 */
fun Double?.nullToBigDecimal(def: BigDecimal = BigDecimal.ZERO) = this?.toString()?.toBigDecimal() ?: def
fun Double?.nullToFloat(def: Float = 0f) = this?.toFloat() ?: def

fun Float?.nullToInt(def: Int = 0) = this?.toInt() ?: def
fun Float?.ifNull(def: Float = 0f) = this ?: def
fun Float?.nullToBigDecimal(def: BigDecimal = BigDecimal.ZERO) = this?.toString()?.toBigDecimal() ?: def
fun Float?.nullToDouble(def: Double = 0.0) = this?.toDouble() ?: def

fun String?.ifNull(def: String = "") = this ?: def
/**
 * Text that is not a whole number, such as "1.5" or "12a", also yields the default instead of
 * throwing.
 */
fun String?.nullToInt(def: Int = 0) = this?.toIntOrNull() ?: def

/** This many seconds in milliseconds: 6.getSecond() is 6000. */
fun Int.getSecond(): Long = this * 1000L
