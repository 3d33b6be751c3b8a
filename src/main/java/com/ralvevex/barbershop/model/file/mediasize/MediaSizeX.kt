/*
 * Gives a width-to-height ratio, or 16:9 when either side is zero or negative.
 */
package com.ralvevex.barbershop.model.file.mediasize

private const val DEFAULT_ASPECT_RATIO = 16f / 9

val MediaSize.isValid
    get() = width > 0 && height > 0

fun MediaSize.aspectRatio(): Float =
    if (isValid) {
        // toFloat avoids integer division, so 4x3 gives about 1.333 rather than 1.
        width / height.toFloat()
    } else {
        DEFAULT_ASPECT_RATIO
    }
