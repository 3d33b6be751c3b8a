/*
 * Keeps the filter screen's state. Filters saved in ShopFilterManager seed the selected options
 * and the price range, and getFilterOptions loads a category's choices from ShopRepository. The
 * price and toggle methods then edit that state. applyFilters saves it as a ShopFilterModel
 * through the manager, while clearFilter empties the selection and the saved filters but leaves
 * the prices.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.ShopFilterManager
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShopFiltersViewModel @Inject constructor(
    private val repository: ShopRepository,
    private val manager: ShopFilterManager
) : ViewModel() {

    val filterOptions = MutableLiveData<ShopFilterModel>()
    /**
     * This is null when nothing is saved; toggleOption covers that case by posting a fresh
     * one-item list.
     */
    val selectedOptions = MutableLiveData(manager.getOptions()?.options?.toMutableList())
    /**
     * Without saved filters, the range starts at 0.0 to 1000.0.
     */
    val priceFrom = MutableLiveData(manager.getOptions()?.minPrice ?: 0.0)
    val priceTo = MutableLiveData(manager.getOptions()?.maxPrice ?: 1000.0)

    fun getFilterOptions(categoryId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        // Runs on the IO dispatcher. Any result other than Status.Success leaves filterOptions
        // unchanged.
        val response = safe { repository.getFilterOptions(categoryId) } as? Status.Success<ShopFilterModel> ?: return@launch
        filterOptions.postValue(response.data)
    }

    fun onMinPriceChanged(from: Double) {
        priceFrom.postValue(from)
    }

    fun onMaxPriceChanged(to: Double) {
        priceTo.postValue(to)
    }

    fun toggleOption(option: Option) {
        selectedOptions.value?.let {
            // Membership is toggled in place, so an option is never listed twice. The same list is
            // then posted again to notify observers.
            if (it.contains(option)) {
                it.remove(option)
            } else {
                it.add(option)
            }
            selectedOptions.postValue(it)
        } ?: selectedOptions.postValue(mutableListOf(option))
    }

    fun applyFilters(onFilterApplied: (() -> Unit)?) {
        // If there is no selection, it is saved as an empty list.
        val options =
            ShopFilterModel(
                minPrice = priceFrom.value ?: filterOptions.value?.minPrice!!,
                maxPrice = priceTo.value ?: filterOptions.value?.maxPrice!!,
                options = selectedOptions.value ?: emptyList()
            )
        manager.saveFilterOptions(options)
        // onFilterApplied runs only after the manager holds the new filters, and it may be null.
        onFilterApplied?.invoke()
    }

    fun clearFilter() {
        selectedOptions.postValue(mutableListOf())
        manager.clearFilters()
    }

    class Factory @Inject constructor(
        private val repository: ShopRepository,
        private val manager: ShopFilterManager
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked: this factory always builds a ShopFiltersViewModel from the
         * injected repository and manager.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShopFiltersViewModel(repository, manager) as T
        }
    }
}
