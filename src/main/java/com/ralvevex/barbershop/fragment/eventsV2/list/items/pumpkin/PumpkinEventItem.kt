/*
 * Renders one event row in a Groupie list: image, location, name and description, date, price, a
 * share button, an attend/buy button and an optional coloured label. Groupie matches rows through
 * isSameAs by eventId and uses hasSameContentAs to decide whether a matched row needs rebinding. A
 * partial update with a payload skips the full bind and can only change the button text. An empty
 * payload list falls through to the full bind.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.pumpkin

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PumpkinEventItem(
    val eventId: Int,
    private val imageUrl: String?,
    private val locationText: String,
    private val nameDescriptionText: Spanned,
    private val dateText: Spanned,
    private val priceText: Spanned,
    private val brandColor: Int,
    private val labelBackground: Int?,
    @StringRes private val labelText: Int?,
    @ColorInt private val labelTextColor: Int?,
    private val onShareClick: () -> Unit,
    private val onButtonClick: () -> Unit,
    @ColorInt private val buttonColor: Int,
    @StringRes private val buttonText: Int
) : BindableItem<ItemPumpkinEventBinding>() {

    override fun initializeViewBinding(view: View): ItemPumpkinEventBinding = ItemPumpkinEventBinding.bind(view)

    /**
     * Identity rests on eventId alone, so two items for the same event count as the same row even
     * when their content differs.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PumpkinEventItem && other.eventId == eventId

    /**
     * Spanned fields are compared as plain text, so a change only in spans does not count.
     * brandColor, the label colours, buttonColor and the callbacks are not compared, so changing
     * only those does not trigger a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PumpkinEventItem
                && other.imageUrl == imageUrl
                && other.locationText == locationText
                && other.labelText == labelText
                && other.nameDescriptionText.toString() == nameDescriptionText.toString()
                && other.dateText.toString() == dateText.toString()
                && other.priceText.toString() == priceText.toString()
                && other.buttonText == buttonText
    }

    override fun getLayout(): Int = R.layout.item_pumpkin_event

    override fun bind(viewBinding: ItemPumpkinEventBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a String. Any string other than
            // "EVENT_ATTENDED" leaves the row as it was.
            if (payloads[0] as String == "EVENT_ATTENDED") {
                viewBinding.btnAttendBuy.setText(R.string.attending)
            }
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }

    override fun bind(viewBinding: ItemPumpkinEventBinding, position: Int) {
        // Picasso shows the placeholder in iv until the image at imageUrl has loaded.
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.ic_violet_event_placeholder)
            .into(viewBinding.iv)
        viewBinding.tvLocation.text = locationText
        viewBinding.tvDate.text = dateText
        viewBinding.tvNameDescription.text = nameDescriptionText
        viewBinding.tvPrice.text = priceText
        // The share button's ripple uses the brand colour, and the same colour is used for every
        // pressed state.
        viewBinding.btnShare.rippleColor = ColorStateList.valueOf(brandColor)
        viewBinding.btnShare.setOnClickListener { onShareClick() }
        viewBinding.btnAttendBuy.setOnClickListener { onButtonClick() }
        viewBinding.btnAttendBuy.setBackgroundColor(buttonColor)
        viewBinding.btnAttendBuy.setText(buttonText)
        // The label shows only when its text, background and text colour are all non-null. For
        // example, a labelText with a null labelBackground hides it. Repeating the check on the
        // next line lets Kotlin smart-cast the three values to non-null.
        viewBinding.tvLabel.isVisible = !(labelTextColor == null || labelBackground == null || labelText == null)
        if (!(labelTextColor == null || labelBackground == null || labelText == null)) {
            viewBinding.tvLabel.setBackgroundColor(labelBackground)
            viewBinding.tvLabel.setTextColor(labelTextColor)
            viewBinding.tvLabel.setText(labelText)
            // compoundDrawables holds the left, top, right and bottom slots. Empty slots are
            // skipped, and each set icon is tinted to the label's text colour.
            val compoundDrawables: Array<Drawable?> = viewBinding.tvLabel.compoundDrawables
            compoundDrawables.forEach { drawable -> drawable?.setTint(labelTextColor) }
        }
    }
}
