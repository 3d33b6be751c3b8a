package com.ralvevex.barbershop.util

/**
 * A delegate whose cached value the ResettableLazyManager can drop, so the next read computes it
 * again.
 */
interface Resettable {
    fun reset()
}

fun <T> resettableLazy(manager: ResettableLazyManager, init: () -> T): ResettableLazy<T> =
        ResettableLazy(manager, init)

@JvmName("resettableLazyOf")
fun <T> ResettableLazyManager.resettableLazy(init: () -> T): ResettableLazy<T> = ResettableLazy(this, init)
