/*
 * Lets a Dialog declare view properties by id, handing lookup to ViewFinderDelegate in the same
 * way as the Activity helper.
 */
package com.ralvevex.barbershop.util.extension.android

import android.app.Dialog
import android.view.View
import androidx.annotation.IdRes
import com.ralvevex.barbershop.util.extension.ViewFinderDelegate
import kotlin.properties.ReadOnlyProperty

@Suppress("UNUSED")
fun<T: View> Dialog.view(@IdRes id: Int): ReadOnlyProperty<Dialog, T> = ViewFinderDelegate<T>(id)
