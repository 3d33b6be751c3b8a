/*
 * Groupie item that loads the event image with Picasso and shows an attending badge, tinted with
 * brandColor, only when isAttending is true. Unlike the other pumpkin items it puts nothing under
 * INSET_TYPE_KEY, so PumpkinSingleEventDecorator adds no offsets for it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PumpkinEventImageItem(
    private val imageUrl: String?,
    private val isAttending: Boolean,
    private val brandColor: Int,
) : BindableItem<ItemPumpkinEventImageBinding>() {

    override fun bind(viewBinding: ItemPumpkinEventImageBinding, position: Int) {
        with(viewBinding) {
            with(this.iv) {
                // The placeholder drawable is shown while Picasso loads the image from imageUrl.
                Picasso.get().load(imageUrl).placeholder(R.drawable.ic_violet_event_placeholder)
                    .into(this)
            }

            with(this.tvAttending) {
                this.isVisible = isAttending
                this.backgroundTintList = ColorStateList.valueOf(brandColor)
            }
        }
    }

    override fun getLayout() = R.layout.item_pumpkin_event_image

    /**
     * Builds the holder directly from the binding that initializeViewBinding creates, so bind
     * receives that same binding.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemPumpkinEventImageBinding> {
        val binding = initializeViewBinding(itemView)
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View) = ItemPumpkinEventImageBinding.bind(view)

    override fun isSameAs(other: Item<*>) = other is PumpkinEventImageItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is PumpkinEventImageItem) {
            // brandColor is left out of the content check, so a change only in colour is not
            // rebound.
            other.imageUrl == imageUrl && other.isAttending == isAttending
        } else {
            false
        }
    }
}
