/*
 * Gallery albums screen in the Blueberry style, using the Blueberry layout and the essential-style
 * toolbar and status bar setup.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import kotlin.jvm.JvmStatic

class BlueberryGalleryAlbumsFragment : BaseGalleryAlbumsFragment() {

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override val layoutId: Int
            get() = R.layout.fragment_gallery_albums_blueberry

    companion object {
        @JvmStatic
        fun newInstance() = BlueberryGalleryAlbumsFragment()
    }
}
