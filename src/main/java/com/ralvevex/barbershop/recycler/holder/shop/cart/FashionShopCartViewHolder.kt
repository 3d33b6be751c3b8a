/*
 * Cart row for the fashion layout. It loads the photo with Picasso, showing placeholder and error
 * drawables, and on each bind sets the counter, the spacing between sub-product rows and the
 * delete action.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemFashionShopCartBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getDp
import com.squareup.picasso.Picasso

class FashionShopCartViewHolder(
    view: View,
    menuController: MenuController,
    onUpdateListener: () -> Unit
) : BaseCartViewHolder(view, menuController, onUpdateListener) {

    /**
     * There is one decorator instance per holder, so the same object can be removed again before
     * it is re-added.
     */
    private val itemDecorator = VerticalDecorator(middleSpacing = getDp(16))
    private val binding = ItemFashionShopCartBinding.bind(view)

    /**
     * The base bind calls this after onViewBind; binding already exists because it is built at
     * construction, not lazily.
     */
    override fun loadProductPicture(model: ProductModel) {
        Picasso.get()
            .load(model.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(binding.cartProductPhoto)
    }

    override fun onViewBind() {
        binding.apply {
            // The base bind sets the counter again after it sets the maximum.
            counterView.counter = product.quantityInCart
            subProductsRecycler.run {
                // Removing before adding keeps repeated binds of a reused holder from stacking the
                // same spacing.
                removeItemDecoration(itemDecorator)
                addItemDecoration(itemDecorator)
            }
            btnDelete.setOnClickListener { onRemoveFromCartClicked() }
        }
    }
}
