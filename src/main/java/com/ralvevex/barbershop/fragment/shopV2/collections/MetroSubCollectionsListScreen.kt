/*
 * Shows the sub-collections of one parent collection as a tappable list under a heading, with a
 * toolbar that can switch into search mode. The list and search flag come from view-model flows
 * and the query from LiveData, so each new value redraws the screen. Toolbar actions call back
 * into the view model, while navigation and row taps go to the caller's lambdas.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.MenuItem
import com.ralvevex.barbershop.fragment.shopV2.ui.MetroSearchToolbar

@Composable
fun MetroSubCollectionsListScreen(
    vm: MetroSubCollectionsListViewModel,
    onNavClick: () -> Unit,
    onSubCollectionClick: (Int) -> Unit
) {
    val subCollectionsList = vm.subCollections.collectAsState()
    // observeAsState starts as null before the LiveData has a value, which is why the toolbar gets
    // an empty string as fallback.
    val query = vm.query.observeAsState()
    val isSearch = vm.isSearch.collectAsState()
    val parentCollection = vm.parentCollection

    Scaffold(
        topBar = {
            MetroSearchToolbar(
                navIconRes = R.drawable.ic_arrow_back_metro,
                onNavIconClick = onNavClick,
                title = R.string.collections,
                menuItems = listOf(
                    MenuItem(vm::toggleSearch, R.drawable.ic_search_metro)
                ),
                isSearch = isSearch.value,
                query = query.value ?: "",
                onQueryChange = vm::onQueryEnter,
                onClearQuery = vm::onClearQuery,
                onCloseSearch = vm::toggleSearch
            )
        }
    ) {
        // The heading and its divider are the first two items, ahead of the sub-collection rows.
        LazyColumn {
            item {
                Text(
                    text = parentCollection,
                    style = MaterialTheme.typography.subtitle2,
                    color = MaterialTheme.colors.primary,
                    modifier = Modifier.padding(start = 24.dp, top = 16.dp)
                )
            }
            item {
                Divider()
            }

            // A tapped row passes only its sub-collection id to onSubCollectionClick.
            itemsIndexed(subCollectionsList.value) { index, subCollecton ->
                Text(
                    text = subCollecton.name,
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSubCollectionClick(subCollecton.id) }
                        .padding(horizontal = 40.dp, vertical = 16.dp)
                )
                // With three rows, lastIndex is 2, so dividers follow rows 0 and 1 only and no
                // line sits under the last row.
                if (index != subCollectionsList.value.lastIndex) {
                    Divider()
                }
            }
        }
    }
}
