/*
 * Base feed card for a post with a single image. Binding first defers to BaseFeedView.bindModel,
 * then fills the title and description, gives the animated like view to the social options view,
 * sizes the media container from the model and requests a resized photo. Tapping the photo opens
 * it full screen using the file name read from feedModel at the moment of the tap.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.AnimatedLikeViewProvider
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.model.feed.firstFileName
import com.ralvevex.barbershop.view.ExpandableTextView

abstract class BaseFeedImageView @JvmOverloads constructor(context: Context,
                                                                    attrs: AttributeSet? = null,
                                                                    defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr), AnimatedLikeViewProvider {

    companion object {
        /**
         * The downloader receives this cap and MAX_IMAGE_HEIGHT as the requested size, 900 by
         * 1600, for every post.
         */
        private const val MAX_IMAGE_WIDTH = 900
        private const val MAX_IMAGE_HEIGHT = 1600
    }

    private val commentView: ExpandableTextView by view(R.id.comment)
    private val photoView: ImageView by view(R.id.photo)
    private val mediaContainer: View by view(R.id.media_container)
    /**
     * This view is exposed through AnimatedLikeViewProvider and is also handed to
     * socialOptionsView on each bind.
     */
    override val animatedLikeView: ImageView by view(R.id.animated_like)
    private val titleView: TextView by view(R.id.title)

    init {
        ogiView = findViewById(R.id.ogi_view)
        photoView.setOnClickListener {
            // The !! throws if firstFileName gives null for the bound model.
            menuController.navigationController.goImageFullScreen(photoView, firstFileName(feedModel)!!)
        }
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // A non-null title is shown with its text, and a null one hides the view, so a title from
        // an earlier bind never stays visible.
        model.title?.let { titleView.text = it; visible(titleView) } ?: gone(titleView)
        socialOptionsView?.setAnimatedLikeView(animatedLikeView)
        commentView.setText(model.description)

        adjustMediaContainerHeight(mediaContainer, model)

        menuController.imageDownloader.downloadResizedArtyGeekImage(firstFileName(model), R.drawable.image_placeholder, MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT, photoView)

        // This runs after setText, so the expand state is applied to the new description.
        commentView.restoreExpand()
    }
}
