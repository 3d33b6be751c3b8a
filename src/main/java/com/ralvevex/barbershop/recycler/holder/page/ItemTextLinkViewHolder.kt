/*
 * Binds a section button item to a text link tinted with the menu color, showing the item's name
 * and opening its url on click.
 */
package com.ralvevex.barbershop.recycler.holder.page

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.addon.ButtonsItem
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.openUrl

class ItemTextLinkViewHolder(itemView: View,
                             private val menuController: MenuController) : RecyclerView.ViewHolder(itemView) {

    private val textLink = itemView.findViewById<TextView>(R.id.section_link_tv)

    fun bind(buttonsItem: ButtonsItem) = textLink.apply {
        // The color is read on every bind and applied to both the text and the first relative
        // compound drawable, the start one.
        val menuColor = menuController.menuConfigStorage.menuConfig.parsedColor()
        compoundDrawablesRelative[0].colorizeDrawable(menuColor)
        setTextColor(menuColor)
        text = buttonsItem.name
        setOnClickListener { v -> v.context.openUrl(buttonsItem.url) }
    }
}
