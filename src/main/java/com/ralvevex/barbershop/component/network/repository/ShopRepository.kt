/*
 * Exposes ShopApi's shop endpoints through one repository. Each callback method calls ShopApi and
 * passes that result, the caller's CoroutineContext, both callbacks and the shared
 * TokenErrorHandler to runAsync. The three methods whose onSuccess takes no value use
 * runWithoutResultAsync instead. The suspend methods at the end bypass those helpers and return
 * ShopApi's value directly. getFeaturedProductsByCategory alone reshapes a result: it rebuilds the
 * page with a flag that is true once page * pageSize reaches totalItems, so with a pageSize of 20
 * and 55 items, page 3 gives 60 >= 55, true, and page 2 gives 40, false.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.ShopApi
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

/**
 * Holds no state beyond its two injected dependencies, and every callback method reuses the same
 * TokenErrorHandler.
 */
class ShopRepository(
    private val shopApi: ShopApi,
    private val tokenErrorHandler: TokenErrorHandler
) {

    /**
     * The ShopApi call in the first argument runs while the arguments are evaluated, before
     * runWithoutResultAsync is entered; the same holds for every callback method below.
     */
    fun deletePurchase(
        purchaseId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runWithoutResultAsync(
        shopApi.deletePurchase(purchaseId),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    fun deleteProductFromWishlist(
        productId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runWithoutResultAsync(
        shopApi.deleteProductFromWishlist(productId),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    fun addProductToWishlist(
        model: ProductIdModel,
        coroutineContext: CoroutineContext,
        onSuccess: () -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runWithoutResultAsync(
        shopApi.addProductToWishlist(model),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    /**
     * A null parentId is sent as the empty string and any other id as its decimal text, so 7
     * becomes "7".
     */
    fun getShopCategories(
        parentId: Int?,
        coroutineContext: CoroutineContext,
        onSuccess: (List<ShopCategoryModel>) -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runAsync(
        shopApi.getShopCategories(parentId?.toString() ?: ""),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    /**
     * onSuccess is handed to runAsync as is, so no reshaping happens here, unlike
     * getFeaturedProductsByCategory.
     */
    fun getShopCategoryProducts(
        categoryId: Int,
        page: Int,
        coroutineContext: CoroutineContext,
        onSuccess: (products: PaginationResponse<ProductModel>) -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runAsync(
        shopApi.getShopCategoryProducts(categoryId, page),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    /**
     * The featured endpoint answers a page of 20; onSuccess gets it as a PaginationResponse.
     */
    fun getFeaturedProductsByCategory(
        categoryId: Int,
        page: Int,
        coroutineContext: CoroutineContext,
        onSuccess: (products: PaginationResponse<ProductModel>) -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runAsync(
        shopApi.getFeaturedCategoryProducts(page, 20, "", categoryId),
        coroutineContext,
        { onSuccess(PaginationResponse(page * it.pageSize >= it.totalItems, it.items, it.totalItems)) },
        onFailed,
        tokenErrorHandler
    )

    /**
     * Same pattern as the list calls, but onSuccess takes a single ProductModel rather than a
     * page.
     */
    fun getProductInfo(
        productId: Int,
        coroutineContext: CoroutineContext,
        onSuccess: (model: ProductModel) -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runAsync(
        shopApi.getProductInfo(productId),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )
  
    /**
     * The coupon code and the whole id list go out in one call; onFailed has unnamed parameters
     * but the same shape as elsewhere.
     */
    fun getCouponDiscount(
        couponCode: String, 
        productIds: List<Int>, 
        coroutineContext: CoroutineContext, 
        onSuccess: (CouponModel) -> Unit, 
        onFailed: (Int, String) -> Unit
    )  = runAsync(
        shopApi.getCouponDiscount(couponCode, productIds),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    /**
     * Both purchase methods take a ready request model and only forward it; they differ in the
     * request type, and both answer PurchaseResponse.
     */
    fun makePurchase(
        requestModel: PurchaseRequestModel,
        coroutineContext: CoroutineContext,
        onSuccess: (PurchaseResponse) -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runAsync(
        shopApi.makePurchase(requestModel),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    fun makeStripePurchase(
        requestModel: StripePurchaseRequest,
        coroutineContext: CoroutineContext,
        onSuccess: (PurchaseResponse) -> Unit,
        onFailed: (errorCode: Int, errorBody: String) -> Unit
    ) = runAsync(
        shopApi.makeStripePurchase(requestModel),
        coroutineContext,
        onSuccess,
        onFailed,
        tokenErrorHandler
    )

    /**
     * Failures here skip TokenErrorHandler, so any exception ShopApi throws propagates to the
     * suspending caller. Paging is by lastId, and count defaults to 20.
     */
    suspend fun searchProducts(
        query: String,
        lastId: Int,
        count: Int = 20
    ) : PaginationResponse<ProductModel> = shopApi.searchProducts(query, lastId, count)

    /**
     * A null query is sent as the empty string via orEmpty, while a null categoryId is passed
     * through as null; the result is a PageModel, not a PaginationResponse.
     */
    suspend fun getFeaturedProducts(
        page: Int, 
        size: Int, 
        query: String? = null, 
        categoryId: Int? = null
    ) : PageModel<ProductModel> = shopApi.getFeaturedProducts(page, size, query.orEmpty(), categoryId)

    /**
     * The returned ShopFilterModel is the same type that getFilteredProducts accepts as its
     * filter.
     */
    suspend fun getFilterOptions(
        categoryId: Int
    ) : ShopFilterModel = shopApi.getFilterOptionsForCategory(categoryId)

    /**
     * A null filter is sent as the default ShopFilterModel; a null lastItemId is forwarded as null.
     */
    suspend fun getFilteredProducts(
        categoryId: Int, 
        filter: ShopFilterModel? = null, 
        lastItemId: Int? = null
    ) : PaginationResponse<ProductModel> = shopApi.getFilteredProductsByCategory(categoryId, filter ?: ShopFilterModel(), lastItemId)
}
