package com.ralvevex.barbershop.fragment.shop.finalize

import android.widget.TextView
import com.ralvevex.barbershop.util.extension.android.visibleIf

// Shows the text view only while delivery is selected
internal class DeliveryVisibilityAction(private val textView: TextView,
                                        private val fragment: BaseFinalizePurchaseFragment) : () -> Unit {

    /**
     * Reads the fragment's current choice on every call, so invoke again whenever the delivery
     * selection changes.
     */
    override fun invoke() {
        textView.visibleIf(fragment.isDeliverySelected())
    }
}
