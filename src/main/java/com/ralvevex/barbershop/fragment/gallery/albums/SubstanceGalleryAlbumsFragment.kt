/*
 * Gallery albums screen in the Substance style, using its own layout. Its toolbar setup needs both
 * the Substance toolbar layout and the base toolbar.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import kotlin.jvm.JvmStatic

class SubstanceGalleryAlbumsFragment : BaseGalleryAlbumsFragment() {

    /**
     * Bound from the Substance layout and passed to the toolbar setup together with the base
     * toolbar.
     */
    val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override val layoutId: Int
        get() = R.layout.fragment_gallery_albums_substance

    companion object {
        @JvmStatic
        fun newInstance() = SubstanceGalleryAlbumsFragment()
    }
}
