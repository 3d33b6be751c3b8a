/*
 * Coupon view that only supplies its own layout, keeping the base icon feedback without any stroke
 * tinting.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R

class VioletCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCouponView(context, attrs, defStyleAttr) {

    override val couponLayout: Int
        get() = R.layout.coupon_view_violet
}
