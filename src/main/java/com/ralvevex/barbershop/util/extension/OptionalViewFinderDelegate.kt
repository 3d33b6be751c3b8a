/*
 * Property delegate that looks a view up by id on whichever host it is declared in.
 */
package com.ralvevex.barbershop.util.extension

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Like ViewFinderDelegate, but yields null instead of throwing when the view is missing.
class OptionalViewFinderDelegate<out T : View>(
    private val id: Int
) : ReadOnlyProperty<Any, T?> {

    /**
     * Searches again on every read with nothing cached; a Fragment whose view is not yet created
     * yields null, while any host type not listed here throws.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = when (thisRef) {
        is View -> thisRef.findViewById<T>(id)
        is Fragment -> thisRef.view?.findViewById<T>(id)
        is Activity -> thisRef.findViewById<T>(id)
        is Dialog -> thisRef.findViewById<T>(id)
        is RecyclerView.ViewHolder -> thisRef.itemView.findViewById<T>(id)
        else -> throw IllegalArgumentException("Can't find view. 'ThisRef' has unsupported type")
    }
}
