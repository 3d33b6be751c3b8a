/*
 * Violet-styled product card: it reuses BaseFeedProductView and supplies the layout, a violet
 * placeholder and a buy button background built from the brand colour, not the gradient.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.barbershop.view.feed.BaseFeedProductView

class VioletFeedProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedProductView(context, attrs, defStyleAttr) {

    override val placeholderId: Int
        get() = R.drawable.ic_violet_big_placeholder

    override fun initBuyButton(buyButton: TextView) {
        // violetDreamsButton receives this button's resources and menuController's brand colour,
        // so each buy button gets its own background.
        buyButton.background = violetDreamsButton(buyButton.resources, menuController.brandColor)
    }

    override fun getLayoutId(): Int = R.layout.feed_product_violet_layout

}
