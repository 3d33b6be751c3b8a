/*
 * Blueberry event card. It supplies its layout and placeholder, looks up extra time and place
 * views after the base init, and fills them on bind. It also styles the details button with the
 * brand colour.
 */
package com.ralvevex.barbershop.view.feed.blueberry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.util.stylefactory.borderedButtonTextColor
import com.ralvevex.barbershop.view.feed.BaseFeedEventView

class BlueberryFeedEventView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseFeedEventView(context, attrs, defStyle) {

    private lateinit var timeView: TextView
    private lateinit var placeView: TextView

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.feed_event_blueberry_layout

    @DrawableRes
    override fun getPlaceholderId(): Int = R.drawable.ic_blueberry_placeholder

    /**
     * The extra lookups follow super.init so that the base class's own setup has completed before
     * these views are resolved.
     */
    override fun init() {
        super.init()
        timeView = findViewById(R.id.time)
        placeView = findViewById(R.id.place)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // This throws if the feed model carries no event, so this view must only be bound to event
        // posts.
        val event = model.eventModel!!
        // A missing start date sets null text, which clears any date left from a previous bind.
        timeView.text = event.startDate?.let { getDefaultDate(it) }
        // The place view is cleared when either the location or its address is null.
        placeView.text = event.location?.address
    }

    override fun initDetailsButton() {
        val brandColor = menuController.brandColor
        detailsButton.run {
            background = blueberryBorderedButtonBg(resources, brandColor)
            setTextColor(borderedButtonTextColor(brandColor))
        }
    }
}
