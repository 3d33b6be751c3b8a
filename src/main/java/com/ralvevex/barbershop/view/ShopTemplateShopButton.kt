/*
 * Cart button that shows an item count, a formatted total price and a go-to-cart label over a
 * tintable background. The price goes through the currency's formatter. A non-positive count hides
 * the button, and setColor tints the background and picks a contrasting color for all of its text
 * and icons.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BtnShopTemplateBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.getContrastColor

class ShopTemplateShopButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * inflate attaches the layout to this view and returns it, so bind looks up the children
     * inside it.
     */
    private val binding = BtnShopTemplateBinding.bind(
        inflate(context, R.layout.btn_shop_template, this)
    )

    init {
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_shop_template)
    }

    fun setTotalPrice(price: Double, currency: Currency) {
        binding.tvTotalPrice.text = currency.formatPrice(price)
    }

    fun setItemsInCart(count: Int) {
        // Zero or negative counts hide the button; the count text is updated only when it is
        // shown.
        if (count <= 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.tvItemCount.text = count.toString()
        }
    }

    fun setColor(color: Int) {
        // getContrastColor gives a color resource id, which is resolved to a color int here.
        val textColor = ContextCompat.getColor(context, color.getContrastColor())
        // Tints the background drawable set in init; skipped if none.
        background?.setTint(color)
        binding.tvItemCount.setTextColor(textColor)
        // compoundDrawables has null entries for unused sides, hence the null-safe call.
        binding.tvItemCount.compoundDrawables.forEach { it?.setTint(textColor) }
        binding.tvGoToCart.setTextColor(textColor)
        binding.tvTotalPrice.setTextColor(textColor)
    }
}
