/*
 * Coupon view using the substance layout, where the apply button is styled from a brand gradient
 * and the field stroke is tinted after verification with the blueberry green and red colors.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

class SubstanceCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCouponView(context, attrs, defStyleAttr) {

    override val couponLayout: Int
        get() = R.layout.coupon_view_substance

    fun setApplyCouponButtonColor(brandGradient: BrandGradient) {
        // Each call builds a new background from the gradient and replaces the old one.
        mApplyCouponButton?.background = substanceButtonStrokeBg(resources, brandGradient)
    }

    /**
     * Calls super first so the verified state and icon are set before the stroke color.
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
