/*
 * Turns product-list requests from the view into shop repository calls and sends each outcome back
 * to the view. Most methods pass the presenter's coroutineContext to the repository along with
 * success and error callbacks. The filtered load is different: it launches its own coroutine,
 * wraps the call in safe, and switches to Dispatchers.Main before calling the view. For both kinds
 * of product load, isPagination picks which view callback gets the results.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProductListPresenter(
    val view: ProductListContract.View,
    menuController: MenuController
) : ProductListContract.Presenter() {

    /**
     * Read from menuController once, when the presenter is constructed.
     */
    val shopRepository = menuController.shopRepository
    /**
     * Next page to request per category id. A category with no entry starts at page 1, a
     * non-pagination load always asks for page 1, and each successful load advances it.
     */
    private val productsPages = mutableMapOf<Int, Int>()

    /**
     * Does not read or update productsPages. Paging here depends only on the lastItemId passed to
     * getFilteredProducts.
     */
    override fun requestProductsListByCategoryFiltered(
        categoryId: Int,
        lastItemId: Int?,
        isPagination: Boolean,
        filterModel: ShopFilterModel?
    ) {
        Timber.d("requestProductsListByCategoryFiltered $categoryId")
        CoroutineScope(coroutineContext).launch {
            // safe turns the repository call into a Status. Success and Error reach the view, and
            // any other status is ignored.
            when (val status = safe {
                shopRepository.getFilteredProducts(
                    categoryId,
                    filterModel,
                    lastItemId
                )
            }) {
                is Status.Success -> withContext(Dispatchers.Main) {
                    if (isPagination) view.onGetPaginationProducts(status.data!!) else view.onProductsReceived(
                        status.data!!
                    )
                }
                is Status.Error -> withContext(Dispatchers.Main) {
                    // The view gets a null error code and the exception's localized message.
                    view.onErrorReceived(null, status.error.localizedMessage)
                }
                else -> Unit
            }
        }

    }

    override fun requestProductsListByCategory(
        categoryId: Int,
        lastItemId: Int?,
        isPagination: Boolean
    ) {
        Timber.d("requestProductsListByCategory $categoryId")
        // For example, if category 3 has already loaded once, a pagination call reads 2. A
        // non-pagination call asks for page 1 and, on success, stores 2 again.
        val page = if (isPagination) productsPages.get(categoryId) ?: 1 else 1
        shopRepository.getShopCategoryProducts(
            categoryId,
            page,
            coroutineContext,
            {
                // A failed request leaves the counter unchanged, so a retry asks for the same
                // page. For example, category 5 first loads page 1 and then stores 2.
                productsPages[categoryId] = page + 1
                if (isPagination) {
                    view.onGetPaginationProducts(it)
                } else view.onProductsReceived(it)
            },
            { errorCode, errorMessage ->
                view.onErrorReceived(errorCode, errorMessage)
            }
        )
    }

    override fun requestAddToWishList(product: ProductModel) {
        // On success the view only refreshes. On failure it gets the error first and then
        // toggleWishListButton for the same product.
        shopRepository.addProductToWishlist(ProductIdModel(product.id),
            coroutineContext,
            { view.onRefresh() },
            { errorCode, errorMessage ->
                view.onErrorReceived(errorCode, errorMessage!!)
                view.toggleWishListButton(product)
            })
    }

    override fun requestRemoveFromWishList(product: ProductModel) {
        // Follows the same callback pattern as requestAddToWishList, but identifies the product by
        // its id alone.
        shopRepository.deleteProductFromWishlist(product.id, coroutineContext,
            { view.onRefresh() },
            { errorCode, errorMessage ->
                view.onErrorReceived(errorCode, errorMessage)
                view.toggleWishListButton(product)
            })
    }

    override fun requestProductCategories() {
        // Passes null as the parent id. requestSubcategories passes its parentId instead, and both
        // report errors through onErrorReceived.
        shopRepository.getShopCategories(
            null,
            coroutineContext,
            view::onProductCategoriesReceived,
            view::onErrorReceived
        )
    }

    override fun requestSubcategories(parentId: Int) {
        shopRepository.getShopCategories(
            parentId,
            coroutineContext,
            view::onSubcategoriesReceived,
            view::onErrorReceived
        )
    }

}
