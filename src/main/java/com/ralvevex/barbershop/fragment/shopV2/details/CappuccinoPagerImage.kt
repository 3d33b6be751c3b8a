/*
 * Pager page content that loads the image at files[page] through Coil and crops it to fill the
 * whole page.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberImagePainter
import com.google.accompanist.pager.PagerScope

class CappuccinoPagerImage(
    private val files: List<String>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // page must be a valid index into files, so with three files the pager may ask only for
        // pages 0 to 2.
        Image(
            painter = rememberImagePainter(files[page]),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

}
