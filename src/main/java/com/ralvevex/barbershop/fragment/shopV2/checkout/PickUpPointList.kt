/*
 * Shows each pick-up point as a clickable line of text inside a column, with dividers between the
 * lines. Tapping a line hands that point to the view model through SelectDeliveryProviderFunction.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.DeliveryResponse

@Composable
fun ColumnScope.PickUpPointList(pickUpPoints: State<List<DeliveryResponse>>, vm: CheckOutViewModel) {

    pickUpPoints.value.forEachIndexed { index, pickup ->

        val onClick = SelectDeliveryProviderFunction(vm, pickup)

        Text(
            text = stringResource(
                R.string.pick_up_address,
                pickup.pickupAddress ?: "",
                pickup.city ?: "",
                pickup.country ?: "",
                pickup.postalCode ?: ""
            ),
            modifier =
            Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.body1
        )

        // The last line gets no divider: with three points, indexes 0 and 1 get one and index 2
        // gets none.
        if (index != pickUpPoints.value.lastIndex) Divider()
    }
}
