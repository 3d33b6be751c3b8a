/*
 * Tracks delegates initialised since the last reset so that they can be reset together.
 */
package com.ralvevex.barbershop.util

import java.util.LinkedList

class ResettableLazyManager {

    val managedDelegates = LinkedList<Resettable>()

    fun register(managed: Resettable) {
        synchronized(managedDelegates) {
            managedDelegates.add(managed)
        }
    }

    /**
     * The list is cleared because each delegate registers again on its next read.
     */
    fun reset() {
        synchronized(managedDelegates) {
            managedDelegates.forEach { it.reset() }
            managedDelegates.clear()
        }
    }

}
