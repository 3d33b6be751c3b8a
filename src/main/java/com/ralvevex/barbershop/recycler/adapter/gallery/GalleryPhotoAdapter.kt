package com.ralvevex.barbershop.recycler.adapter.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.holder.gallery.GalleryPhotoHolder
import com.ralvevex.barbershop.util.extension.android.inflate

/**
 * Grid of gallery files; each cell uses the gallery template's file layout. When sizes are given,
 * cell i takes itemSizes[i]. A tap reports the cell's position.
 */
class GalleryPhotoAdapter(
        private val menuController: MenuController,
        private val onItemClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<GalleryPhotoHolder>() {

    private val items = mutableListOf<AlbumFile>()
    private var itemSizes: List<ViewGroup.LayoutParams>? = null

    fun setItems(items: List<AlbumFile>, itemSizes: List<ViewGroup.LayoutParams>?) {
        // The caller may pass its own list, so it is copied before this one is cleared.
        val newItems = items.toList()
        this.items.clear()
        this.items.addAll(newItems)
        this.itemSizes = itemSizes
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPhotoHolder =
            GalleryPhotoHolder(parent.inflate(menuController.galleryTemplate.getFileLayoutId()),
                    menuController.imageDownloader, onItemClickListener)

    override fun onBindViewHolder(holder: GalleryPhotoHolder, position: Int) =
            holder.bind(items[position], itemSizes?.getOrNull(position))

    override fun getItemCount(): Int = items.size

    /**
     * File ids are stable, as setHasStableIds(true) on this adapter requires.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()
}
