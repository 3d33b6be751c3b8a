/*
 * Blueberry coupon card. It chooses its layout and, after the base class binds the model, restyles
 * the copy button with a bordered background and a text colour derived from the menu brand colour.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.LayoutRes

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedCouponView

class BlueberryFeedCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedCouponView(context, attrs, defStyle) {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.feed_coupon_blueberry_layout

    override fun bindModel(model: FeedModel) {
        // The base binding runs first, then the restyle is applied on every bind, so the brand
        // colour is read anew each time.
        super.bindModel(model)

        val brandColor = menuController.brandColor
        copyBtn.run {
            background = blueberryBorderedButtonBg(resources, brandColor)
            setTextColor(borderedButtonTextColor(brandColor))
        }
    }
}
