/*
 * Defines the snackbar, add-to-cart, back, choose, section-title and spacer pieces of a product
 * details screen as top-level composable lambdas. winerySnackbarHost plugs winerySnackbar in as
 * the renderer, so showing a styled message only needs a SnackbarHostState. The LazyItemScope
 * lambdas fit item content in a lazy list.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

/**
 * Modifier order matters. The first padding insets the card from the screen edges, then shadow and
 * background draw the rounded white card over the remaining width, and the last padding spaces the
 * text inside it. Reordering them would move the padding outside the card or shrink the card. Only
 * data.message is rendered.
 */
internal val winerySnackbar: @Composable (SnackbarData) -> Unit = { data ->
    Text(
        text = data.message,
        modifier = Modifier
            .padding(start = 18.dp, end = 18.dp, bottom = 24.dp)
            .fillMaxWidth()
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(8.dp))
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 28.dp, vertical = 40.dp),
        textAlign = TextAlign.Center
    )
}

/**
 * Every snackbar shown by this host gets winerySnackbar's card styling.
 */
internal val winerySnackbarHost: @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(it, snackbar = winerySnackbar)
}

/**
 * The label comes before the icon, so in a row slot the cart icon follows the text, and the
 * label's 16dp end padding is the gap between them.
 */
internal val wineryAddToCartContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.ADD_TO_CART),
        modifier = Modifier.padding(end = 16.dp),
        color = MaterialTheme.colors.onPrimary
    )
    Icon(
        painterResource(R.drawable.ic_shopping_cart_beverage),
        contentDescription = null,
        tint = MaterialTheme.colors.onPrimary
    )
}

/**
 * The icon is tinted white explicitly rather than inheriting its slot's content colour.
 */
internal val wineryBackIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_arrow_back_beverage),
        contentDescription = null,
        tint = Color.White
    )
}

internal val wineryChooseText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.choose),
        color = MaterialTheme.colors.primary
    )
}

/**
 * The 18dp horizontal padding matches the side inset that winerySnackbar uses.
 */
internal val wineryYouMayAlsoLikeTitle: @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(R.string.you_may_also_like),
        modifier = Modifier.padding(horizontal = 18.dp),
        style = MaterialTheme.typography.h3
    )
}

/**
 * As a LazyItemScope lambda it fills a whole list item, giving a fixed 36dp vertical gap between
 * neighbouring items.
 */
internal val wineryItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(36.dp))
}
