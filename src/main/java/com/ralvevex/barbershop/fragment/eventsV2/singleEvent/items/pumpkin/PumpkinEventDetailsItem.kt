/*
 * Groupie item for the pumpkin event details block: name, date, location and attendees, where the
 * last three lines each get a start icon tinted with brandColor. The INSET_PUMPKIN_SINGLE_DETAILS
 * tag in init makes PumpkinSingleEventDecorator give it a 16dp top and 16dp sides. The date and
 * attendee icons are fixed drawables, while the caller supplies the location icon as a drawable
 * resource id.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralvevex.barbershop.INSET_PUMPKIN_SINGLE_DETAILS
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventDetailsBinding
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PumpkinEventDetailsItem(
    private val nameText: String,
    private val dateText: Spanned,
    private val locationText: Spanned,
    private val attendeesText: Spanned,
    private val brandColor: Int,
    private val locationDrawable: Int,
) : BindableItem<ItemPumpkinEventDetailsBinding>() {

    init {
        extras[INSET_TYPE_KEY] = INSET_PUMPKIN_SINGLE_DETAILS
    }

    override fun bind(viewBinding: ItemPumpkinEventDetailsBinding, position: Int) {
        with(viewBinding) {
            with(this.tvName) {
                text = nameText
            }

            with(this.tvDate) {
                text = dateText
                setColoredStartDrawable(this, R.drawable.ic_pumpkin_event_date, brandColor)
            }

            with(this.tvLocation) {
                text = locationText
                // Only the location line is made link-clickable; the date and attendee lines are
                // shown as plain styled text.
                movementMethod = LinkMovementMethod.getInstance()
                setColoredStartDrawable(this, locationDrawable, brandColor)
            }

            with(this.tvAttendees) {
                text = attendeesText
                setColoredStartDrawable(this, R.drawable.ic_pumpkin_event_attendees, brandColor)
            }
        }
    }

    override fun getLayout() = R.layout.item_pumpkin_event_details

    override fun initializeViewBinding(view: View) = ItemPumpkinEventDetailsBinding.bind(view)

    override fun isSameAs(other: Item<*>) = other is PumpkinEventDetailsItem

    /**
     * Any two details items count as the same row when diffing. Content equality compares the
     * name, the text of the three Spanned fields and the location icon. A change only in
     * brandColor or only in spans is therefore not rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is PumpkinEventDetailsItem) {
            other.nameText == nameText
                    && other.dateText.toString() == dateText.toString()
                    && other.locationText.toString() == locationText.toString()
                    && other.attendeesText.toString() == attendeesText.toString()
                    && other.locationDrawable == locationDrawable
        } else {
            false
        }
    }
}
