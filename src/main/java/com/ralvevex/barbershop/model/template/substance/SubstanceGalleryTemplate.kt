/*
 * Supplies the gallery's album, file, pager and comments fragments, its layout and drawable ids,
 * and its video player style for this template. Fragment methods forward their arguments to
 * newInstance, cleaning nulls only for the pager list. The video style is built the same way as
 * the feed template's, fresh on each call. The like, comments and share label getters return null
 * instead of a string id; only the comment icon is provided.
 */
package com.ralvevex.barbershop.model.template.substance

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.comments.BaseCommentsFragment
import com.ralvevex.barbershop.fragment.comments.SubstanceCommentsFragment
import com.ralvevex.barbershop.fragment.gallery.albums.SubstanceGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.items.SubstanceGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.fragment.gallery.pager.GalleryPagerFragmentSubstance
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.view.videoplayer.PlayerViewStyle

class SubstanceGalleryTemplate : AbstractGalleryTemplate() {

    override fun createGalleryAlbumsFragment(): Fragment = SubstanceGalleryAlbumsFragment.newInstance()

    /**
     * album may be null and is passed through unchanged.
     */
    override fun createGalleryFilesFragment(album: Album?): BaseGalleryFilesFragment =
        SubstanceGalleryFilesFragment.newInstance(album)

    /**
     * A null list becomes empty and null entries are dropped, so [a, null, b] arrives as [a, b].
     * position is passed unchanged, so it points at the same item only when no null entry came
     * before it.
     */
    override fun createGalleryPagerFragment(items: List<AlbumFile?>?, position: Int): BaseGalleryPagerFragment =
        GalleryPagerFragmentSubstance.newInstance(items.orEmpty().filterNotNull(), position)

    /**
     * galleryItem!! throws on null. The comments fragment is the same one the feed uses, here
     * given an AlbumFile.
     */
    override fun createCommentsFragment(galleryItem: AlbumFile?): BaseCommentsFragment = SubstanceCommentsFragment.newInstance(galleryItem!!)

    /**
     * The played part and the scrubber take the brand colour; durations are white.
     */
    override fun createVideoViewStyle(baseContract: BaseContract?, context: Context?): PlayerViewStyle {
        // A null baseContract gives a white played part and a white scrubber.
        val playedColor = baseContract?.brandColor ?: Color.WHITE
        // The drawable is rebuilt per call, so styles never share a scrubber instance.
        val scrubber = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(playedColor)
            setSize(12.dp, 12.dp)
        }
        return PlayerViewStyle(playedColor, Color.WHITE, scrubber)
    }

    override fun getGalleryItemRes(): Int = R.layout.item_gallery_album_substance

    override fun getFileLayoutId(): Int = R.layout.item_gallery_photo_substance

    /**
     * These three label getters return null rather than a string resource id.
     */
    override fun getLikeString(): Int? = null

    override fun getCommentsString(): Int? = null

    override fun getShareString(): Int? = null

    /**
     * The comment icon is the one gallery action resource that gets a real id.
     */
    override fun getCommentDrawable(): Int = R.drawable.ic_gallery_comment
}
