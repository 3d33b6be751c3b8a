/*
 * Builds the app's navigation drawer as one Compose lazy list. The list holds a header with a
 * close button and an account summary, then one row per configured navigation item, then extra
 * shortcut rows chosen by which item types are present, then an About row. DrawerContent puts
 * these sections in order. It maps each item's type to icon and text resources through the
 * remember helpers and routes every tap to actionsFactory. additionalModules checks the same items
 * list with the isXAdded helpers to decide which shortcuts appear. DrawerItem draws every row
 * except the header, so a style change there affects all of them.
 */
package com.ralvevex.barbershop.activity.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.acountmodel.userName
import com.ralvevex.barbershop.model.settings.NavigationItem

/**
 * The section order is fixed: header, configured items, divider, shortcuts, divider, About. Only
 * the middle sections depend on items.
 */
@Composable
fun DrawerContent(
    account: Account?,
    items: List<NavigationItem>,
    actionsFactory: (type: NavigationItem.MenuType, position: Int) -> Unit,
    onCloseClick: () -> Unit,
    onProfileClick: () -> Unit,
    onWishListClick: () -> Unit,
    onSavedPostsClick: () -> Unit,
    onPurchasesClick: () -> Unit,
    onReservationsClick: () -> Unit,
    onTicketsClick: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        item {
            DrawerHeader(account = account, onProfileClick = onProfileClick, onCloseClick = onCloseClick)
        }
        items(items.size) {
            val item = items[it]
            val iconRes = rememberMenuItemIconRes(item.type)
            val textRes = rememberMenuItemTextRes(item.type)
            // When the type has no string mapping, the row shows the item's own name. For example,
            // any type outside the seven mapped ones shows item.name.
            val itemCaption = textRes?.let { stringResource(textRes) } ?: item.name
            // Keyed on both actionsFactory and item, so the click lambda is rebuilt only when one
            // of them changes. The item's itemId is passed as the position argument.
            val onClick = remember(actionsFactory, item) {
                { actionsFactory(item.type, item.itemId) }
            }
            DrawerItem(iconRes, itemCaption, onClick)
        }
        item {
            Divider(color = Color.Black)
        }
        // Shortcut rows go into this same lazy list between the two dividers. If no matching types
        // are present, the dividers end up next to each other.
        additionalModules(
            items = items,
            onWishListClick = onWishListClick,
            onSavedPostsClick = onSavedPostsClick,
            onPurchasesClick = onPurchasesClick,
            onReservationsClick = onReservationsClick,
            onTicketsClick = onTicketsClick,
            onGalleryClick = { actionsFactory(NavigationItem.MenuType.GALLERY, 1) }
        )
        item {
            Divider(color = Color.Black)
        }
        item {
            // The About row is shown whether or not items contains an ABOUT entry. A configured
            // ABOUT item therefore appears twice.
            val onClick = remember(actionsFactory) { { actionsFactory(NavigationItem.MenuType.ABOUT, 1) } }
            DrawerItem(R.drawable.ic_menu_info, stringResource(R.string.about), onClick)
        }
    }
}

/**
 * Emits a title bar and a profile row as two sibling nodes with no wrapping container, so the
 * caller's layout decides how they are arranged.
 */
@Composable
fun DrawerHeader(account: Account?, onProfileClick: () -> Unit, onCloseClick: () -> Unit) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = stringResource(R.string.menu),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
        // The close button sits at the Box's top-start corner. The title spans the full width and
        // is centred, so the two overlap only in area, not in alignment.
        IconButton(onClick = onCloseClick) {
            Icon(
                Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(30.dp)
                    .padding(start = 10.dp, top = 10.dp)
            )
        }
    }
    Row(
        modifier = Modifier
            .clickable(onClick = onProfileClick)
            .then(Modifier.padding(start = 12.dp, top = 12.dp, bottom = 12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is loaded with Coil from account?.imageName, with a placeholder drawable.
        // Without an account the request data is null.
        Image(
            painter = rememberImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data = account?.imageName)
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .requiredSize(64.dp)
                .clip(CircleShape)
        )
        // A null account is treated as signed out and shows the sign-in prompt. The whole row
        // still calls onProfileClick in both cases.
        if (account == null) {
            Text(
                text = stringResource(R.string.SIGN_IN),
                modifier = Modifier
                    .padding(start = 24.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                fontWeight = FontWeight.W500
            )
        } else {
            Column(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = account.userName())
                // A missing email becomes an empty string, so the second line stays in place but
                // shows nothing.
                Text(
                    text = account.email ?: "",
                    fontWeight = FontWeight.W500
                )
            }
        }
        // The trailing arrow calls the same onProfileClick as the row itself.
        IconButton(onClick = onProfileClick) {
            Icon(
                Icons.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.requiredSize(28.dp)
            )
        }
    }
}

/**
 * remember(type) keeps the mapping for each type across recompositions. Unlisted types give null,
 * and DrawerContent then falls back to the item name.
 */
@Composable
fun rememberMenuItemTextRes(type: NavigationItem.MenuType): Int? = remember(type) {
    when (type) {
        NavigationItem.MenuType.FEED -> R.string.FEED
        NavigationItem.MenuType.SHOP -> R.string.SHOP
        NavigationItem.MenuType.ABOUT -> R.string.about
        NavigationItem.MenuType.GALLERY -> R.string.gallery
        NavigationItem.MenuType.CHAT -> R.string.CHAT
        NavigationItem.MenuType.BOOKING -> R.string.BOOKING
        NavigationItem.MenuType.EVENTS -> R.string.EVENTS
        else -> null
    }
}

/**
 * A null result makes DrawerItem leave out the leading icon, so the text starts at the row's left
 * padding.
 */
@Composable
fun rememberMenuItemIconRes(type: NavigationItem.MenuType): Int? = remember(type) {
    when (type) {
        NavigationItem.MenuType.FEED -> R.drawable.ic_menu_feed
        NavigationItem.MenuType.SHOP -> R.drawable.ic_menu_shop
        NavigationItem.MenuType.ABOUT -> R.drawable.ic_menu_info
        NavigationItem.MenuType.GALLERY -> R.drawable.ic_menu_gallery
        NavigationItem.MenuType.CHAT -> R.drawable.ic_menu_chat
        NavigationItem.MenuType.BOOKING -> R.drawable.ic_menu_booking
        NavigationItem.MenuType.EVENTS -> R.drawable.ic_menu_events
        else -> null
    }
}

/**
 * Adds shortcut rows to the receiver's list. The function is not composable itself; stringResource
 * runs inside each item lambda. Each check scans the whole list, so duplicate types still add a
 * single row. One SHOP item adds two rows, wishlist and purchases, with saved posts placed between
 * them. For example, items [SHOP, BOOKING] give wishlist, purchases, reservations.
 */
fun LazyListScope.additionalModules(
    items: List<NavigationItem>,
    onWishListClick: () -> Unit,
    onSavedPostsClick: () -> Unit,
    onPurchasesClick: () -> Unit,
    onReservationsClick: () -> Unit,
    onTicketsClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    if (items.isShopAdded()) {
        item { DrawerItem(R.drawable.ic_menu_wishlist, stringResource(R.string.WISHLIST), onWishListClick) }
    }
    if (items.isFeedAdded()) {
        item { DrawerItem(R.drawable.ic_menu_saved_posts, stringResource(R.string.saved_posts), onSavedPostsClick) }
    }
    if (items.isShopAdded()) {
        item { DrawerItem(R.drawable.ic_menu_purchases, stringResource(R.string.PURCHASES), onPurchasesClick) }
    }
    if (items.isBookingAdded()) {
        item { DrawerItem(R.drawable.ic_menu_reservations, stringResource(R.string.reservations), onReservationsClick) }
    }
    if (items.isEventsAdded()) {
        item { DrawerItem(R.drawable.ic_menu_tickets, stringResource(R.string.tickets), onTicketsClick) }
    }
    // A GALLERY entry therefore appears twice in the drawer: once in the main list with its own
    // id, and once here with position 1.
    if (items.isGalleryAdded()) {
        item { DrawerItem(R.drawable.ic_menu_gallery, stringResource(R.string.gallery), onGalleryClick) }
    }
}

/**
 * any is false for an empty list, so no shop shortcuts appear then. The other four checks follow
 * the same pattern.
 */
fun List<NavigationItem>.isShopAdded(): Boolean = any { it.type == NavigationItem.MenuType.SHOP }

fun List<NavigationItem>.isFeedAdded(): Boolean = any { it.type == NavigationItem.MenuType.FEED }

fun List<NavigationItem>.isBookingAdded(): Boolean = any { it.type == NavigationItem.MenuType.BOOKING }

fun List<NavigationItem>.isEventsAdded(): Boolean = any { it.type == NavigationItem.MenuType.EVENTS }

fun List<NavigationItem>.isGalleryAdded(): Boolean = any { it.type == NavigationItem.MenuType.GALLERY }

/**
 * Shared row layout: an optional icon, text that fills the width, and a trailing arrow.
 */
@Composable
fun DrawerItem(@DrawableRes iconRes: Int?, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon resource the icon is left out entirely, not replaced by an empty space.
        iconRes?.let {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.requiredSize(28.dp),
                tint = MaterialTheme.colors.primary
            )
        }
        // weight(1f) lets the text take the remaining width and pushes the arrow to the end of the
        // row.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            fontWeight = FontWeight.W500
        )
        // The arrow button calls the same onClick as the clickable row, so both taps do the same
        // thing.
        IconButton(onClick = onClick) {
            Icon(
                Icons.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.requiredSize(28.dp)
            )
        }
    }
}
