/*
 * Shows an event's link or location with a label and an optional icon button. When isAttended is
 * false, the text is hidden and a blur image takes its place. The button is wired in
 * createViewHolder and wired again in bind, so taps reach the lambda of the item last bound. All
 * items of this type count as one row, which is compared by its visible fields.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_SINGLE_EVENT_LINK
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventLinkLocationBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventLinkLocationItem(
    @DrawableRes private val buttonIcon: Int,
    private val isAttended: Boolean,
    private val isButtonVisible: Boolean,
    private val onButtonClick: () -> Unit,
    private val linkLocationText: Spanned,
    private val labelText: String
) : BindableItem<ItemVioletEventLinkLocationBinding>() {

    /**
     * The inset type tag is written into extras once, at construction.
     */
    init {
        extras[INSET_TYPE_KEY] = INSET_VIOLET_SINGLE_EVENT_LINK
    }

    override fun bind(viewBinding: ItemVioletEventLinkLocationBinding, position: Int) {
        viewBinding.btnCopy.setIconResource(buttonIcon)
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        viewBinding.btnCopy.visibility = if (isButtonVisible) View.VISIBLE else View.GONE
        viewBinding.tvLabel.text = labelText
        viewBinding.btnCopy.setOnClickListener { onButtonClick() }

        // This line and the next are complementary: for any isAttended value, exactly one of the
        // link text and the blur image is visible.
        viewBinding.tvLinkLocation.visibility = if (isAttended) View.VISIBLE else View.GONE
        viewBinding.ivBlur.visibility = if (isAttended) View.GONE else View.VISIBLE

        viewBinding.tvLinkLocation.text = linkLocationText
        // LinkMovementMethod makes URL spans in linkLocationText respond to taps.
        viewBinding.tvLinkLocation.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventLinkLocationBinding> {
        val binding = initializeViewBinding(itemView)
        // The listener is attached when the holder is created and replaced on every bind.
        binding.btnCopy.setOnClickListener { onButtonClick() }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemVioletEventLinkLocationBinding {
        return ItemVioletEventLinkLocationBinding.bind(view)
    }

    /**
     * Any two link-location items count as the same row, so a new one updates the old in place;
     * onButtonClick is also left out of the content comparison below.
     */
    override fun isSameAs(other: Item<*>) = other is VioletEventLinkLocationItem

    /**
     * buttonIcon is not compared, so a change to only that keeps the existing
     * binding.
     */
    override fun hasSameContentAs(other: Item<*>) = when (other) {
        is VioletEventLinkLocationItem -> other.linkLocationText == linkLocationText && other.isButtonVisible == isButtonVisible && other.labelText == labelText && other.isAttended == isAttended
        else -> false
    }

    override fun getLayout() = R.layout.item_violet_event_link_location
}
