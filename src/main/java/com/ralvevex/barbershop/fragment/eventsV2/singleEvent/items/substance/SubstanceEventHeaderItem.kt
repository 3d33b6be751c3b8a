package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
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
        extras["insetType"] =
            24
    }

    override fun getLayout() = R.layout.item_substance_event_header

    override fun bind(viewBinding: ItemSubstanceEventHeaderBinding, position: Int) {
        viewBinding.tvNameDate.setText(nameDateText)
        viewBinding.btnShare.rippleColor = ColorStateList.valueOf(brandColor)
    }

    /**
     * The click listener is attached once, when the holder is created, rather than on every bind.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventHeaderBinding> {
        val binding = initializeViewBinding(itemView)
        binding.btnShare.setOnClickListener {
            onShareClick()
        }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventHeaderBinding =
        ItemSubstanceEventHeaderBinding.bind(view)

    /**
     * Any two header items count as the same row, so a new header is treated as an update of the
     * old one, not a removal plus insert.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SubstanceEventHeaderItem
    }

    /**
     * Only the plain text is compared, so changes to spans, brand color or the share callback
     * alone do not trigger a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SubstanceEventHeaderItem
            && other.nameDateText.toString() == nameDateText.toString()
    }
}
