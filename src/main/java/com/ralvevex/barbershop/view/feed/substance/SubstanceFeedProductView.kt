/*
 * Substance-styled product card for the feed: it keeps BaseFeedProductView's behaviour and
 * supplies only the layout, the placeholder drawable and the buy button's background.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedProductView

class SubstanceFeedProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedProductView(context, attrs, defStyleAttr) {

    override val placeholderId: Int
        get() = R.drawable.ic_substance_placeholder

    override fun initBuyButton(buyButton: TextView) {
        // substanceButtonBg builds the background from this button's own resources and the brand
        // gradient that menuController holds at the time of the call.
        buyButton.background = substanceButtonBg(buyButton.resources, menuController.brandGradient)
    }

    override fun getLayoutId(): Int = R.layout.feed_product_substance_layout

}
