/*
 * Builds the header row of a single event: the name and date text, plus a share button tinted with
 * the brand color. Each bind sets the text, the button's ripple color and a listener that calls
 * the share callback. Creating the view holder adds no extra setup. In diffing, any two header
 * items count as the same row, and the row is rebound only when its content differs.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_HEADER
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventHeaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceEventHeaderItem(
    private val nameDateText: Spanned,
    private val onShareClick: () -> Unit,
    @ColorInt private val brandColor: Int
) : BindableItem<ItemSubstanceEventHeaderBinding>() {

    init {
        extras[INSET_TYPE_KEY] =
            INSET_SUBSTANCE_SINGLE_HEADER
    }

    override fun getLayout() = R.layout.item_substance_event_header

    override fun bind(viewBinding: ItemSubstanceEventHeaderBinding, position: Int) {
        viewBinding.tvNameDate.setText(nameDateText)
        viewBinding.btnShare.rippleColor = ColorStateList.valueOf(brandColor)
        viewBinding.btnShare.setOnClickListener {
            onShareClick()
        }
    }

    /**
     * The click listener is attached on every bind, so it always uses this item's callback.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventHeaderBinding> {
        val binding = initializeViewBinding(itemView)
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventHeaderBinding =
        ItemSubstanceEventHeaderBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean {
        // Only the type is checked, so a header with new text is matched to the old header row and
        // then compared by hasSameContentAs.
        return other is SubstanceEventHeaderItem
    }

    /**
     * The plain text and the share callback are compared, so changes to spans or brand color
     * alone do not trigger a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SubstanceEventHeaderItem
            && other.nameDateText.toString() == nameDateText.toString()
            && other.onShareClick == onShareClick
    }
}
