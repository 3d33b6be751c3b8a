/*
 * Backs the shop home screen: loadData fetches featured products and categories into LiveData, and
 * searchProducts runs one search at a time. Category errors and the start of a search go out
 * through the events flow. Only Status.Success results update the LiveData; other results leave it
 * unchanged.
 */
package com.ralvevex.barbershop.fragment.shop.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class ShopHomeFragmentViewModel @Inject constructor(
    private val repository: ShopRepository
) : ViewModel() {

    /**
     * Holds the running search so each new query cancels it, letting only the latest query post
     * results.
     */
    private var searchJob: Job? = null

    val categories = MutableLiveData<List<ShopCategoryModel>>(listOf())
    val products = MutableLiveData<List<ProductModel>?>(listOf())
    /**
     * With no replay, events emitted while nothing collects are not kept.
     */
    val events = MutableSharedFlow<ShopHomeScreenEvent>()
    val searchResult = MutableLiveData<List<ProductModel>>()

    private val coroutineContext: CoroutineContext = viewModelScope.coroutineContext

    fun loadData() {
        loadProducts()
        loadCategories()
    }

    private fun loadCategories() {
        repository.getShopCategories(
            null,
            coroutineContext,
            { categories.postValue(it) },
            { _, msg -> viewModelScope.launch(Dispatchers.IO) { events.emit(Error(msg.orEmpty())) } }
        )
    }

    private fun loadProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = safe { repository.getFeaturedProducts(1, 5) }
            if (result is Status.Success) {
                // postValue is used because this runs on an IO thread; a null items list is
                // allowed here.
                products.postValue(result.data?.items)
            }
        }
    }

    fun searchProducts(query: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // A null or blank query clears the results without emitting Searching or calling the
            // repository.
            if(query.isNullOrBlank()) {
                searchResult.postValue(listOf())
                return@launch
            }
            events.emit(Searching)
            val result = safe { repository.searchProducts(query, 0, 5) }
            if (result is Status.Success) {
                // orEmpty turns a null payload into an empty list, since searchResult holds
                // non-null lists.
                searchResult.postValue(result.data?.data.orEmpty())
            }
        }
    }
}
