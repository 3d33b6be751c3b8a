package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceAddMediaBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The image step's prompt on the New template: its text carries a clickable span that skips the
 * photo. It shares the add-media row layout.
 */
class NewFeedImageStateItem(private val actionText: SpannedString) : BindableItem<ItemSubstanceAddMediaBinding>() {

    override fun bind(viewBinding: ItemSubstanceAddMediaBinding, position: Int) {
        viewBinding.tvAction.text = actionText
        viewBinding.tvAction.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayout(): Int = R.layout.item_substance_add_media

    override fun initializeViewBinding(view: View): ItemSubstanceAddMediaBinding {
        return ItemSubstanceAddMediaBinding.bind(view)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NewFeedImageStateItem && other.actionText.toString() == actionText.toString()
    }
}
