/*
 * Composes HeaderItem with onSeeAllClick unless the composer is skipping and (changed and 0x51)
 * equals 0x10.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class HeaderItemLambda(
    private val onSeeAllClick: () -> Unit,
    private val dirty: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            // Bits 22 to 24 of dirty become the header's flags; for example, dirty 0x800000 gives
            // 0x04.
            HeaderItem(onSeeAllClick, composer, dirty shr 21 and 0x0E)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
