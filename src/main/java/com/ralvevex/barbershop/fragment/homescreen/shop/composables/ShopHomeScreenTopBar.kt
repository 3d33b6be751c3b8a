/*
 * Lays out a 72dp-high, full-width top bar with a menu icon button at the start and a sign-in text
 * button at the end, held at opposite edges by SpaceBetween and centred vertically.
 */
package com.ralvevex.barbershop.fragment.homescreen.shop.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.ui.wineryGrayColor
import com.ralvevex.barbershop.ui.avenir
import java.util.Locale

@Composable
fun ShopHomeScreenTopBar() {
    Row(
        modifier = Modifier.requiredHeight(72.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        IconButton(onClick = { }) {
            // The icon is tinted with wineryGrayColor, the same colour the sign-in text gets, so
            // both controls match.
            Icon(
                imageVector = Icons.Default.Menu,
                contentDescription = null,
                tint = wineryGrayColor
            )
        }
        // contentColor sets the colour the Text below inherits, since that Text passes no colour
        // of its own.
        TextButton(onClick = { }, colors = ButtonDefaults.textButtonColors(
            contentColor = wineryGrayColor
        )) {
            // Uppercasing with Locale.ROOT keeps the label the same whatever the device language,
            // so locale casing rules such as Turkish dotted and dotless i do not apply.
            Text(
                text = stringResource(id = R.string.SIGN_IN).uppercase(Locale.ROOT),
                fontWeight = FontWeight.W900,
                fontFamily = avenir
            )
        }
    }
}
