/*
 * Shows an option's value as plain text, with a line through it when the option is out of stock.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper

internal class OptionTextContent(
    private val wrapper: OptionWrapper,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val value = wrapper.option.value
        // Only OutOfStock gets a line-through; every other state, Selected included, shows the
        // value undecorated.
        val lineThrough = if (wrapper.state == OptionState.OutOfStock) TextDecoration.LineThrough else TextDecoration.None
        Text(
            text = value,
            textDecoration = lineThrough,
        )
    }
}
