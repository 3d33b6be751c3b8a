/*
 * Loads featured products in pages of pageSize and appends each page to products, while loading is
 * true for the duration of each fetch. Creating the view model starts the first fetch. Wishlist
 * toggles go to the repository, which reports the new liked state through a callback.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeaturedViewModel @Inject constructor(private val repository: ShopRepository) : ViewModel() {

    var searchQuery: String? = null
    private val pageSize = 20
    val products = MutableLiveData<List<ProductModel>>()
    private val loading = MutableLiveData<Boolean>(false)

    fun isLoading(): MutableLiveData<Boolean> {
        return loading
    }

    private var page = 1
    private var canFetch = true
    private var moreDataAvailable = true

    init {
        fetchData()
    }

    fun fetchData(): Job = viewModelScope.launch {
        // canFetch blocks a second call while one is running. moreDataAvailable stops paging once
        // every item is loaded.
        if (!canFetch || !moreDataAvailable) return@launch
        loading.postValue(true)
        canFetch = false
        when (val response = withContext(Dispatchers.IO) { safe { repository.getFeaturedProducts(page, pageSize) } }) {
            is Status.Success -> {
                val data = response.data!!
                // Appends to the existing list rather than replacing it. For example, two full
                // pages give 40 items.
                val temp = products.value.orEmpty().toMutableList()
                temp.addAll(data.items)
                products.value = temp
                // For example, with totalItems 45, the third page brings the list to 45, so 45 <
                // 45 is false and later calls return early.
                moreDataAvailable = temp.size < data.totalItems
                // The page number advances only on success, so a failed page is requested again on
                // the next call.
                page++
            }
            else -> Unit
        }
        // A non-success response still reaches this point, which re-enables fetching.
        canFetch = true
        loading.postValue(false)
    }

    fun likeProduct(product: ProductModel, onSuccess: (isLiked: Boolean) -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // isWished chooses between adding and deleting. onSuccess receives the resulting liked
            // state, and the failure callbacks ignore their errors.
            if (!product.isWished) {
                repository.addProductToWishlist(
                    ProductIdModel(product.id),
                    viewModelScope.coroutineContext,
                    { onSuccess(true) },
                    { _, _ -> })
            } else {
                repository.deleteProductFromWishlist(
                    product.id, viewModelScope.coroutineContext, { onSuccess(false) },
                    { _, _ -> })
            }
        }

    fun searchFeaturedProducts(): Job = viewModelScope.launch(Dispatchers.IO) {

    }

    class Factory @Inject constructor(
        val repository: ShopRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = FeaturedViewModel(
            repository
        ) as T
    }

}
