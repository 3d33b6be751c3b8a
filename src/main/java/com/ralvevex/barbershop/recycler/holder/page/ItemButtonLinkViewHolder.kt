/*
 * Binds a section button item to a Button that shows its name and opens its url on click.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.ButtonsItem
import com.ralvevex.barbershop.util.openUrl

class ItemButtonLinkViewHolder(itemView: View,
                               private val menuController: MenuController) : RecyclerView.ViewHolder(itemView) {

    private val button = itemView.findViewById<Button>(R.id.section_link_btn)

    fun bind(buttonsItem: ButtonsItem) = button.apply {
        // The main template's styling is reapplied on each bind, and a new listener is set each
        // time, so clicks open the url of the item currently bound.
        menuController.mainTemplate.initButton(this, menuController)
        text = buttonsItem.name
        setOnClickListener { v -> v.context.openUrl(buttonsItem.url) }
    }
}
