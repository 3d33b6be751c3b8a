/*
 * Declares a gallery template's fragments for albums, an album's files, a paged viewer and
 * comments, plus a video style and several resource ids.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

abstract class AbstractGalleryTemplate {

    /**
     * Returns a plain Fragment rather than a base gallery type, while the files and pager
     * factories return nullable base types.
     */
    abstract fun createGalleryAlbumsFragment(): Fragment

    abstract fun createGalleryFilesFragment(album: Album?): BaseGalleryFilesFragment?

    abstract fun createGalleryPagerFragment(
            items: List<AlbumFile?>?, position: Int): BaseGalleryPagerFragment?

    abstract fun createCommentsFragment(galleryItem: AlbumFile?): BaseCommentsFragment

    abstract fun createVideoViewStyle(baseContract: BaseContract?, context: Context?): PlayerViewStyle

    abstract fun getGalleryItemRes(): Int

    abstract fun getFileLayoutId(): Int

    /**
     * The like, comments and share string ids are nullable, so callers must handle a missing
     * resource, but the comment drawable is always required.
     */
    abstract fun getLikeString(): Int?

    abstract fun getCommentsString(): Int?

    abstract fun getShareString(): Int?

    abstract fun getCommentDrawable() : Int
}
