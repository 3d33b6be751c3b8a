/*
 * A ViewPager2 adapter over a list of image URLs that update replaces in full. Each page is a
 * full-size ImageView loaded through Picasso, and a tap is forwarded to the listener set by
 * setPhotoClickListener.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.squareup.picasso.Picasso

/**
 * Full-size product photos for the details pager; a tap reports the photo's position.
 */
class FashionShopPhotoAdapter : RecyclerView.Adapter<FashionShopPhotoAdapter.PhotoViewHolder>() {

    private val photos: MutableList<String> = mutableListOf()
    /**
     * Stays null until a listener is set, so earlier taps do nothing.
     */
    private var photoClickListener: ((Int) -> Unit)? = null

    fun setPhotoClickListener(listener: (Int) -> Unit) {
        photoClickListener = listener
    }

    fun update(newPhotos: Collection<String>) {
        photos.clear()
        photos.addAll(newPhotos)
        // The list is replaced with no diff, so every page is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // ViewPager2 pages must fill the pager.
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PhotoViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        Picasso.get().load(photos[position]).placeholder(R.drawable.img_placeholder).into(holder.imageView)
        // The position is read when the tap happens, not when the page is bound, so it stays
        // correct after the list shifts.
        holder.imageView.setOnClickListener { photoClickListener?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = photos.size

    class PhotoViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
