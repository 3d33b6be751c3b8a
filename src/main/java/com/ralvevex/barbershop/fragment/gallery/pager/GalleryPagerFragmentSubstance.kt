/*
 * Substance-style gallery pager, built the same way as the essential one. Arguments come from the
 * base createArguments and the layout is the shared fragment_gallery_item_pager.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

class GalleryPagerFragmentSubstance : BaseGalleryPagerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(items: List<AlbumFile>, pos: Int): GalleryPagerFragmentSubstance {
            val fragment = GalleryPagerFragmentSubstance()
            fragment.arguments = BaseGalleryPagerFragment.createArguments(items, pos)
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_gallery_item_pager
}
