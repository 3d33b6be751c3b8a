/*
 * Non-null view lookup delegate. getValue searches the host by id and throws a
 * NullPointerException when nothing is found, using getErrorMessage to name the missing id.
 */
package com.ralvevex.barbershop.util.extension

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewFinderDelegate<out T : View>(private val id: Int) : ReadOnlyProperty<Any, T> {

    /**
     * Set to the result of the latest lookup, null included, before the null check runs.
     */
    private var currentView: T? = null

    /**
     * The Elvis applies to the whole when, so a Fragment without a view also ends in the
     * NullPointerException.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = when (thisRef) {
        is View -> thisRef.findViewById<T>(id)
        is Fragment -> thisRef.view?.findViewById<T>(id)
        is Activity -> thisRef.findViewById<T>(id)
        is Dialog -> thisRef.findViewById<T>(id)
        is RecyclerView.ViewHolder -> thisRef.itemView.findViewById<T>(id)
        else -> throw IllegalArgumentException("Can't find view. 'ThisRef' has unsupported type")
    }.also { currentView = it } ?: throw NullPointerException(getErrorMessage(thisRef))

    private fun getErrorMessage(thisRef: Any): String {
        val resources = when (thisRef) {
            is View -> thisRef.resources
            is Fragment -> thisRef.view?.resources
            is Activity -> thisRef.resources
            is Dialog -> thisRef.context.resources
            is RecyclerView.ViewHolder -> thisRef.itemView.resources
            else -> null
        }
        // Shows the resource name, such as "R.id.pkg:id/title", when resources are reachable,
        // otherwise the raw number, as for a Fragment with no view.
        return "View not found, ${resources?.let { "R.id.${resources.getResourceName(id)}" } ?: "id = $id"}"
    }
}
