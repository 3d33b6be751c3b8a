/*
 * Saves, reads and clears one gallery page number.
 */
package com.ralvevex.barbershop.component

interface GalleryLastPageStorage {
    fun savePage(page: Int)
    fun getPage(): Int
    fun clearPage()
}
