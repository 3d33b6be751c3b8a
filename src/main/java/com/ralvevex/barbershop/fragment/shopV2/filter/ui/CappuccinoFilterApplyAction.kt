/*
 * Shows a check-mark icon button whose click goes straight to the filter view model's apply
 * handler; it keeps no state of its own.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel

@Composable
private fun CappuccinoFilterApplyAction(
    vm: FilterViewModel,
) = run {
    IconButton(onClick = { vm.onApplyClick() }) {
        // The content description gives screen readers a label for the icon-only button.
        Icon(imageVector = Icons.Rounded.Check, contentDescription = "Apply")
    }
}
