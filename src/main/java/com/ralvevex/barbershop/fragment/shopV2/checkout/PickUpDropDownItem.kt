/*
 * Renders, inside a lazy list item, a drop-down of pick-up points that is shown only while the
 * shared delivery type state equals DeliveryType.PickUp, fading and expanding in and fading and
 * shrinking out. While shown, it collects the view model's selected pick-up point, expanded flag
 * and point list as Compose state. It formats each point as an address string and hands them to
 * WineryDropDownTextField, with toggling routed back to the view model.
 */
package com.ralvevex.barbershop.fragment.shopV2.checkout

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.DeliveryType

internal class PickUpDropDownItem(
    private val vm: CheckOutViewModel,
    private val context: Context,
    private val deliveryType: State<DeliveryType>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        AnimatedVisibility(
            deliveryType.value == DeliveryType.PickUp,
            enter = fadeIn(initialAlpha = 0.0f) + expandVertically(),
            exit = fadeOut(targetAlpha = 0.0f) + shrinkVertically()
        ) {
            // Collection happens only while the animated content is composed, so these flows are
            // ignored when delivery is chosen.
            val selectedPickUpPoint = vm.selectedPickUp.collectAsState()
            val isPickUpDropDownExpanded = vm.isPickUpDropDownExpanded.collectAsState()
            // Starts as an empty list, so the drop-down shows no points until the flow emits.
            val pickUpPoints = vm.pickUpPoints.collectAsState(initial = listOf())

            // Recomputed only when the selected point changes. No selection yields an empty label,
            // and each null address, city, country or postal code becomes an empty string in the
            // formatted text.
            val pickUpLabel = remember(selectedPickUpPoint.value) {
                selectedPickUpPoint.value?.let {
                    context.getString(
                        R.string.pick_up_address,
                        it.pickupAddress.orEmpty(),
                        it.city.orEmpty(),
                        it.country.orEmpty(),
                        it.postalCode.orEmpty()
                    )
                } ?: ""
            }

            // Items are titled with the same address format as the label, so the collapsed text
            // matches its list entry.
            WineryDropDownTextField(
                modifier = Modifier.fillMaxWidth(),
                text = pickUpLabel,
                onToggleDropDown = { vm.togglePickUpDropDown() },
                dropDownExpanded = isPickUpDropDownExpanded.value,
                items = pickUpPoints.value,
                titleFactory = { point ->
                    context.getString(
                        R.string.pick_up_address,
                        point.pickupAddress.orEmpty(),
                        point.city.orEmpty(),
                        point.country.orEmpty(),
                        point.postalCode.orEmpty()
                    )
                },
                onItemSelected = vm::selectDeliveryProvider,
            )
        }
    }
}
