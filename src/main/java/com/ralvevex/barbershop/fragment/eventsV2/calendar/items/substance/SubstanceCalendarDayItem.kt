/*
 * Renders one day cell of the calendar grid as a Groupie item whose root view is a text view.
 * Binding sets the text colour, the day text and the background. getSpanSize gives each cell a
 * seventh of the grid's span count.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCalendarDayBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceCalendarDayItem(
    private val dayText: String? = null,
    private val bgDrawable: Drawable? = null,
    private val isCurrent: Boolean = false
) : BindableItem<ItemSubstanceCalendarDayBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceCalendarDayBinding {
        return ItemSubstanceCalendarDayBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_calendar_day
    }

    override fun bind(viewBinding: ItemSubstanceCalendarDayBinding, position: Int) {
        viewBinding.root.apply {
            // A current day gets white text. Any other day gets the secondary substance colour,
            // read through the view's own context.
            if(isCurrent)
                setTextColor(Color.WHITE)
            else
                setTextColor(ContextCompat.getColor(context, R.color.text_color_secondary_substance))
            text = dayText
            background = bgDrawable
        }
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Integer division: spanCount 14 gives 2, so seven cells fill a row. Any remainder is
        // dropped, so 10 gives 1.
        return spanCount / 7
    }
}
