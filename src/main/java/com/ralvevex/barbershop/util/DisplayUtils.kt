package com.ralvevex.barbershop.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Pixels for a dp value at the device density, rounded to the nearest pixel: 3 dp at density 1.5
 * gives 5.
 */
fun getDp(value: Int): Int = (getDp(value.toFloat()) + 0.5f).toInt()

fun getDp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

@JvmName("getDpOf")
fun Int.getDp(): Int = getDp(this)

/**
 * Pixels for an sp value, following the user's font scale as well as the density.
 */
fun getSp(value: Int): Int = (getSp(value.toFloat()) + 0.5f).toInt()

fun getSp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)

@JvmName("getSpOf")
fun Int.getSp(): Int = getSp(this)
