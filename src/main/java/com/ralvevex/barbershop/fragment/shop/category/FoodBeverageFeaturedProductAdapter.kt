/*
 * Shows featured products as cards, each with an image, a price in the brand colour, a name and a
 * wish toggle. The adapter keeps its own list. submitList replaces that list and addItems appends
 * to it, and both then redraw every row. Each view holder binds its card to a product. A tap on
 * the card reports the product id. A tap on the heart flips the product's isWished flag, reports
 * the new value and redraws the heart.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemFeaturedProductBeverageBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices

class FoodBeverageFeaturedProductAdapter(private val menuController: MenuController,
                                         private val itemClickListener: (productId: Int) -> Unit,
                                         private val wishedClickListener: (product: ProductModel, isWished: Boolean) -> Unit) :
    RecyclerView.Adapter<FoodBeverageFeaturedProductAdapter.FeaturedProductViewHolder>() {

    /**
     * Owned by the adapter: the elements of each incoming list are copied in, so later changes to
     * the caller's list have no effect until it is submitted again.
     */
    private val items = mutableListOf<ProductModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ProductModel>) {
        items.apply {
            clear()
            addAll(list)
        }
        // A full refresh with no per-item diff, so rows are not animated when the list changes.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featured_product_beverage, parent, false)
        // Every holder shares the same controller, which supplies the brand colour, the currency
        // and the image downloader.
        return FeaturedProductViewHolder(menuController, view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<ProductModel>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FeaturedProductViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener, wishedClickListener)
    }

    class FeaturedProductViewHolder(private val menuController: MenuController, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Created the first time bind touches it, then reused each time this recycled view is
         * bound again.
         */
        private val binding: ItemFeaturedProductBeverageBinding by lazy {
            ItemFeaturedProductBeverageBinding.bind(itemView)
        }

        fun bind(
            product: ProductModel?,
            listener: (productId: Int) -> Unit,
            wishListener: (product: ProductModel, isWished: Boolean) -> Unit
        ) {
            // This runs before the null check, so a null product still requests an image, with a
            // null name.
            setImage(product?.files?.firstOrNull()?.imageName)
            binding.productPriceTextView.setTextColor(menuController.brandColor)

            // For a null product, the listeners, name and price set by an earlier binding of this
            // recycled view stay as they were.
            product?.let {
                showListProductPrices(false, it, getValidCurrency(menuController), null, binding.productPriceTextView, null)
                binding.root.setOnClickListener { listener(product.id) }
                binding.wishButton.setOnClickListener {
                    // This changes the shared model object, so the flipped flag is still there
                    // when this position is bound again.
                    product.isWished = !product.isWished
                    wishListener(product, product.isWished)
                    toggleWishButton(product.isWished)
                }
                // The heart is set on every bind because the view may still show another product's
                // state.
                toggleWishButton(product.isWished)
                binding.productNameTextView.text = product.name
            }
        }

        private fun toggleWishButton(isWished: Boolean) {
            // True gives the pressed drawable and false gives the plain wishlist icon.
            val img = if (isWished) R.drawable.ic_wishlist_substance_pressed else R.drawable.ic_wishlist
            binding.wishButton.setImageDrawable(ContextCompat.getDrawable(itemView.context, img))
        }

        private fun setImage(imageName: String?) {
            menuController.imageDownloader.downloadArtyGeekImage(
                target = binding.productImageView,
                imageName = imageName
            )
        }
    }
}
