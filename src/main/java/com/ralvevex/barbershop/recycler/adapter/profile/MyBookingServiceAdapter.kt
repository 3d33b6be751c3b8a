/*
 * Shows one booking's services as rows. setModelList copies the caller's list into the adapter's
 * own list and refreshes all rows. Each row is inflated from the layout id given by the menu
 * controller's main template, and binding passes the service at that position to the holder.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.recycler.holder.profile.MyBookingServiceViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class MyBookingServiceAdapter(private val menuController: MenuController) : RecyclerView.Adapter<MyBookingServiceViewHolder>() {

    private val modelList = mutableListOf<AppointmentService>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBookingServiceViewHolder {
        return MyBookingServiceViewHolder(parent.inflate(menuController.mainTemplate.getMyAppointmentInfoServiceItemLayoutId()))
    }

    override fun onBindViewHolder(holder: MyBookingServiceViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    fun setModelList(modelList: List<AppointmentService>) {
        // Clearing first makes each call replace the rows rather than add to them, and an empty
        // list leaves no rows.
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }
}
