/*
 * A property delegate whose lazy value can be discarded and recomputed. Its first read registers
 * it with the manager, which resets delegates in bulk.
 */
package com.ralvevex.barbershop.util

import kotlin.reflect.KProperty

class ResettableLazy<PROPTYPE>(val manager: ResettableLazyManager,
                               val init: () -> PROPTYPE) : Resettable {

    /**
     * Reset swaps in a fresh Lazy, and the field is volatile so other threads see the swap.
     */
    @Volatile
    var lazyHolder: Lazy<PROPTYPE> = makeInitBlock()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): PROPTYPE {
        return lazyHolder.value
    }

    override fun reset() {
        lazyHolder = makeInitBlock()
    }

    fun makeInitBlock(): Lazy<PROPTYPE> {
        return lazy {
            manager.register(this@ResettableLazy)
            init()
        }
    }

}
