/*
 * Binds an event post into a card with an image, a description, a details button and a location
 * link. init looks up the child views and must run before bindModel. bindModel calls the
 * subclass's initDetailsButton, then fills the views and sets the click handlers, but only when
 * the model has an eventModel. Subclasses provide the placeholder drawable and the details button
 * setup.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.model.feed.firstFileName

abstract class BaseFeedEventView constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : BaseFeedView(context, attrs, defStyleAttr) {

    protected lateinit var imageView: ImageView
    protected lateinit var descriptionView: TextView
    protected lateinit var detailsButton: TextView
    protected lateinit var locationView: View

    override fun init() {
        super.init()
        imageView = findViewById(R.id.photo)
        descriptionView = findViewById(R.id.event_description)
        detailsButton = findViewById(R.id.details_button)
        locationView = findViewById(R.id.location)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        initDetailsButton()
        model.eventModel?.let { eventModel ->
            descriptionView.text = eventModel.description
            // When there is no image, the placeholder is fitted whole instead of cropped.
            imageView.scaleType = if (eventModel.image.isNullOrEmpty()) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
            menuController.imageDownloader.downloadArtyGeekImage(imageView, eventModel.image, getPlaceholderId())
            detailsButton.setOnClickListener { menuController.navigationController.goEventDetails(eventModel.id) }
            locationView.setOnClickListener {
                // The location is read when the view is tapped, and a null location makes the tap
                // do nothing.
                eventModel.location?.let {
                    MapActivity.startMapActivityWithLocation(context, it)
                }
            }
            imageView.setOnClickListener {
                // Full screen opens the first file name of feedModel, not eventModel.image, and
                // the tap does nothing when there is none.
                feedModel.firstFileName()?.let { firstFileName ->
                    menuController.navigationController.goImageFullScreen(imageView, firstFileName)
                }
            }
        }
    }

    protected abstract fun getPlaceholderId(): Int
    abstract fun initDetailsButton()

}
