/*
 * Renders a single-line password input styled from the state of an InputWrapper, with an error
 * message below it whenever that wrapper carries an error resource id. Typed text is not stored
 * locally: each change goes to onTextEntered, and the field shows whatever inputWrapper.value the
 * caller passes back. Focus is the only local state, and it is tracked just to pick the border
 * color. The caller's imeAction sets the keyboard's action key and decides which keyboard callback
 * invokes onClickKeyboardAction.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

@Composable
fun ChangePasswordTextField(
    inputWrapper: InputWrapper,
    onTextEntered: (String) -> Unit,
    onClickKeyboardAction: () -> Unit,
    imeAction: ImeAction
) {
    // Remembered so the same shape instance is shared by the background and the border across
    // recompositions.
    val textFieldShape = remember { RoundedCornerShape(10.dp) }
    var isFocused by remember { mutableStateOf(false) }
    // An error takes priority over focus, so a focused field whose errorId is set still gets
    // ErrorBorderColor.
    val borderColor = when {
        inputWrapper.errorId != null -> ErrorBorderColor
        isFocused -> FocusedBorderColor
        else -> DefaultBorderColor
    }
    val backgroundColor = when {
        inputWrapper.errorId != null -> DefaultBackgroundColor
        else -> ErrorBackgroundColor
    }

    // The value comes only from inputWrapper, so if the caller does not update it inside
    // onTextEntered, typed characters never appear.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusState -> isFocused = focusState.isFocused },
        value = inputWrapper.value,
        onValueChange = { value -> onTextEntered(value) },
        enabled = true,
        readOnly = false,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        keyboardActions = if (imeAction == ImeAction.Next) {
            KeyboardActions(onNext = { onClickKeyboardAction() })
        } else {
            // Reached for every imeAction other than Next, including Done.
            KeyboardActions(onDone = { onClickKeyboardAction() })
        },
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(backgroundColor, textFieldShape)
                    .border(width = 0.5.dp, borderColor, textFieldShape)
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The decorationBox must call innerTextField, or the editable text and cursor
                // would not be drawn inside the styled box.
                innerTextField()
            }
        }
    )

    // The message is emitted only while errorId is set, so valid input adds no extra row under the
    // field.
    if (inputWrapper.errorId != null) {
        Text(
            text = stringResource(inputWrapper.errorId),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            color = ErrorBorderColor
        )
    }
}

/**
 * Also used for the error message text, so the message matches the error border.
 */
private val ErrorBorderColor = Color(0xFFE64646)
private val FocusedBorderColor = Color(0xFF292B30)
private val DefaultBorderColor = Color(0xFFEDEDED)
private val ErrorBackgroundColor = Color(0xFFF7F7FA)
private val DefaultBackgroundColor = Color(0xFFFAEBEB)
