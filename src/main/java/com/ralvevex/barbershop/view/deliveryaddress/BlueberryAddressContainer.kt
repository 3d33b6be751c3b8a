/*
 * Binds the address form to the blueberry address-input layout, which has only the inherited city,
 * address and zip-code emptiness checks.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R

class BlueberryAddressContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseAddressContainer(context, attrs, defStyleAttr) {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.content_address_inputs_blueberry
}
