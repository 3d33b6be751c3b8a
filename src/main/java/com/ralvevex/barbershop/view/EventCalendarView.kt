package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.ralvevex.barbershop.util.load
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

class EventCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        MaterialCalendarView(context, attrs) {

    /**
     * Always reports the clicked date as selected and ignores nowSelected, so a click never
     * produces a deselect.
     */
    override fun onDateClicked(date: CalendarDay, nowSelected: Boolean) {
        dispatchOnDateSelected(date, true)
    }

    /**
     * The month title in the header (the text of the top bar) takes the font at fontPath in the
     * assets; a font that fails to load leaves the default one.
     */
    fun setHeaderTextTypeFace(fontPath: String) {
        val typeface = load(context.assets, fontPath) ?: return
        (getChildAt(0) as? ViewGroup)?.children?.filterIsInstance<TextView>()?.forEach { it.typeface = typeface }
    }
}
