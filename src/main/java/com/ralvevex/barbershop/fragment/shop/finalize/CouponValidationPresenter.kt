/*
 * Sends a coupon code and product ids to the shop repository on this presenter's coroutine
 * context, and routes the result straight to the view's success or error callback.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.component.network.repository.ShopRepository

class CouponValidationPresenter(
    private val shopRepository: ShopRepository,
    private val view: CouponValidationContract.View
) : BasePresenter(), CouponValidationContract.Presenter {

    override fun validateCoupon(coupon: String, productId: List<Int>) {
        shopRepository.getCouponDiscount(
            coupon, productId, coroutineContext,
            view::onCouponValidationSuccess, view::onCouponValidationError
        )
    }

}
