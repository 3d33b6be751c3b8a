/*
 * Defines the model-view-presenter contract for the shop categories screen. The presenter asks for
 * categories, for a category's featured products and for wishlist changes. The view gets each
 * result through a matching pair of success and error methods. The view must also handle
 * swipe-to-refresh and the drawer option.
 */
package com.ralvevex.barbershop.fragment.shop.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

interface ShopCategoriesContract {

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {
        fun onShopCategoriesRequestSuccess(shopCategories: List<ShopCategoryModel>)
        /**
         * Both the error id and the message can be null, so the view has to cope when either one,
         * or both, is missing.
         */
        fun onShopCategoriesRequestError(errorId: Int?, errorMsg: String?)
        /**
         * The category id comes back with the products so the view can tell which category a
         * result belongs to.
         */
        fun onFeaturedProductsRequestSuccess(categoryId: Int, featuredProducts: PaginationResponse<out ProductModel>)
        fun onFeaturedProductsRequestError(errorId: Int?, errorMsg: String?)
        fun onWishProductSuccess()
        fun onWishProductError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {
        internal abstract fun requestShopCategories(parentId: Int?)
        internal abstract fun requestFeaturedProducts(categoryId: Int, lastItemId: Int?)
        internal abstract fun wishProduct(id: Int)
        internal abstract fun unwishProduct(id: Int)
    }
}
