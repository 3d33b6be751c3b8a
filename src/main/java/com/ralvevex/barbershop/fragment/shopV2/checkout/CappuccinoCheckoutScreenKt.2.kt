@file:JvmName("CappuccinoCheckoutScreenKt")

package com.ralvevex.barbershop.fragment.shopV2.checkout

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

// Single-line text field with a caption label, optional trailing icon and no visible indicator line.
@Preview
@Composable
fun CappuccinoTextField(
    modifier: Modifier = Modifier,
    value: String = "Alex",
    onValueChange: (String) -> Unit = {},
    @StringRes labelRes: Int = R.string.first_name_hint,
    endIcon: (@Composable () -> Unit) = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isReadOnly: Boolean = false
) {

    // trailingIcon always gets a non-null lambda, so the field lays out a trailing slot even when
    // endIcon draws nothing. Background and all indicator colors are Color.Unspecified, so no fill
    // or underline shows in any state.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        readOnly = isReadOnly,
        label = {
            Text(
                text = stringResource(labelRes),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onBackground
            )
        },
        textStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.W400),
        singleLine = true,
        keyboardOptions = keyboardOptions,
        trailingIcon = {
            endIcon.invoke()
        },
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Unspecified,
            focusedIndicatorColor = Color.Unspecified,
            unfocusedIndicatorColor = Color.Unspecified,
            disabledIndicatorColor = Color.Unspecified,
            errorIndicatorColor = Color.Unspecified
        ),
        keyboardActions = keyboardActions
    )
}

// Clickable row with a checked/unchecked radio icon followed by a text label.
@Preview
@Composable
fun CappuccinoRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
    @StringRes textRes: Int = R.string.pickup
) {

    // No state is kept here: isSelected only picks the drawable, so the caller must flip it from
    // onClick.
    val icon = if (isSelected)
        R.drawable.ic_rb_checked_fashion
    else R.drawable.ic_rb_unchecked_fashion

    // Both the row and the IconButton call onClick. A tap on the icon is taken by the IconButton,
    // so each tap fires onClick once.
    Row(
        modifier = modifier.clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.padding(end = 10.dp)
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting with the
            // current content color.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        Text(
            text = stringResource(textRes),
            style = MaterialTheme.typography.body1
        )
    }
}
