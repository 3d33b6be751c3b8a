/*
 * Renders a white, rounded, elevated card that shows an image loaded from a URL on the left and,
 * on the right, a name, an address line and a button pinned to the bottom. The row's height is set
 * by its content, so the image stretches to match the text column. A missing address falls back to
 * a localized string, and button clicks go straight to the caller's callback.
 */
package com.ralvevex.barbershop.fragment.profile.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.redHat

/**
 * The modifier applies to the outer card only. buttonStringResId must be a string resource id for
 * the button label.
 */
@Composable
fun CalendarItemBannerCard(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    name: String,
    address: String?,
    @StringRes buttonStringResId: Int,
    onButtonClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 4.dp
    ) {
        // With IntrinsicSize.Min, the row measures its children's minimum intrinsic heights first.
        // The image's fillMaxHeight then follows the text column instead of the image's own size.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(start = 16.dp, top = 12.dp, bottom = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val localContext = LocalContext.current
            // Coil loads the image asynchronously using the composition's context, and the painter
            // is remembered across recompositions.
            val logoPainter = rememberImagePainter(request = ImageRequest.Builder(localContext)
                .data(imageUrl)
                .build()
            )
            // The image is decorative, so it has no content description. FillHeight scales it to
            // the row height while keeping its aspect ratio, so its drawn width may differ from
            // the 96 dp box.
            Image(
                painter = logoPainter,
                contentDescription = null,
                modifier = Modifier
                    .width(96.dp)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.FillHeight
            )
            // fillMaxSize makes the column take the width left after the image and the full row
            // height, which gives the spacer below room to grow.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = name,
                    fontFamily = redHat,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
                // Without an address the item is shown as online
                Text(
                    text = when (address) {
                        null -> stringResource(R.string.online)
                        else -> address
                    },
                    color = grayColor,
                    fontFamily = redHat,
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier
                        .fillMaxWidth()
                )
                // The weighted spacer takes up the column's free height, pushing the button down
                // to the card's bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                // The click lambda is passed through unchanged.
                ButtonAbout(stringResId = buttonStringResId, onButtonClick = onButtonClick)
            }
        }
    }
}
