/*
 * Lays out the sign-in form inside a caller's Column: email field, password field, forgot-password
 * label, sign-in button, a caption and a social button row, stacked in that order. It keeps no
 * state of its own. Field text and error ids arrive as InputWrapper values, and every edit or
 * click goes straight back through the callbacks, so the caller must supply updated wrappers on
 * recomposition. Keyboard actions link the two fields: Next on email moves focus down to the
 * password field, and Done on password hides the keyboard.
 */
package com.ralvevex.barbershop.fragment.auth.signIn.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.auth.ui.darkGrayColor
import com.ralvevex.barbershop.fragment.auth.ui.composables.AuthTextField
import com.ralvevex.barbershop.fragment.auth.ui.composables.SocialAuthButtonsRow
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper

/**
 * The ColumnScope receiver is what lets align() position the label and caption horizontally within
 * the parent Column.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ColumnScope.SignInFieldsAndButtons(
    email: InputWrapper,
    password: InputWrapper,
    isPasswordHidden: Boolean,
    onSignInClick: () -> Unit,
    onTogglePasswordClick: () -> Unit,
    onEmailEnter: (String) -> Unit,
    onPasswordEnter: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The keyboard controller can be null here, which is why onDone below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The error state is on whenever email.errorId is non-null, and that same id is reused as the
    // hint text. With no error, hintRes is null.
    AuthTextField(
        modifier = Modifier
            .padding(top = 64.dp, start = 12.dp, end = 12.dp),
        text = email.value,
        onTextChange = onEmailEnter,
        isError = email.errorId != null,
        labelRes = R.string.EMAIL,
        placeholderRes = R.string.type_email,
        hintRes = email.errorId,
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        )
    )

    // With no error, the hint falls back to the eight-character rule, so this field always shows a
    // hint. While hidden, each character is masked as '*'; a null transformation shows plain text.
    // The trailing icon follows isPasswordHidden, but clicking it only calls
    // onTogglePasswordClick, so the caller must flip the flag.
    AuthTextField(
        modifier = Modifier.padding(top = 28.dp, start = 12.dp, end = 12.dp),
        text = password.value,
        onTextChange = onPasswordEnter,
        isError = password.errorId != null,
        trailingIconRes = if (isPasswordHidden) R.drawable.ic_auth_password_visible else R.drawable.ic_auth_password_hidden,
        onTrailingIconClick = onTogglePasswordClick,
        labelRes = R.string.PASSWORD,
        placeholderRes = R.string.type_password,
        hintRes = password.errorId ?: R.string.must_have_at_least_eight_characters,
        visualTransformation = if (isPasswordHidden) PasswordVisualTransformation('*') else null,
        keyboardActions = KeyboardActions(
            onDone = { keyboardController?.hide() }
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        )
    )

    Text(
        modifier = Modifier
            .padding(top = 16.dp, end = 12.dp)
            .align(alignment = Alignment.End)
            .clickable { },
        text = stringResource(id = R.string.FORGOT_PASSWORD),
        fontWeight = FontWeight.W500,
        color = MaterialTheme.colors.primary
    )

    // The button only forwards to onSignInClick, with no checks of its own, so the caller decides
    // whether the current email and password are acceptable.
    Button(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 48.dp)
            .fillMaxWidth(),
        onClick = onSignInClick,
        shape = CircleShape,
        contentPadding = PaddingValues(16.dp),
    ) {
        // The label is uppercased at runtime, so the resource text can be stored in any case.
        Text(text = stringResource(id = R.string.SIGN_IN).uppercase())
    }

    // This is a small centered caption between the sign-in button and the social buttons row.
    Text(
        modifier = Modifier
            .padding(top = 32.dp, bottom = 16.dp)
            .align(alignment = Alignment.CenterHorizontally),
        text = stringResource(id = R.string.or_sign_in_using),
        color = darkGrayColor,
        fontSize = 12.sp,
        lineHeight = 16.sp
    )

    // OAuth buttons currently do nothing
    SocialAuthButtonsRow(
        onGoogleClick = {},
        onFacebookClick = {}
    )
}
