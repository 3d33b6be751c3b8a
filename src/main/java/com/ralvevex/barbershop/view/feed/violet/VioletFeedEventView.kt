/*
 * Violet-styled event card: besides the base binding, it fills a day view, a month-year view and
 * the location address from the model's event. It also swaps in a violet placeholder and button
 * background. The two date views are found in init(), which must run before bindModel.
 */
package com.ralvevex.barbershop.view.feed.violet

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import com.ralvevex.barbershop.view.feed.BaseFeedEventView

class VioletFeedEventView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFeedEventView(context, attrs, defStyleAttr) {

    private lateinit var dateDayView: TextView
    private lateinit var dateMonthYearView: TextView

    override fun getPlaceholderId(): Int = R.drawable.ic_violet_event_placeholder

    override fun init() {
        super.init()
        dateDayView = findViewById(R.id.date_day)
        dateMonthYearView = findViewById(R.id.date_month_year)
    }

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        // Nothing below runs when eventModel is null, so the views keep what they showed before. A
        // null startDate or location sets null text instead.
        model.eventModel?.let {
            // The start date is split into the day of month and "MMM yyyy" beside it.
            dateDayView.text = it.startDate?.toString("dd")
            dateMonthYearView.text = it.startDate?.toString("MMM yyyy")
            (locationView as TextView).text = it.location?.address
        }
    }

    override fun initDetailsButton() {
        // The background is built from the button's resources and menuController's brand colour,
        // the same source as the other violet buttons.
        detailsButton.background = violetDreamsButton(detailsButton.resources, menuController.brandColor)
    }

    override fun getLayoutId(): Int = R.layout.feed_event_violet_layout

}
