/*
 * Violet-styled gallery files fragment. On top of the base fragment it sets its own layout, a
 * two-column grid, and a toolbar and status bar styled by initVioletToolbarAndStatusBar. It also
 * restyles the recycler with no vertical scroll bar, a transparent background, and spacing
 * decorations before and after the items.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.decoration.SpaceAfterItemsDecoration
import com.ralvevex.barbershop.recycler.decoration.SpaceBeforeItemsDecoration
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

class VioletGalleryFilesFragment : BaseGalleryFilesFragment() {

    companion object {
        /**
         * Two columns, against three in the substance variant.
         */
        private const val SPAN_COUNT = 2

        @JvmStatic
        fun newInstance(album: Album?): VioletGalleryFilesFragment {
            val fragment = VioletGalleryFilesFragment()
            fragment.arguments = fragment.getArgumentsBundle(album)
            return fragment
        }
    }

    override fun initToolbar() {
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    /**
     * Replaces the base recycler styling for this variant.
     */
    override fun styleRecyclerView(recycler: RecyclerViewWithEmptyPlaceholder) {
        recycler.setVerticalScrollBarEnabled(false)
        recycler.setBackgroundColor(Color.TRANSPARENT)

        // Both decorations read the same card margin dimension. getDimension returns pixels as a
        // float and toInt truncates, so 12.6px becomes 12.
        recycler.addItemDecoration(
                SpaceBeforeItemsDecoration(recycler.resources.getDimension(R.dimen.item_file_violet_card_margin).toInt()))
        recycler.addItemDecoration(
                SpaceAfterItemsDecoration(recycler.resources.getDimension(R.dimen.item_file_violet_card_margin).toInt()))
    }

    override fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager
            = GridLayoutManager(context, SPAN_COUNT)

    override fun getLayoutIdRes(): Int = R.layout.fragment_gallery_items_violet
}
