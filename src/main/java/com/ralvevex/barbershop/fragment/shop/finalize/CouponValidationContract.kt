/*
 * Presenter and view pair for checking a coupon code against product ids. The result comes back
 * through either the success or the error callback.
 */
package com.ralvevex.barbershop.fragment.shop.finalize

import com.ralvevex.barbershop.model.shop.coupon.CouponModel

interface CouponValidationContract {

    interface Presenter {
        fun validateCoupon(coupon: String, productId: List<Int>)
    }

    interface View {
        fun onCouponValidationSuccess(model: CouponModel)
        /**
         * Either argument can be null, so the view must cope with a missing id and a missing
         * message.
         */
        fun onCouponValidationError(errorId: Int?, errorMsg: String?)
    }
}
