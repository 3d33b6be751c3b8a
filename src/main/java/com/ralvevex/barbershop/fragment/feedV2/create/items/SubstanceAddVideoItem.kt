package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceAddVideoBinding
import com.ralvevex.barbershop.fragment.feedV2.model.PostMetaData
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A video block. When editable it is the link input of the video step: each pasted or typed link
 * goes to pasteListener, and the result comes back through notifyChanged as the link's metadata
 * or as an error text. Otherwise the row shows the block's preview image (url), or its source
 * link (fallbackUrl) when there is no image.
 */
class SubstanceAddVideoItem(
    private val pasteListener: (CharSequence?) -> Unit,
    private val url: String? = null,
    private val fallbackUrl: String? = null,
    private val isEditable: Boolean = false,
    private val brandColor: Int
) : BindableItem<ItemSubstanceAddVideoBinding>() {

    private var metadata: PostMetaData? = null
    private var error: String? = null

    init {
        extras[INSET_TYPE_KEY] = 11
    }

    override fun bind(viewBinding: ItemSubstanceAddVideoBinding, position: Int) = with(viewBinding) {
        tilLink.isVisible = isEditable
        tilLink.boxStrokeColor = brandColor
        btnPlay.imageTintList = ColorStateList.valueOf(brandColor)
        (etLink.tag as? TextWatcher)?.let { etLink.removeTextChangedListener(it) }
        etLink.tag = etLink.doAfterTextChanged { if (!it.isNullOrBlank()) pasteListener(it) }
        if (isEditable) etLink.requestFocus()
        bindResult(this)
    }

    override fun bind(viewBinding: ItemSubstanceAddVideoBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) super.bind(viewBinding, position, payloads) else bindResult(viewBinding)
    }

    override fun notifyChanged(payload: Any?) {
        when (payload) {
            is PostMetaData -> {
                metadata = payload
                error = null
            }
            is String -> error = payload
        }
        super.notifyChanged(payload)
    }

    private fun bindResult(viewBinding: ItemSubstanceAddVideoBinding) = with(viewBinding) {
        tilLink.error = error
        val previewUrl = metadata?.image?.url ?: url
        previewContainer.isVisible = previewUrl != null || metadata != null || fallbackUrl != null
        Picasso.get()
            .load(previewUrl)
            .placeholder(R.drawable.img_placeholder)
            .into(ivPreview)
        tvMetadata.text = metadata?.title ?: fallbackUrl
    }

    override fun getLayout(): Int = R.layout.item_substance_add_video

    override fun initializeViewBinding(view: View): ItemSubstanceAddVideoBinding {
        return ItemSubstanceAddVideoBinding.bind(view)
    }
}
