/*
 * Provides two reusable composable values for a subcollections screen. One is a list-item subtitle
 * drawn by MetroSubtitleItem. The other is a "see all" label for a row slot, drawn in the primary
 * color and the redHat font.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSubtitleItem
import com.ralvevex.barbershop.fragment.shopV2.ui.redHat
import java.util.Locale

internal object MetroSubCollectionsScreenLambdas {

    val allInCollectionSubtitle: @Composable (LazyItemScope.() -> Unit) = @Composable {
        MetroSubtitleItem(R.string.all_in_collection)
    }

    val seeAllText: @Composable (RowScope.() -> Unit) = @Composable {
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is, so letters
        // such as i are not changed by language-specific casing rules.
        Text(
            text = stringResource(R.string.see_all).uppercase(Locale.ROOT),
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = redHat
        )
    }
}
