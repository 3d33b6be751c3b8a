/*
 * Declares the Retrofit endpoints for the mobile shop: product and collection lists, product
 * details, filters, delivery options, cart and checkout pricing, order creation, share info and
 * favourite toggling. Every function suspends, so it must be called from a coroutine. Functions
 * returning a model type throw on a non-2xx status, while createOrder hands back the raw Response.
 * Each path starts with a slash, so Retrofit resolves it against the base URL's host and drops any
 * path the base URL carries.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import com.ralvevex.barbershop.fragment.shopV2.filter.model.SortingType
import com.ralvevex.barbershop.fragment.shopV2.models.CheckoutPriceResponse
import com.ralvevex.barbershop.fragment.shopV2.models.CreateOrderRequest
import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse
import com.ralvevex.barbershop.fragment.shopV2.models.ProductShareInfoResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FilterResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShoppingCartRequest
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShoppingCartResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShopApiV2 {

    /**
     * Null filter arguments are left out of the query. collections sends one filter.collectionIds
     * pair per element, so [3, 7] becomes filter.collectionIds=3&filter.collectionIds=7. Both maps
     * are appended as extra query pairs, with the Int values written as strings.
     */
    @GET("/shop/mobile/product")
    suspend fun getProducts(
        @Query("pagination.pageNumber") page: Int,
        @Query("pagination.pageSize") size: Int,
        @Query("filter.isFeatured") isFeatured: Boolean? = null,
        @Query("filter.isDiscount") isDiscount: Boolean? = null,
        @Query("filter.isRecentlyAdded") isRecentlyAdded: Boolean? = null,
        @Query("filter.isHided") isHided: Boolean? = null,
        @Query("filter.isUnsorted") isUnsorted: Boolean? = null,
        @Query("filter.price.min") minPrice: Int? = null,
        @Query("filter.price.max") maxPrice: Int? = null,
        @Query("filter.collectionIds") collections: IntArray? = null,
        @Query("filter.search") search: String? = null,
        @Query("sortBy") sortingType: SortingType? = null,
        @QueryMap options: Map<String, String> = emptyMap(),
        @QueryMap optionsTypes: Map<String, Int> = emptyMap()
    ): PageModel<ShortProductResponse>

    @GET("/shop/mobile/product/{id}")
    suspend fun getProductDetails(@Path("id") id: Int): FullProductResponse

    @GET("/shop/mobile/collection")
    suspend fun getCollections(
        @Query("pagination.pageNumber") page: Int,
        @Query("pagination.pageSize") size: Int
    ): PageModel<ShortCollectionResponse>

    @GET("/shop/filter")
    suspend fun getFilterOptions(@Query("collectionId") collectionId: Int? = null): FilterResponse

    @GET("/shop/mobile/checkout/delivery")
    suspend fun getDelivery(): List<DeliveryResponse>

    // OPTIONS request carrying a body
    @HTTP(method = "OPTIONS", path = "/shop/mobile/cart", hasBody = true)
    suspend fun getShoppingCart(@Body request: ShoppingCartRequest): ShoppingCartResponse

    /**
     * deliveryId has no default, so callers must pass it, but a null value is still dropped from
     * the query. couponCode is also dropped when null.
     */
    @HTTP(method = "OPTIONS", path = "/shop/mobile/checkout/price", hasBody = true)
    suspend fun getPrice(@Body request: ShoppingCartRequest, @Query("deliveryId") deliveryId: Int?, @Query("couponCode")couponCode: String? = null): CheckoutPriceResponse

    /**
     * Returns Response rather than the body, so a failed status does not throw here. Callers must
     * check isSuccessful, because body() is null on error.
     */
    @POST("/shop/mobile/checkout")
    suspend fun createOrder(@Body request: CreateOrderRequest): Response<PaymentResponse>

    @GET("/shop/share/{productId}")
    suspend fun getProductShareInfo(@Path("productId") productId: Int): ProductShareInfoResponse

    /**
     * No response body is read, so returning normally means a 2xx status, and any other status
     * throws.
     */
    @POST("/shop/mobile/like")
    suspend fun toggleFavourite(@Query("productId") id: Int)

}
