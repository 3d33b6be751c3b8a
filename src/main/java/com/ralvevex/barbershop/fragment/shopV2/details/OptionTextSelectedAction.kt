package com.ralvevex.barbershop.fragment.shopV2.details

import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper

/**
 * Selection click handler for one [OptionWrapper]. Dismisses the dropdown then notifies the
 * parent that the option was chosen.
 */
internal class OptionTextSelectedAction(
    private val onDismiss: () -> Unit,
    private val onOptionsClick: (OptionWrapper) -> Unit,
    private val wrapper: OptionWrapper,
) : () -> Unit {
    override fun invoke() {
        // Dismissal is requested before the parent hears of the chosen option; keep this order.
        onDismiss()
        onOptionsClick(wrapper)
    }
}
