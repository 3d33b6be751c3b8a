/*
 * Bridges a SavedStateHandle entry and a MutableStateFlow. An observer copies LiveData changes
 * into the flow, and a coroutine in the caller's scope copies flow values back until the scope is
 * cancelled.
 */
package com.ralvevex.barbershop.util.extension.android

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

// Mirrors a saved-state entry as a MutableStateFlow, keeping the flow and the LiveData in sync both ways
fun <T> SavedStateHandle.getStateFlow(scope: CoroutineScope, key: String, initialValue: T): MutableStateFlow<T> {
    val liveData = getLiveData(key, initialValue)
    val flow = MutableStateFlow(initialValue)

    // The inequality checks on both sides stop each write from bouncing back. observeForever also
    // delivers a value that is already stored, such as a restored one, straight away.
    val observer = Observer<T> {
        if (it != flow.value) {
            flow.value = it
        }
    }
    liveData.observeForever(observer)

    flow
        .onCompletion {
            // NonCancellable lets the removal run even though the scope is already cancelled;
            // LiveData observers must be removed on the main thread.
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                liveData.removeObserver(observer)
            }
        }
        .onEach {
            withContext(Dispatchers.Main.immediate) {
                if (liveData.value != it)
                    liveData.value = it
            }
        }
        .launchIn(scope)

    return flow
}
