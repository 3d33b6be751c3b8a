/*
 * Shows a list of daily schedules. addAll replaces the backing list and redraws all rows. Holders
 * are inflated from the main template's schedule layout. Binding hands each holder its
 * DailySchedule together with the formatter from the app config's current time format.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.recycler.holder.about.ItemScheduleRowViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ScheduleRecyclerAdapter(private val menuController: MenuController) : RecyclerView.Adapter<ItemScheduleRowViewHolder>() {

    private val dailyScheduleList: MutableList<DailySchedule> = mutableListOf()

    /**
     * Clearing first means repeated calls never pile up duplicate rows.
     */
    fun addAll(dailyScheduleList: List<DailySchedule>) {
        this.dailyScheduleList.clear()
        this.dailyScheduleList.addAll(dailyScheduleList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemScheduleRowViewHolder {
        return ItemScheduleRowViewHolder(parent.inflate(menuController.mainTemplate.getScheduleLayoutId()))
    }

    override fun getItemCount(): Int = dailyScheduleList.size

    /**
     * The formatter is looked up on every bind, so a row that gets rebound uses whatever time
     * format the config storage holds at that moment.
     */
    override fun onBindViewHolder(holder: ItemScheduleRowViewHolder, position: Int) =
            holder.bind(dailyScheduleList[position], menuController.appConfigStorage.timeFormat.formatter)
}
