package com.ralvevex.barbershop

/**
 * The app id the backend is asked about. A stored id wins over the manifest's one.
 */
interface AppIdStorage {
    val appId: Int

    fun isStored(): Boolean
    fun store(appId: Int)
    fun clear()
}
