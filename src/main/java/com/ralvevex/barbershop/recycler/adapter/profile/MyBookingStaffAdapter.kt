/*
 * Shows one booking's staff members as rows. setModelList copies the caller's list into the
 * adapter's own list and refreshes all rows. Rows are inflated from the main template's staff item
 * layout, and each holder also receives the menu controller before it binds the staff entry at its
 * position.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff
import com.ralvevex.barbershop.recycler.holder.profile.MyBookingStaffViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class MyBookingStaffAdapter(private val menuController: MenuController) : RecyclerView.Adapter<MyBookingStaffViewHolder>() {

    private val modelList = mutableListOf<AppointmentStaff>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBookingStaffViewHolder {
        return MyBookingStaffViewHolder(parent.inflate(menuController.mainTemplate.getMyAppointmentInfoStaffItemLayoutId()), menuController)
    }

    override fun onBindViewHolder(holder: MyBookingStaffViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    fun setModelList(modelList: List<AppointmentStaff>) {
        // This replaces the old entries rather than appending, so calling it twice with the same
        // list still leaves one copy of each entry.
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }
}
