/*
 * Shows the user's loyalty entries, one item_my_loyalty row each, handing the MenuController to
 * every row holder. setLoyalties replaces the held entries with the given ones and refreshes every
 * row; getItemCount and onBindViewHolder read that same list.
 */
package com.ralvevex.barbershop.recycler.adapter.loyalty

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.MyLoyaltyModel
import com.ralvevex.barbershop.recycler.holder.loyalty.ProfileLoyaltyViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ProfileLoyaltyAdapter(private val menuController: MenuController) : RecyclerView.Adapter<ProfileLoyaltyViewHolder>() {

    private val loyalties = mutableListOf<MyLoyaltyModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileLoyaltyViewHolder {
        return ProfileLoyaltyViewHolder(parent.inflate(R.layout.item_my_loyalty), menuController)
    }

    override fun onBindViewHolder(holder: ProfileLoyaltyViewHolder, position: Int) {
        holder.bind(loyalties[position])
    }

    override fun getItemCount(): Int {
        return loyalties.size
    }

    /**
     * An empty list clears the display.
     */
    fun setLoyalties(modelList: List<MyLoyaltyModel>) {
        loyalties.clear()
        loyalties.addAll(modelList)
        notifyDataSetChanged()
    }
}
