/*
 * Composes one row of a lazy list as a MetroCollectionItem, reading the row's
 * ShortSubCollectionResponse from items by index. Bit flags in changed record whether itemScope,
 * index and the item changed. The row is composed unless those flags show no change and the
 * composer is skipping.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation

import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse.ShortSubCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroCollectionItem

class CollectionItemContent(
    private val items: List<Any>,
    private val onCollectionClick: (Int) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        sourceInformation(composer, "C99@4565L22:LazyDsl.kt#428nma")
        // The composer is asked only when the caller left this field zero: it records 0x04 for a
        // changed scope and 0x02 otherwise.
        if (changed and 0x0E == 0) {
            changed = changed or if (composer.changed(itemScope)) 0x04 else 0x02
        }
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skipping needs (changed and 0x2DB) to equal exactly 0x92; for example 0x12 (scope and
        // index unchanged) gives 0x80 after the xor, so the row is still composed.
        if (changed and 0x2DB xor 0x92 != 0 || !composer.skipping) {
            // Throws if the entry at index is not a ShortSubCollectionResponse or if index is out
            // of range.
            val item = items[index] as ShortSubCollectionResponse
            var itemChanged = changed and 0x0E
            if (itemChanged and 0x70 == 0) {
                itemChanged = itemChanged or if (composer.changed(item)) 0x20 else 0x10
            }
            if (itemChanged and 0x2D1 xor 0x90 != 0 || !composer.skipping) {
                MetroCollectionItem(
                    item.name,
                    item.imageUrl,
                    CollectionClickAction(onCollectionClick, item),
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
