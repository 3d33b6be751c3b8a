/*
 * Draws a flat, transparent top bar for changing a password. It has a cancel label on the left, a
 * centred title and a save label on the right. The caller supplies both click actions. Both labels
 * react to taps without a ripple, and save responds only while areInputsValid is true.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

@Composable
internal fun ChangePasswordToolbar(
	onSaveClick: () -> Unit,
	onBackClick: () -> Unit,
	areInputsValid: Boolean,
) {
	// remember keeps this one interaction source across recompositions, and both clickable labels
	// share it.
	val source = remember { MutableInteractionSource() }
	TopAppBar(
		modifier = Modifier.padding(horizontal = 16.dp),
		backgroundColor = Color.Unspecified,
		elevation = 0.dp
	) {
		Text(
			text = stringResource(id = R.string.cancel),
			modifier = Modifier.clickable(
				interactionSource = source,
				indication = null,
				onClick = onBackClick,
			),
			color = MaterialTheme.colors.primary,
		)
		// weight(1f) gives the title all row width left after the two labels, so the centred text
		// sits between them.
		Text(
			text = stringResource(id = R.string.change_password),
			modifier = Modifier.weight(1f),
			textAlign = TextAlign.Center,
			fontSize = 20.sp,
		)
		// When areInputsValid is false, clickable is disabled and taps on save do nothing, though
		// the label keeps the primary color.
		Text(
			text = stringResource(id = R.string.save),
			modifier = Modifier.clickable(
				interactionSource = source,
				indication = null,
				enabled = areInputsValid,
			) { onSaveClick() },
			color = MaterialTheme.colors.primary,
		)
	}
}
