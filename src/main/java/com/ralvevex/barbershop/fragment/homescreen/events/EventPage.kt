/*
 * Renders a full-screen event detail view from hard-coded content, with no parameters and no state
 * beyond one remembered price. The Box stacks its children in declaration order: a remotely loaded
 * photo with a darkening gradient at the back, a text column over it, and a gradient purchase
 * button on top, aligned to the bottom.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.homescreen.events.composables.TextWithGradientIcon
import com.ralvevex.barbershop.ui.GradientButton
import com.ralvevex.barbershop.ui.GradientText
import com.ralvevex.barbershop.ui.avenir

/**
 * Measured in dp at the point of use, so the text column starts 286 dp below the top and sits over
 * the lower, darker part of the photo.
 */
private const val TEXT_TOP_PADDING = 286

@Composable
fun EventPage() {
    // No start or end Y is given, so the gradient spans the full height of whatever it fills,
    // going from transparent at the top to black at the bottom.
    val gradientBottom = Brush.verticalGradient(
        colors = listOf(Color.Transparent, Color.Black)
    )
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
        Image(
            painter = rememberImagePainter(
                data = "https://www.halton.com/wp-content/uploads/2020/05/Concert_hall_rock_concert-1366x668.jpg"
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    // The photo is drawn first and the rectangle after it, so the gradient lies
                    // over the photo. Swapping these two calls would hide the gradient beneath the
                    // image.
                    drawContent()
                    drawRect(brush = gradientBottom)
                }
        )
        // The start and end padding of 16 dp keep the text off the screen edges. The column fills
        // the Box, so the text is laid out from the top padding downward.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = TEXT_TOP_PADDING.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                "Amy Grant",
                fontFamily = avenir,
                fontWeight = FontWeight.W800,
                fontSize = 28.sp,
                color = Color.White
            )
            // remember keeps the same Double value across recompositions instead of creating it
            // again on each pass.
            val price = remember {
                89.99
            }
            // The price is formatted through a string resource, with "$" and the price as its
            // format arguments. The fixed size of 100 by 30 dp limits the space the formatted text
            // is drawn in.
            GradientText(
                text = stringResource(R.string.price_formatted_to_two_decimals_left, "$", price),
                colors = listOf(MaterialTheme.colors.primary, MaterialTheme.colors.secondary),
                fontSize = 28.sp,
                font = ResourcesCompat.getFont(LocalContext.current, R.font.avenir_roman),
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 12.dp)
                    .height(30.dp)
                    .width(100.dp)
            )
            Text(
                text = "Techno is a genre of electronic dance music that is characterized by a repetitive four on the floor beat which is generally produced for use in a continuous DJ set. The central rhythm is often in common time, while the tempo typically varies between 120 and 150 beats",
                fontFamily = avenir,
                fontWeight = FontWeight.W400,
                fontSize = 15.sp,
                color = Color.White,
            )
            TextWithGradientIcon(
                iconRes = R.drawable.ic_online_16dp,
                text = "Glasgow Garage, Glasgow, Great Britain",
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)
            )
            // Places the date and the duration side by side, both centred vertically.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextWithGradientIcon(
                    iconRes = R.drawable.ic_date_16dp,
                    text = "Mar 6",
                )
                TextWithGradientIcon(
                    iconRes = R.drawable.ic_duration_16dp,
                    text = "22:00 - 04:00",
                )
            }
        }
        // The padding comes before fillMaxWidth, so the button's width is the Box width minus 64
        // dp. For example, a 360 dp wide screen gives a 296 dp button.
        GradientButton(
            colors = listOf(MaterialTheme.colors.primary, MaterialTheme.colors.secondary),
            elevation = 6.dp,
            shape = RoundedCornerShape(4.dp),
            contentPadding = PaddingValues(14.dp),
            onClick = { },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 32.dp, end = 32.dp, bottom = 24.dp)
                .fillMaxWidth()
        ) {
            Text(text = "Buy ticket", color = Color.White)
        }
    }
}
