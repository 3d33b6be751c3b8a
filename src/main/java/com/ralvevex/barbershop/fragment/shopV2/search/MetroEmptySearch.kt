/*
 * Shows an empty search result as a large image with a "no result" message under it, filling the
 * available space. Two equal-weight spacers, one above and one below, split the leftover height,
 * so the group sits vertically centred even though the arrangement is Top.
 */
package com.ralvevex.barbershop.fragment.shopV2.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

@Composable
fun MetroEmptySearch() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weight of 1f pairs with the bottom spacer's weight. Removing either spacer pushes
        // the image and text to one edge.
        Spacer(modifier = Modifier.weight(1f))

        // A null content description leaves this image out of the accessibility tree, so it is
        // treated as decorative.
        Image(
            painter = painterResource(R.drawable.ic_metro_search_large),
            modifier = Modifier.size(160.dp),
            contentDescription = null
        )
        // This fixed 54dp gap separates the image from the message and does not shrink with the
        // screen.
        Spacer(modifier = Modifier.height(54.dp))
        Text(
            text = stringResource(R.string.sorry_no_result),
            style = MaterialTheme.typography.h3,
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}
