/*
 * Creates property delegates that find views by id in a RecyclerView ViewHolder. The optional
 * variant is typed to yield a nullable view.
 */
package com.ralvevex.barbershop.util.extension.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.extension.OptionalViewFinderDelegate
import com.ralvevex.barbershop.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

fun <T : View> RecyclerView.ViewHolder.view(id: Int) = ViewFinderDelegate<T>(id)

fun <T : View> RecyclerView.ViewHolder.optionalView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, T?> =
    OptionalViewFinderDelegate<T>(id)
