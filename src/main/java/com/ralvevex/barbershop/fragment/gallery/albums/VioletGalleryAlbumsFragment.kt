/*
 * Gallery albums screen in the Violet style, using the Violet layout, the Violet toolbar and
 * status bar setup, and a space before the album cards.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.decoration.SpaceBeforeItemsDecoration
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import kotlin.jvm.JvmStatic

class VioletGalleryAlbumsFragment : BaseGalleryAlbumsFragment() {

    override fun initToolbar() {
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the base setup, so the recycler is already configured and the first request
        // has started. Each newly created view gets one spacing decoration, with the margin
        // dimension converted to whole pixels.
        super.onViewCreated(view, savedInstanceState)
        val cardMarginPx = resources.getDimension(R.dimen.item_album_violet_card_margin).toInt()
        recycler.addItemDecoration(SpaceBeforeItemsDecoration(cardMarginPx))
    }

    override val layoutId: Int
        get() = R.layout.fragment_gallery_albums_violet

    companion object {
        @JvmStatic
        fun newInstance() = VioletGalleryAlbumsFragment()
    }
}
