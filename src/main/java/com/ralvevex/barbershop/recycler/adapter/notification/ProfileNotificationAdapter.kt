/*
 * Shows notification models in a RecyclerView, one row per model. Each row is inflated from
 * item_my_notification and bound by ProfileNotificationViewHolder, which also gets the shared
 * MenuController.
 */
package com.ralvevex.barbershop.recycler.adapter.notification

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.mynotoficationmodel.MyNotificationModel
import com.ralvevex.barbershop.recycler.holder.notification.ProfileNotificationViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ProfileNotificationAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<ProfileNotificationViewHolder>() {

    /**
     * The adapter keeps its own copy of the rows, and callers change it only through
     * setNotification.
     */
    private val notifications = mutableListOf<MyNotificationModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileNotificationViewHolder =
        ProfileNotificationViewHolder(parent.inflate(R.layout.item_my_notification), menuController)

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: ProfileNotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    /**
     * Replaces the whole list instead of appending to it, so an empty list clears the screen;
     * notifyDataSetChanged then makes every visible row rebind.
     */
    fun setNotification(modelList: List<MyNotificationModel>) {
        notifications.clear()
        notifications.addAll(modelList)
        notifyDataSetChanged()
    }
}
