package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

// Full-width row with a round selection indicator followed by a label; the whole row is clickable.
@Composable
fun MetroRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    @StringRes textId: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.RadioButton, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The indicator has its own click handler, so a tap on it is handled by the button rather
        // than the row, and onClick runs once.
        IconButton(
            onClick = onClick
        ) {
            // The 28dp faint gray disc is the unselected ring. The 16dp dot inside it leaves a 6dp
            // margin on each side, since (28 - 16) / 2 = 6.
            Box(modifier = Modifier
                .size(28.dp)
                .background(color = metroGrayColor.copy(alpha = 0.15f), shape = CircleShape)) {
                // When not selected, only the faint disc is drawn.
                if (isSelected) Box(
                    Modifier
                        .size(16.dp)
                        .background(
                            color = MaterialTheme.colors.primary,
                            shape = CircleShape
                        )
                        .align(Alignment.Center)
                )
            }
        }

        // Black text is fixed here, so it does not follow theme colors.
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(start = 16.dp),
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.red_hat_regular))
        )
    }
}
