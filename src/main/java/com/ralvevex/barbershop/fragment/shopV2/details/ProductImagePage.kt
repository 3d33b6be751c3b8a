/*
 * Renders one pager page for a product file, cropped to fill the page and dimmed by
 * ProductImageDimCache. Image files load from their file URL, and every other file type shows its
 * thumbnail.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.fragment.shopV2.models.remote.File
import com.google.accompanist.pager.PagerScope

class ProductImagePage(
    private val files: List<File>
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {

        // index comes from the pager and must be a valid position in files, or the list lookup
        // throws.
        val imageUrl = when (files[index].type) {
            File.Type.Image -> files[index].fileUrl
            else -> files[index].thumbnail
        }

        val modifier = Modifier
            .fillMaxSize()
            .drawWithCache(ProductImageDimCache)

        val painter = rememberImagePainter(data = imageUrl)
        Image(painter = painter, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
