/*
 * Binds food and beverage products into list rows that show an image, name, prices, a discount
 * badge and a wish toggle. The adapter takes each item from getItem in its filterable base class.
 * It passes the item to ProductViewHolder with two callbacks, and both must be set through the
 * setters before any row is bound. Brand colour and currency come from the MenuController that the
 * adapter and every holder share. Tapping a row reports the product id, while tapping the heart
 * flips the wish flag on the product object itself and then reports the new state.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemProductProposeBeverageBinding
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso

class FoodBeverageProductListAdapter(
    private val menuController: MenuController
) : FilterableProductsListAdapter<FoodBeverageProductListAdapter.ProductViewHolder>() {

    class ProductViewHolder(private val menuController: MenuController,
                            itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The view binding is created on first use, from the row view the holder was built with.
         */
        private val binding by lazy { ItemProductProposeBeverageBinding.bind(itemView) }

        /**
         * Returns null when the product is null. The image load still runs first, with a null
         * name, and no other view in the row is touched.
         */
        fun bind(
            product: ProductModel?,
            listener: (Int) -> Unit,
            wishListener: (ProductModel, Boolean) -> Unit
        ): Unit? {
            setImage(product?.files?.firstOrNull()?.imageName)
            return product?.let {
                with(binding) {
                    propositionOldPriceTv.visibleIf(it.isDiscounted)

                    val validCurrency = getValidCurrency(menuController)
                    showListProductPrices(
                        false,
                        it as BaseProductModel,
                        validCurrency,
                        startFromLabelTv,
                        propositionPriceTv,
                        propositionOldPriceTv
                    )

                    // Only the id is passed, so the listener has to find the product itself.
                    root.setOnClickListener { listener(product.id) }
                    wishButton.setOnClickListener {
                        // The flag is stored on the model, so a later rebind of this row shows the
                        // new state. The callback receives the value after it has been flipped,
                        // and the icon is updated last.
                        product.isWished = !product.isWished
                        wishListener(product, product.isWished)
                        toggleWishButton(product.isWished)
                    }

                    toggleWishButton(product.isWished)

                    propositionNameTv.text = product.name
                    propositionPriceTv.setTextColor(menuController.brandColor)
                    discountBadgeView.visibleIf(product.isDiscounted)
                    // SRC_ATOP paints the brand colour only over the badge's existing pixels, so
                    // the drawable's shape and transparency are kept.
                    discountBadgeView.background.colorFilter =
                        PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP);

                    // No product-level discount: show the largest discount among the dimensions
                    if (product.isDiscounted && product.discount == 0f) {
                        // For example, dimensions with discounts 10 and 25 give 25. With no
                        // dimensions, maxOrNull yields null, and that null is what gets formatted.
                        val maxVolumeDiscount =
                            product.dimensions.orEmpty().map { dimension -> dimension.discount }.maxOrNull()
                        discountTextView.text =
                            root.context.getString(R.string.discount_badge_beverage, maxVolumeDiscount)
                    } else {
                        // This branch also runs for products that are not discounted, so the
                        // hidden badge still gets its text set.
                        discountTextView.text =
                            root.context.getString(R.string.discount_badge_beverage, product.discount)
                    }
                }
            }
        }

        /**
         * Uses the filled icon for wished products and the outline icon otherwise.
         */
        private fun toggleWishButton(isWished: Boolean) {
            binding.wishButton.setImageDrawable(
                ContextCompat.getDrawable(itemView.context,
                    if (isWished) R.drawable.ic_wishlist_substance_pressed else R.drawable.ic_wishlist)
            )
        }

        private fun setImage(imageName: String?) {
            Picasso.get()
                .load(imageName.imageUrl())
                .into(binding.proposedIv)
        }
    }

    /**
     * Binding a row before setItemClickListener or setWishedClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: (Int) -> Unit
    private lateinit var wishedClickListener: (ProductModel, Boolean) -> Unit

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun setWishedClickListener(listener: (ProductModel, Boolean) -> Unit) {
        wishedClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            menuController,
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_propose_beverage, parent, false)
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener, wishedClickListener)
    }
}
