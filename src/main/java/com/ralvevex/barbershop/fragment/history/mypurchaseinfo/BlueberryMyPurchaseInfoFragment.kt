/*
 * Shows one purchase's details in the blueberry layout by overriding the base purchase-info
 * fragment's hooks for layout, toolbar, title, string resources and list divider. initContent runs
 * the base content setup first and then fills a single summary line with the item count and the
 * total price. newInstance packs the purchase id into the fragment arguments.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaseinfo

import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view

class BlueberryMyPurchaseInfoFragment : BaseMyPurchaseInfoFragment() {

    private val purchaseTotalInfo by view<TextView>(R.id.purchase_total_info)

    override fun getLayoutId() = R.layout.fragment_my_purchase_info_blueberry

    override fun initToolbar() = initEssentialStyleToolbarAndStatusBar(menuController, toolbar)

    override fun setToolbarTitle(title: String?) = toolbar.setTitle(title)

    override fun initContent(model: PurchaseModel) {
        super.initContent(model)
        val size = model.products.size
        // size is passed twice: first to choose the plural form, then as the format argument, so 3
        // products picks the plural text and inserts 3.
        val productList = resources.getQuantityString(R.plurals.QUANTITY_ITEM, size, size)
        // The item-count text and the price, formatted in the model's own currency, both go into
        // one TOTAL_PURCHASE_INFO string.
        purchaseTotalInfo.text = getString(R.string.TOTAL_PURCHASE_INFO, productList, formatPrice(model.currency, model.price))
    }

    override fun getOrderDateStringRes() = R.string.ORDER_DATE_WITH_TEXT

    override fun getOrderIdStringRes() = R.string.ORDER_ID_WITH_NUMBER

    /**
     * The amount is wrapped in a labelled string, and the currency comes from the parameter rather
     * than from model.currency.
     */
    override fun getShipmentPrice(model: PurchaseModel, currency: Currency) =
            getString(R.string.SHIPPING_WITH_TEXT, formatPrice(currency, model.shipmentPrice))

    override fun getDiscountAmount(model: PurchaseModel, currency: Currency) =
            getString(R.string.DISCOUNT_WITH_TEXT, formatPrice(currency, model.discount))

    override fun getDrawableDividerId() = R.drawable.recycler_profile_line_divider_blueberry

    companion object {

        fun newInstance(purchaseId: Int): BlueberryMyPurchaseInfoFragment {
            val fragment = BlueberryMyPurchaseInfoFragment()
            // The purchase id is stored in the arguments before the fragment is added, because
            // Android keeps fragment arguments when it re-creates the fragment.
            fragment.arguments = BaseMyPurchaseInfoFragment.getArgumentsBundle(purchaseId)
            return fragment
        }
    }

}
