/*
 * Shows one option in the birth-date edit list: a text value plus a check image that is visible
 * only for the selected option.
 */
package com.ralvevex.barbershop.recycler.holder.profileedit

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceProfileEditBirthViewHolder(root: View) : RecyclerView.ViewHolder(root) {
  
  private val dataView: TextView by view(R.id.data)
  private val selectedView: ImageView by view(R.id.selected_view)
  
  fun bind(value: CharSequence, isSelected: Boolean) {
    dataView.text = value
    // The image is set on every bind, so recycled rows never keep a stale selection mark.
    selectedView.visibleIf(isSelected)
  }
}
