package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.annotation.ExperimentalCoilApi
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

// Draws a single metro-style collection card with the name text and an image beside it.

@ExperimentalMaterialApi
@ExperimentalCoilApi
@Composable
fun MetroCollectionItem(name: String, imageUrl: String?, onClick: () -> Unit) {
    // Padding comes before height, so the visible card stays 100dp tall with a 16dp gap above it
    // and none below.
    Card(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .height(100.dp)
            .fillMaxWidth(),
        shape = RectangleShape,
        backgroundColor = Color.White,
        elevation = 4.dp,
        onClick = onClick
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both this box and the image use weight 1f, so each takes half the card's width after
            // padding.
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)) {
                // The box fills the card height, so centring here centres the name vertically even
                // though the row aligns to the top. Names longer than two lines end in an
                // ellipsis.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.subtitle2
                )
            }
            val context = LocalContext.current
            // Crop fills its half of the card and cuts off overflowing edges.
            Image(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                painter = rememberImagePainter(
                    imageLoader = LocalImageLoader.current,
                    request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .build()
                ),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
        }
    }
}
