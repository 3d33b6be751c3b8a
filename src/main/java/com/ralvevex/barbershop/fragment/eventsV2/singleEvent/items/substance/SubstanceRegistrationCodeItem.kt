/*
 * Shows a registration code row: spanned code text whose links respond to taps, and a brand-tinted
 * button that can be hidden. The button's click listener is set once, when the view holder is
 * created. Bind only updates the text, the button's visibility and its ripple color.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance

import android.content.res.ColorStateList
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.ralvevex.barbershop.INSET_SUBSTANCE_SINGLE_CODE
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventCodeBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceRegistrationCodeItem(
    private val codeText: Spanned,
    private val onButtonClick: () -> Unit,
    @ColorInt private val brandColor: Int,
    private val isButtonVisible: Boolean
) : BindableItem<ItemSubstanceEventCodeBinding>() {

    init {
        extras[INSET_TYPE_KEY] =
            INSET_SUBSTANCE_SINGLE_CODE
    }

    override fun getLayout() = R.layout.item_substance_event_code

    override fun bind(viewBinding: ItemSubstanceEventCodeBinding, position: Int) {
        viewBinding.tvCode.text = codeText
        // Without LinkMovementMethod, link spans in the code text are drawn but ignore taps.
        viewBinding.tvCode.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.btnCode.isVisible = isButtonVisible
        viewBinding.btnCode.rippleColor = ColorStateList.valueOf(brandColor)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventCodeBinding> {
        val binding = initializeViewBinding(itemView)
        // This is the only place the listener is set; bind leaves it as it is.
        binding.btnCode.setOnClickListener {
            onButtonClick()
        }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventCodeBinding =
        ItemSubstanceEventCodeBinding.bind(view)
}
