/*
 * Renders the payment block of the substance checkout as a Groupie item: the price, Card and Cash
 * buttons, and a radio group choosing Stripe or PayPal. In a full bind, the availability flags
 * decide which controls show. A later partial bind with a String payload swaps the Card and Cash
 * styling and shows or hides the provider group without rebinding the rest. Clicks are wired once
 * in createViewHolder and reported through onPaymentTypeSelected and onPaymentProviderSelected.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.substance

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.INSET_SUBSTANCE_CHECKOUT_PAYMENT
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCheckoutBinding
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentProvider
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceCheckoutPaymentItem(private val onPaymentProviderSelected: (PaymentProvider) -> Unit, private val priceText: Spanned,
                                   private val isCashAvailable: Boolean, private val isCardAvailable: Boolean,
                                   private val buttonSelected: Drawable, private val buttonUnselected: Drawable,
                                   @ColorInt private val checkBoxSelected: Int,
                                   private val onPaymentTypeSelected: (PaymentType) -> Unit,
                                   private val isStripeAvailable: Boolean,
                                   private val isPayPalAvailable: Boolean) : BindableItem<ItemSubstanceCheckoutBinding>() {

    init {
        // Tags the item's extras under the companion's INSET_EXTRA string so a decorator reading
        // that extra can apply payment spacing.
        extras[INSET_EXTRA] = INSET_SUBSTANCE_CHECKOUT_PAYMENT
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_checkout
    }

    override fun bind(viewBinding: ItemSubstanceCheckoutBinding, position: Int) {
        viewBinding.tvPrice.text = priceText

        viewBinding.btnCard.also { b ->
            b.visibility = if (isCardAvailable) View.VISIBLE else View.GONE
            // Card and Cash get opposite drawables and text colours, both chosen by
            // isCashAvailable, so one of them is styled as selected and the other not.
            b.background = if (isCashAvailable) buttonSelected else buttonUnselected
            b.setTextColor(if (isCashAvailable) ContextCompat.getColor(b.context, R.color.text_dark_blue_grey) else Color.WHITE)
        }

        viewBinding.btnCash.also { b ->
            b.visibility = if (isCashAvailable) View.VISIBLE else View.GONE
            b.background = if (isCashAvailable) buttonUnselected else buttonSelected
            b.setTextColor(if (!isCashAvailable) ContextCompat.getColor(b.context, R.color.text_dark_blue_grey) else Color.WHITE)
        }

        viewBinding.rg.also {
            // The provider group shows only when cash is not available.
            it.visibility = if (isCashAvailable) View.GONE else View.VISIBLE
            // RadioGroup.check fires the checked-change listener set in createViewHolder when the
            // id changes, so a bind can itself call onPaymentProviderSelected. PayPal is chosen
            // when both providers are available.
            it.check(if (isPayPalAvailable) R.id.btnPaypal else R.id.btnStripe)
        }

        viewBinding.btnStripe.also {
            it.visibility = if (isStripeAvailable) View.VISIBLE else View.GONE
            it.buttonTintList = provideButtonTintList(viewBinding.root.context)
            it.setTextColor(provideTextTintList(viewBinding.root.context))
        }

        viewBinding.btnPaypal.also {
            it.visibility = if (isPayPalAvailable) View.VISIBLE else View.GONE
            it.buttonTintList = provideButtonTintList(viewBinding.root.context)
            it.setTextColor(provideTextTintList(viewBinding.root.context))
        }
    }

    private fun provideTextTintList(context: Context): ColorStateList {
        // ColorStateList uses the first state set that matches, and the empty set matches any
        // state, so it must stay last as the unchecked fallback.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(checkBoxSelected, ContextCompat.getColor(context, R.color.text_dark_variant_1))

        return ColorStateList(states, colors)
    }

    private fun provideButtonTintList(context: Context): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(checkBoxSelected, ContextCompat.getColor(context, R.color.colorSubstanceUnchecked))

        return ColorStateList(states, colors)
    }

    override fun bind(viewBinding: ItemSubstanceCheckoutBinding, position: Int, payloads: MutableList<Any>) {
        // Only payloads[0] is read, and it must be a String or the cast throws. A String that
        // matches neither constant changes nothing, and an empty list falls through to the full
        // bind.
        if (payloads.isNotEmpty()) {
            val payload = payloads[0] as String
            if (payload == CARD_IS_SELECTED) {
                // Card selected: show the provider group, give Cash buttonSelected with dark text,
                // and give Card buttonUnselected with white text.
                viewBinding.rg.visibility = View.VISIBLE

                viewBinding.btnCash.also { b ->
                    b.background = buttonSelected
                    b.setTextColor(ContextCompat.getColor(b.context, R.color.text_dark_blue_grey))
                }
                viewBinding.btnCard.also { b ->
                    b.background = buttonUnselected
                    b.setTextColor(Color.WHITE)
                }
            } else if (payload == CASH_IS_SELECTED) {
                // Cash selected: the mirror case, which also hides the provider group.
                viewBinding.rg.visibility = View.GONE

                viewBinding.btnCash.also { b ->
                    b.background = buttonUnselected
                    b.setTextColor(Color.WHITE)
                }
                viewBinding.btnCard.also { b ->
                    b.background = buttonSelected
                    b.setTextColor(ContextCompat.getColor(b.context, R.color.text_dark_blue_grey))
                }
            }
        } else {
            super.bind(viewBinding, position, payloads)
        }
    }

    override fun initializeViewBinding(view: View): ItemSubstanceCheckoutBinding {
        return ItemSubstanceCheckoutBinding.bind(view)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceCheckoutBinding> {
        val holder = GroupieViewHolder(initializeViewBinding(itemView))

        // Listeners are attached once per holder here rather than in bind, so rebinding never
        // stacks extra listeners.
        holder.binding.btnCard.setOnClickListener { onPaymentTypeSelected(PaymentType.CreditCard) }
        holder.binding.btnCash.setOnClickListener { onPaymentTypeSelected(PaymentType.Cash) }

        holder.binding.rg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.btnPaypal) {
                onPaymentProviderSelected(PaymentProvider.PayPal)
            } else if (checkedId == R.id.btnStripe) {
                onPaymentProviderSelected(PaymentProvider.Stripe)
            }

        }

        return holder
    }

    override fun isSameAs(other: Item<*>?): Boolean {
        // Any two instances count as the same item, so a list diff updates this row in place
        // rather than removing and inserting it.
        return other is SubstanceCheckoutPaymentItem
    }

    /**
     * Content is treated as equal when the price text and availability flags match.
     */
    override fun hasSameContentAs(other: Item<*>?): Boolean {
        // priceText is compared through toString, so a change only in spans is not new content.
        // Callbacks, drawables and checkBoxSelected are not compared.
        return other is SubstanceCheckoutPaymentItem &&
                other.priceText.toString() == priceText.toString() &&
                other.isCashAvailable == isCashAvailable &&
                other.isCardAvailable == isCardAvailable &&
                other.isStripeAvailable == isStripeAvailable &&
                other.isPayPalAvailable == isPayPalAvailable
    }

    companion object {
        /**
         * Payload strings handled by the partial bind.
         */
        private const val CARD_IS_SELECTED = "CARD_SELECTED"
        private const val CASH_IS_SELECTED = "CASH_SELECTED"
        const val INSET_EXTRA = "insetType"
    }
}
