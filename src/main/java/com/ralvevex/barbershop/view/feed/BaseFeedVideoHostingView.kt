/*
 * Binds a hosted-video feed entry on top of BaseFeedView. It shows the first attachment's
 * thumbnail, the description in an expandable text and an optional title. A tap anywhere on the
 * view opens that attachment in a fullscreen web view.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenWebViewActivity
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.ExpandableTextView

abstract class BaseFeedVideoHostingView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : BaseFeedView(context, attrs, defStyleAttr) {

    private val imageView by view<ImageView>(R.id.imageView)
    private val text by view<ExpandableTextView>(R.id.comment)
    private val titleView by view<TextView>(R.id.title)

    open override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // The title is shown whenever it is non-null, even if it is empty. It is hidden only when
        // it is null.
        model.title
            ?.apply {
                titleView.text = this
                titleView.visible()
            }
            ?: titleView.gone()

        // Runs after super.bindModel, and it reads menuController, so setMenuController must
        // already have been called.
        initWebView(model)
    }

    private fun initWebView(model: FeedModel) {
        // A null or empty list gives no attachment.
        val attachment = model.attachments
            ?.firstOrNull()

        // The thumbnail may be null. The placeholder resource is passed along with it.
        menuController.imageDownloader.downloadArtyGeekImage(imageView,
            attachment?.thumbnail, R.drawable.image_placeholder)
        text.setText(model.description)
        // Replaces any earlier listener on rebind. A click with no attachment, or with an
        // attachment without a url, does nothing.
        setOnClickListener {
            if (attachment != null && attachment.url != null) {
                // The attachment was captured at bind time, so a tap opens the attachment from the
                // most recent bind.
                FullscreenWebViewActivity.startMe(rootView.context, attachment)
            }
        }
    }
}
