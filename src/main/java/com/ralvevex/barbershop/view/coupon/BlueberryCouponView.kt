/*
 * Coupon view using the blueberry layout, with a configurable bordered apply button and a green or
 * red field stroke after verification.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg

class BlueberryCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCouponView(context, attrs, defStyleAttr) {

    override val couponLayout: Int
        get() = R.layout.coupon_view_blueberry

    fun setApplyCouponButtonColor(@ColorInt color: Int) {
        // Replaces the whole button background, so it can be called again to change color.
        mApplyCouponButton?.background = blueberryBorderedButtonBg(resources, color)
    }

    /**
     * super runs first so the icon and verified state are set before the stroke is tinted.
     */
    override fun onCouponVerifySuccess() {
        super.onCouponVerifySuccess()
        mPromoCodeView?.colorizeBackgroundStroke(ContextCompat.getColor(context, R.color.blueberry_green))
    }

    override fun onCouponVerifyError() {
        super.onCouponVerifyError()
        mPromoCodeView?.colorizeBackgroundStroke(ContextCompat.getColor(context, R.color.blueberry_red))
    }
}
