/*
 * Copies a map into a LinkedHashMap ordered by ascending value, so {a=3, b=1} becomes {b=1, a=3}.
 */
package com.ralvevex.barbershop.util.extension

fun <K : Comparable<K>, V : Comparable<V>> HashMap<K, V>.sortHashMapByValue(): HashMap<K, V> {
    val result = LinkedHashMap<K, V>()
    val list = this.toList().sortedBy { (_, value) -> value }.toMap()
    for ((key, value) in list) {
        result.put(key, value)
    }
    return result
}
