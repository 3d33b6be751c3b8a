/*
 * Binds one Album into a list row. It shows the album name and an optional photo count, and loads
 * the preview image through the shared image downloader with a placeholder. Tapping the row opens
 * the album through the navigation controller. The views are resolved lazily through property
 * delegates.
 */
package com.ralvevex.barbershop.recycler.holder.gallery

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view

class GalleryAlbumViewHolder(root: View, private val menuController: MenuController) : RecyclerView.ViewHolder(root) {
    val title by view<TextView>(R.id.album_title)
    /**
     * The optionalView delegate allows this view to be null when the layout has no photos_count,
     * which is why bind writes to it with a safe call.
     */
    val photosCount by optionalView<TextView>(R.id.photos_count)
    val albumImage by view<ImageView>(R.id.album_preview)
    val root by view<View>(R.id.root)

    fun bind(album: Album) {
        title.text = album.name
        // The count is passed twice. The first selects the plural form and the second fills the
        // format, so itemsCount 1 and 5 pick different quantity strings.
        photosCount?.text = root.resources.getQuantityString(R.plurals.PHOTO, album.itemsCount, album.itemsCount)
        menuController.imageDownloader.downloadArtyGeekImage(albumImage, album.imageName, R.drawable.image_placeholder)
        // The listener is replaced on every bind, so a recycled row always opens the album it
        // currently shows.
        root.setOnClickListener {
            menuController.navigationController.goGalleryAlbum(album)
        }
    }
}
