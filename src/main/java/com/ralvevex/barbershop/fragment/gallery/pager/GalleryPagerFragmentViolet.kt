/*
 * Violet-style gallery pager with its own layout that holds a close button. It uses the base class
 * for arguments and paging, and its action bar setup wires that button to go back through the menu
 * controller's navigation controller.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.util.extension.android.view

class GalleryPagerFragmentViolet : BaseGalleryPagerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(items: List<AlbumFile>, pos: Int): GalleryPagerFragmentViolet {
            val fragment = GalleryPagerFragmentViolet()
            fragment.arguments = BaseGalleryPagerFragment.createArguments(items, pos)
            return fragment
        }
    }

    private val closeBtn: View by view(R.id.closeButton)

    override val layoutId: Int
        get() = R.layout.fragment_gallery_item_pager_violet

    /**
     * Does not call super, so none of the base action bar setup runs; only the close button is
     * wired.
     */
    override fun initActionBar() {
        closeBtn.setOnClickListener { menuController.navigationController.goBack() }
    }
}
