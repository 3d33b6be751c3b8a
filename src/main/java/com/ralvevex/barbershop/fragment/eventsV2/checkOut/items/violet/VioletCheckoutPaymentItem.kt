/*
 * Groupie list row that shows the checkout total and lets the user pick cash or card, and then
 * Stripe or PayPal for card. The constructor flags decide which buttons show and what is selected
 * in the full bind. Listeners attached once in createViewHolder report the user's choices through
 * the two callbacks. String payloads later show or hide the provider group without a full rebind.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_CHECKOUT_PAYMENT
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCheckoutBinding
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentProvider
import com.ralvevex.barbershop.fragment.eventsV2.models.PaymentType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletCheckoutPaymentItem(
        private val totalPaymentTypeText: Spanned,
        private val onPaymentTypeSelected: (PaymentType) -> Unit,
        private val onPaymentProviderSelected: (PaymentProvider) -> Unit,
        private val isCashAvailable: Boolean,
        private val isCardAvailable: Boolean,
        private val isStripeAvailable: Boolean,
        private val isPaypalAvailable: Boolean
) : BindableItem<ItemVioletCheckoutBinding>() {

    init {
        extras[INSET_TYPE_KEY] = INSET_VIOLET_CHECKOUT_PAYMENT
    }

    /**
     * With no payloads, Groupie's default path runs the full bind below. Otherwise only the first
     * payload is read, as a String. For example, "CASH_SELECTED" hides the provider group, and any
     * other string leaves the row unchanged.
     */
    override fun bind(viewBinding: ItemVioletCheckoutBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.bind(viewBinding, position, payloads)
        } else {
            val payloadText = payloads[0] as String
            when (payloadText) {
                "CASH_SELECTED" -> viewBinding.rgPaymentProvider.visibility = View.GONE
                "CARD_SELECTED" -> viewBinding.rgPaymentProvider.visibility = View.VISIBLE
            }
        }
    }

    override fun bind(viewBinding: ItemVioletCheckoutBinding, position: Int) {
        viewBinding.tvTotalPayment.text = totalPaymentTypeText
        // Cash wins when it is available, so card is checked only when cash is not offered.
        // Checking a button here does not go through the click listeners, so no callback fires.
        viewBinding.tgCashCard.check(if (isCashAvailable) R.id.btnCash else R.id.btnCard)
        viewBinding.btnCard.visibility = if (isCardAvailable) View.VISIBLE else View.GONE
        viewBinding.btnCash.visibility = if (isCashAvailable) View.VISIBLE else View.GONE
        viewBinding.btnStripe.visibility = if (isStripeAvailable) View.VISIBLE else View.GONE
        viewBinding.btnPaypal.visibility = if (isPaypalAvailable) View.VISIBLE else View.GONE
        // The provider group follows the initial choice. For example, with cash true, Stripe false
        // and PayPal true, the group is hidden with PayPal checked, ready if card is picked later.
        viewBinding.rgPaymentProvider.visibility = if (isCashAvailable) View.GONE else View.VISIBLE
        viewBinding.rgPaymentProvider.check(if (isStripeAvailable) R.id.btnStripe else R.id.btnPaypal)
    }

    /**
     * Listeners are attached per view holder, not per bind, so a reused holder keeps the callbacks
     * of the item that created it.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletCheckoutBinding> {
        val binding = initializeViewBinding(itemView).apply {
            btnCard.setOnClickListener { onPaymentTypeSelected(PaymentType.CreditCard) }
            btnCash.setOnClickListener { onPaymentTypeSelected(PaymentType.Cash) }
            rgPaymentProvider.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.btnStripe -> onPaymentProviderSelected(PaymentProvider.Stripe)
                    R.id.btnPaypal -> onPaymentProviderSelected(PaymentProvider.PayPal)
                }
            }
        }
        return GroupieViewHolder(binding)
    }

    override fun getLayout(): Int = R.layout.item_violet_checkout

    override fun initializeViewBinding(view: View): ItemVioletCheckoutBinding {
        return ItemVioletCheckoutBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is VioletCheckoutPaymentItem

    /**
     * Only the total text is compared, so items that differ only in their availability flags are
     * not rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is VioletCheckoutPaymentItem) return false
        return other.totalPaymentTypeText == totalPaymentTypeText
    }
}
