/*
 * Shows a list of booking categories whose row layout comes from the menu controller's booking
 * template, and opens the booking services screen when a category's row is tapped.
 * setBookingCategories replaces the whole list and redraws every row. Binding and clicks both read
 * the same internal list by position.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.recycler.holder.booking.category.BookingCategoryViewHolder

class BookingCategoryAdapter(private val menuController: MenuController)
    : RecyclerView.Adapter<BookingCategoryViewHolder>() {

    private val bookingCategories = mutableListOf<BookingCategory>()

    override fun onBindViewHolder(holder: BookingCategoryViewHolder, position: Int) {
        holder.bind(bookingCategories[position])
        // A tap passes the id and title of the category at this position to the navigation
        // controller's goBookingServices.
        holder.itemView.setOnClickListener {
            menuController.navigationController
                    .goBookingServices(bookingCategories[position].id, bookingCategories[position].title)
        }
    }

    override fun getItemCount(): Int = bookingCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(menuController.bookingTemplate.getBookingCategoryLayoutRes(), parent, false)
        return BookingCategoryViewHolder(view, menuController)
    }

    fun setBookingCategories(bookingCategories: List<BookingCategory>) {
        this.bookingCategories.clear()
        this.bookingCategories.addAll(bookingCategories)
        notifyDataSetChanged()
    }

}
