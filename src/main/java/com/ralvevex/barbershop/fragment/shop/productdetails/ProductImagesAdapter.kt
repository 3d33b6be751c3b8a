/*
 * Shows a list of image URLs as RecyclerView rows, loading each one through Picasso and reporting
 * taps to an optional callback. submitList replaces the data, and onBindViewHolder passes the
 * listener that is current at bind time to each holder. A listener set after rows are bound only
 * reaches those rows once they are bound again.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemProductImageBeverageBinding
import com.squareup.picasso.Picasso

class ProductImagesAdapter : RecyclerView.Adapter<ProductImagesAdapter.ProductImageViewHolder>() {

    private val items = mutableListOf<String>()
    /**
     * Receives the tapped ImageView and that row's adapter position; null means taps do nothing.
     */
    private var onImageClickListener: ((ImageView, Int) -> Unit)? = null

    fun setOnImageClickListener(onImageListener: (ImageView, Int) -> Unit) {
        onImageClickListener = onImageListener
    }

    /**
     * Clears and refills the backing list in place and redraws every row; the returned list is
     * that same backing list, not a copy.
     */
    fun submitList(images: List<String>): List<String> = items.apply {
        clear()
        addAll(images)
        // Runs after the list is refilled, so every row is redrawn from the new URLs.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder =
        ProductImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_product_image_beverage,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        holder.bind(items[position], onImageClickListener)
    }

    class ProductImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Bound on the first bind call and reused for every later bind of this holder.
         */
        private val binding by lazy { ItemProductImageBeverageBinding.bind(itemView) }

        fun bind(imageUrl: String, listener: ((ImageView, Int) -> Unit)?) = with(binding) {

            Picasso.get().load(imageUrl).into(productImageView)
            productImageView.setOnClickListener {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows moves made since binding.
                listener?.invoke(productImageView, adapterPosition)
            }
        }
    }
}
