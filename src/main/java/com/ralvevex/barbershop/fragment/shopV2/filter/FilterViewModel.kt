/*
 * Holds the state of a shop filter screen: price range, sort order and selectable options, all
 * kept in SavedStateHandle-backed flows. Initial values come from a FilteringData passed through
 * saved state; loadFilters then fetches the server's options and price bounds and overwrites
 * selected prices still at their defaults. UI callbacks launch coroutines that emit into these
 * flows, and toggleOption serialises its list edits with a mutex. Apply and discard send a
 * FilteringData through the events channel for the screen to consume.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ShopApiV2
import com.ralvevex.barbershop.fragment.shopV2.filter.model.FilteringData
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SelectableWrapper
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SortingType
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FilterResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@HiltViewModel
class FilterViewModel @Inject constructor(
    private val api: ShopApiV2,
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
    appConfigStorage: AppConfigStorage,
) : ViewModel() {

    /**
     * A selected price equal to one of these defaults counts as not yet chosen, so loadFilters
     * replaces it with the server's bound.
     */
    companion object {
        const val DEFAULT_MIN_PRICE = 0F
        const val DEFAULT_MAX_PRICE = 1F
        val DEFAULT_RANGE = DEFAULT_MIN_PRICE..DEFAULT_MAX_PRICE
    }

    val collectionId: Int? = savedStateHandle["collectionId"]
    /**
     * The filter the screen was opened with; it seeds selected prices, sorting and which options
     * start selected.
     */
    private val filterData: FilteringData? = savedStateHandle["filterData"]

    /**
     * With an unlimited buffer, send never suspends, so apply and discard results wait here until
     * a collector reads them.
     */
    val events = Channel<FilteringData>(Channel.UNLIMITED)

    val currency = appConfigStorage.currency.symbolNative ?: ""
    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    val secondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())

    private val selectedMinPrice = savedStateHandle.getStateFlow(
        viewModelScope, "selectedMinPrice", filterData?.priceFrom ?: DEFAULT_MIN_PRICE
    )

    private val selectedMaxPrice = savedStateHandle.getStateFlow(
        viewModelScope, "selectedMaxPrice", filterData?.priceTo ?: DEFAULT_MAX_PRICE
    )

    /**
     * The seed reads both flows directly, so value is a valid range before combine first emits;
     * conflate lets a slow collector skip intermediate ranges.
     */
    val selectedPriceRange = combine(selectedMinPrice, selectedMaxPrice) { minPrice, maxPrice ->
        minPrice..maxPrice
    }
        .conflate()
        .stateIn(
            viewModelScope, SharingStarted.Eagerly,
            selectedMinPrice.value..selectedMaxPrice.value
        )

    /**
     * Until the server answers, the available bounds equal the selected ones, so the slider has a
     * non-empty range from the start.
     */
    private val availableMinPrice = savedStateHandle.getStateFlow(
        viewModelScope, "availableMinPrice", selectedMinPrice.value
    )

    private val availableMaxPrice = savedStateHandle.getStateFlow(
        viewModelScope, "availableMaxPrice", selectedMaxPrice.value
    )

    val availablePriceRange = combine(availableMinPrice, availableMaxPrice) { minPrice, maxPrice ->
        minPrice..maxPrice
    }.stateIn(viewModelScope, SharingStarted.Eagerly, selectedPriceRange.value)

    val filterOptions = savedStateHandle.getStateFlow(
        viewModelScope, "options", emptyList<SelectableWrapper<OptionDto>>()
    )

    /**
     * Guards the read-copy-emit in toggleOption, so two quick toggles running on IO cannot
     * overwrite each other's change.
     */
    private val optionsMutex = Mutex()

    val sortingType = savedStateHandle.getStateFlow(
        viewModelScope, "sortingType", filterData?.sortingType ?: SortingType.Newest
    )

    val showRangeSlider = savedStateHandle.getStateFlow(
        viewModelScope, "showRangeSlider", false
    )

    init {
        loadFilters()
    }

    /**
     * Runs once from init. A thrown request becomes Error and is only logged, leaving every flow
     * at its saved or default value.
     */
    private fun loadFilters() = viewModelScope.launch(Dispatchers.IO) {
        val response: NetworkResponse<FilterResponse> = try {
            Success(api.getFilterOptions(collectionId))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
        when (response) {
            is Success -> {
                // Without a priceRange in the response, the slider stays hidden and the prices are
                // not touched.
                response.data.priceRange?.let { range ->
                    availableMinPrice.emit(range.min.toFloat())
                    availableMaxPrice.emit(range.max.toFloat())
                    // Selected prices still at their defaults take the server's range
                    if (selectedMinPrice.value == DEFAULT_MIN_PRICE) {
                        selectedMinPrice.emit(range.min.toFloat())
                    }
                    if (selectedMaxPrice.value == DEFAULT_MAX_PRICE) {
                        selectedMaxPrice.emit(range.max.toFloat())
                    }
                    showRangeSlider.emit(true)
                }
                // An option starts selected only if the initial filter holds an equal OptionDto.
                val options = response.data.options.map { option ->
                    SelectableWrapper(option, filterData?.options?.contains(option) ?: false)
                }
                filterOptions.emit(options)
            }
            is Error -> Timber.e(response.toString())
        }
    }

    /**
     * The pattern is anchored to the whole string: "12,5" and ".5" match, while "12." and "12 $"
     * give null.
     */
    internal fun getPriceFromString(input: String) = Regex("^[\\d]*[.,]?[\\d]+$").find(input)?.value

    fun onMinPriceEnter(input: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Example: with available 10..100 and selected max 80, input "5,5" becomes 5.5 and is
            // coerced to 10; "200" becomes 80. Unparseable input leaves the price unchanged.
            val value = getPriceFromString(input)?.replace(',', '.')?.toFloat()?.coerceIn(
                availableMinPrice.value, selectedMaxPrice.value
            )
            if (value != null) {
                selectedMinPrice.emit(value)
            }
        } catch (e: Exception) {
        }
    }

    fun onMaxPriceEnter(input: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // The upper bound is the available max, and the lower bound is the current selected
            // min, so max never falls below min.
            val value = getPriceFromString(input)?.replace(',', '.')?.toFloat()?.coerceIn(
                selectedMinPrice.value, availableMaxPrice.value
            )
            if (value != null) {
                selectedMaxPrice.emit(value)
            }
        } catch (e: Exception) {
        }
    }

    fun onPriceRangeChange(range: ClosedFloatingPointRange<Float>) =
        viewModelScope.launch(Dispatchers.IO) {
            // Each bound is written only when it differs, which avoids redundant saved-state
            // writes and re-emissions while the slider drags.
            if (selectedMinPrice.value != range.start) {
                selectedMinPrice.emit(range.start)
            }
            if (selectedMaxPrice.value != range.endInclusive) {
                selectedMaxPrice.emit(range.endInclusive)
            }
        }

    fun onSortingTypeClick(type: SortingType) = viewModelScope.launch(Dispatchers.IO) {
        sortingType.emit(type)
    }

    fun toggleOption(option: SelectableWrapper<OptionDto>) = viewModelScope.launch(Dispatchers.IO) {
        optionsMutex.withLock {
            val list = filterOptions.value.toMutableList()
            // The lookup compares the wrapped item, not the wrapper, so a stale wrapper with an
            // old isSelected still finds its entry.
            val index = list.indexOfFirst { it.item == option.item }
            // If the option is not in the current list, nothing changes.
            if (index == -1) return@withLock
            list[index] = list[index].copy(isSelected = !list[index].isSelected)
            filterOptions.emit(list)
        }
    }

    fun onDiscardClick() = viewModelScope.launch(Dispatchers.IO) {
        // Discarding sends a default-constructed FilteringData and does not reset this ViewModel's
        // own flows.
        events.send(FilteringData())
    }

    fun onApplyClick() = viewModelScope.launch(Dispatchers.IO) {
        // Only the items of selected options are sent, without their wrappers, together with the
        // current combined price range and sorting.
        events.send(FilteringData(
            options = filterOptions.value.filter { it.isSelected }.map { it.item },
            priceFrom = selectedPriceRange.value.start,
            priceTo = selectedPriceRange.value.endInclusive,
            sortingType = sortingType.value
        ))
    }
}
