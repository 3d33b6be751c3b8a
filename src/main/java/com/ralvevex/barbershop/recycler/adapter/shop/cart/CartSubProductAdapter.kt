/*
 * Lists a cart product's components and lets the user remove them one at a time. A removal goes
 * first to the cart manager, then to this adapter's list, then to the view, and last to the
 * optional listener with the remaining components.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.cart

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.holder.shop.ingredient.IngredientCartViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class CartSubProductAdapter(private val components: MutableList<Component>,
                            private val menuController: MenuController,
                            private val product: ProductModel?) : RecyclerView.Adapter<IngredientCartViewHolder>() {

    /**
     * This stays null until set; removals still happen in that case, but no one is told.
     */
    private var onComponentRemoveListener: ((List<Component>) -> Unit)? = null

    fun setComponentRemoveListener(listener: (List<Component>) -> Unit) {
        onComponentRemoveListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientCartViewHolder {
        return IngredientCartViewHolder(parent.inflate(menuController.shopTemplate.ingredientCartItemLayoutId), menuController, product)
    }

    override fun onBindViewHolder(holder: IngredientCartViewHolder, position: Int) {
        holder.bind(components[position]) { cartProduct, component ->
            // Read before the cart changes, since this list may be the cart product's own list.
            val index = components.indexOf(component)
            menuController.productCartManager.removeComponent(cartProduct, component)
            components.remove(component)
            // Uses the index taken before removal. For example, removing the second of three
            // components animates row 1 out and leaves two rows.
            notifyItemRemoved(index)
            // The listener receives this same mutable list, not a copy.
            onComponentRemoveListener?.invoke(components)
        }
    }

    override fun getItemCount() = components.size
}
