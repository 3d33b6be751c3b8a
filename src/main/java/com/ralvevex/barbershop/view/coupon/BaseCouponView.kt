/*
 * Shows a coupon entry form that a label tap expands or collapses with a scale animation. Tapping
 * apply sends the trimmed code to the registered listener. The verification result comes back
 * through onCouponVerifySuccess or onCouponVerifyError, which set the field icon and the state
 * that couponCode reads. Subclasses choose the inflated layout.
 */
package com.ralvevex.barbershop.view.coupon

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.google.android.material.textfield.TextInputEditText

abstract class BaseCouponView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mUseCouponView: TextView?
    private var mContainerCoupon: LinearLayout?

    protected var mPromoCodeView: TextInputEditText?
    protected var mApplyCouponButton: Button?

    private var mOnButtonsClickListener: OnButtonsClickListener? = null

    /**
     * The apply button does nothing until a listener is set, and a missing field is sent as an
     * empty string; "  SAVE10 " arrives as "SAVE10".
     */
    private val mOnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.confirm_button -> {
                mOnButtonsClickListener?.let { listener ->
                    val couponText = mPromoCodeView?.text?.toString()?.trim { it <= ' ' } ?: ""
                    listener.onApplyButtonClicked(couponText)
                }
            }
            R.id.enter_coupon -> showPromoCodeView()
        }
    }

    /**
     * This is read in init, before subclass fields exist, so overrides must return it from a
     * getter as shown. If the layout lacks any of the four ids below, that reference stays null
     * and its actions are skipped.
     */
    @get:LayoutRes
    internal abstract val couponLayout: Int
    private var isProperCouponUsed: Boolean = false
    private var mVerifiedCouponText: String = ""

    init {
        orientation = VERTICAL
        View.inflate(context, couponLayout, this)

        mUseCouponView = findViewById(R.id.enter_coupon)
        mContainerCoupon = findViewById(R.id.container_coupon)
        mPromoCodeView = findViewById(R.id.promocode)
        mApplyCouponButton = findViewById(R.id.confirm_button)

        setOnClickListener()

        // Underline the "enter coupon" label
        val string = SpannableString(mUseCouponView?.text)
        string.setSpan(UnderlineSpan(), 0, string.length, 0)

        mUseCouponView?.text = string
    }

    fun setOnButtonsClickListener(listener: OnButtonsClickListener) {
        mOnButtonsClickListener = listener
    }

    interface OnButtonsClickListener {
        fun onApplyButtonClicked(couponText: String)
    }

    /**
     * Returns "" unless the last verification succeeded and the trimmed text still equals the
     * verified text; verifying "SAVE10" and then editing it to "SAVE1" yields "".
     */
    val couponCode: String
        get() = (mPromoCodeView?.text?.toString()?.trim { it <= ' ' } ?: "").let { if (isProperCouponUsed && it == mVerifiedCouponText) it else "" }

    private fun setOnClickListener() {
        mApplyCouponButton?.setOnClickListener(mOnClickListener)
        mUseCouponView?.setOnClickListener(mOnClickListener)
    }

    private fun showPromoCodeView() {
        if (mContainerCoupon?.visibility == View.VISIBLE) {
            hideCoupon()
            return
        }
        showCoupon()
    }

    /**
     * The container becomes GONE only after the shrink animation ends, so the collapse stays
     * visible while it runs.
     */
    private fun hideCoupon() {
        mContainerCoupon?.animate()
                ?.scaleX(0f)?.scaleY(0f)
                ?.withEndAction { mContainerCoupon!!.visibility = View.GONE }
                ?.start()
    }

    /**
     * Visibility is set before scaling up so the growth is seen; a tap during a hide still finds
     * VISIBLE and hides again.
     */
    private fun showCoupon() {
        mContainerCoupon?.visibility = View.VISIBLE
        mContainerCoupon?.animate()?.scaleX(1f)?.scaleY(1f)?.start()
    }

    open fun onCouponVerifySuccess() {
        mPromoCodeView?.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.drawable.ic_booking_confirm_coupon_approved,
                0)
        // Lets couponCode return the entered text while it still matches the verified text.
        mVerifiedCouponText = mPromoCodeView?.text?.toString()?.trim { it <= ' ' } ?: ""
        isProperCouponUsed = true
    }

    /**
     * couponCode returns "" until a later success; the stored verified text is kept but ignored.
     */
    open fun onCouponVerifyError() {
        mPromoCodeView?.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.drawable.ic_booking_confirm_coupon_not_approved,
                0)
        isProperCouponUsed = false
    }
}
