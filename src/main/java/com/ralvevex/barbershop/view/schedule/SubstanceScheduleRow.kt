/*
 * Supplies BaseScheduleRow with the Substance row layout, its work-hour item layout and its
 * day-name array. All three come from resources only, because they are called during the base
 * constructor.
 */
package com.ralvevex.barbershop.view.schedule

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R

class SubstanceScheduleRow @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : BaseScheduleRow(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.layout_substance_schedule_row

    override fun getLayoutWorkingHoursId(): Int = R.layout.item_substance_about_us_work_hour

    override fun getDaysOfWeek(): Array<String> {
        // The array is indexed by dayOfWeek, so its order must match those values.
        return resources.getStringArray(R.array.substance_days_of_week)
    }
}
