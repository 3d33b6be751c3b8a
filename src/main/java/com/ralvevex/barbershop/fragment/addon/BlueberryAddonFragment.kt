/*
 * Supplies the essential-style variant of the addon screen by filling in what BaseAddonFragment
 * asks for: the toolbar title and setup, a placeholder image and a layout. newInstance builds it
 * with a page id.
 */
package com.ralvevex.barbershop.fragment.addon

import android.os.Bundle
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryAddonFragment : BaseAddonFragment() {

    /**
     * The title goes straight to the inherited toolbar, since this variant has no separate toolbar
     * layout.
     */
    override fun setToolbarTitle(title: String) {
        toolbar.setTitle(title)
    }

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

   override fun getDefaultImage() = R.drawable.ic_blueberry_placeholder

    override fun getLayoutRes() = R.layout.fragment_addon_blueberry

    companion object {

        @JvmStatic
        fun newInstance(pageId: Int): BlueberryAddonFragment {
            return BlueberryAddonFragment().apply {
                // The page id is kept in the arguments bundle so Android restores it when it
                // recreates the fragment.
                arguments = Bundle().apply { putInt(PAGE_ID_EXTRA, pageId) }
            }
        }
    }
}
