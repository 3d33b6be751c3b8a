/*
 * Uses the blueberry delivery-address layout and marks the delivery, country, city, address and
 * zip-code labels as mandatory in red. The validators stay as inherited.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryRed

class BlueberryDeliveryAddressContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseDeliveryAddressContainer(context, attrs, defStyleAttr) {

    /**
     * Called from the base constructor, so it may use only the id-bound views and not fields of
     * this class.
     */
    override fun setMandatoryViews() {
        showTextViewsAsMandatoryRed(deliveryCompanyLabel, countryTv, cityTv, addressTv, zipCodeTv)
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.content_delivery_address_inputs_blueberry
}
