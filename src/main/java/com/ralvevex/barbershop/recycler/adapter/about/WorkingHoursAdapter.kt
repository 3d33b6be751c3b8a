/*
 * Displays working-hour periods using an item layout supplied by the caller. setWorkingHours
 * replaces the list and redraws it. setTimeFormatter stores a formatter, and every bind pushes
 * that formatter into the holder before binding the TimePeriod.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.model.about.TimePeriod
import com.ralvevex.barbershop.recycler.holder.about.WorkingHoursViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

import org.joda.time.format.DateTimeFormatter

class WorkingHoursAdapter(private val itemLayoutId: Int) : RecyclerView.Adapter<WorkingHoursViewHolder>() {

    private val workingHours: MutableList<TimePeriod> = mutableListOf()

    /**
     * Because this is lateinit, setTimeFormatter must run before any row binds; otherwise reading
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var formatter: DateTimeFormatter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkingHoursViewHolder {
        return WorkingHoursViewHolder(parent.inflate(itemLayoutId))
    }

    override fun getItemCount(): Int = workingHours.size

    override fun onBindViewHolder(holder: WorkingHoursViewHolder, position: Int) {
        // The formatter is passed on each bind, so a recycled holder always gets the adapter's
        // current formatter.
        holder.setTimeFormat(formatter)
        holder.bind(workingHours[position])
    }

    fun setWorkingHours(workingHours: List<TimePeriod>) {
        this.workingHours.clear()
        this.workingHours.addAll(workingHours)
        notifyDataSetChanged()
    }

    /**
     * This does not notify. Rows already shown keep the old format until they are rebound, for
     * example after setWorkingHours.
     */
    fun setTimeFormatter(formatter: DateTimeFormatter) {
        this.formatter = formatter
    }
}
