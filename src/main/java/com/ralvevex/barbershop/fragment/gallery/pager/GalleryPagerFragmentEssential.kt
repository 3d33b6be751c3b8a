/*
 * Essential-style gallery pager. It packs the item list and start position into arguments through
 * BaseGalleryPagerFragment.createArguments and picks the shared pager layout, leaving all other
 * behaviour to the base class.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

class GalleryPagerFragmentEssential : BaseGalleryPagerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(items: List<AlbumFile>, pos: Int): GalleryPagerFragmentEssential {
            val fragment = GalleryPagerFragmentEssential()
            val args = BaseGalleryPagerFragment.createArguments(items, pos)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_gallery_item_pager
}
