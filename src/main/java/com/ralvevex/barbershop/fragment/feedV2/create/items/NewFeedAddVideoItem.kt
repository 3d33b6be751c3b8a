/*
 * Keeps the last lookup result in two fields and draws it in bindResult. A full bind wires the
 * link field and then draws the result. A notifyChanged payload updates the fields and leads to a
 * partial bind that only redraws the result, so the typed link and focus stay untouched.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAddVideoBinding
import com.ralvevex.barbershop.fragment.feedV2.model.PostMetaData
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A video block. With requestFocus it is the link input of the video step: each entered link is
 * reported, and the result comes back through notifyChanged as the link's metadata or as an error
 * text. Without it the row shows the block's preview image and source link.
 */
class NewFeedAddVideoItem(
    private val onVideoLinkEntered: (CharSequence?) -> Unit,
    private val imageUrl: String? = null,
    private val source: String? = null,
    private val requestFocus: Boolean = false
) : BindableItem<ItemNewFeedAddVideoBinding>() {

    /**
     * Kept until newer metadata arrives; an error string leaves it in place.
     */
    private var metadata: PostMetaData? = null
    private var error: String? = null

    override fun bind(viewBinding: ItemNewFeedAddVideoBinding, position: Int) = with(viewBinding) {
        tilLink.isVisible = requestFocus
        (etLink.tag as? TextWatcher)?.let { etLink.removeTextChangedListener(it) }
        // Blank text, such as a cleared field, is not reported.
        etLink.tag = etLink.doAfterTextChanged { if (!it.isNullOrBlank()) onVideoLinkEntered(it) }
        if (requestFocus) etLink.requestFocus()
        bindResult(this)
    }

    override fun bind(viewBinding: ItemNewFeedAddVideoBinding, position: Int, payloads: MutableList<Any>) {
        // An empty payload list, as after notifyChanged(null), means a full bind.
        if (payloads.isEmpty()) super.bind(viewBinding, position, payloads) else bindResult(viewBinding)
    }

    override fun notifyChanged(payload: Any?) {
        when (payload) {
            is PostMetaData -> {
                metadata = payload
                // New metadata clears any earlier error.
                error = null
            }
            is String -> error = payload
        }
        super.notifyChanged(payload)
    }

    private fun bindResult(viewBinding: ItemNewFeedAddVideoBinding) = with(viewBinding) {
        tilLink.error = error
        val previewUrl = metadata?.image?.url ?: imageUrl
        // Metadata with no image and no imageUrl still shows the container, with the placeholder
        // image and the title.
        previewContainer.isVisible = previewUrl != null || metadata != null || source != null
        Picasso.get()
            .load(previewUrl)
            .placeholder(R.drawable.img_placeholder)
            .into(ivPreview)
        // The metadata title wins over the source link; with neither, the text is cleared.
        tvMetadata.text = metadata?.title ?: source
    }

    override fun getLayout(): Int = R.layout.item_new_feed_add_video

    override fun initializeViewBinding(view: View): ItemNewFeedAddVideoBinding {
        return ItemNewFeedAddVideoBinding.bind(view)
    }
}
