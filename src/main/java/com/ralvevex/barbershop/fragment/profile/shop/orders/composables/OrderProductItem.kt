/*
 * Shows one product of an order as a fixed-width tile, with a remotely loaded picture with rounded
 * corners on top and the product name below it, cut to one line.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

@Composable
fun OrderProductItem(imageUrl: String?, name: String) {
    // requiredWidth ignores the parent's width limits, so each tile is exactly 90 dp wide even
    // inside a narrower container.
    Column(
        modifier = Modifier.requiredWidth(90.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Coil loads imageUrl through the image loader taken from LocalImageLoader. The corner
        // radius is 8 dp turned into pixels with the current density, e.g. 16 px at density 2.0.
        // Crop fills the 72 dp high, full-width box without distortion, and a null content
        // description marks the picture as decorative.
        Image(
            painter = rememberImagePainter(
                data = imageUrl, imageLoader = LocalImageLoader.current,
                builder = {
                    transformations(RoundedCornersTransformation(with(LocalDensity.current) { 8.dp.toPx() }))
                }
            ),
            modifier = Modifier
                .requiredHeight(72.dp)
                .fillMaxWidth(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // With soft wrap off and at most one line, a long name stays on one line and ends in an
        // ellipsis where the 90 dp width runs out.
        Text(
            text = name,
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
