/*
 * Blueberry-styled profile tab that recolours a plain card and ignores brand gradients.
 * setSelected and setDefault both route into initViews, which sets the card colour, tints the icon
 * drawable and colours the divider and both texts. Selected uses the brand colour with white
 * foreground, and default uses a white card with a blue-grey icon, light gray divider and dark
 * blue-grey text.
 */
package com.ralvevex.barbershop.view.profiletab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.setBackgroundColorRes
import com.ralvevex.barbershop.util.extension.android.setTextColorRes

class BlueberryProfileTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : BaseProfileTabView(context, attrs, defStyleAttr) {

    /**
     * These initializers run after the base init has inflated the layout, so findViewById can
     * already find the icon and divider.
     */
    private val iconView: ImageView = findViewById(R.id.icon)
    private val dividerView: View = findViewById(R.id.divider)

    override fun getLayoutId(): Int = R.layout.profile_tab_blueberry

    override fun setCardGradientBackground(brandGradient: BrandGradient) {}

    override fun setSelected() {
        // A brandColor of 0 is treated as unset and falls back to blueberry_blue_color; any other
        // value is used as a colour int directly.
        val currentBrandColor = when (brandColor) {
            0 -> ContextCompat.getColor(context, R.color.blueberry_blue_color)
            else -> brandColor
        }

        // The background argument is a resolved colour int, while the other three are resource
        // ids, which is why setDefault resolves only the background itself.
        initViews(currentBrandColor, android.R.color.white, android.R.color.white,
                android.R.color.white)
    }

    override fun setDefault() {
        val defaultBackgroundColor: Int = android.R.color.white
        val iconColor: Int = R.color.text_blue_grey_2
        val dividerColor: Int = R.color.background_light_gray
        val textColor: Int = R.color.text_dark_blue_grey

        initViews(ContextCompat.getColor(context, defaultBackgroundColor),
                iconColor, dividerColor, textColor)
    }

    private fun initViews(backgroundColor: Int, iconColor: Int, dividerColor: Int, textColor: Int) {
        root.setCardBackgroundColor(backgroundColor)
        // The tint is applied to the drawable currently in iconView, so it must follow setIcon,
        // and it must be reapplied after a new icon is set.
        iconView.drawable.colorizeDrawable(ContextCompat.getColor(context, iconColor))
        dividerView.setBackgroundColorRes(dividerColor)
        titleView.setTextColorRes(textColor)
        counterView.setTextColorRes(textColor)
    }

    override fun setIcon(iconId: Int) {
        iconView.setImageDrawable(ContextCompat.getDrawable(iconView.context, iconId))
    }
}
