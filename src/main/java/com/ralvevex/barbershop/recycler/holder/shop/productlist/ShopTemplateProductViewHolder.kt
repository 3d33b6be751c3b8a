/*
 * Binds one product card in the shop template list, using the view binding for all views and
 * Picasso for the photo. It does not extend the base holder. Its discount label also serves as the
 * out-of-stock label, so the label's typeface and tint are saved at construction and restored
 * whenever an in-stock product is bound. Clicks leave through the onClick and onWishClicked
 * callbacks, which are read at tap time, so they can be assigned after bind.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemProductShopTemplateBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso

import java.util.Locale

class ShopTemplateProductViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemProductShopTemplateBinding.bind(itemView)
    /**
     * These are captured before any bind changes them. The in-stock branch reuses them to undo
     * out-of-stock styling on a recycled holder.
     */
    private val defaultDiscountTypeface = binding.tvDiscount.typeface
    private val defaultDiscountTint = binding.tvDiscount.backgroundTintList

    var onClick: ((Int) -> Unit)? = null

    var onWishClicked: ((ProductModel) -> Unit)? = null

    fun bind(product: ProductModel, currency: Currency, color: Int, isPriceHidden: Boolean) {
        binding.run {
            // Stock is judged from quantity alone here, so a quantity of 0 or -1 counts as out of
            // stock.
            val isOutOfStock = product.quantity <= 0
            if (isOutOfStock) {
                val backgroundColor = ContextCompat.getColor(root.context, R.color.color_fashion_out_of_stock)
                with(tvDiscount) {
                    // When prices are hidden, the out-of-stock label is hidden as well.
                    visibility = if (isPriceHidden) View.GONE else View.VISIBLE
                    setTypeface(ResourcesCompat.getFont(root.context, R.font.avenir_roman))
                    backgroundTintList = ColorStateList.valueOf(backgroundColor)
                    text = root.context.getString(R.string.OUT_OF_STOCK).lowercase(Locale.getDefault())
                }
                tvPrice.setTextColor(
                    ContextCompat.getColor(root.context, R.color.color_gray_fashion_shop)
                )
            } else {
                // A product-level discount of exactly 0 falls back to the largest dimension
                // discount. For example, dimensions at 10 and 25 show 25. With no dimensions the
                // value is null, but the label only becomes visible when isDiscounted is true.
                val maxDiscount = if (product.discount == 0f) {
                    product.dimensions?.map { it.discount }?.maxOrNull()
                } else {
                    product.discount
                }
                tvDiscount.text = root.context.getString(R.string.minus_percents, maxDiscount)
                tvDiscount.typeface = defaultDiscountTypeface
                tvDiscount.backgroundTintList = defaultDiscountTint
                tvDiscount.visibleIf(product.isDiscounted && !isPriceHidden)
                tvPrice.setTextColor(color)
            }

            root.setOnClickListener { onClick?.invoke(product.id) }
            btnLike.run {
                setImageResource(getWishIcon(product.isWished))
                setOnClickListener { onWishClicked?.invoke(product) }
            }

            val catalogImage = product.files.firstOrNull()
            // Only the first file is loaded. When there are no files, imageUrl receives null.
            Picasso.get().load(catalogImage?.imageName.imageUrl()).into(ivProduct)

            tvName.text = product.name
            // No start-from view is passed. When the product is out of stock, no old-price view is
            // passed either, so the helper has nothing to fill there.
            showListProductPrices(isPriceHidden, product, currency, null, tvPrice, if (isOutOfStock) null else tvOldPrice)
        }
    }

    private fun getWishIcon(isLiked: Boolean) = if (isLiked) R.drawable.ic_shop_template_liked else R.drawable.ic_shop_template_unliked_black
}
