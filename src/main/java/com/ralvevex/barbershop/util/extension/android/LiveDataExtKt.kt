package com.ralvevex.barbershop.util.extension.android

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// The list is built and set on the main thread, at once there and posted from elsewhere, so each
// call builds on the list the call before it set. Off the main thread, value still holds the old
// list right after this returns.
operator fun <T> MutableLiveData<List<T>>.plusAssign(newItems: List<T>) = onMainThread {
    val currentArray = value ?: emptyList()
    val updatedArray = currentArray.toMutableList().apply { addAll(newItems) }
    value = updatedArray
}

private fun onMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

operator fun <T> MutableLiveData<List<T>>.set(index: Int, newItem: T) = onMainThread {
    val currentArray = value ?: emptyList()
    val updatedArray = currentArray.toMutableList().apply { set(index, newItem) }
    value = updatedArray
}

operator fun <T> LiveData<List<T>>.get(index: Int): T? {
    val currentArray = value ?: emptyList()
    // Any out-of-range index throws IndexOutOfBoundsException, even on an empty or null value; it
    // never returns null.
    return currentArray[index]
}
