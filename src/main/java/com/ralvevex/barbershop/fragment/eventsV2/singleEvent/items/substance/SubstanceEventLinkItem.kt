/*
 * Shows a labeled link row with an icon button, for example an event's online link. On each bind,
 * the availability flag decides two things: whether the button is shown and whether the link text
 * sits on a gray background. The button's listener is set both when the holder is created and
 * again in bind, and each time it calls this item's callback.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance

import android.content.res.ColorStateList
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_LINK
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventLinkBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceEventLinkItem(
    private val isLinkAvailable: Boolean,
    private val labelText: String,
    private val link: Spanned?,
    @DrawableRes private val buttonIcon: Int,
    private val onButtonClick: () -> Unit,
    @ColorInt private val brandColor: Int
) : BindableItem<ItemSubstanceEventLinkBinding>() {

    init {
        extras[INSET_TYPE_KEY] =
            INSET_SUBSTANCE_SINGLE_LINK
    }

    override fun getLayout() = R.layout.item_substance_event_link

    override fun bind(viewBinding: ItemSubstanceEventLinkBinding, position: Int) {
        // Setting isVisible to false makes the button GONE, so it takes no space in the row.
        viewBinding.btnLink.isVisible = isLinkAvailable
        viewBinding.btnLink.setIconResource(buttonIcon)
        viewBinding.btnLink.rippleColor = ColorStateList.valueOf(brandColor)
        viewBinding.btnLink.setOnClickListener {
            onButtonClick()
        }
        viewBinding.tvLabel.text = labelText
        viewBinding.tvLink.setBackgroundColor(
            if (!isLinkAvailable) {
                ContextCompat.getColor(viewBinding.root.context, R.color.colorSubstanceGray)
            } else {
                0
            }
        )
        // This lets clickable spans in the link text respond to taps. A null link leaves the view
        // empty.
        viewBinding.tvLink.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvLink.text = link
    }

    /**
     * The button listener is attached when the holder is created and replaced on each bind.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventLinkBinding> {
        val binding = initializeViewBinding(itemView)
        binding.btnLink.setOnClickListener {
            onButtonClick()
        }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventLinkBinding =
        ItemSubstanceEventLinkBinding.bind(view)
}
