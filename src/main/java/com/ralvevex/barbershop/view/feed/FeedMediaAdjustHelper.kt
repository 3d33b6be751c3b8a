/*
 * Sizes a feed media container so that the first media item fills the screen width at its own
 * aspect ratio. A width or height of 0 falls back to 400 dp. For example, on a 1080 px wide
 * display, a 1600x900 item gets 1080 × 900 / 1600 = 607 px.
 */
package com.ralvevex.barbershop.view.feed

import android.view.View
import android.widget.LinearLayout

import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.model.feed.firstMediaSize

private const val DEFAULT_MEDIA_CONTAINER_HEIGHT_DP = 400

fun adjustMediaContainerHeight(mediaContainer: View, feedModel: FeedModel) {
    val displayWidth = mediaContainer.resources.displayMetrics.widthPixels
    val defaultHeight = dp2px(mediaContainer.resources, DEFAULT_MEDIA_CONTAINER_HEIGHT_DP.toFloat())
    // This throws if the model has no first media size, so callers must pass only models that
    // carry media.
    val mediaSize = feedModel.firstMediaSize()!!
    val width = mediaSize.width
    val height = mediaSize.height
    // Keep the media aspect ratio at full screen width; fall back to the default height for unknown sizes
    val layoutHeight = if (width == 0 || height == 0)
        defaultHeight
    else
        (displayWidth * (height.toFloat() / width)).toInt()

    // The cast requires the container's parent to be a LinearLayout, otherwise it throws
    // ClassCastException.
    mediaContainer.layoutParams = (mediaContainer.layoutParams as LinearLayout.LayoutParams)
            .apply {
                this.width = LinearLayout.LayoutParams.MATCH_PARENT
                this.height = layoutHeight
            }
}
