/*
 * Substance-styled profile tab whose card background is a brand-gradient drawable built by
 * substanceTabViewBg, oriented top-left to bottom-right. Selection only sets root's selected state
 * and switches the text colour, using substance_profile_black_text when selected and white by
 * default. brandColor is never read here, and setIcon has no effect.
 */
package com.ralvevex.barbershop.view.profiletab

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.extension.android.setTextColorRes
import com.ralvevex.barbershop.util.stylefactory.substanceTabViewBg

class SubstanceProfileTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : BaseProfileTabView(context, attrs, defStyleAttr) {

    override fun getLayoutId() = R.layout.profile_tab_substance

    override fun setCardGradientBackground(brandGradient: BrandGradient) {
        // The background is set only here, so this must be called again whenever the brand
        // gradient changes.
        root.background = resources.substanceTabViewBg(brandGradient, GradientDrawable.Orientation.TL_BR)
    }

    override fun setSelected() {
        initViews(true, R.color.substance_profile_black_text)
    }

    override fun setDefault() {
        initViews(false, android.R.color.white)
    }

    private fun initViews(selected: Boolean, @ColorRes textColor: Int) {
        // The look of the selected card depends on root's selected state, because this method sets
        // no background colour itself.
        root.isSelected = selected
        titleView.setTextColorRes(textColor)
        counterView.setTextColorRes(textColor)
    }

    override fun setIcon(@DrawableRes iconId: Int) {
        // not implemented
    }
}
