/*
 * Fills a lazy list with the filter screen: a price range item, one section per option name, then
 * a sorting item, all sharing the same view model and the state holders passed in.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SelectableWrapper
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SortingType
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import kotlin.ranges.ClosedFloatingPointRange

internal class CappuccinoFilterLazyContent(
    private val vm: FilterViewModel,
    private val priceRange: State<ClosedFloatingPointRange<Float>>,
    private val availablePriceRange: State<ClosedFloatingPointRange<Float>>,
    private val options: State<List<SelectableWrapper<OptionDto>>>,
    private val sortingType: State<SortingType>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyScope: LazyListScope) = with(lazyScope) {
        item {
            CappuccinoFilterPriceRangeItem(vm, priceRange, availablePriceRange)
        }
        // Options sharing a name are merged into one section, kept in first-seen order; an empty
        // list adds no sections between price and sorting.
        options.value
            .groupBy { it.item.name }
            .forEach { entry ->
            item { with(CappuccinoFilterSection(entry, vm)) { Content() } }
        }
        item {
            with(SortingItem(sortingType, vm)) { Content() }
        }
    }
}
