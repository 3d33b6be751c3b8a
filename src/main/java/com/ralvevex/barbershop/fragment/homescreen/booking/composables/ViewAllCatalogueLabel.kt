/*
 * Holds a label that reads the "view all catalogue" string in montserrat, at medium weight and
 * 17sp.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.ui.montserrat

/**
 * Kept as a RowScope lambda value, so it can be passed directly to any slot whose type is
 * RowScope.() -> Unit.
 */
val ViewAllCatalogueLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.view_all_catalogue),
        fontFamily = montserrat,
        fontWeight = FontWeight.W500,
        fontSize = 17.sp
    )
}
