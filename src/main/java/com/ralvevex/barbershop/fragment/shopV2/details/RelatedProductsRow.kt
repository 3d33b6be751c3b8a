/*
 * Fills a lazy list scope with one fixed-size clickable card for each related product of the given
 * product. A card click passes that related product's id to onRelatedClick. Each card shows the
 * product image through the composition's current Coil image loader, then the name, then a row
 * with the price and a favourite button. The view model is read while each card composes: its
 * catalog flag decides whether the price appears, and it supplies the currency symbol and is
 * handed to the favourite click handler.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.ui.provideWineryPrice

/**
 * Content of the related products row: one clickable card per related product.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class RelatedProductsRow(
    private val product: FullProductResponse,
    private val onRelatedClick: (Int) -> Unit,
    private val vm: ProductDetailsViewModel
) : (LazyListScope) -> Unit {
    /**
     * Only adds item definitions to the scope; the cards are composed later, as the lazy list
     * needs them.
     */
    override fun invoke(scope: LazyListScope) {
        // An empty list adds no items at all, so the row contributes nothing.
        val relatedProducts = product.relatedProducts
        // No key is passed, so items are tracked by position in the list rather than by product
        // id.
        scope.items(relatedProducts) { relatedProduct ->
            Card(
                shape = RoundedCornerShape(8.dp),
                elevation = 4.dp,
                modifier = Modifier
                    .size(width = 160.dp, height = 218.dp)
                    .padding(horizontal = 6.dp),
                onClick = { onRelatedClick(relatedProduct.id) }
            ) {
                // The size is applied before the padding, so each visible card is 148 by 218 dp
                // and neighbouring cards sit 12 dp apart.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Cropping fills the full card width at 118 dp tall, which leaves about 100 dp
                    // below it for the name and the price row.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(118.dp),
                        painter = rememberImagePainter(
                            data = relatedProduct.imageUrl,
                            imageLoader = LocalImageLoader.current
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    // Long names stop at two lines and end in an ellipsis, so the card height
                    // stays the same.
                    Text(
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 10.dp),
                        text = relatedProduct.name,
                        fontSize = 16.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Prices are hidden in catalog mode
                        if (!vm.isCatalog) {
                            // Weight 1 makes the price take all the free width, which pushes the
                            // favourite button to the end; in catalog mode the button sits at the
                            // start instead.
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 10.dp),
                                text = provideWineryPrice(
                                    relatedProduct.firstVariant.isDiscount,
                                    vm.provideCurrencySymbol(),
                                    relatedProduct.firstVariant.price.value,
                                    relatedProduct.firstVariant.discount
                                )
                            )
                        }
                        // The button shows and toggles this related product's favourite state.
                        IconButton(onClick = { RelatedProductFavoriteClick(vm, relatedProduct)() }) {
                            // FavoriteIcon returns a function, and calling it at once draws the
                            // icon inside the button.
                            FavoriteIcon(relatedProduct)()
                        }
                    }
                }
            }
        }
    }
}
