/*
 * Renders a full-width card that shifts sideways by a live drag offset minus an animated offset.
 * Horizontal drags update offsetX, clamped to 0..cardOffset. Landing at zero calls onExpand, and
 * reaching PIXELS_TO_EXPAND or more calls onCollapse; both reset offsetX. Callers steer the card's
 * resting position through isRevealed and cardOffset.
 */
package com.ralvevex.barbershop.view.draggableCard

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.BoxScope
import kotlin.math.roundToInt

/**
 * Threshold compared directly against the clamped drag offset, in pixels.
 */
private const val PIXELS_TO_EXPAND = 10
@Composable
fun DraggableCard(
    isRevealed: Boolean,
    cardOffset: Float,
    content: @Composable BoxScope.() -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,

) {
    // Live drag position in pixels, held between 0 and cardOffset by the gesture handler and reset
    // to 0 whenever a callback fires.
    var offsetX by remember { mutableStateOf(0f) }

    // Starts in the given state and immediately targets the opposite one
    val transitionSwipeData = remember {
        MutableTransitionState(isRevealed).apply {
            targetState = !isRevealed
        }
    }

    val transition = updateTransition(transitionSwipeData, label = "cardTransition")

    // The target ignores the transition state and reads isRevealed directly. For example, when
    // revealed with cardOffset 200 and offsetX 0, it targets 200, so the card settles 200 px to
    // the left.
    val offsetTransition by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 500,
                delayMillis = 0
            )
        },
        label = "cardOffsetTransition"
    ) { state ->
        if (isRevealed) (cardOffset - offsetX) else -offsetX
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .offset {
                // Rounds to whole pixels; the vertical position is never shifted.
                IntOffset((offsetX - offsetTransition).roundToInt(), 0)
            }
            .pointerInput(Unit) {
                detectHorizontalDragGestures { change, dragAmount ->
                    val original = offsetX
                    val summed = original + dragAmount
                    // Because of the clamp, newValue is never negative, so the first check fires
                    // only at exactly 0. For example, offsetX 0 with a dragAmount of -5 gives 0.
                    val newValue = summed.coerceIn(0f, cardOffset)
                    // A drag to the left expands and one of PIXELS_TO_EXPAND (raw pixels, not dp)
                    // to the right collapses; either returns without consuming the change.
                    if (newValue <= 0) {
                        offsetX = 0f
                        onExpand()
                        return@detectHorizontalDragGestures
                    }
                    if (newValue >= PIXELS_TO_EXPAND) {
                        offsetX = 0f
                        onCollapse()
                        return@detectHorizontalDragGestures
                    }
                    // Only drags that stay between the two thresholds are consumed, so this change
                    // is withheld from later handlers.
                    change.consumePositionChange()
                    offsetX = newValue
                }
            },
        content = content
    )
}
