/*
 * Shows a row of small photos, one per string in the list. update replaces the whole list and
 * redraws every row, and each holder binds the string at its position.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.holder.shop.FashionSmallPhotoViewHolder

class FashionSmallPhotosAdapter : RecyclerView.Adapter<FashionSmallPhotoViewHolder>() {

    /**
     * Emptied and refilled by update; its size is the item count.
     */
    private val photosList: MutableList<String> = mutableListOf()

    fun update(newPhotos: Collection<String>) {
        photosList.clear()
        photosList.addAll(newPhotos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FashionSmallPhotoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_fashion_small_photo, parent, false)
        return FashionSmallPhotoViewHolder(v)
    }

    override fun onBindViewHolder(holder: FashionSmallPhotoViewHolder, position: Int) {
        // The string is passed to the holder unchanged.
        holder.bind(photosList[position])
    }

    override fun getItemCount(): Int = photosList.size
}
