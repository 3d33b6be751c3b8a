/*
 * Supplies the Violet style for the gallery: fragments for albums, album files, a paging viewer
 * and comments, plus the video player style. It also returns layout, plural-string and drawable
 * resource ids for gallery rows. The video style is built the same way as in the Violet feed
 * template.
 */
package com.ralvevex.barbershop.model.template.violet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.comments.VioletCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.albums.VioletGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.items.VioletGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.fragment.gallery.pager.GalleryPagerFragmentViolet
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class VioletGalleryTemplate : AbstractGalleryTemplate() {

    override fun createGalleryAlbumsFragment(): Fragment = VioletGalleryAlbumsFragment.newInstance()

    override fun createGalleryFilesFragment(album: Album?): BaseGalleryFilesFragment =
        VioletGalleryFilesFragment.newInstance(album)

    /**
     * A null list becomes empty and null entries are removed before the pager receives the list.
     * The position is passed as given.
     */
    override fun createGalleryPagerFragment(items: List<AlbumFile?>?, position: Int): BaseGalleryPagerFragment =
        GalleryPagerFragmentViolet.newInstance(items.orEmpty().filterNotNull(), position)

    /**
     * The gallery item must be non-null, because !! throws on null.
     */
    override fun createCommentsFragment(galleryItem: AlbumFile?): BaseCommentsFragment = VioletCommentsFragment.newInstance(galleryItem!!)

    /**
     * The played part and the scrubber take the brand colour; durations are white.
     */
    override fun createVideoViewStyle(baseContract: BaseContract?, context: Context?): PlayerViewStyle {
        // Without a contract the played colour falls back to white. The 12 by 12 oval then gives a
        // round scrubber in that colour.
        val playedColor = baseContract?.brandColor ?: Color.WHITE
        val scrubber = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(playedColor)
            setSize(12.dp, 12.dp)
        }
        return PlayerViewStyle(playedColor, Color.WHITE, scrubber)
    }

    override fun getGalleryItemRes(): Int = R.layout.item_gallery_album_violet

    override fun getFileLayoutId(): Int = R.layout.item_gallery_photo_violet

    /**
     * The like and comment labels are plural resources, so the wording can vary with the count.
     */
    override fun getLikeString(): Int? = R.plurals.LIKE

    override fun getCommentsString(): Int? = R.plurals.COMMENT

    /**
     * Null means no share label resource is supplied.
     */
    override fun getShareString(): Int? = null

    override fun getCommentDrawable(): Int = R.drawable.ic_gallery_comment
}
