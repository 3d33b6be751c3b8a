/*
 * Groupie item for a pumpkin event line that has a tinted icon, a label taken from a string
 * resource and clickable link or location text. Its INSET_PUMPKIN_SINGLE_LINK_LOCATION tag gives
 * it a 24dp top, 16dp sides and the 26dp bottom in PumpkinSingleEventDecorator.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvevex.barbershop.INSET_PUMPKIN_SINGLE_LINK_LOCATION
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventLinkLocationBinding
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PumpkinEventLinkLocationItem(
    @DrawableRes
    private val iconRes: Int,
    private val brandColor: Int,
    @StringRes
    private val labelText: Int,
    private val linkLocationText: Spanned,
) : BindableItem<ItemPumpkinEventLinkLocationBinding>() {

    init {
        extras[INSET_TYPE_KEY] = INSET_PUMPKIN_SINGLE_LINK_LOCATION
    }

    override fun bind(viewBinding: ItemPumpkinEventLinkLocationBinding, position: Int) {
        with(viewBinding) {
            with(this.tvLabel) {
                // setText with an Int looks up labelText as a string resource id rather than
                // showing the number itself.
                setText(labelText)
                setColoredStartDrawable(this, iconRes, brandColor)
            }

            with(this.tvLinkLocation) {
                text = linkLocationText
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun getLayout() = R.layout.item_pumpkin_event_link_location

    override fun initializeViewBinding(view: View) = ItemPumpkinEventLinkLocationBinding.bind(view)

    override fun isSameAs(other: Item<*>) = other is PumpkinEventLinkLocationItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is PumpkinEventLinkLocationItem) {
            // labelText is an Int id, so comparing the toString forms gives the same result as
            // comparing the ids directly. The Spanned text is compared without its spans, and
            // brandColor is not compared at all.
            other.iconRes == iconRes
                    && other.labelText.toString() == labelText.toString()
                    && other.linkLocationText.toString() == linkLocationText.toString()
        } else {
            false
        }
    }
}
