/*
 * Binds a cart product whose options are listed in a nested list and whose removal goes through a
 * popup menu. Init inflates the delete menu and wires its listener, so the delete button only
 * shows the popup, and picking the delete entry calls the removal handler. Each bind attaches an
 * option list built from the picked dimension and shows the divider only when components were
 * picked.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.shop.cart.CartOptionRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceCartViewHolder(root: View, menuController: MenuController, onUpdateListener: () -> Unit) : BaseCartViewHolder(root, menuController, onUpdateListener) {

    private val deleteOptionBtn by view<ImageView>(R.id.delete_option_iv)
    private val optionsRv by view<RecyclerView>(R.id.options_recycler_view)
    private val divider by view<View>(R.id.divider)

    private val popupMenu = PopupMenu(root.context, deleteOptionBtn)

    private val recyclerAdapter = CartOptionRecyclerAdapter(
        R.layout.item_text_option_substance,
        R.layout.item_color_option_substance
    )

    /**
     * Returns true for every menu item, marking the click as handled, while only the delete entry
     * triggers removal.
     */
    private val onMenuItemClickListener = PopupMenu.OnMenuItemClickListener {
        if (it.itemId == R.id.delete_product_item) onRemoveFromCartClicked()
        true
    }

    init {
        popupMenu.menuInflater.inflate(R.menu.menu_delete_product, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener)

        optionsRv.layoutManager = LinearLayoutManager(optionsRv.context)
        optionsRv.adapter = recyclerAdapter
    }

    override fun onViewBind() {
        deleteOptionBtn.setOnClickListener { popupMenu.show() }

        // A new adapter is set on every bind, and if no dimension was picked, no options are added
        // to it.
        optionsRv.adapter = CartOptionRecyclerAdapter(
            R.layout.item_text_option_substance,
            R.layout.item_color_option_substance
        ).also { adapter -> product.pickedDimension?.let { adapter.addAll(it.options) } }
        divider.visibleIf(product.pickedComponents.isNotEmpty())
    }
}
