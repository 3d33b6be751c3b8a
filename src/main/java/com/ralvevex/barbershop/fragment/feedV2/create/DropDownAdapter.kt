/*
 * Array adapter that forwards a tap on a row to one replaceable listener. getView attaches the
 * click handler on every bind, so a recycled row reports the item at its current position.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes

class DropDownAdapter<T : Any>(context: Context, @LayoutRes id: Int) : ArrayAdapter<T>(context, id) {

    private var itemClickListener : ((T) -> Unit)? = null

    fun setItemClickListener(listener: (T) -> Unit) {
        itemClickListener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = super.getView(position, convertView, parent)
        item.setOnClickListener {
            // The item is looked up at click time; with no listener set, the tap does nothing.
            itemClickListener?.invoke(getItem(position)!!)
        }
        return item
    }
}
