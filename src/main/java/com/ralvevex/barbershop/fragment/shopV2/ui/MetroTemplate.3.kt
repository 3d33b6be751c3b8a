package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R

// A text field with a floating label, an optional error message and an error icon.
@Composable
fun MetroInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    @StringRes label: Int,
    @StringRes errorId: Int?,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(onAny = {}),
    singleLine: Boolean = true
) {
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Set only by onFocusChanged. Together with a non-empty value, it picks the padding
        // targets.
        var hasFocus by remember { mutableStateOf(false) }

        val cornerRadius = 4.dp
        val roundedShape = RoundedCornerShape(cornerRadius)
        // Vertical padding always totals 4dp: 2dp top plus 2dp bottom when empty and unfocused,
        // 4dp top plus 0dp bottom otherwise. The text shifts down 2dp to clear the floating label
        // without changing the field's height.
        val topSpace by animateDpAsState(targetValue = if (hasFocus || value.isNotEmpty()) 4.dp else 2.dp)
        val bottomSpace by animateDpAsState(targetValue = if (hasFocus || value.isNotEmpty()) 0.dp else 2.dp)
        // The shadow, white fill and border share one 4dp shape so their corners line up.
        Box(modifier = modifier
                .shadow(elevation = 1.dp, shape = roundedShape)
                .background(color = Color.White, shape = roundedShape)
                .border(
                    width = 1.dp,
                    color = if (errorId != null) MaterialTheme.colors.error else Color.Transparent,
                    shape = roundedShape),
            contentAlignment = Alignment.TopStart) {
            // All of this field's own border colors are transparent, so the outline, including the
            // red error outline, comes only from the Box border.
            OutlinedTextField(
                modifier = Modifier
                    .padding(start = 0.dp, top = topSpace,
                        end = 0.dp, bottom = bottomSpace)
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
                trailingIcon = {
                    if (errorId != null) {
                        // No content description, so screen readers skip the icon. The error text
                        // below carries the message.
                        Icon(
                            painterResource(R.drawable.ic_metro_close),
                            contentDescription = null,
                            tint = MaterialTheme.colors.error
                        )
                    }
                },
                isError = errorId != null,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = MaterialTheme.colors.primary,
                    focusedBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    focusedLabelColor = MaterialTheme.colors.primary,
                    unfocusedBorderColor = Color.Transparent,
                ),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.red_hat_regular))
                )
            )
        }
        // A non-null errorId drives four things together: the red border, the trailing icon,
        // isError and this message. The caller's modifier is applied here too, so any size or
        // padding passed in also affects the message.
        if (errorId != null) {
            Text(
                modifier = modifier,
                color = MaterialTheme.colors.error,
                fontSize = 12.sp,
                text = stringResource(errorId),
                fontFamily = FontFamily(Font(R.font.red_hat_bold))
            )
        }
    }
}
