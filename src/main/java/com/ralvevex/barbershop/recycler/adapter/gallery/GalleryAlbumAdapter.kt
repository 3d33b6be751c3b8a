/*
 * Holds the albums a gallery screen shows and binds each one to an album holder. Callers feed
 * pages through updateList, and isEmpty reports whether any album is held.
 */
package com.ralvevex.barbershop.recycler.adapter.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.holder.gallery.GalleryAlbumViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

/**
 * Album list; each row uses the gallery template's album layout.
 */
class GalleryAlbumAdapter(private val menuController: MenuController) : RecyclerView.Adapter<GalleryAlbumViewHolder>() {

    private val albums = mutableListOf<Album>()

    val isEmpty: Boolean
        get() = albums.isEmpty()

    /**
     * A page is appended; anything else replaces the list.
     */
    fun updateList(list: List<Album>, isPagination: Boolean) {
        // Clearing comes first, so a refresh with an empty list leaves the adapter empty.
        if (!isPagination) albums.clear()
        albums.addAll(list)
        // Every row is redrawn, because a replace can change any position.
        notifyDataSetChanged()
    }

    /**
     * The layout comes from the gallery template, and getItemViewType is not overridden, so all
     * rows share one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryAlbumViewHolder =
            GalleryAlbumViewHolder(parent.inflate(menuController.galleryTemplate.getGalleryItemRes()), menuController)

    override fun onBindViewHolder(holder: GalleryAlbumViewHolder, position: Int) = holder.bind(albums[position])

    override fun getItemCount(): Int = albums.size
}
