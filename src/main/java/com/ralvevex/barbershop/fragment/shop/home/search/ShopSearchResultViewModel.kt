/*
 * Loads product search results page by page and accumulates them in observable state. Each
 * fetchData call asks the repository for the page after the last loaded product's id, appends it,
 * and toggles isLoading around the request. One flag blocks overlapping calls; the other stops
 * fetching once a page reports it is the last.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopSearchResultViewModel @Inject constructor(
    private val repository: ShopRepository
) : ViewModel() {

    /**
     * Builds this view model with the injected repository, whatever class is requested.
     */
    class Factory @Inject constructor(
        private val repository: ShopRepository
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShopSearchResultViewModel(repository) as T
        }
    }

    /**
     * First is the count from the latest page; second is every product loaded so far.
     */
    val products: MutableLiveData<Pair<Int, List<ProductModel>>?> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private var moreDataAvailable = true
    private var canFetchData = true

    private fun getLastItemId(): Int {
        // The last loaded product's id is the paging cursor; with nothing loaded it is 0.
        return products.value?.second?.lastOrNull()?.id ?: 0
    }

    fun fetchData(query: String): Job {
        return viewModelScope.launch {
            // Skip while a request is running or after the last page was loaded
            if (!moreDataAvailable || !canFetchData) {
                return@launch
            }
            canFetchData = false
            val data = withContext(Dispatchers.IO) {
                safe {
                    // postValue is used because this block runs on the IO dispatcher.
                    isLoading.postValue(true)
                    repository.searchProducts(query, getLastItemId())
                }
            }

            if (data is Status.Success) {
                val nextPage = data.data!!
                moreDataAvailable = !nextPage.isLast
                canFetchData = true

                val current = products.value
                if (current != null) {
                    val available = current.second.toMutableList()
                    available.addAll(nextPage.data)
                    // Appends the page, e.g. 20 held plus 20 new gives 40, paired with the newest
                    // count.
                    products.value = nextPage.count to available
                } else {
                    products.value = nextPage.count to nextPage.data
                }

                isLoading.postValue(false)
            }

            if (data is Status.Error) {
                // The list and cursor are unchanged, so a later call retries the same page.
                canFetchData = true
                isLoading.postValue(false)
            }
        }
    }
}
