/*
 * Shows a chat date separator: bind converts the item's Date to a Joda LocalDateTime and writes
 * its formatted date into chat_date.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.DateItem
import com.ralvevex.barbershop.util.getDefaultDateWithDefaultLocale

import org.joda.time.LocalDateTime

class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val chatDate: TextView = itemView.findViewById(R.id.chat_date)

    fun bind(dateItem: DateItem) {
        // fromDateFields takes the Date's fields as read in the default time zone.
        val time = LocalDateTime.fromDateFields(dateItem.date)
        chatDate.text = time.getDefaultDateWithDefaultLocale()
    }
}
