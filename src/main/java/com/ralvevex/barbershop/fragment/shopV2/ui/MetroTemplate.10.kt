package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

@Composable
fun MetroAddonItem(
    modifier: Modifier = Modifier,
    name: String,
    imageUrl: String?,
    priceText: String,
    onDeleteClick: () -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The image is decorative, so accessibility services skip it. A null imageUrl is passed on
        // to the painter as is. Crop fills the 40dp square and trims the image edges instead of
        // letting it shrink.
        Image(painter = rememberImagePainter(data = imageUrl, imageLoader = LocalImageLoader.current), contentDescription = null, modifier = Modifier.padding(end = 16.dp).size(40.dp), contentScale = ContentScale.Crop)

        // With fill set to true, the name takes all width the fixed-size image, price and button
        // leave over. A long name is squeezed, and the price keeps its full width at the row end.
        Text(text = name, modifier = Modifier.weight(1f, true).padding(end = 8.dp), style = MaterialTheme.typography.caption)
        Text(text = priceText, style = MaterialTheme.typography.caption)

        IconButton(onClick = onDeleteClick) {
        }
    }
}

@Composable
fun MetroSearchContent(products: List<ShortProductResponse>, onProductClick: (Int) -> Unit, onFavoriteClick: (Int) -> Unit, currency: String, onBottomReached: () -> Unit, isCatalog: Boolean) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        when {
            // An empty list emits one single item in place of product rows.
            products.isEmpty() -> {
                item {
                }
            }

            else -> {
                itemsIndexed(products) { index, item ->
                }
            }
        }
    }
}

// Readers for animated Dp state values used by the input and drop-down fields.
private fun metroInputFieldLambda7Lambda3(state: State<Dp>): Float = state.value.value

/**
 * Returns the raw dp number, so 12.dp gives 12f.
 */
private fun metroInputFieldLambda7Lambda4(state: State<Dp>): Float = state.value.value

private fun metroDropDownFieldLambda16Lambda11(state: State<Dp>): Float = state.value.value

private fun metroDropDownFieldLambda16Lambda12(state: State<Dp>): Float = state.value.value
