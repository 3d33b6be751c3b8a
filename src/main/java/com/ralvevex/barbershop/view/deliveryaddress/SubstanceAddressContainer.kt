/*
 * Address container whose only addition to BaseAddressContainer is using
 * content_address_inputs_substance as its layout resource.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R

class SubstanceAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAddressContainer(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.content_address_inputs_substance
}
