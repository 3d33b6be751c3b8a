/*
 * Renders a labeled, single-line outlined text input for the auth screens, with a label above it
 * and an optional hint below. The caller owns the text and the error flag, and edits are only
 * reported back through the callback. Focus comes from one interaction source that the field and
 * its focusable modifier share. That focus state, the error flag and whether the text is empty
 * decide when the placeholder, trailing icon and hint appear, while the background and hint colors
 * animate between their normal and error values.
 */
package com.ralvevex.barbershop.fragment.auth.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.fragment.auth.ui.darkGrayColor
import com.ralvevex.barbershop.fragment.auth.ui.errorBackgroundColor
import com.ralvevex.barbershop.fragment.auth.ui.errorBorderColor
import com.ralvevex.barbershop.fragment.auth.ui.focusedBorderColor
import com.ralvevex.barbershop.fragment.auth.ui.lightGrayColor
import com.ralvevex.barbershop.fragment.auth.ui.unfocusedBorderColor

/**
 * The field shows only the text argument, so onTextChange must feed new text back in or typing has
 * no visible effect. Optional resources that are null leave their element out.
 */
@Composable
fun AuthTextField(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    isError: Boolean,
    @DrawableRes trailingIconRes: Int? = null,
    onTrailingIconClick: () -> Unit = {},
    @StringRes labelRes: Int,
    @StringRes placeholderRes: Int,
    @StringRes hintRes: Int? = null,
    visualTransformation: VisualTransformation? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // Created once and kept across recompositions. Its color stays gray in both states, because
    // the error tint is applied only to the hint.
    val labelStyle = remember {
        TextStyle(
            fontSize = 14.sp,
            lineHeight = 18.sp,
            color = darkGrayColor
        )
    }
    // Animates to the error color when isError is true. Only the hint text below reads it.
    val labelColor by animateColorAsState(if (isError) errorBorderColor else darkGrayColor)
    val hintStyle = remember { TextStyle(fontSize = 13f.sp, lineHeight = 16.sp) }

    val shape = remember { RoundedCornerShape(10.dp) }
    val backgroundColor by animateColorAsState(if (isError) errorBackgroundColor else lightGrayColor)
    // Shared with the field below so that isFocused tracks the field's own focus, and each focus
    // change triggers recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // animateContentSize smooths the height change when the hint appears or disappears.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(labelRes),
            style = labelStyle
        )
        // Text is gray while in error and uses the focused color otherwise. The trailing icon
        // keeps the focused color even in error.
        val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = if (isError) darkGrayColor else focusedBorderColor,
            backgroundColor = backgroundColor,
            cursorColor = focusedBorderColor,
            errorCursorColor = errorBorderColor,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            errorBorderColor = errorBorderColor,
            trailingIconColor = focusedBorderColor,
            errorTrailingIconColor = focusedBorderColor,
            placeholderColor = darkGrayColor,
        )

        // The placeholder shows only while the field is focused and the text is empty. The
        // trailing icon shows only if one is given and the field is focused or holds text. With no
        // transformation given, input is shown as typed.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusable(interactionSource = interactionSource),
            value = text,
            onValueChange = onTextChange,
            placeholder = {
                if (isFocused && text.isEmpty()) {
                    Text(text = stringResource(placeholderRes))
                }
            },
            trailingIcon = {
                if (trailingIconRes != null && (isFocused || text.isNotEmpty())) {
                    IconButton(onClick = onTrailingIconClick) {
                        Icon(painter = painterResource(trailingIconRes), contentDescription = null)
                    }
                }
            },
            isError = isError,
            shape = shape,
            interactionSource = interactionSource,
            singleLine = true,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            colors = textFieldColors
        )
        // When a hint is given, it shows while the field is focused or in error. For example, it
        // is hidden when the field is unfocused and valid, and shown in the error color when the
        // field is invalid.
        if (hintRes != null && (isFocused || isError)) {
            Text(
                text = stringResource(hintRes),
                color = labelColor,
                style = hintStyle
            )
        }
    }
}
