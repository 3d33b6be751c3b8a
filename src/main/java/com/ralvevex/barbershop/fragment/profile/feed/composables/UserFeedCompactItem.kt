/*
 * Draws a fixed-height white card row: a 96dp cropped image on the left, loaded from a URL through
 * Coil, and a text column on the right. The column shows optional tags, then the title, author and
 * date. The title absorbs the column's spare height, so author and date sit at the bottom.
 */
package com.ralvevex.barbershop.fragment.profile.feed.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

@Composable
internal fun UserFeedCompactItem(modifier: Modifier = Modifier,
                                 title: String,
                                 tags: String,
                                 dateTime: String,
                                 author: String,
                                 imageUrl: String?) {
    // Remembered so that the shadow and the background share one rounded outline across
    // recompositions.
    val shape = remember { RoundedCornerShape(10.dp) }
    // A height of 120dp minus 12dp of vertical padding on each side leaves 96dp, which matches the
    // image size.
    Row(modifier = modifier
        .fillMaxWidth()
        .height(120.dp)
        .shadow(2.dp, shape)
        .background(Color.White, shape)
        .padding(horizontal = 16.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top) {
        val context = LocalContext.current
        // The painter loads imageUrl asynchronously and is remembered across recompositions.
        val painter = rememberImagePainter(ImageRequest.Builder(context)
            .data(imageUrl)
            .build())
        // A null content description marks the image as decorative for accessibility services.
        Image(painter = painter,
            contentDescription = null,
            modifier = Modifier
                .requiredSize(96.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Tags that are empty or only whitespace are skipped, so the title moves up to the
            // top.
            if (tags.isNotBlank()) {
                Text(text = tags)
            }
            Text(text = title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2)
            Text(text = author)
            Text(text = dateTime)
        }
    }
}
