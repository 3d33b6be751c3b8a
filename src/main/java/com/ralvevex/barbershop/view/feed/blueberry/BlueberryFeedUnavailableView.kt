/*
 * Blueberry-styled variant of the base unavailable-feed view. It supplies its own layout and
 * styles the login button from the menu controller's brand color.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedUnavailableView

class BlueberryFeedUnavailableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedUnavailableView(context, attrs, defStyleAttr) {

    /**
     * Builds both the bordered background and the text color from the same brandColor, so the
     * button's outline and label follow one brand color.
     */
    override fun initLoginButton(loginButton: TextView) {
        val brandColor = menuController.brandColor
        val resources = loginButton.resources

        loginButton.background = blueberryBorderedButtonBg(resources, brandColor)
        loginButton.setTextColor(borderedButtonTextColor(brandColor))
    }

    override fun getLayoutId(): Int = R.layout.feed_unavailable_blueberry_layout

}
