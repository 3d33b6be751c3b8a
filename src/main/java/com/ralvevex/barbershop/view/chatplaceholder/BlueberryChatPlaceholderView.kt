/*
 * The placeholder variant that takes a single color. It fills the button's rounded background with
 * the color and tints the icon. Its gradient overload does nothing, so setColor(gradient) only
 * tints the progress bar here.
 */
package com.ralvevex.barbershop.view.chatplaceholder

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg

class BlueberryChatPlaceholderView @JvmOverloads constructor(context: Context,
                                   attrs: AttributeSet? = null,
                                   defStyleAttr: Int = 0) :

        BaseChatPlaceholderView(context, attrs, defStyleAttr) {

    @get:LayoutRes override val layoutRes: Int get() = R.layout.layout_blueberry_chat_placeholder

    @ColorInt override fun setButtonColor(color: Int) {
        button.background = resources.filledRoundedButtonBg(color)
        // colorizeDrawable works on the icon's current drawable, so the drawable must be set
        // before this is called.
        icon.drawable.colorizeDrawable(color)
    }

    override fun setButtonColor(gradient: BrandGradient) {
        // Gradient styling is not applied on this layout
    }
}
