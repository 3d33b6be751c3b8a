/*
 * Delivery address form variant laid out from component_beverage_address_container, whose views
 * are reached through a view binding on its first child. Callers fill the delivery company field
 * with provider names through setDeliveryAdapter and tint the five input layouts with one color
 * through initBrandColor. Unlike the substance and violet variants, it marks no labels as
 * mandatory.
 */
package com.ralvevex.barbershop.view.deliveryaddress

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ComponentBeverageAddressContainerBinding
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.util.extension.android.setActionControlColor

class FoodBeverageDeliveryAddressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDeliveryAddressContainer(context, attrs, defStyleAttr) {

    /**
     * Bound lazily to child 0 on first access, so no binding property may be read before that
     * child view exists.
     */
    private val binding by lazy { ComponentBeverageAddressContainerBinding.bind(getChildAt(0)) }

    override fun getLayoutRes(): Int = R.layout.component_beverage_address_container

    override fun setMandatoryViews() {
    }

    /**
     * Adapter items are the provider names in list order; an empty list gives an empty adapter.
     */
    fun setDeliveryAdapter(deliveries: List<DeliveryProvider>) {
        binding.deliveryCompanyName.setAdapter(
            ArrayAdapter(
                context,
                R.layout.item_spinner_beverage, deliveries.map { it.name }
            )
        )
        // Both the inherited country field and the company field lose any input filters they had.
        countriesSpn.filters = emptyArray<InputFilter>()
        binding.deliveryCompanyName.filters = emptyArray<InputFilter>()
    }

    fun initBrandColor(color: Int) {
        binding.addressInputLayout.setActionControlColor(color)
        binding.cityInputLayout.setActionControlColor(color)
        binding.zipCodeInputLayout.setActionControlColor(color)
        binding.countryInputLayout.setActionControlColor(color)
        binding.deliveryCompanyContainer.setActionControlColor(color)
    }
}
