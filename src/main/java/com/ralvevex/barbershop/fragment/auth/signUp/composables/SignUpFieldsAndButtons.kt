/*
 * Renders the sign-up form's email and password fields, a sign-up button, and a row with a
 * terms-and-policy checkbox. The form holds no state of its own: every value arrives as a
 * parameter, and every edit, toggle or click goes back out through a callback, so the caller owns
 * all state. The email keyboard's Next action moves focus down to the password field, and the
 * password keyboard's Done action hides the soft keyboard. The agreement sentence is an annotated
 * string whose policy and terms spans carry tags, and a tap looks up the tag at the tapped offset
 * and logs which link was hit.
 */
package com.ralvevex.barbershop.fragment.auth.signUp.composables

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.auth.ui.composables.AuthTextField
import com.ralvevex.barbershop.fragment.auth.ui.focusedBorderColor
import com.ralvevex.barbershop.fragment.shopV2.checkout.model.InputWrapper
import timber.log.Timber

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignUpFieldsAndButtons(
    email: InputWrapper,
    password: InputWrapper,
    isPasswordHidden: Boolean,
    areTermsAndPolicyAccepted: Boolean,
    onTermsPolicyChecked: (Boolean) -> Unit,
    onSignUpClick: () -> Unit,
    onTogglePasswordClick: () -> Unit,
    onEmailEnter: (String) -> Unit,
    onPasswordEnter: (String) -> Unit
) {
    // The Context becomes the receiver so that it can be passed as this@with to
    // providePolicyAndTermsText, which reads string resources from it.
    with(LocalContext.current) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current

        // The error id serves as both the error flag and the hint, so when errorId is null the
        // field is not in error and hintRes is null.
        AuthTextField(
            modifier = Modifier.padding(start = 12.dp, top = 64.dp, end = 12.dp),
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

        // When there is no error, the hint falls back to the eight-character rule. While the
        // password is hidden, the text is masked with '*' and the ic_auth_password_visible icon is
        // shown. The onDone lambda is remembered with keyboardController as its key, so it is
        // rebuilt only when the controller changes, and the safe call covers a controller that is
        // null.
        AuthTextField(
            modifier = Modifier.padding(start = 12.dp, top = 28.dp, end = 12.dp),
            text = password.value,
            onTextChange = onPasswordEnter,
            isError = password.errorId != null,
            trailingIconRes = if (isPasswordHidden) R.drawable.ic_auth_password_visible
                                else R.drawable.ic_auth_password_hidden,
            onTrailingIconClick = onTogglePasswordClick,
            labelRes = R.string.PASSWORD,
            placeholderRes = R.string.type_password,
            hintRes = password.errorId ?: R.string.must_have_at_least_eight_characters,
            visualTransformation = if (isPasswordHidden) PasswordVisualTransformation('*') else null,
            keyboardActions = KeyboardActions(
                onDone = remember<KeyboardActionScope.() -> Unit>(keyboardController) { { keyboardController?.hide() } }
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            )
        )

        // The button is always enabled here, whatever the checkbox state, so any check of the form
        // or of acceptance is left to onSignUpClick. Its label is a literal string rather than a
        // resource.
        Button(
            modifier = Modifier
                .padding(top = 68.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            onClick = onSignUpClick,
            shape = CircleShape,
            contentPadding = PaddingValues(16.dp),
            content = { Text("SIGN UP", color = Color.White) }
        )

        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox is controlled: it shows areTermsAndPolicyAccepted and changes only when
            // the caller updates that value through onTermsPolicyChecked.
            Checkbox(
                checked = areTermsAndPolicyAccepted,
                onCheckedChange = onTermsPolicyChecked,
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colors.primary,
                    uncheckedColor = focusedBorderColor,
                    checkmarkColor = MaterialTheme.colors.onPrimary
                )
            )
            // remember has no keys, so the text is built once, on the first composition, and is
            // not rebuilt for a different Context while this composition lives.
            val policyAndTermsText = remember { providePolicyAndTermsText(this@with) }
            // `it` is the character offset that was tapped. A zero-width range at that offset
            // returns any annotation covering it, so a tap inside the privacy-policy span yields
            // the item "policy". Taps on plain text find no annotation and do nothing.
            ClickableText(policyAndTermsText) {
                policyAndTermsText
                    .getStringAnnotations(start = it, end = it)
                    .firstOrNull()
                    ?.item
                    ?.let { tag ->
                        when (tag) {
                            // Both link taps only write a debug log line.
                            POLICY_TAG -> Timber.d("Policy clicked")
                            TERMS_TAG -> Timber.d("Terms clicked")
                        }
                    }
            }
        }
    }
}

@OptIn(ExperimentalTextApi::class)
private fun providePolicyAndTermsText(context: Context): AnnotatedString = with(context) {
    // The result is "i_agree_with", a space, the policy link, a space, "and", a space, then the
    // terms link. Each annotation uses its tag as its value as well, so the item that the click
    // handler reads is the same constant it compares against.
    AnnotatedString.Builder().apply {
        append(getString(R.string.i_agree_with))
        append(' ')
        withAnnotation(POLICY_TAG, POLICY_TAG) {
            withStyle(SpanStyle(LinkColor)) {
                append(getString(R.string.privacy_policy))
            }
        }
        append(' ')
        append(getString(R.string.and))
        append(' ')
        withAnnotation(TERMS_TAG, TERMS_TAG) {
            withStyle(SpanStyle(LinkColor)) {
                append(getString(R.string.terms_of_use))
            }
        }
    }.toAnnotatedString()
}

/**
 * This colour is applied to both the policy span and the terms span.
 */
private val LinkColor = Color(0xFF0063F7)
/**
 * The builder and the click handler must use these same constants, or taps would match no branch.
 */
private const val POLICY_TAG = "policy"
private const val TERMS_TAG = "terms"
