/*
 * Lays out gallery files in a vertical staggered grid of SPAN_COUNT columns, with the
 * essential-style toolbar. Each column's width is the screen width divided by the span count.
 * getItemSizes keeps one layout size per loaded file and asks the presenter only for the sizes of
 * files added since the last call, so earlier items keep their sizes as more pages arrive.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.getScreenWidth
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import kotlin.jvm.JvmStatic

class BlueberryGalleryFilesFragment : BaseGalleryFilesFragment() {

    /**
     * Computed on first use, when the first response is sized; for example, a 1080 px wide screen
     * gives 360 per column.
     */
    private val itemWidth by lazy {
        lifecycleActivity!!.getScreenWidth() / SPAN_COUNT
    }

    private val itemSizeList = mutableListOf<ViewGroup.LayoutParams>()

    override fun initToolbar() {
        menuController.initEssentialStyleToolbarAndStatusBar(toolbar)
    }

    override fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(SPAN_COUNT, RecyclerView.VERTICAL)
    }

    override fun getItemSizes(): List<ViewGroup.LayoutParams>? {
        // For example, with 40 stored sizes and 60 files, 20 new sizes are generated. After a
        // refresh to 20 files, the difference is negative, so the list is cleared and 20 fresh
        // sizes are generated. With equal sizes the count is 0.
        val difference = albumFiles.size - itemSizeList.size
        if (difference < 0) {
            itemSizeList.clear()
        }
        itemSizeList += filesPresenter.generateStaggeredItemSizes(resources, albumFiles.size - itemSizeList.size, itemWidth)
        return itemSizeList
    }

    @LayoutRes
    override fun getLayoutIdRes(): Int = R.layout.fragment_gallery_items_blueberry

    companion object {

        private const val SPAN_COUNT = 3

        @JvmStatic
        fun newInstance(album: Album?) = BlueberryGalleryFilesFragment().apply {
            arguments = getArgumentsBundle(album)
        }
    }
}
