/*
 * Holds a group title row and sets its text to the name that the adapter computes.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R

class TitleViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    val title: TextView = root.findViewById(R.id.title)

    fun bind(name: String) {
        title.text = name
    }
}
