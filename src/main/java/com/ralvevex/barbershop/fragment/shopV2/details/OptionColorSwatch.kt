/*
 * Renders one colour option as a 24dp rounded square filled with the option's ARGB int and
 * outlined in thin gray. When the option is out of stock, it also draws a close icon in the
 * top-left corner.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionState
import com.ralvevex.barbershop.fragment.shopV2.details.model.OptionWrapper
import com.ralvevex.barbershop.fragment.shopV2.ui.metroGrayColor

internal class OptionColorSwatch(
    private val color: Int,
    private val wrapper: OptionWrapper,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val shape = RoundedCornerShape(8.dp)
        // Background and border get the same shape, so the fill and the outline share the 8dp
        // corners.
        val modifier = Modifier
            .size(24.dp)
            .background(Color(color), shape)
            .border(0.4.dp, metroGrayColor, shape)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            if (wrapper.state == OptionState.OutOfStock) {
                // The cross tint depends on the fill: black when its luminance is above 0.5, white
                // otherwise. For example, pure white has luminance 1.0 and gets a black cross.
                Icon(
                    painter = painterResource(R.drawable.ic_metro_close),
                    contentDescription = null,
                    tint = if (android.graphics.Color.luminance(color) > 0.5) Color.Black else Color.White,
                )
            }
        }
    }
}
