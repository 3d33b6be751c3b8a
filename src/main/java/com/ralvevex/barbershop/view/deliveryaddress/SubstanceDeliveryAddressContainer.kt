/*
 * Delivery address container that uses the substance delivery layout and, in setMandatoryViews,
 * marks the delivery company, country, city, address and zip code labels as mandatory in black.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.showTextViewsAsMandatoryBlack

class SubstanceDeliveryAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDeliveryAddressContainer(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.content_delivery_address_inputs_substance

    override fun setMandatoryViews() {
        showTextViewsAsMandatoryBlack(deliveryCompanyLabel, countryTv, cityTv, addressTv, zipCodeTv)
    }
}
