/*
 * Pairs the cart view's callbacks with a presenter base whose wish-list requests are internal;
 * BaseCartFragment implements the view and calls these requests from its wish-button receiver.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled

interface CartContract {

    interface View : OnDrawerOptionEnabled {

        fun showErrorToast(errorId: Int?, errorMsg: String?)

        fun toggleWishListButton(productId: Int)
    }

    abstract class Presenter : BasePresenter() {

        internal abstract fun requestAddToWishList(productId: Int)

        internal abstract fun requestRemoveFromWishList(productId: Int)
    }
}
