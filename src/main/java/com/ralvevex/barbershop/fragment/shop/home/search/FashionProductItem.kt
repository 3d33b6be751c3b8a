/*
 * Renders one product card in the search grid: name, discount badge, prices, a wish toggle and an
 * image loaded with Picasso. Price visibility and colour come from the constructor, and like taps
 * leave through a nullable callback instead of being handled here.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import android.view.View

import androidx.core.view.isVisible

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemProductShopTemplateBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionProductItem(
    val product: ProductModel,
    private val currency: Currency,
    private val color: Int,
    private val isPriceHidden: Boolean,
) : BindableItem<ItemProductShopTemplateBinding>() {

    /**
     * Set by the owner after construction; while it is null, like taps do nothing.
     */
    var likeClickListener: ((ProductModel) -> Unit)? = null

    override fun initializeViewBinding(view: View): ItemProductShopTemplateBinding {
        return ItemProductShopTemplateBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_product_shop_template

    /**
     * One column per product, unlike the full-width counter.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 1

    override fun bind(viewBinding: ItemProductShopTemplateBinding, position: Int) = with(viewBinding) {
        tvName.text = product.name

        // The badge shows only when prices are visible and the product is discounted.
        tvDiscount.isVisible = !isPriceHidden
        if (product.isDiscounted) {
            tvDiscount.text = root.context.getString(R.string.minus_percents, product.discount)
        } else {
            tvDiscount.isVisible = false
        }

        showListProductPrices(
            false,
            product,
            currency,
            null,
            tvPrice,
            tvOldPrice,
        )
        // Set after showListProductPrices so these settings are the last ones applied to tvPrice.
        tvPrice.isVisible = !isPriceHidden
        tvPrice.setTextColor(color)

        btnLike.setOnClickListener { likeClickListener?.invoke(product) }
        btnLike.setImageResource(
            when {
                product.isWished -> R.drawable.ic_shop_template_liked
                else -> R.drawable.ic_shop_template_unliked_black
            }
        )

        // The placeholder shows until the image has loaded.
        Picasso.get()
            .load(product.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .into(ivProduct)
    }
}
