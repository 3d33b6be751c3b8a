/*
 * Inflates layouts and view bindings with this group's context, using the group as the layout
 * parent.
 */
package com.ralvevex.barbershop.util.extension.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/**
 * The view is not attached, so the caller must add it, as RecyclerView adapters expect.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context)
    .inflate(layoutRes, this, false)

/**
 * When attaching, LayoutInflater returns this parent, not the inflated child.
 */
fun ViewGroup.inflateAndAttach(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context)
    .inflate(layoutRes, this, true)

/**
 * Inflation happens on first access and is unsynchronized, so use it from one thread.
 */
fun <T : ViewBinding> ViewGroup.viewBinding(bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(LayoutInflater.from(context), this, false)
}
