/*
 * The placeholder variant that takes a gradient. The gradient becomes the button background. Its
 * single-color overload does nothing, so setColor(color) only colors the progress bar here.
 */
package com.ralvevex.barbershop.view.chatplaceholder

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg

class SubstanceChatPlaceholderView @JvmOverloads constructor(context: Context,
                                   attrs: AttributeSet? = null,
                                   defStyleAttr: Int = 0) :

        BaseChatPlaceholderView(context, attrs, defStyleAttr) {

    @get:LayoutRes override val layoutRes: Int get() = R.layout.layout_substance_chat_placeholder

    override fun setButtonColor(color: Int) {
        // Single-color styling is not applied on this layout
    }

    override fun setButtonColor(gradient: BrandGradient) {
        // The whole gradient is passed to substanceButtonBg, while the progress bar gets only its
        // first color.
        button.background = resources.substanceButtonBg(gradient)
    }
}
