/*
 * Shows a tappable list of text entries in which at most one row is highlighted. setItems replaces
 * the whole list, and a tap marks that row as selected, redraws the old and new rows so each
 * rebinds with the right highlight flag, then passes the tapped position to the constructor
 * callback.
 */
package com.ralvevex.barbershop.recycler.adapter.profileedit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.holder.profileedit.SubstanceProfileEditBirthViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceProfileEditBirthAdapter(
    private val onProfileEditBirthClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SubstanceProfileEditBirthViewHolder>() {

    companion object {

        /**
         * Sentinel meaning no row has been tapped yet; it never matches a real adapter position.
         */
        private const val NO_SELECTED_POSITION: Int = -1
    }

    private var lastSelectedPosition: Int = NO_SELECTED_POSITION
    private val items: MutableList<CharSequence> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceProfileEditBirthViewHolder {
        return SubstanceProfileEditBirthViewHolder(parent.inflate(R.layout.item_profile_edit_birth_substance))
    }

    override fun onBindViewHolder(holder: SubstanceProfileEditBirthViewHolder, position: Int) {
        // The second argument is true only for the row stored by the last tap.
        holder.bind(items[position], position == lastSelectedPosition)
        holder.itemView.setOnClickListener {
            selectItem(position)
            onProfileEditBirthClickListener(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<CharSequence>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    private fun selectItem(position: Int) {
        // Both rows are redrawn before the field is updated, so the old row rebinds as unselected;
        // on the first tap the old value is still the sentinel.
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
}
