/*
 * Renders one list row holding a styled code text whose links can be tapped, plus a button that is
 * shown or removed by isButtonVisible and forwards taps to onButtonClick. Groupie calls
 * createViewHolder once per new holder to inflate the binding and wire the button, then calls bind
 * each time the row is displayed.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_SINGLE_CODE
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventCodeBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventCodeItem(
    private val codeText: Spanned,
    private val onButtonClick: () -> Unit,
    private val isButtonVisible: Boolean
) : BindableItem<ItemVioletEventCodeBinding>() {

    /**
     * The inset type is stored in extras under INSET_TYPE_KEY once, at construction, before any
     * bind.
     */
    init {
        extras[INSET_TYPE_KEY] = INSET_VIOLET_SINGLE_CODE
    }

    override fun bind(viewBinding: ItemVioletEventCodeBinding, position: Int) {
        viewBinding.tvCode.text = codeText
        // Without LinkMovementMethod, link spans inside codeText would be drawn but would not
        // react to taps.
        viewBinding.tvCode.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.btnCode.visibility = if (isButtonVisible) View.VISIBLE else View.GONE
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventCodeBinding> {
        val binding = initializeViewBinding(itemView)
        // The click listener is set only here, when the holder is built; bind does not set it
        // again.
        binding.btnCode.setOnClickListener { onButtonClick() }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemVioletEventCodeBinding {
        return ItemVioletEventCodeBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_violet_event_code
}
