/*
 * Shows one booking's details as a full-size column split into two equal halves. The top half is a
 * remote picture loaded with Coil through the composition's image loader. The bottom half is a
 * padded panel with a title and price row, a description, three icon-and-text lines drawn by
 * TextWithIcon, and a full-width next-step button. All shown values are fixed literals or string
 * resources, so the screen takes no parameters.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.transform.RoundedCornersTransformation
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.ui.avenir

@Composable
fun BookingPage() {
    Column(modifier = Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // Coil's RoundedCornersTransformation takes radii in pixels, so 4 dp is converted with the
        // current density first; at a density of 2.0 this gives 8 px.
        val px = with(density) { 4.dp.toPx() }
        // Only the two bottom corners get the radius and the top ones get 0, so the picture meets
        // the top edge squarely and curves only where it meets the details panel.
        val imagePainter = rememberImagePainter(data = "https://www.halton.com/wp-content/uploads/2020/05/Concert_hall_rock_concert-1366x668.jpg",
            imageLoader = LocalImageLoader.current,
            builder = {
                transformations(RoundedCornersTransformation(topLeft = 0f, topRight = 0f, bottomLeft = px, bottomRight = px))
            })
        // The weight of 1 here and on the details column below gives each half of the parent's
        // height. Crop scales the picture to cover its half and clips the overflow instead of
        // leaving empty bands.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 32.dp, vertical = 24.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weight lets the title take all the width the price leaves, which pushes the
                // price to the row's right end.
                Text(
                    text = "Nails",
                    modifier = Modifier.weight(1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = avenir
                )
                Text(
                    text = "$ 29.99",
                    color = MaterialTheme.colors.primary,
                    fontSize = 23.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = avenir
                )
            }
            Text(
                text = "What I love most about a trip to the nail salon is it's basically an oasis of endless possibilities. That being said, most trips to the salon still begin with me staring down the \"services\" menu trying to",
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 14.sp,
                fontFamily = avenir
            )
            // Remembering the constant keeps 45 across recompositions. It fills the number in the
            // duration_minutes format string, so the line reads as a count of minutes in the
            // current locale.
            val duration = remember { 45 }
            TextWithIcon(
                iconRes = R.drawable.ic_booking_clock_violet,
                text = stringResource(id = R.string.duration_minutes, duration)
            )
            // Only the middle line gets vertical padding, which spaces the three icon lines evenly
            // without padding the first or last.
            TextWithIcon(
                modifier = Modifier.padding(vertical = 12.dp),
                iconRes = R.drawable.ic_booking_group_violet,
                text = stringResource(id = R.string.individual)
            )
            TextWithIcon(
                iconRes = R.drawable.ic_location_home_screen,
                text = "205 E Houston St, New York, United States"
            )
            // The weighted spacer takes whatever height the lower panel has left, pinning the
            // button to the bottom of that half. If the content above fills the half, the spacer
            // shrinks to nothing.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                contentPadding = PaddingValues(14.dp),
                onClick = {}
            ) {
                // The end padding keeps the arrow apart from the label that follows it inside the
                // button's row.
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = rememberVectorPainter(image = ImageVector.vectorResource(R.drawable.ic_next_arrow)),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.next_step),
                    fontFamily = avenir,
                    fontWeight = FontWeight.W700,
                    fontSize = 16.sp
                )
            }
        }

    }
}
