/*
 * Violet-styled variant of BaseFeedUnavailableView: it names its layout and gives the login button
 * a violetDreamsButton background from the brand colour.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.barbershop.view.feed.BaseFeedUnavailableView

class VioletFeedUnavailableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedUnavailableView(context, attrs, defStyleAttr) {

    override fun initLoginButton(loginButton: TextView) {
        // The background is built from the login button's own resources, so each view gets its own
        // background.
        loginButton.background = violetDreamsButton(loginButton.resources, menuController.brandColor)
    }

    override fun getLayoutId(): Int = R.layout.feed_unavailable_violet_layout

}
