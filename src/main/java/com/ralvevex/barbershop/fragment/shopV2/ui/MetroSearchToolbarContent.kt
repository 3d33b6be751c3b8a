/*
 * Builds the search toolbar's pieces. A class switches between a search field with a cancel button
 * when expanded and a bold title when collapsed. A composable on the animated visibility scope
 * lays out one badged icon button per menu item. The expanded branch hands query edits, clearing
 * and closing to the callbacks the class was built with. The menu row wires each item's click to
 * its onClick and its badge through MetroSearchToolbarBadgedBox.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource

/**
 * Holds a fixed query value and the callbacks, with no Compose state of its own, so changed text
 * reaches the field only through a new instance.
 */
@Suppress("LongParameterList")
internal class MetroSearchToolbarContent(
    @StringRes private val title: Int,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onClearQuery: () -> Unit,
    private val onCloseSearch: () -> Unit,
) {
    @Composable
    fun Content(expanded: Boolean) {
        if (expanded) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the field all row width left after the spacer and cancel button
                // are measured.
                MetroSearchField(
                    modifier = Modifier.weight(1f),
                    query = query,
                    onQueryChange = onQueryChange,
                    onClearQuery = onClearQuery,
                )

                Spacer(modifier = Modifier.width(16.dp))

                // Cancel only calls onCloseSearch and does not call onClearQuery itself.
                TextButton(
                    onClick = onCloseSearch,
                    content = {
                        Text(
                            text = stringResource(R.string.action_cancel_title),
                            color = MaterialTheme.colors.onPrimary,
                        )
                    },
                )
            }
        } else if (!expanded) {
            // Collapsed mode shows the title string resource in black at 18sp using the
            // red_hat_bold font resource.
            Text(
                text = stringResource(title),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.red_hat_bold,
                    ),
                )
            )
        }
    }
}

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an animated visibility
 * content block.
 */
@Composable
internal fun AnimatedVisibilityScope.MetroSearchToolbarContent(
  menuItems: List<MenuItem>
) = Row(
  modifier = Modifier,
  horizontalArrangement = Arrangement.Start,
  verticalAlignment = Alignment.Top
) {
  // Icons appear left to right in list order, and an empty list yields an empty row.
  menuItems.forEach { item ->
    IconButton(onClick = item.onClick) {
      // The badge slot defers to MetroSearchToolbarBadgedBox, which draws nothing unless the
      // counter is above zero, and the icon carries no content description.
      BadgedBox(badge = { with(MetroSearchToolbarBadgedBox(item)) { Content() } }, content = {
        Icon(
          modifier = Modifier,
          painter = painterResource(id = item.iconId),
          contentDescription = null
        )
      })
    }
  }
}
