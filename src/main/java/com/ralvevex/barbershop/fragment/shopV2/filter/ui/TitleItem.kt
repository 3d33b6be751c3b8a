/*
 * Draws a list section heading as bold text in the theme's onBackground colour, with 16 dp of
 * padding above and below.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TitleItem(private val title: String) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The padding is vertical only, so the heading's horizontal placement is left to the
        // enclosing list item.
        Text(text = title,
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 16.dp))
    }
}
