/*
 * Renders one feed entry as a fixed-height white card with rounded corners and a shadow. Content
 * stacks top to bottom: an author row (circular avatar, name, date), a title, a cover image and a
 * tag line. Both images are loaded by URL through Coil painters. All text is shown exactly as
 * passed in.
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
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation

/**
 * Fixed card height in dp, applied to the outer Column.
 */
private const val SPACING_316 = 316
private const val SPACING_154 = 154

@Composable
fun UserFeedRegularItem(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String?,
    authorImageUrl: String?,
    authorName: String,
    dateTime: String,
    tags: String
) {
    val cardRadius = 10.dp
    // Remembered so recompositions reuse one shape instance for both the shadow and the
    // background.
    val cardShape = remember {
        RoundedCornerShape(cardRadius)
    }

    // The shadow comes before the background so it is drawn under the white fill with the same
    // rounded outline. The padding comes last, so it only insets the children and not the card
    // surface.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(SPACING_316.dp)
            .shadow(2.dp, cardShape)
            .background(Color.White, cardShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = rememberImagePainter(
                    data = authorImageUrl
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
            )
            Column {
                Text(
                    text = authorName
                )
                Text(
                    text = dateTime
                )
            }
        }
        // Capped at two lines, with an ellipsis, so a long title cannot push the image and tags
        // further down the fixed-height card.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // Coil's corner transformation takes pixels, so 4.dp is converted with the current
        // density. At density 2.0 that gives 8px. The padding precedes requiredHeight, so the
        // picture itself is 154dp tall and occupies 182dp with padding.
        Image(
            painter = rememberImagePainter(
                data = imageUrl,
                builder = {
                    transformations(RoundedCornersTransformation(with(LocalDensity.current) { 4.dp.toPx() }))
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .requiredHeight(SPACING_154.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // The tags are shown as one unstyled line under the image.
        Text(
            text = tags
        )
    }
}
