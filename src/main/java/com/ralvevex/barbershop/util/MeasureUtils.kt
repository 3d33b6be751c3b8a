/*
 * Converts dp and sp values to pixels and back using display density. The extension properties
 * read the system resources and truncate toward zero, while the functions take the caller's
 * Resources; dp2px rounds to the nearest pixel.
 */
package com.ralvevex.barbershop.util

import android.content.res.Resources
import java.util.Random

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Int.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

val Float.sp: Float
    get() = this * Resources.getSystem().displayMetrics.scaledDensity


fun dp2px(resources: Resources, dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to the nearest pixel. For example, 3dp at density 1.5
    // gives 4.5 + 0.5 = 5, whereas Int.dp truncates 4.5 to 4.
    return (dpValue * scale + 0.5f).toInt()
}

fun px2sp(resources: Resources, pxValue: Float): Float {
    val scaledDensity = resources.displayMetrics.scaledDensity
    return (pxValue / scaledDensity)
}

fun randomPxSize(resources: Resources, fromDp: Int, toDp: Int): Int {
    val random = Random()
    // nextInt excludes its bound, so the result covers fromDp up to toDp minus one. toDp must be
    // greater than fromDp, or nextInt throws.
    return dp2px(resources, (fromDp + random.nextInt(toDp - fromDp)).toFloat())
}
