/*
 * Blueberry product card. It chooses its layout and placeholder image, and styles the buy button
 * that the base class passes in with a bordered background and a text colour derived from the menu
 * brand colour.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedProductView

class BlueberryFeedProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedProductView(context, attrs, defStyle) {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.feed_product_blueberry_layout

    /**
     * The placeholder is exposed as a property getter, unlike the event view, which uses a
     * function.
     */
    @get:DrawableRes
    override val placeholderId: Int get() = R.drawable.ic_blueberry_placeholder

    override fun initBuyButton(buyButton: TextView) {
        // Inside run, this is buyButton, so this@with refers to the brand colour.
        with(menuController.brandColor) {
            buyButton.run {
                background = blueberryBorderedButtonBg(resources, this@with)
                setTextColor(borderedButtonTextColor(this@with))
            }
        }
    }
}
