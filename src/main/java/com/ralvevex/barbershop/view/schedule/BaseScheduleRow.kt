/*
 * Shows one day's name beside a vertical list of its working hours. Subclasses supply the row
 * layout, the per-hour item layout and the day-name array. The init block inflates that layout,
 * finds the two child views and then builds the adapter, so setDailySchedule and setTimeFormatter
 * work at any time after construction.
 */
package com.ralvevex.barbershop.view.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.recycler.adapter.about.WorkingHoursAdapter
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

abstract class BaseScheduleRow @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var dayTextView: TextView
    private lateinit var workHoursRecycler: RecyclerView
    private lateinit var workingHoursAdapter: WorkingHoursAdapter

    init {
        Timber.d("init")

        orientation = HORIZONTAL
        // Passing this as the root attaches the inflated layout to the row itself, so the
        // following lookups search the row's own children.
        val rootView = View.inflate(context, getLayoutId(), this)
        dayTextView = rootView.findViewById(R.id.day_name)
        workHoursRecycler = rootView.findViewById(R.id.recycler_work_hours)
        // The adapter takes the item layout from getLayoutWorkingHoursId, so the recycler is only
        // set up after the inflation above.
        initRecycler()
    }

    private fun initRecycler() {
        workingHoursAdapter = WorkingHoursAdapter(getLayoutWorkingHoursId())
        with(workHoursRecycler) {
            setHasFixedSize(true)
            // With nested scrolling off, the list does not take part in scrolling when it sits
            // inside a scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = workingHoursAdapter
        }
    }

    fun setDailySchedule(dailySchedule: DailySchedule) {
        // dayOfWeek is used directly as an array index: 0 picks the first name, and a value
        // outside the array's size throws.
        dayTextView.text = getDaysOfWeek()[dailySchedule.dayOfWeek]
        workingHoursAdapter.setWorkingHours(dailySchedule.workTimes)
    }

    fun setTimeFormatter(formatter: DateTimeFormatter) {
        workingHoursAdapter.setTimeFormatter(formatter)
        // Setting the same adapter again makes the RecyclerView rebind its items, so rows already
        // on screen show the new format.
        workHoursRecycler.adapter = workingHoursAdapter
    }

    /**
     * The three abstract getters run from the base init block, before subclass fields exist, so
     * overrides must not read subclass state.
     */
    abstract fun getLayoutId(): Int

    abstract fun getLayoutWorkingHoursId(): Int

    abstract fun getDaysOfWeek(): Array<String>
}
