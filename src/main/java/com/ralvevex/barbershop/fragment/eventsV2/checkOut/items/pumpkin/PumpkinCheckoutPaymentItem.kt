/*
 * A list row with the Pumpkin checkout's payment controls that only reports choices through its
 * constructor callbacks and keeps no selection of its own. A full bind applies the availability
 * flags, the brand tints and the starting choices. Later binds that carry a payload only restyle
 * the cash and card buttons. Click listeners are attached when the holder is made, so rebinding
 * never adds more of them.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.pumpkin

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import com.google.android.material.button.MaterialButton
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCheckoutPaymentBinding
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentProvider
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Payment choice of the checkout: cash or card, and for card Stripe or PayPal, then confirm.
 * After the first bind the chosen type comes back as a "CASH_SELECTED" or "CARD_SELECTED"
 * payload, which restyles the two buttons and shows the provider group only for card.
 */
class PumpkinCheckoutPaymentItem(
    @ColorInt private val brandColor: Int,
    private val onPaymentTypeSelected: (PaymentType) -> Unit,
    private val onPaymentProviderSelected: (PaymentProvider) -> Unit,
    private val isCashAvailable: Boolean,
    private val isCardAvailable: Boolean,
    private val isPayPalAvailable: Boolean,
    private val isStripeAvailable: Boolean,
    private val onConfirmClick: () -> Unit
) : BindableItem<ItemPumpkinCheckoutPaymentBinding>() {

    /**
     * Unavailable options are hidden. If cash is off, card starts selected and the provider group
     * is shown; PayPal is checked when offered, otherwise Stripe.
     */
    override fun bind(viewBinding: ItemPumpkinCheckoutPaymentBinding, position: Int) = with(viewBinding) {
        btnCash.visibility = if (isCashAvailable) View.VISIBLE else View.GONE
        btnCard.visibility = if (isCardAvailable) View.VISIBLE else View.GONE
        btnStripe.visibility = if (isStripeAvailable) View.VISIBLE else View.GONE
        btnPaypal.visibility = if (isPayPalAvailable) View.VISIBLE else View.GONE
        btnConfirm.backgroundTintList = ColorStateList.valueOf(brandColor)
        val tint = ColorStateList.valueOf(brandColor)
        btnStripe.buttonTintList = tint
        btnPaypal.buttonTintList = tint
        // Cash is the starting choice whenever it is offered, as in the view model.
        showType(this, cashSelected = isCashAvailable)
        // Checking here reports the provider through the listener set on the holder.
        rg.check(if (isPayPalAvailable) R.id.btnPaypal else R.id.btnStripe)
    }

    /**
     * Only the first payload is read. A known key restyles the type buttons, an empty payload list
     * falls back to the full bind, and any other value changes nothing.
     */
    override fun bind(viewBinding: ItemPumpkinCheckoutPaymentBinding, position: Int, payloads: MutableList<Any>) {
        when (payloads.firstOrNull()) {
            CASH_SELECTED -> showType(viewBinding, cashSelected = true)
            CARD_SELECTED -> showType(viewBinding, cashSelected = false)
            null -> super.bind(viewBinding, position, payloads)
        }
    }

    /**
     * Exactly one of the two buttons is drawn as selected; the provider group shows only while
     * card is the choice.
     */
    private fun showType(viewBinding: ItemPumpkinCheckoutPaymentBinding, cashSelected: Boolean) = with(viewBinding) {
        style(btnCash, selected = cashSelected)
        style(btnCard, selected = !cashSelected)
        rg.visibility = if (cashSelected) View.GONE else View.VISIBLE
    }

    /**
     * Selected means brand fill with white text, and unselected means white fill with brand text;
     * the stroke is brand-colored either way, so both buttons stay outlined.
     */
    private fun style(button: MaterialButton, selected: Boolean) {
        button.backgroundTintList = ColorStateList.valueOf(if (selected) brandColor else Color.WHITE)
        button.strokeColor = ColorStateList.valueOf(brandColor)
        button.setTextColor(if (selected) Color.WHITE else brandColor)
    }

    /**
     * Listeners are set once per holder; clicks only report the choice.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemPumpkinCheckoutPaymentBinding> {
        val binding = initializeViewBinding(itemView).apply {
            btnCash.setOnClickListener { onPaymentTypeSelected(PaymentType.Cash) }
            btnCard.setOnClickListener { onPaymentTypeSelected(PaymentType.CreditCard) }
            btnConfirm.setOnClickListener { onConfirmClick() }
            // A cleared group reports -1, which matches neither id and calls nothing.
            rg.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btnStripe -> onPaymentProviderSelected(PaymentProvider.Stripe)
                    R.id.btnPaypal -> onPaymentProviderSelected(PaymentProvider.PayPal)
                }
            }
        }
        return GroupieViewHolder(binding)
    }

    override fun getLayout(): Int = R.layout.item_pumpkin_checkout_payment

    override fun initializeViewBinding(view: View) = ItemPumpkinCheckoutPaymentBinding.bind(view)

    /**
     * Any payment row matches any other, with equal content as well, so swapping in a new payment
     * row on a list update reports no change for it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PumpkinCheckoutPaymentItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    /**
     * Payload keys; callers of notifyChanged must send these exact strings, since matching is by
     * equality.
     */
    private companion object {
        const val CASH_SELECTED = "CASH_SELECTED"
        const val CARD_SELECTED = "CARD_SELECTED"
    }
}
