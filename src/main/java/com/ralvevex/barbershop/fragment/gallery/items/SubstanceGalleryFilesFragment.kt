/*
 * Substance-styled gallery files fragment. It inherits all list behaviour from
 * BaseGalleryFilesFragment and supplies only its own layout, a three-column grid, and a toolbar
 * set up by initSubstanceToolbar with the layout's substance toolbar view.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceGalleryFilesFragment : BaseGalleryFilesFragment() {

    companion object {
        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(album: Album?): SubstanceGalleryFilesFragment {
            val fragment = SubstanceGalleryFilesFragment()
            // The album goes into the fragment arguments through the base helper, so Android
            // restores it when the fragment is recreated.
            fragment.arguments = fragment.getArgumentsBundle(album)
            return fragment
        }
    }

    /**
     * Found by id through the view delegate, so R.id.substance_toolbar must exist in the layout
     * that getLayoutIdRes returns.
     */
    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    /**
     * Three equal columns with no span size lookup, so each item takes one cell.
     */
    override fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager
            = GridLayoutManager(context, SPAN_COUNT)

    override fun getLayoutIdRes(): Int = R.layout.fragment_gallery_items_substance
}
