package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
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
}
