/*
 * Backs a pager of album files and appends files as they arrive. Each page holder gets the menu
 * controller and both listeners when it is created.
 */
package com.ralvevex.barbershop.recycler.adapter.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.holder.gallery.GalleryPagerViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

/**
 * One full-screen page per gallery file. Zoom changes and the first loaded page are reported
 * through the listeners handed to each page.
 */
class GalleryPagerAdapter(
        private val menuController: MenuController,
        private val onImageZoomListener: (isZoomed: Boolean) -> Unit,
        private val onImageLoadedListener: (isLoaded: Boolean) -> Unit
) : RecyclerView.Adapter<GalleryPagerViewHolder>() {

    private val items = mutableListOf<AlbumFile>()

    fun addAll(items: List<AlbumFile>) {
        // The start is read before adding. With 10 pages and 5 new files, positions 10 to 14 are
        // announced as inserted, and the existing pages are not rebound.
        val start = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPagerViewHolder =
            GalleryPagerViewHolder(parent.inflate(R.layout.item_gallery_pager), menuController,
                    onImageZoomListener, onImageLoadedListener)

    /**
     * Files are only appended, so a position stays valid for the file it was bound to.
     */
    override fun onBindViewHolder(holder: GalleryPagerViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
