/*
 * Binds one component of a product to a row with a photo, title, price and quantity picker, and
 * splits its picked units into free and paid counts. bind must run first: it stores the component,
 * then sets up the picker and the price or free label. Each picker step adjusts the component's
 * counts and broadcasts an event. Whether a step is free depends on free counts summed over all
 * the product's components, so rows share that state through the product.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.productPicture
import com.ralvevex.barbershop.model.shop.productdetails.component.totalQuantity
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.PositiveNumberPicker

class SubProductViewHolder(
    root: View,
    private val product: ProductModel,
    private val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    /**
     * Set by bind; the picker callback and every helper read it, so none of them may run before
     * bind.
     */
    private lateinit var subProduct: Component

    private val subProductFreeColor = ContextCompat.getColor(root.context, R.color.color_subproduct_free)
    private val subProductPriceColor = ContextCompat.getColor(root.context, R.color.text_dark_blue_grey)

    private val photoView: ImageView = root.findViewById(R.id.subproduct_photo)
    private val titleView: TextView = root.findViewById(R.id.subproduct_title)
    private val priceView: TextView = root.findViewById(R.id.subproduct_price)
    private val quantityView: PositiveNumberPicker = root.findViewById(R.id.quantity_picker)
    /**
     * May be absent from the layout; whether it is present picks how free items are shown.
     */
    private val freeLabel: View? = root.findViewById(R.id.freeLabel)

    fun bind(model: Component) {
        subProduct = model

        titleView.text = model.productName
        menuController.imageDownloader.downloadArtyGeekImage(photoView, model.productPicture())
        priceView.visibleIf(!menuController.appConfigStorage.appSettings.isPricesHidden)
        run {
            updateQuantityViews()
            updateFreeItemsViews()
        }
    }

    private fun updateQuantityViews() {
        quantityView.apply {
            // Only a non-null component quantity caps the picker; otherwise its limit is left as
            // it was.
            subProduct.componentQuantity?.let { maxNumber ->
                this.maxNumber = maxNumber
            }
            // The picker reports each change as a difference; only plus or minus one changes the
            // counts, and an intent with this action is broadcast for any difference.
            onCounterChange = { difference ->
                setSelectedQuantity(difference)
                itemView.rootView.context.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENTS_UPDATE_FREE_COUNTER"))
            }
            counter = subProduct.totalQuantity()
        }
    }

    private fun updateFreeItemsViews() {
        val onFreeTextChanged: () -> Unit
        val textColor: Int
        val priceText: String
        // Without the label, the price text itself reads FREE in the free colour while free slots
        // remain; with the label, the label toggles and the price always shows.
        if (freeLabel == null) {
            textColor = if (isUpdateFreeCounter) subProductFreeColor else subProductPriceColor
            priceText = if (isUpdateFreeCounter) {
                priceView.context.getString(R.string.FREE)
            } else {
                makePrice()
            }
            onFreeTextChanged = { priceView.setTextColor(textColor); priceView.text = priceText }
        } else {
            onFreeTextChanged = { freeLabel.visibleIf(isUpdateFreeCounter); priceView.text = makePrice() }
        }
        onFreeTextChanged()
    }

    private fun makePrice(): String = formatPrice(menuController.currency, subProduct)

    private fun setSelectedQuantity(difference: Int) {
        when (difference) {
            -1 -> decrementSelectedItemsCount()
            1 -> incrementSelectedItemsCount()
            // Any other difference is ignored
        }
    }

    private fun incrementSelectedItemsCount() {
        // Example: with 2 free slots and 1 already picked across components, this unit becomes
        // free; the next one is paid.
        if (isUpdateFreeCounter) {
            subProduct.selectedFreeCount++
        } else {
            subProduct.selectedNotFreeCount++
        }
    }

    private fun decrementSelectedItemsCount() {
        if (isUpdateFreeCounter) {
            if (subProduct.selectedFreeCount > 0) {
                subProduct.selectedFreeCount--
            } else {
                subProduct.selectedNotFreeCount--
            }
        } else {
            if (subProduct.selectedNotFreeCount > 0) {
                subProduct.selectedNotFreeCount--
            } else {
                subProduct.selectedFreeCount--
            }
        }
    }

    private val isUpdateFreeCounter: Boolean
        get() {
            return product.numberOfFreeComponents > product.components
                .sumOf { it.selectedFreeCount }
        }
}
