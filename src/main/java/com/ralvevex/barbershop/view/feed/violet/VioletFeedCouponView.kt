/*
 * Violet-styled coupon card: it binds through BaseFeedCouponView and then paints the copy button
 * with violetDreamsButton, using the brand colour.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.barbershop.view.feed.BaseFeedCouponView

class VioletFeedCouponView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedCouponView(context, attrs, defStyleAttr) {

    override fun bindModel(model: FeedModel) {
        // super.bindModel runs first, so the background below is applied after the base binding
        // and applied again on every bind.
        super.bindModel(model)

        copyBtn.background = violetDreamsButton(resources, menuController.brandColor)
    }

    override fun getLayoutId(): Int = R.layout.feed_coupon_violet_layout

}
