/*
 * Calendar decorator that paints the given drawable behind one day: the date on which the
 * decorator was constructed.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Date

class CircleCalendarDecorator(private val icon: Drawable) : DayViewDecorator {

    /**
     * Captured once, so it does not advance if the screen stays open past midnight.
     */
    private var currentDay = CalendarDay.from(Date())

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == currentDay
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(icon)
    }
}
