/*
 * Base for the date strips: holds the dates and the index of the highlighted one, while subclasses
 * supply the row layout and view holder. Binding tells each holder whether its row is the selected
 * one.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.date

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.recycler.holder.booking.date.BaseBookingDateViewHolder

import org.joda.time.LocalDateTime

abstract class BaseBookingDateAdapter: RecyclerView.Adapter<BaseBookingDateViewHolder>() {

    companion object {
        const val FIRST_SELECTED_POSITION = 0
    }

    /**
     * Starts at the first row and is not reset by setDates or addDates.
     */
    private var lastSelectedPosition = FIRST_SELECTED_POSITION
    protected val dates = mutableListOf<LocalDateTime>()

    override fun onBindViewHolder(holder: BaseBookingDateViewHolder, position: Int) {
        holder.bind(dates[position], lastSelectedPosition == position)
    }

    override fun getItemCount(): Int = dates.size

    fun setDates(dates: List<LocalDateTime>) {
        this.dates.clear()
        this.dates.addAll(dates)
        notifyDataSetChanged()
    }

    fun addDates(dates: List<LocalDateTime>) {
        this.dates.addAll(dates)
        notifyDataSetChanged()
    }

    /**
     * Compares only the day-of-year number and returns the first match, or NO_POSITION when
     * nothing matches.
     */
    fun getItemPositionByValue(date: LocalDateTime): Int {
        for (i in 0 until dates.size) {
            if (dates[i].dayOfYear == date.dayOfYear) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }

    fun getDateByPosition(position: Int): LocalDateTime {
        return dates[position]
    }

    fun selectItem(position: Int) {
        // Both rows are redrawn; e.g. moving from 0 to 3 rebinds rows 3 and 0, and the field
        // already holds 3 when they bind.
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

}
