/*
 * Base holder for an event list card. bind writes the title, switches between the placeholder and
 * the image view depending on whether the event has an image, asks the controller's image
 * downloader to load the image, and then calls initListeners. Subclasses add views and listeners
 * by overriding bind and initListeners and calling super. The share and location listeners are
 * only stored here for subclasses to use.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.extension.android.visibleIf
import timber.log.Timber

abstract class BaseEventViewHolder(itemView: View, 
                                   protected val menuController: MenuController,
                                   protected val onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                   protected val onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener) 
    : RecyclerView.ViewHolder(itemView) {
        
    protected val titleView = itemView.findViewById<TextView>(R.id.title)
    protected val imageView = itemView.findViewById<ImageView>(R.id.image)
    protected val locationView = itemView.findViewById<TextView>(R.id.location)
    protected val containerFinished = itemView.findViewById<LinearLayout>(R.id.container_finished)
    private val placeholderView = itemView.findViewById<View>(R.id.placeholder)

    open fun bind(event: Event) {
        titleView.text = event.name

        // The two calls take opposite conditions: a null or empty image makes the placeholder
        // visible, and a non-empty one makes the image visible.
        placeholderView.visibleIf(event.image.isNullOrEmpty())
        imageView.visibleIf(!event.image.isNullOrEmpty())

        menuController.imageDownloader.downloadArtyGeekImage(imageView, event.image)

        initListeners(event)
    }

    open fun initListeners(event: Event) {
        imageView.setOnClickListener {
            Timber.d("onImageClicked")
            // event.image is asserted non-null here, and the event captured is the one from the
            // bind that set this listener.
            FullscreenImageActivity.start(menuController.activity, imageView, event.image!!)
        }
    }
}
