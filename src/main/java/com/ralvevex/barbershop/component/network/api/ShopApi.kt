/*
 * Declares the Retrofit endpoints for the shop: category trees, product lists and details,
 * locations, coupons, purchases, wishlist changes, featured products, filter options and search.
 * Calls returning Deferred need a coroutine call adapter in the Retrofit setup and are awaited by
 * the caller, while the suspend ones suspend directly. Paths without a leading slash resolve under
 * the base URL's path, those with one from the host root.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ProductIdModel
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.PurchaseRequestModel
import com.ralvevex.barbershop.model.shop.purchase.purchaserequestmodel.StripePurchaseRequest
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {

    @GET("CategoryProduct/app/{parentId}")
    fun getShopCategories(@Path("parentId") parentId: String): Deferred<List<ShopCategoryModel>>
    
    /**
     * categoryId may be null and is then omitted; paging here is by page number, whereas the
     * filter and search calls below pass the last item's id.
     */
    @GET("v2/Product/App/ByCategory")
    @Headers(value = ["Content-Type: application/json"])
    fun getShopCategoryProducts(@Query("categoryId") categoryId: Int?,
                                @Query("pageNumber") page: Int): Deferred<PaginationResponse<ProductModel>>
    
    @GET("v2/Product/App/{id}")
    fun getProductInfo(@Path("id") productId: Int): Deferred<ProductModel>
    
    @GET("/appdetails/locations")
    suspend fun getLocations(): List<Location>
    
    @POST("Coupon/shop")
    fun getCouponDiscount(@Query("couponCode") couponCode: String,
                          @Body productIds: List<Int>): Deferred<CouponModel>
    
    /**
     * makePurchase and makeStripePurchase post to the same endpoint and differ only in the body
     * model that is serialized.
     */
    @POST("v2/Purchase/Create")
    fun makePurchase(@Body model: PurchaseRequestModel): Deferred<PurchaseResponse>

    @POST("v2/Purchase/Create")
    fun makeStripePurchase(@Body model: StripePurchaseRequest): Deferred<PurchaseResponse>
    
    @POST("Wish")
    fun addProductToWishlist(@Body model: ProductIdModel): Deferred<ResponseBody>

    @DELETE("Wish/{id}")
    fun deleteProductFromWishlist(@Path("id") productId: Int): Deferred<ResponseBody>
    
    @DELETE("Purchase")
    fun deletePurchase(@Query("purchaseId") purchaseId: Int): Deferred<ResponseBody>

    /**
     * Both featured calls hit the same endpoint: this one is suspend and allows a null category,
     * which is left out of the query, while the next returns Deferred and always sends a category.
     */
    @GET("/shop/product/featured")
    suspend fun getFeaturedProducts(@Query("pageNumber") page: Int,
                                    @Query("pageSize") size: Int,
                                    @Query("search") query: String,
                                    @Query("categoryId") categoryId: Int?): PageModel<ProductModel>
    
    @GET("/shop/product/featured")
    fun getFeaturedCategoryProducts(@Query("pageNumber") page: Int,
                                    @Query("pageSize") size: Int,
                                    @Query("search") query: String,
                                    @Query("categoryId") categoryId: Int): Deferred<PageModel<ProductModel>>

    @GET("/shop/filter/option")
    suspend fun getFilterOptionsForCategory(@Query("categoryId") id: Int): ShopFilterModel

    /**
     * PATCH carries the filter in the body; an omitted filter defaults to a fresh
     * ShopFilterModel(), and lastItemId is sent as id only when non-null.
     */
    @PATCH("/v2/product/app/byCategory/filter")
    @Headers(value = ["Content-Type: application/json"])
    suspend fun getFilteredProductsByCategory(@Query("categoryId") id: Int,
                                              @Body filter: ShopFilterModel = ShopFilterModel(),
                                              @Query("id") lastItemId: Int? = null): PaginationResponse<ProductModel>
    
    /**
     * Search requires the text, the last seen id and a count, and returns the same
     * PaginationResponse wrapper as the category list.
     */
    @GET("v2/product/app/search")
    suspend fun searchProducts(@Query("search") search: String,
                               @Query("id") lastId: Int,
                               @Query("count") count: Int): PaginationResponse<ProductModel>
}
