package com.ralvevex.barbershop.view.animation

/**
 * Which side the middle of the wave's edge bulges towards.
 */
enum class BendDirection {
    START,
    END
}

/**
 * Where the wave's edge runs, as parts of the view's width measured back from its end edge, at
 * the top, the two curve controls and the bottom. An offset of 0 puts the edge at these points and
 * an offset of 1 moves all of them onto the end edge.
 */
internal val RIGHT_BENT_COEFFICIENTS = floatArrayOf(1f, 0.6f, 1.4f, 1f)
internal val LEFT_BENT_COEFFICIENTS = floatArrayOf(1f, 1.4f, 0.6f, 1f)

/**
 * Keeps an animation offset inside 0..1, so an overshooting animator neither flips the wave nor
 * pushes it past the end edge.
 */
internal fun Float.cutoffFunction(): Float = coerceIn(0f, 1f)
