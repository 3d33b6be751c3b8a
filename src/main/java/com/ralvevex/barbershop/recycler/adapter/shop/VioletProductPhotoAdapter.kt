/*
 * Feeds product files to an adapter view, showing each file's image and adding a play overlay for
 * videos. Holders are stored as view tags, so a recycled view reuses its holder instead of
 * inflating again. A map from position to the holder now showing it lets getView(position) return
 * the live view for a position.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.file.geekFile.isVideoFile
import com.ralvevex.barbershop.util.extension.android.inflate
import com.ralvevex.barbershop.util.extension.android.visibleIf

/**
 * The resource id 0 is never used for inflation, because the overriding getView inflates its own
 * layout.
 */
class VioletProductPhotoAdapter(context: Context,
                                val menuController: MenuController) :
        ArrayAdapter<GeekFile>(context, 0) {

    /**
     * Each holder is stored under the position it currently shows. LinkedHashMap keeps them in the
     * order they were last bound.
     */
    private val viewHolders = LinkedHashMap<Int, ViewHolder>()

    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val holder = if (contentView == null) null else contentView.tag as ViewHolder
        val viewHolder = holder ?: run {
            val containerView =
                    parent.inflate(R.layout.item_violet_product_photo)
            ViewHolder(containerView, menuController)
                    .apply {
                        containerView.tag = this
                        // The key is the position the view currently shows. A recycled view is
                        // moved to its new position below.
                        viewHolders[position] = this
                    }
        }
        // Drops the holder's old position key, so a recycled view no longer answers for the
        // position it showed before. For example, a holder moved from 0 to 5 can then be found
        // only under 5.
        viewHolders.values.remove(viewHolder)
        viewHolders[position] = viewHolder
        // A null item leaves the view showing whatever it last bound.
        item?.let {
            viewHolder.bind(it)
        }
        return viewHolder.itemView
    }

    /**
     * Returns null when no holder currently shows the position.
     */
    fun getView(position: Int): View? {
        return viewHolders[position]?.itemView
    }

    private class ViewHolder(val itemView: View,
                             val menuController: MenuController) {

        fun bind(geekFile: GeekFile) = with(itemView) {
            findViewById<View>(R.id.playOverlayView).visibleIf(geekFile.isVideoFile)
            menuController.imageDownloader
                    .downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(
                            geekFile.imageName, R.drawable.ic_violet_big_placeholder,
                            findViewById<ImageView>(R.id.violetProductPhotoIv))
        }
    }
}
