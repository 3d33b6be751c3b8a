/*
 * Fashion-shop payment row: selection swaps the text colour, background drawable and elevation on
 * the binding's root view rather than going through paymentTypeBtn.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemFashionShopPaymentTypeBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.setTextColorRes

class FashionShopPaymentTypeViewHolder(itemView: View, menuController: MenuController) :
    BasePaymentTypeViewHolder(itemView, menuController) {

    private val binding = ItemFashionShopPaymentTypeBinding.bind(itemView)

    /**
     * Both elevations are computed once per holder through getDp; unSelectItem must set the zero
     * value explicitly so a recycled, previously selected row loses its raised elevation.
     */
    private val selectedElevation = getDp(16f)
    private val unselectedElevation = getDp(0f)

    override fun selectItem() = with(binding.root) {
        setTextColorRes(R.color.color_fashion_shop_payment_selected)
        setBackgroundResource(R.drawable.bg_fashion_shop_payment_type_selected)
        elevation = selectedElevation
    }

    override fun unSelectItem() = with(binding.root) {
        setTextColorRes(R.color.color_text_primary_fashion_shop)
        setBackgroundResource(R.drawable.bg_fashion_shop_payment_type_unselected)
        elevation = unselectedElevation
    }
}
