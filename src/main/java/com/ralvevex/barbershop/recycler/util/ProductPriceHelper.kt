/*
 * Fills product price views for list rows and for the detail screen in a chosen currency. Each
 * entry point picks one case: hidden, by dimension, discounted, or plain. The private helpers then
 * write either a single price, or a struck-through original price beside the discounted one.
 * getValidCurrency supplies the detail screen's currency from the menu controller.
 */
package com.ralvevex.barbershop.recycler.util

import android.graphics.Paint
import android.widget.TextView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.Priceable
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.Discountable
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.isDimensionPriceSame
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.lowestPriceDimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.formatPrice

fun showListProductPrices(
    isPriceHidden: Boolean,
    model: BaseProductModel,
    currency: Currency,
    startFromLabel: TextView?,
    priceView: TextView,
    oldPriceView: TextView?
) {
    val isSameDimensionPrice = model.isDimensionPriceSame(currency.id)
    when {
        isPriceHidden -> {
            priceView.gone()
        }
        model.hasAnyDimension -> {
            // The label shows only when the dimensions differ in price. For example, sizes at 10
            // and 15 show it, while sizes all at 10 hide it.
            startFromLabel?.visibleIf(!isSameDimensionPrice)
            // Uses the first dimension when none is picked. first() throws if dimensions is a
            // non-null empty list.
            val pickedDimension = model.pickedDimension ?: model.dimensions?.first()
            pickedDimension?.let {
                oldPriceView?.visibleIf(it.isDiscounted && !isPriceHidden)
                if (it.isDiscount()) {
                    updateDiscountPrice(oldPriceView, priceView, currency, it, it)
                } else {
                    priceView.text = formatPrice(currency, it.price(currency.id))
                }
            }
            // This is reached only when nothing is picked and dimensions is null. The
            // lowest-priced dimension must then exist, since !! throws otherwise, and oldPriceView
            // is left as it was.
            if (pickedDimension == null) {
                val lowestPriceDimension = model.lowestPriceDimension(currency.id)!!
                priceView.text = formatPrice(currency, lowestPriceDimension.price(currency.id))
            }
        }
        model.isDiscount() -> {
            // Here the label is hidden only when the dimension prices match; otherwise it keeps
            // its previous visibility.
            if (isSameDimensionPrice) startFromLabel?.gone()
            updateDiscountPrice(oldPriceView, priceView, currency, model, model)
        }
        else -> {
            startFromLabel?.gone()
            updatePrice(oldPriceView, priceView, currency, model)
        }
    }
}

fun initPriceProductDetails(
    isPriceHidden: Boolean,
    model: ProductModel,
    menuController: MenuController,
    dimension: Dimension?,
    priceView: TextView,
    oldPriceView: TextView?
) {
    val currency = getValidCurrency(menuController)
    when {
        isPriceHidden -> {
            priceView.gone()
        }
        // A dimension's price is used only when the product has dimensions and one is passed in.
        // Otherwise the product's own price applies.
        model.hasAnyDimension && dimension != null -> {
            if (dimension.isDiscount()) {
                updateDiscountPrice(oldPriceView, priceView, currency, dimension, dimension)
            } else {
                updatePrice(oldPriceView, priceView, currency, dimension)
            }

        }
        model.isDiscount() -> {
            updateDiscountPrice(oldPriceView, priceView, currency, model, model)
        }
        else -> {
            updatePrice(oldPriceView, priceView, currency, model)
        }
    }
}

/**
 * This overload passes a null dimension, so only the product-level branches can apply.
 */
fun initPriceProductDetails(
    isPriceHidden: Boolean,
    model: ProductModel,
    menuController: MenuController,
    priceView: TextView,
    oldPriceView: TextView
) = initPriceProductDetails(isPriceHidden, model, menuController, null, priceView, oldPriceView)

// Falls back to the first available currency when the current one is not among the available ones
fun getValidCurrency(menuController: MenuController) : Currency {
    // A null or empty list leaves isCurrencyAvailable false, so currencies!!.first() throws. For
    // example, a current id of 2 with available ids 1 and 3 returns the currency with id 1.
    val currentCurrency = menuController.currency
    val currencies = menuController.appConfigStorage.availableCurrencies
    var isCurrencyAvailable = false
    if (!currencies.isNullOrEmpty()) {
        isCurrencyAvailable = currencies.filter { it.id == currentCurrency.id }.isNotEmpty()
    }
    return if (isCurrencyAvailable) currentCurrency else currencies!!.first()
}

private fun updatePrice(oldPriceView: TextView?, priceView: TextView, currency: Currency, priceableObj: Priceable) {
    // Hides the old price so that a view which earlier showed a discount does not keep it.
    oldPriceView?.gone()
    priceView.text = formatPrice(currency, priceableObj.price(currency.id))
}

private fun updateDiscountPrice(oldPriceView: TextView?, priceView: TextView, currency: Currency, priceableObj: Priceable, discountableObj: Discountable) {
    oldPriceView?.visible()
    oldPriceView?.apply {
        // The strike-through flag is OR-ed into the existing flags, so other paint flags are kept.
        // updatePrice only hides the view and does not clear this flag.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        text = formatPrice(currency, priceableObj.price(currency.id))
    }
    // priceableObj gives the original price and discountableObj the reduced one. Every caller
    // shown passes the same object for both.
    priceView.text = formatPrice(currency, discountableObj.discountedPrice(currency.id))
}
