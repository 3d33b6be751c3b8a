/*
 * Lets flow += items append to the list held in a MutableStateFlow.
 */
package com.ralvevex.barbershop.util.extension.android

import kotlinx.coroutines.flow.MutableStateFlow

operator fun <T> MutableStateFlow<List<T>>.plusAssign(items: List<T>) {
    val result = value.toMutableList()
    result.addAll(items)
    // A new list replaces the value. StateFlow skips values equal to the current one, so appending
    // an empty list emits nothing.
    value = result
}
