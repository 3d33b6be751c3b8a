package com.ralvevex.barbershop.util.extension.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

operator fun <T> MutableLiveData<List<T>>.plusAssign(newItems: List<T>) {
    val currentArray = value ?: emptyList()
    val updatedArray = currentArray.toMutableList().apply { addAll(newItems) }
    // postValue applies on the main thread later, so value still holds the old list right after
    // this returns.
    postValue(updatedArray)
}

operator fun <T> MutableLiveData<List<T>>.set(index: Int, newItem: T) {
    val currentArray = value ?: emptyList()
    val updatedArray = currentArray.toMutableList().apply { set(index, newItem) }
    postValue(updatedArray)
}

operator fun <T> LiveData<List<T>>.get(index: Int): T? {
    val currentArray = value ?: emptyList()
    // Any out-of-range index throws IndexOutOfBoundsException, even on an empty or null value; it
    // never returns null.
    return currentArray[index]
}
