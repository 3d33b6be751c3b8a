/*
 * Declares the model-view-presenter contract for product lists: the abstract request methods a
 * presenter implements and the View callbacks it answers with. A View also handles
 * pull-to-refresh, because it extends SwipeRefreshLayout.OnRefreshListener.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.ShopFilterModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

interface ProductListContract {

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onProductsReceived(products: PaginationResponse<out ProductModel>)

        fun onGetPaginationProducts(products: PaginationResponse<out ProductModel>)

        /**
         * Both values are nullable, so an implementer must handle either one being missing.
         */
        fun onErrorReceived(serverErrorId: Int?, serverErrorMsg: String?)

        fun onProductCategoriesReceived(categories: List<ShopCategoryModel>)

        fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>)

        fun toggleWishListButton(product: ProductModel)
    }

    abstract class Presenter : BasePresenter() {

        /**
         * The food and beverage fragment passes null and false here to load a category from its
         * start.
         */
        internal abstract fun requestProductsListByCategory(categoryId: Int, lastItemId: Int?, isPagination: Boolean)

        /**
         * The filter is nullable, so a call may carry no filter at all.
         */
        internal abstract fun requestProductsListByCategoryFiltered(categoryId: Int, lastItemId: Int?, isPagination: Boolean,
                                                     filterModel: ShopFilterModel?)

        internal abstract fun requestProductCategories()

        internal abstract fun requestAddToWishList(product: ProductModel)

        internal abstract fun requestRemoveFromWishList(product: ProductModel)

        /**
         * The food and beverage fragment calls this with the selected category's id, next to its
         * product request.
         */
        internal abstract fun requestSubcategories(parentId: Int)
    }
}
