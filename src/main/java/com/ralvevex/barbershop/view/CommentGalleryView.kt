/*
 * Shows one album file as a thumbnail in a comment, with a play icon for videos, and opens it full
 * screen when tapped. setMenuController must be called before bindModel, because binding loads the
 * image through the controller's imageDownloader. bindModel must run before any tap, because both
 * click handlers read galleryItem.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.util.AnimatedLikeViewProvider
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.joooonho.SelectableRoundedImageView

class CommentGalleryView @JvmOverloads constructor(context: Context? = null,
                                                     attrs: AttributeSet? = null,
                                                     defStyle: Int = 0) : FrameLayout(context!!, attrs, defStyle), AnimatedLikeViewProvider {

    private val photoView: SelectableRoundedImageView
    private val playView: ImageView
    override val animatedLikeView : ImageView
    private lateinit var galleryItem : AlbumFile
    private lateinit var menuController: MenuController

    init {
        inflate(context, R.layout.content_comment_gallery_container, this)
        photoView = findViewById(R.id.photo)
        playView = findViewById(R.id.play)
        animatedLikeView = findViewById(R.id.animated_like)
        // Videos open in the video player with their thumbnail and file name, and any other type
        // opens as an image from its file name.
        photoView.setOnClickListener {
            if (galleryItem.type == AlbumFileType.VIDEO) {
                menuController.navigationController.goVideoFullScreen(
                        photoView, galleryItem.thumbnail, galleryItem.fileName!!)
            } else {
                menuController.navigationController.goImageFullScreen(photoView, galleryItem.fileName!!)
            }
        }
        // The play icon always opens the video player, since it is visible only for video items.
        playView.setOnClickListener {
            menuController.navigationController.goVideoFullScreen(
                    photoView, galleryItem.thumbnail, galleryItem.fileName!!)
        }
    }

    fun bindModel(model: AlbumFile) {
        galleryItem = model
        playView.visibleIf(model.type == AlbumFileType.VIDEO)
        // Videos load their thumbnail and other files load their file name, with image_placeholder
        // shown as the placeholder drawable.
        menuController.imageDownloader.downloadArtyGeekImage(
            photoView,
            if (model.type == AlbumFileType.VIDEO) model.thumbnail else model.fileName,
            R.drawable.image_placeholder)
    }

    fun setMenuController(menuController: MenuController) {
        this.menuController = menuController
    }
}
