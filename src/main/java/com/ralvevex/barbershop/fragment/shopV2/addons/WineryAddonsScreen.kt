/*
 * Shows a scrollable list of add-ons from AddonsViewModel, each with a checkbox, a rounded image,
 * its name, an optional price and a quantity counter, plus a centred bottom button showing the
 * total. State flows from the view model's flows through collectAsState into the UI. Every user
 * action calls back into the view model with the add-on's id, so what is shown changes only when
 * the view model emits new values. The isCatalog flag hides both the per-item prices and the
 * choose button.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.PixelSize
import coil.transform.RoundedCornersTransformation
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryCartQuantityCounter
import com.ralvevex.barbershop.fragment.shopV2.ui.WineryCheckBox
import com.ralvevex.barbershop.fragment.shopV2.ui.provideWineryPrice

@Composable
fun WineryAddonsScreen(
    vm: AddonsViewModel,
    onNavClick: () -> Unit
) {
    // The three states are read through .value below, so a new emission from searchedAddons,
    // totalPrice or totalQuantity recomposes the parts that read it.
    val addons = vm.searchedAddons.collectAsState()
    val totalPrice = vm.totalPrice.collectAsState()
    val totalQuantity = vm.totalQuantity.collectAsState()
    // The list's 100dp bottom content padding lets the last rows scroll clear of the floating
    // button.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavClick) {
                        // With a null contentDescription, accessibility services get no label for
                        // the back arrow.
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.background
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 8.dp, bottom = 100.dp)
            ) {
                // One row and one divider are built per AddonWrapper; no key is given, so items
                // are tracked by position in the list.
                items(addons.value) { addon: AddonWrapper ->
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The check mark comes from addon.checked, so tapping only changes it once
                        // the view model emits an updated searchedAddons list.
                        WineryCheckBox(isChecked = addon.checked) { vm.onCheckClick(addon.addon.id) }
                        // The request is sized in pixels to match the 90dp Image, so the bitmap is
                        // not decoded larger than shown. At density 2.0, for example, the radius
                        // is 8px and the size is 180x180px.
                        val painter = rememberImagePainter(
                            data = addon.addon.imageUrl,
                            builder = {
                                val density = LocalDensity.current
                                val radius = density.run { 4.dp.toPx() }
                                val sizePx = density.run { 90.dp.roundToPx() }
                                transformations(RoundedCornersTransformation(radius))
                                size(PixelSize(sizePx, sizePx))
                            }
                        )
                        // Crop scales the image to fill the 90dp square and clips whatever
                        // overflows.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.size(90.dp),
                            contentScale = ContentScale.Crop
                        )
                        Column(modifier = Modifier.padding(start = 16.dp)) {
                            Text(text = addon.addon.name)
                            // In catalog mode no price is shown; otherwise the base price is
                            // formatted as undiscounted, with a 0 percent discount.
                            if (!vm.isCatalog) {
                                Text(
                                    text = provideWineryPrice(
                                        isDiscounted = false,
                                        currency = vm.provideCurrencySymbol(),
                                        price = addon.addon.price.value,
                                        discountPercent = 0f
                                    )
                                )
                            }
                            // The counter shows addon.quantity and forwards decrease and increase
                            // taps with the add-on's id, leaving any limits to the view model.
                            WineryCartQuantityCounter(
                                modifier = Modifier.padding(top = 20.dp),
                                quantity = addon.quantity,
                                onDecreaseClick = { vm.onDecreaseClick(addon.addon.id) },
                                onIncreaseClick = { vm.onIncreaseClick(addon.addon.id) }
                            )
                        }
                    }
                    // The divider follows every row, the last one included.
                    Divider(modifier = Modifier.padding(start = 72.dp))
                }
            }
        },
        floatingActionButton = {
            if (totalQuantity.value > 0 && !vm.isCatalog) {
                // The button appears only when at least one unit is selected and the screen is not
                // a catalog. Its label fills R.string.choose_addons with the currency symbol first
                // and the total price second.
                Button(
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .fillMaxWidth(),
                    onClick = vm::onChooseClick,
                    contentPadding = PaddingValues(16.dp),
                    content = {
                        Text(
                            text = stringResource(
                                id = R.string.choose_addons,
                                vm.provideCurrencySymbol(),
                                totalPrice.value
                            ),
                            color = MaterialTheme.colors.onPrimary
                        )
                    }
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    )
}
