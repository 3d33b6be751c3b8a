/*
 * Draws one full-screen feed page: a remote image is cropped to fill the whole Box, a translucent
 * white rounded card near the bottom holds a fixed heading, fixed body text and the caller's
 * counterText, and a full-width rounded button sits at the very bottom. Box draws its children in
 * the order written, so the image stays behind both the card and the button. counterText is the
 * only input, and every other value is hard-coded.
 */
package com.ralvevex.barbershop.fragment.homescreen.feeds

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.ralvevex.barbershop.ui.montserrat

/**
 * Bottom inset in dp, applied before the card's background, so the card's lower edge sits 127dp
 * above the bottom of the Box, while the button's inset is only 24dp.
 */
private const val TEXT_BOTTOM_PADDING: Int = 127

@Composable
fun FeedPage(counterText: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current
        // rememberImagePainter keeps one painter across recompositions, and LocalContext supplies
        // the Context that ImageRequest.Builder requires.
        val painter: ImagePainter = rememberImagePainter(
            request = ImageRequest.Builder(context)
                .data("https://www.halton.com/wp-content/uploads/2020/05/Concert_hall_rock_concert-1366x668.jpg")
                .build()
        )
        // Crop scales the image to cover the whole Box and cuts off whatever overflows, and a null
        // contentDescription makes accessibility services skip it.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Modifier order matters here: the first padding is an outer margin, so the 0.85-alpha
        // white background is drawn inset, and the padding after background insets the text within
        // it, putting the text 16 + 16 = 32dp from each side edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, end = 16.dp, bottom = TEXT_BOTTOM_PADDING.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = SolidColor(Color.White),
                    alpha = 0.85f,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = 6.dp),
                text = "Blackwork",
                fontSize = 24.sp,
                fontWeight = FontWeight.W700,
                fontFamily = montserrat,
                lineHeight = 30.sp
            )
            Text(
                text = "Tattoo lovers have a new fashion trend. Instead of colored " +
                    "drawings and patterns came solid black tattoos covering some areas of the " +
                    "body. This style is called blackwork.",
                fontSize = 14.sp,
                fontFamily = montserrat,
                lineHeight = 20.sp
            )

            // The Column's horizontalAlignment is Start, so this align override centres only the
            // counter line.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                text = counterText,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
                fontFamily = montserrat,
                lineHeight = 20.sp
            )
        }
        // Declared last, so it draws above the image and the card; the padding comes before align,
        // so the full-width button ends 44dp short of each side and 24dp above the bottom.
        Button(
            onClick = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 44.dp, end = 44.dp, bottom = 24.dp)
                .align(Alignment.BottomCenter),
            shape = CircleShape,
            contentPadding = PaddingValues(16.dp)
        ) {
            Text(
                text = "Book appointment"
            )
        }
    }
}
