/*
 * Renders one album file as a grid cell. It loads the preview image, resized when a cell size is
 * given, and shows a play badge for video and URL items. Clicks are reported with the holder's
 * adapter position.
 */
package com.ralvevex.barbershop.recycler.holder.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.gallery.albumfile.previewImage
import com.ralvevex.barbershop.util.extension.android.visibleIf

class GalleryPhotoHolder(val root: View, private val imageDownloader: ImageDownloader,
                         private val onItemClickListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(root) {
    private val imageView = root.findViewById<ImageView>(R.id.imageView)
    private val play: ImageView = root.findViewById(R.id.play)

    /**
     * A non-null itemSize sets the cell's height and requests the image at that width and height.
     * With null, the layout height is kept and the image loads unresized.
     */
    fun bind(album: AlbumFile, itemSize: ViewGroup.LayoutParams? = null) {
        if(itemSize != null) {
            // Only the height of the existing layout params is changed; the width from itemSize is
            // used just for the download.
            root.layoutParams.height = itemSize.height
            imageDownloader.downloadResizedArtyGeekImage(album.previewImage(), R.drawable.image_placeholder,
                itemSize.width, itemSize.height, imageView)
        } else {
            imageDownloader.downloadArtyGeekImage(imageView, album.previewImage(), R.drawable.image_placeholder)
        }
        play.visibleIf(album.type == AlbumFileType.VIDEO || album.type == AlbumFileType.URL)
        // adapterPosition is read when the click happens, not at bind time, so it reflects moves
        // since binding. It can be NO_POSITION if the item was removed.
        imageView.setOnClickListener { onItemClickListener.invoke(adapterPosition) }
        // This matches the transition name the pager page sets for the same file.
        imageView.transitionName = album.previewImage()
    }
}
