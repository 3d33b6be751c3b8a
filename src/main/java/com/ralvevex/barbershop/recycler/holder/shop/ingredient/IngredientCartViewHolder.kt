/*
 * Shows one component in the cart list: its name, picture, price with quantity, a remove button
 * that opens a delete popup menu, and an optional quantity picker. bind stores the component and
 * the removal callback in fields that the picker listener and the lazily built menu listener read
 * later, so both act on the most recently bound component. A picker change writes the new count
 * into the component and passes it to the cart manager with the owning product. Delete calls the
 * callback only when that product is non-null.
 */
package com.ralvevex.barbershop.recycler.holder.shop.ingredient

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.productPicture
import com.ralvevex.barbershop.model.shop.productdetails.component.totalQuantity
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.view.PositiveNumberPicker

class IngredientCartViewHolder(root: View, private val menuController: MenuController, private val product: ProductModel?) : RecyclerView.ViewHolder(root) {

    private val photoView by view<ImageView>(R.id.subproduct_photo)
    private val titleView by view<TextView>(R.id.subproduct_title)
    private val priceView by view<TextView>(R.id.subproduct_price)
    private val removeButton by view<View>(R.id.remove_from_cart_button)
    private val picker by optionalView<PositiveNumberPicker>(R.id.picker)

    /**
     * Built on first use and reused across rebinds, anchored to the remove button.
     */
    private val popupMenu by lazy {
        PopupMenu(root.context, removeButton)
    }

    private lateinit var component: Component
    private var removeCallback: ((ProductModel, Component) -> Unit)? = null

    fun bind(model: Component, callback: (ProductModel, Component) -> Unit) {
        this.removeCallback = callback
        this.component = model
        titleView.text = model.productName

        menuController.imageDownloader.downloadArtyGeekImage(
            photoView, model.productPicture(), R.drawable.product_default)

        val currency = menuController.currency
        // With prices hidden only the price is hidden; the remove menu and the picker are still wired.
        if (menuController.appConfigStorage.appSettings.isPricesHidden) {
            priceView.gone()
        } else {
            priceView.text = priceView.context.getString(R.string.SUB_PRODUCT_PRICE,
                    formatPrice(currency, model),
                    model.totalQuantity())
        }
        popupMenu.run {
            // The same menu is refilled on every bind, so it is cleared first, or delete items
            // would pile up.
            menu.clear()
            menuInflater.inflate(R.menu.menu_delete_product, popupMenu.menu)
            setOnMenuItemClickListener(onMenuItemClickListener)
        }
        removeButton.setOnClickListener {
            popupMenu.show()
        }
        picker?.run {
            // This reads the component field, not the model argument, so it updates whichever
            // component was bound last; apply changes that object in place before handing it on.
            onCounterChange = {
                menuController.productCartManager.updateComponent(component.apply {
                    selectedNotFreeCount = it }, product)
            }
            counter = component.totalQuantity()
        }
    }

    private val onMenuItemClickListener: PopupMenu.OnMenuItemClickListener by lazy {
        PopupMenu.OnMenuItemClickListener {
            return@OnMenuItemClickListener when(it.itemId) {
                R.id.delete_product_item -> {
                    // With a null product, deleting does nothing, yet the click is still reported
                    // as handled.
                    product?.run {
                        removeCallback?.invoke(this, component)
                    }
                    true
                } else -> false
            }
        }
    }
}
