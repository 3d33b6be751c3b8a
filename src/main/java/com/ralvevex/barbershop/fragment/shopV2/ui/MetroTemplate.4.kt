package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

/**
 * label and errorId are string resource ids passed to stringResource. A non-null errorId puts the
 * field into error state.
 */
@Composable
fun MetroInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: Int,
    @StringRes errorId: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    var hasFocus by remember { mutableStateOf(false) }
    // The paddings sum to 4dp in both states (4+0 or 2+2), so the field's total height stays fixed
    // and it only shifts 2dp down when focused or filled.
    val verticalPaddingTop by animateDpAsState(if (hasFocus || value.isNotEmpty()) 4.dp else 2.dp)
    val verticalPaddingBottom by animateDpAsState(if (hasFocus || value.isNotEmpty()) 0.dp else 2.dp)
    val shape = RoundedCornerShape(4.dp)
    Column {
        // The unfocused label colour is transparent, so the label shows only while focused or in
        // error state.
        OutlinedTextField(
            modifier = modifier
                .padding(top = verticalPaddingTop, bottom = verticalPaddingBottom)
                .fillMaxWidth()
                .focusTarget()
                .onFocusChanged { hasFocus = it.isFocused },
            value = value,
            onValueChange = onValueChange,
            label = {
                Text(
                    text = stringResource(label),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.red_hat_bold))
                )
            },
            isError = errorId != null,
            trailingIcon = {
                if (errorId != null) {
                    // The explicit tint overrides the transparent trailing-icon colours set below,
                    // so this icon stays visible in the error colour.
                    Icon(painter = painterResource(id = R.drawable.ic_metro_close), contentDescription = null, tint = MaterialTheme.colors.error)
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = shape,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                focusedLabelColor = MaterialTheme.colors.primary,
                unfocusedLabelColor = Color.Transparent,
                cursorColor = Color.Transparent,
                disabledLabelColor = Color.Transparent,
                trailingIconColor = Color.Transparent,
                backgroundColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
                errorLabelColor = MaterialTheme.colors.primary,
                errorCursorColor = Color.Transparent,
                disabledPlaceholderColor = Color.Transparent,
                disabledTrailingIconColor = Color.Transparent,
                placeholderColor = Color.Transparent,
                errorTrailingIconColor = Color.Transparent
            )
        )
        // The error message is laid out under the field only while errorId is set; null means no
        // error and no extra space.
        if (errorId != null) {
            Text(
                text = stringResource(id = errorId),
                modifier = modifier,
                color = MaterialTheme.colors.error,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        }
    }
}

/**
 * A read-only field with a list area under it. The caller owns expanded and must change value when
 * an item is picked; this function never changes either.
 */
@Composable
fun MetroDropDownField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = { },
    label: Int,
    @StringRes errorId: Int? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    items: @Composable ColumnScope.() -> Unit,
    expanded: Boolean
) {
    var hasFocus by remember { mutableStateOf(false) }
    val verticalPaddingTop by animateDpAsState(if (hasFocus || value.isNotEmpty()) 4.dp else 2.dp)
    val verticalPaddingBottom by animateDpAsState(if (hasFocus || value.isNotEmpty()) 0.dp else 2.dp)
    val shape = RoundedCornerShape(4.dp)
    // The text field's own borders are transparent, so this Box border is the only outline, and it
    // shows only on error.
    val borderColor = if (errorId != null) MaterialTheme.colors.error else Color.Transparent
    Column {
        // animateContentSize lets the white box grow and shrink smoothly as the items below expand
        // or collapse.
        Box(
            modifier = modifier
                .background(Color.White, shape = shape)
                .border(1.dp, borderColor, shape)
                .animateContentSize()
        ) {
            Column {
                // With readOnly the keyboard cannot edit the value, which is why onValueChange
                // defaults to a no-op.
                OutlinedTextField(
                    modifier = Modifier
                        .padding(top = verticalPaddingTop, bottom = verticalPaddingBottom)
                        .fillMaxWidth()
                        .focusTarget()
                        .onFocusChanged { hasFocus = it.isFocused },
                    value = value,
                    onValueChange = onValueChange,
                    label = {
                        Text(
                            text = stringResource(label),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.red_hat_bold))
                        )
                    },
                    isError = errorId != null,
                    trailingIcon = {
                        when {
                            // An error replaces the caller's trailing icon; the caller's icon
                            // shows again only after errorId becomes null.
                            errorId != null -> Icon(painter = painterResource(id = R.drawable.ic_metro_close), contentDescription = null, tint = MaterialTheme.colors.error)
                            trailingIcon != null -> trailingIcon()
                        }
                    },
                    readOnly = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        disabledBorderColor = Color.Transparent,
                        focusedLabelColor = MaterialTheme.colors.primary,
                        cursorColor = MaterialTheme.colors.primary,
                        errorBorderColor = Color.Transparent
                    ),
                    textStyle = TextStyle(
                        fontFamily = FontFamily(Font(R.font.red_hat_regular)),
                        color = Color.Black,
                        fontSize = 16.sp
                    )
                )
                // The items sit inside the same bordered box, directly under the field.
                AnimatedVisibility(
                    visible = expanded,
                    enter = expandVertically(),
                    exit = shrinkVertically()
                ) {
                    Column(
                        content = items
                    )
                }
            }
        }
        if (errorId != null) {
            Text(
                text = stringResource(id = errorId),
                modifier = modifier,
                color = MaterialTheme.colors.error,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        }
    }
}

/**
 * wereValuesSent changes only the top padding; the label and colours stay the same.
 */
@Composable
fun MetroWriteReviewInputField(
    modifier: Modifier = Modifier,
    value: String,
    wereValuesSent: Boolean,
    onValueChange: (String) -> Unit,
    label: Int
) {
    var hasFocus by remember { mutableStateOf(false) }
    // A non-empty value counts as active even without focus, so a filled field keeps its active
    // look after focus leaves.
    val isFocused = hasFocus || value.isNotEmpty()
    // At 1f the width factor below becomes 1 - 0.015 = 0.985, so an active field takes 98.5% of
    // the available width and an idle one 100%; the change animates with this alpha.
    val focusAlpha by animateFloatAsState(targetValue = if (isFocused) 1f else 0f)
    // Padding depends on two flags: focused or filled and not sent gives 4dp, sent gives 6dp
    // whether focused or not, and empty, unfocused and unsent gives 8dp.
    val verticalPaddingTop by animateDpAsState(if (isFocused && !wereValuesSent) 4.dp else if (wereValuesSent) 6.dp else 8.dp)
    OutlinedTextField(
        modifier = modifier
            .padding(top = verticalPaddingTop)
            .fillMaxWidth(1f - (focusAlpha * .015f)) //Identifies if focused
            .onFocusChanged { hasFocus = it.isFocused }
            .focusTarget(),
        value = value,
        onValueChange = { onValueChange(it) },
        label = {
            Text(
                text = stringResource(id = label),
                fontSize = 12.sp,
                color = Color(0xFF258BEF),
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = true,
        shape = RoundedCornerShape(4.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            unfocusedLabelColor = Color.Transparent,
            cursorColor = Color.Black,
            disabledLabelColor = Color.Transparent,
            trailingIconColor = Color.Transparent,
            backgroundColor = Color.Transparent,
            errorBorderColor = Color.Transparent,
            errorLabelColor = MaterialTheme.colors.primary,
            errorCursorColor = Color.Transparent,
            disabledPlaceholderColor = Color.Transparent,
            disabledTrailingIconColor = Color.Transparent,
            placeholderColor = Color.Transparent,
            errorTrailingIconColor = Color.Transparent
        )
    )
}
