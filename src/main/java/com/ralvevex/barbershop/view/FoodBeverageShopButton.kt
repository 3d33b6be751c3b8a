/*
 * Shows a cart button with the item count and total price taken from a MenuController's cart
 * manager, and sets its visibility by whether the cart has any products. setMenuController reads
 * the cart only when called, so the figures stay as they were until it is called again after the
 * cart changes. A tap calls goMyCart on the controller's navigation controller, and the background
 * is tinted with the brand color.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ButtonBeverageShopBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.formatPrice

class FoodBeverageShopButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ButtonBeverageShopBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMenuController(controller: MenuController) {
        val binding = this.binding
        val manager = controller.productCartManager
        visibleIf(manager.cart().size > 0)
        binding.itemsCount.text =
                context.getString(R.string.products_count, manager.cart().size)
        binding.price.text =
                formatPrice(controller.currency, manager.cart().map { product -> product.totalPrice(controller.currency.id) }.sum())
        binding.root.setOnClickListener {
            controller.navigationController.goMyCart()
        }
        binding.root.background.setTint(controller.brandColor)
    }
}
