/*
 * Shows a close icon button whose click goes straight to the filter view model's discard handler;
 * it keeps no state of its own.
 */
package com.ralvevex.barbershop.fragment.shopV2.filter.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel

@Composable
private fun CappuccinoFilterDiscardAction(
    vm: FilterViewModel,
) = run {
    IconButton(onClick = { vm.onDiscardClick() }) {
        // The content description gives screen readers a label for the icon-only button.
        Icon(imageVector = Icons.Rounded.Close, contentDescription = "Discard")
    }
}
