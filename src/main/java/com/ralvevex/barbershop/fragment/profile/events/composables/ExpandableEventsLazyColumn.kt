package com.ralvevex.barbershop.fragment.profile.events.composables

import androidx.compose.foundation.lazy.LazyListScope
import com.ralvevex.barbershop.ui.composables.PaginationLoadingIndicator

/**
 * Adds one pagination indicator item wherever it is applied inside lazy list content.
 */
val paginationIndicatorItem: LazyListScope.() -> Unit = {
    item {
        PaginationLoadingIndicator()
    }
}
