/*
 * Builds the sign-up screen as Compose content hosted in a fragment. Five state flows from the
 * view model are collected into Compose state, so any change recomposes the screen, and every user
 * action goes back to the view model through method references. The theme's primary colour comes
 * from the view model, and a contrast colour is derived from it for content drawn on top of it.
 * While sign-up is in progress, the input form leaves the composition and a full-screen progress
 * indicator is drawn instead.
 */
package com.ralvevex.barbershop.fragment.auth.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.auth.signUp.composables.SignUpFieldsAndButtons
import com.ralvevex.barbershop.fragment.auth.ui.composables.AuthTopBar
import com.ralvevex.barbershop.fragment.auth.ui.composables.FullScreenProgressIndicator
import com.ralvevex.barbershop.fragment.auth.ui.darkGrayColor
import com.ralvevex.barbershop.fragment.auth.ui.focusedBorderColor
import com.ralvevex.barbershop.fragment.shopV2.ui.getContrastColor
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Created lazily on first access, which happens during the first composition. It is scoped to
     * this fragment, so it and its flows survive configuration changes, and the Hilt entry point
     * annotation supplies its factory.
     */
    private val viewModel: SignUpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        // Each collectAsState turns a flow into Compose state. Reading it through the delegate
        // subscribes this composition, so only value changes trigger recomposition.
        val password by viewModel.password.collectAsState()
        val email by viewModel.email.collectAsState()
        val isPasswordHidden by viewModel.isPasswordHidden.collectAsState()
        val isSignUpInProgress by viewModel.isSignUpInProgress.collectAsState()
        val areTermsAndPolicyAccepted by viewModel.areTermsAndPolicyAccepted.collectAsState()
        // Only primary and onPrimary are overridden. Every other colour keeps the lightColors
        // defaults.
        MaterialTheme(
            colors = lightColors(
                primary = viewModel.colorPrimary,
                onPrimary = viewModel.colorPrimary.getContrastColor(Color.Black, Color.White),
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AuthTopBar(
                    modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                    onBackClick = ::popBackStack,
                    onCloseClick = { },
                )
                Text(
                    text = stringResource(id = R.string.lets_get_started),
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = focusedBorderColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                Text(
                    text = stringResource(id = R.string.fill_the_form_to_continue),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    color = darkGrayColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The fields and buttons are removed from the composition, not just covered, while
                // a sign-up runs. This means they cannot receive clicks or input until the flag
                // turns false again.
                if (!isSignUpInProgress) {
                    SignUpFieldsAndButtons(
                        email = email,
                        password = password,
                        isPasswordHidden = isPasswordHidden,
                        areTermsAndPolicyAccepted = areTermsAndPolicyAccepted,
                        onTermsPolicyChecked = viewModel::onTermsPolicyChecked,
                        onSignUpClick = viewModel::onSignUpClick,
                        onTogglePasswordClick = viewModel::togglePassword,
                        onEmailEnter = viewModel::onEmailEnter,
                        onPasswordEnter = viewModel::onPasswordEnter,
                    )
                }

                // The weight takes up all the height the column has left over, because the column
                // fills the screen. This pushes the footer text to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                // With no keys, the string is built once and kept across recompositions. Its
                // colour and text are read only at that moment.
                val alreadyHaveAccountText = remember {
                    provideAlreadyHaveAccountText()
                }
                ClickableText(
                    text = alreadyHaveAccountText,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 12.dp),
                    onClick = { }
                )
            }
            // This is emitted after the Column rather than inside it, so it takes no place in the
            // column's vertical layout.
            if (isSignUpInProgress) {
                FullScreenProgressIndicator()
            }
        }
    }

    /**
     * Returns two styled runs separated by a space. There is a small grey prompt, followed by a
     * larger, semi-bold sign-in label in the primary colour, and only that label carries the
     * annotation.
     */
    private fun provideAlreadyHaveAccountText(): AnnotatedString {
        return buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = darkGrayColor,
                    fontSize = 12.sp
                )
            ) {
                append(getString(R.string.already_have_an_account))
            }
            append(' ')
            // The tag and value "SignIn" cover exactly the text appended until pop(). A click
            // handler can then find it by character offset with getStringAnnotations.
            pushStringAnnotation("SignIn", "SignIn")
            withStyle(
                SpanStyle(
                    color = viewModel.colorPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                // Kotlin's uppercase() ignores the device locale, so the label's capital letters
                // do not change with the language setting.
                append(getString(R.string.SIGN_IN).uppercase())
            }
            // This closes the annotation opened above. withStyle closes its own style, so this pop
            // matches only pushStringAnnotation.
            pop()
        }
    }
}
