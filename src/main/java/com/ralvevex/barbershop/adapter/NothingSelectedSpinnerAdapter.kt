package com.ralvevex.barbershop.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Puts a "nothing selected" row in front of the wrapped adapter's items: position 0 shows the
 * prompt in the given layout while the spinner is closed, and the item at position n is the
 * wrapped adapter's item n - 1. The prompt row is left out of the open drop-down list's choices.
 */
class NothingSelectedSpinnerAdapter(
        private val adapter: SpinnerAdapter,
        @LayoutRes private val nothingSelectedLayout: Int,
        context: Context,
        private val nothingSelectedText: CharSequence
) : SpinnerAdapter, ListAdapter {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == NOTHING_SELECTED_POSITION) {
            return getNothingSelectedView(parent)
        }
        return adapter.getView(position - EXTRA_ITEMS, null, parent)
    }

    /**
     * The prompt row is an empty view in the drop-down, so only real items can be picked.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == NOTHING_SELECTED_POSITION) {
            return View(parent.context)
        }
        return adapter.getDropDownView(position - EXTRA_ITEMS, null, parent)
    }

    private fun getNothingSelectedView(parent: ViewGroup): View {
        val view = layoutInflater.inflate(nothingSelectedLayout, parent, false)
        val textView = view as? TextView ?: view.findViewById(android.R.id.text1)
        textView?.text = nothingSelectedText
        return view
    }

    override fun getCount(): Int = adapter.count + EXTRA_ITEMS

    override fun getItem(position: Int): Any? =
            if (position == NOTHING_SELECTED_POSITION) null else adapter.getItem(position - EXTRA_ITEMS)

    override fun getItemViewType(position: Int): Int = 0

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long =
            if (position >= EXTRA_ITEMS) adapter.getItemId(position - EXTRA_ITEMS) else (position - EXTRA_ITEMS).toLong()

    override fun hasStableIds(): Boolean = adapter.hasStableIds()

    override fun isEmpty(): Boolean = adapter.isEmpty

    override fun registerDataSetObserver(observer: DataSetObserver) = adapter.registerDataSetObserver(observer)

    override fun unregisterDataSetObserver(observer: DataSetObserver) = adapter.unregisterDataSetObserver(observer)

    override fun areAllItemsEnabled(): Boolean = false

    override fun isEnabled(position: Int): Boolean = position != NOTHING_SELECTED_POSITION

    private companion object {
        const val NOTHING_SELECTED_POSITION = 0
        const val EXTRA_ITEMS = 1
    }
}
