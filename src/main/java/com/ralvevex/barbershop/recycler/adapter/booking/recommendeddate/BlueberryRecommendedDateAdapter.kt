/*
 * Lists recommended dates and highlights at most one of them. setRecommendedDates fills the list,
 * and each row is bound with its date and whether its position equals lastSelectedPosition. A tap
 * only reports the date and position to the listener, and the highlight moves only once the caller
 * passes that position to selectItem.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.recommendeddate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.recycler.holder.booking.recommendeddate.BlueberryRecommendedDateViewHolder

class BlueberryRecommendedDateAdapter(private val menuController: MenuController,
                                      private val onRecommendedDateItemClickListener: OnRecommendedDateItemClickListener
): RecyclerView.Adapter<BlueberryRecommendedDateViewHolder>() {

    private val recommendedDates: MutableList<RecommendedDate> = mutableListOf()
    /**
     * Starts at -1, which matches no row index, so every row binds as unselected until selectItem
     * is called.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryRecommendedDateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_booking_recommended_date_blueberry, parent, false)
        return BlueberryRecommendedDateViewHolder(view, menuController)
    }

    override fun onBindViewHolder(holder: BlueberryRecommendedDateViewHolder, position: Int) {
        holder.bind(recommendedDates[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener { onRecommendedDateItemClickListener.onRecommendedDateItemClick(recommendedDates[position], position) }
    }

    override fun getItemCount() = recommendedDates.size

    fun setRecommendedDates(recommendedDates: List<RecommendedDate>) {
        this.recommendedDates.clear()
        this.recommendedDates.addAll(recommendedDates)
        notifyDataSetChanged()
    }

    /**
     * Redraws both the new and the previous row so the old highlight is cleared; for example,
     * moving from 2 to 5 rebinds rows 2 and 5.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    interface OnRecommendedDateItemClickListener {
        fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int)
    }

    companion object {
        const private val NO_SELECTED_POSITION = -1
    }
}
