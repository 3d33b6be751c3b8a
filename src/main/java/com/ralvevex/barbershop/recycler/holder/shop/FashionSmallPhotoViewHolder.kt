/*
 * Holds a small photo row whose bound root view is the image, filled from a URL.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.databinding.ItemFashionSmallPhotoBinding
import com.squareup.picasso.Picasso

class FashionSmallPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemFashionSmallPhotoBinding.bind(itemView)

    /**
     * Unlike the featured item, no placeholder or error drawable is set here.
     */
    fun bind(imageUrl: String) {
        Picasso.get().load(imageUrl).into(binding.root as ImageView)
    }

}
