/*
 * Substance-styled variant of BaseFeedUnavailableView: it names its layout and gives the login
 * button a background built from menuController's brand gradient.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedUnavailableView

class SubstanceFeedUnavailableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedUnavailableView(context, attrs, defStyleAttr) {

    override fun initLoginButton(loginButton: TextView) {
        // The background is created from the login button's own resources, so each view builds its
        // own background.
        loginButton.background = substanceButtonBg(loginButton.resources, menuController.brandGradient)
    }

    override fun getLayoutId(): Int = R.layout.feed_unavailable_substance_layout

}
