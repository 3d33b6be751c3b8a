package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Top app bar that swaps between a title and a search field, with a navigation icon
// and a row of menu items that is hidden while searching.
@ExperimentalAnimationApi
@Composable
fun MetroSearchToolbar(
    @DrawableRes navIconRes: Int,
    onNavIconClick: () -> Unit,
    @StringRes title: Int,
    menuItems: List<MenuItem> = emptyList(),
    isSearch: Boolean,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onCloseSearch: () -> Unit
) {
    // The title slot crossfades on isSearch. The lambda's searchField is the state being drawn, so
    // during the fade both the old and the new content are rendered.
    TopAppBar(
        backgroundColor = Color.White,
        elevation = 1.dp,
        title = {
            Crossfade(targetState = isSearch) { searchField ->
                MetroSearchContent(title, searchField, query, onQueryChange, onClearQuery, onCloseSearch)
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavIconClick) {
                Icon(painter = painterResource(id = navIconRes), contentDescription = null)
            }
        },
        actions = {
            AnimatedVisibility(
                visible = !isSearch,
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.End)
            ) {
                // Menu actions fade and expand in from the start edge when search closes, and
                // shrink toward the end edge when it opens.
                MetroCompositionLocalWrapper { MenuActions(items = menuItems) }
            }
        }
    )
}

@Composable
private fun MetroCompositionLocalWrapper(
    content: @Composable () -> Unit
) {
    // Forces black icons and text inside the menu actions, whatever content color the app bar
    // would otherwise supply.
    CompositionLocalProvider(LocalContentColor provides Color.Black, content = content)
}

@Composable
private fun MetroSearchContent(
    @StringRes title: Int,
    showSearchField: Boolean,
    query: String,
    queryChange: (String) -> Unit,
    clearQuery: () -> Unit,
    cancelSearch: () -> Unit
) {
    // Only the query and its change callback reach the field. Otherwise the title resource is
    // shown in black.
    if (showSearchField) {
        MetroSearchField(input = query, inputChange = queryChange)
    } else
        Text(text = LocalContext.current.resources.getString(title), color = Color.Black)
}
