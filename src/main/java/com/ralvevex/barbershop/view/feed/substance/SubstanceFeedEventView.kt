/*
 * Substance-styled event feed view that adds a combined date-and-location line and a gradient
 * details button, and returns a substance placeholder drawable id. init looks up that line's
 * TextView, so it must run before bindModel writes to it.
 */
package com.ralvevex.barbershop.view.feed.substance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.feed.BaseFeedEventView

class SubstanceFeedEventView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedEventView(context, attrs, defStyleAttr) {

    private val placeholderId = R.drawable.ic_substance_placeholder
    private lateinit var timePlaceView: TextView

    override fun getPlaceholderId() = placeholderId

    override fun init() {
        super.init()

        timePlaceView = findViewById(R.id.event_time_place) as TextView
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // The text is "date, address": the start date formatted by getDefaultDate, then the
        // location's address. When there is no eventModel, the field keeps its earlier text.
        model.eventModel?.let {
            timePlaceView.text = "${it.startDate?.let { date -> getDefaultDate(date) }}, ${it.location?.address}"
        }
    }

    override fun initDetailsButton() {
        val resources = detailsButton.resources
        detailsButton.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun getLayoutId(): Int = R.layout.feed_event_substance_layout

}
