/*
 * Forwards each range the slider reports to FilterViewModel.onPriceRangeChange. PriceRangeSlider
 * hands it to RangeSlider as onValueChange, so it runs on every drag step rather than only when
 * the drag ends.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import kotlin.ranges.ClosedFloatingPointRange

class PriceRangeChangeAction(private val model: FilterViewModel) :
    (ClosedFloatingPointRange<Float>) -> Unit {

    override fun invoke(priceRange: ClosedFloatingPointRange<Float>) {
        model.onPriceRangeChange(priceRange)
    }
}
