/*
 * Binds a cart product with its picked options in a nested list, a delete button that removes it
 * directly, and a count of picked components. Each bind replaces the adapter created in init with
 * a fresh one that is given the picked dimension's options.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartOptionRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf

class VioletCartViewHolder(root: View, menuController: MenuController, onUpdateListener: () -> Unit) : BaseCartViewHolder(root, menuController, onUpdateListener) {

    private val deleteOptionIv: ImageView = root.findViewById(R.id.delete_option_iv)
    private val optionsRv: RecyclerView = root.findViewById(R.id.options_recycler_view)
    private val itemsCountTv = root.findViewById<TextView>(R.id.ingredients_count)


    private var recyclerAdapter = CartOptionRecyclerAdapter(
        R.layout.item_text_option_substance,
        R.layout.item_color_option_substance
    )

    init {
        optionsRv.layoutManager = LinearLayoutManager(optionsRv.context)
        optionsRv.adapter = recyclerAdapter
    }

    override fun onViewBind() {
        // Removal happens on a single tap, with no confirmation menu in between.
        deleteOptionIv.setOnClickListener { onRemoveFromCartClicked() }

        recyclerAdapter = CartOptionRecyclerAdapter(
            R.layout.item_text_option_substance,
            R.layout.item_color_option_substance
        )
        optionsRv.adapter = recyclerAdapter
        // With no picked dimension, nothing is added to the new adapter.
        product.pickedDimension?.let { recyclerAdapter.addAll(it.options) }
        val hasComponents = product.pickedComponents.isNotEmpty()

        itemsCountTv.visibleIf(hasComponents)
        // The count text is set only when it is visible; for 3 components, the quantity 3 both
        // picks the plural form and fills the number in the string.
        if (hasComponents) {
            val itemsSize = product.pickedComponents.size
            itemsCountTv.text = root.context.resources.getQuantityString(R.plurals.QUANTITY_ITEM, itemsSize, itemsSize)
        }

    }
}
