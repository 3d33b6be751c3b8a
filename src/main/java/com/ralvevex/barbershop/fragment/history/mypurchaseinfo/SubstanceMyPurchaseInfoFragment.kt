/*
 * Shows one purchase's details in the substance layout. There the custom SubstanceToolbarLayout
 * holds the title, and it is passed to initSubstanceToolbar together with the plain toolbar.
 * initContent runs the base setup and then writes the item count and the total price into two
 * separate views. The shipment and discount hooks return bare formatted prices with no label
 * strings, and newInstance stores the purchase id in the arguments.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceMyPurchaseInfoFragment : BaseMyPurchaseInfoFragment() {

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val productsCount by view<TextView>(R.id.products_count)
    private val purchasePrice by view<TextView>(R.id.purchase_price)

    override fun getLayoutId() = R.layout.fragment_my_purchase_info_substance

    override fun initToolbar() = initSubstanceToolbar(menuController, substanceToolbar, toolbar)

    override fun setToolbarTitle(title: String?) {
        // A null title makes no call, so the toolbar keeps whatever title it already shows.
        title?.let { substanceToolbar.setTitle(it) }
    }

    override fun initContent(model: PurchaseModel) {
        super.initContent(model)
        val size = model.products.size
        // size serves both as the plural selector and as the format argument, so 1 product picks
        // the singular form with 1 inserted.
        productsCount.text = resources.getQuantityString(R.plurals.QUANTITY_ITEM, size, size)
        // The total price is formatted in the purchase's own currency.
        purchasePrice.text = formatPrice(model.currency, model.price)
    }

    override fun getOrderDateStringRes() = R.string.DATE_WITH_TEXT

    override fun getOrderIdStringRes() = R.string.ID_WITH_NUMBER

    /**
     * Returns only the formatted amount, with no surrounding label text.
     */
    override fun getShipmentPrice(model: PurchaseModel, currency: Currency) = formatPrice(currency, model.shipmentPrice)

    override fun getDiscountAmount(model: PurchaseModel, currency: Currency) = formatPrice(currency, model.discount)

    override fun getDrawableDividerId() = R.drawable.recycler_profile_line_divider_substance

    companion object {

        fun newInstance(purchaseId: Int): SubstanceMyPurchaseInfoFragment {
            val fragment = SubstanceMyPurchaseInfoFragment()
            fragment.arguments = BaseMyPurchaseInfoFragment.getArgumentsBundle(purchaseId)
            return fragment
        }
    }

}
