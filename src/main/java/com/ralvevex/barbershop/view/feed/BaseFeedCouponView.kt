/*
 * Shows a coupon post with an optional image and description, a headline that joins the discount
 * to what it applies to, and a button that copies the coupon code. bindModel returns right after
 * the base binding when the model carries no coupon. The headline is either the free-shipping
 * label or the getDiscountValue result followed by the target label. A tap on the copy button puts
 * the code on the clipboard and confirms it with an info toast.
 */
package com.ralvevex.barbershop.view.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.shop.coupon.CouponFeed
import com.ralvevex.barbershop.model.shop.coupon.CouponTarget
import com.ralvevex.barbershop.model.shop.coupon.CouponType
import com.ralvevex.barbershop.util.extension.currentCurrency
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.formatDiscountedPrice
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast

abstract class BaseFeedCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    val image: ImageView by view(R.id.image)
    val discountAndType: TextView by view(R.id.discountAndType)
    val detailsText: TextView by view(R.id.detailsText)
    val copyBtn: TextView by view(R.id.copyButton)

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        val couponFeed = model.couponFeed ?: return
        val context = detailsText.context

        // An empty or null name hides the image instead of leaving only the placeholder.
        if (TextUtils.isEmpty(couponFeed.imageName)) {
            image.gone()
        } else {
            image.visible()
            menuController.imageDownloader
                .downloadArtyGeekImage(
                    image,
                    couponFeed.imageName,
                    R.drawable.image_placeholder
                )
        }

        if (TextUtils.isEmpty(couponFeed.description)) {
            detailsText.gone()
        } else {
            detailsText.visible()
            detailsText.text = couponFeed.description
        }
        when (couponFeed.type) {
            CouponType.FREE_SHIPPING.type() -> {
                discountAndType.text = context.getString(R.string.FREE_SHIPPING)
            }
            else -> {
                // Any target other than all services or whole shop gives an empty label, so only
                // the discount shows. For example, percent "10" with WHOLE_SHOP gives "10% "
                // followed by the whole-shop string.
                val couponForTheWhole = when (couponFeed.target) {
                    CouponTarget.ALL_SERVICES.type() -> context.getString(R.string.BOOKING_ALL_SERVICES)
                    CouponTarget.WHOLE_SHOP.type() -> context.getString(R.string.WHOLE_SHOP)
                    else -> ""
                }

                val discountValue = getDiscountValue(couponFeed)
                discountAndType.text = "$discountValue $couponForTheWhole"
            }

        }

        // The listener captures the couponFeed from this bind, so it copies the code of the last
        // model bound.
        copyBtn.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", couponFeed.couponCode)
            clipboard.setPrimaryClip(clip)
            val msg = context.getString(R.string.COUPON_COPIED)
            showToast(context, msg, ToastType.INFO)
        }
    }

    /**
     * A non-empty percentDiscountAmount takes precedence, so "20" gives "20%". Otherwise the fixed
     * discount for the current currency is formatted with formatDiscountedPrice. first throws
     * NoSuchElementException if no discount matches that currency id.
     */
    private fun getDiscountValue(coupon: CouponFeed): String {
        if (!TextUtils.isEmpty(coupon.percentDiscountAmount))
            return coupon.percentDiscountAmount + "%"

        val discount = coupon.discounts.first { it.currencyId == menuController.currentCurrency().id }
        return formatDiscountedPrice(menuController.currentCurrency(), discount.value)
    }
}
