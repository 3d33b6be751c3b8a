/*
 * Shows the sign-in screen as Compose content inside a Fragment, backed by SignInViewModel. Four
 * StateFlows from the view model (email, password, password visibility and sign-in progress) are
 * collected as Compose state, so each new value recomposes the screen. Text input and clicks go
 * back to view model methods; the screen never changes that state itself. While sign-in is in
 * progress the input fields leave the composition and a full-screen progress indicator is drawn on
 * top. The view model's primary color sets the theme, and the sign-up link reads that color back
 * from the theme.
 */
package com.ralvevex.barbershop.fragment.auth.signIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.auth.signIn.composables.SignInFieldsAndButtons
import com.ralvevex.barbershop.fragment.auth.ui.composables.AuthTopBar
import com.ralvevex.barbershop.fragment.auth.ui.composables.FullScreenProgressIndicator
import com.ralvevex.barbershop.fragment.auth.ui.darkGrayColor
import com.ralvevex.barbershop.fragment.auth.ui.focusedBorderColor
import com.ralvevex.barbershop.util.extension.android.composeContent
import com.ralvevex.barbershop.util.extension.android.popBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SignInFragment : Hilt_SignInFragment() {

    /**
     * The view model is scoped to this fragment, so it and its flows outlive configuration
     * changes. The view is rebuilt from that state rather than from savedInstanceState.
     */
    private val viewModel by viewModels<SignInViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            composeContent {
                // Each delegate reads the flow's current value. Only the parts of the composition
                // that read a value recompose when it changes.
                val password by viewModel.password.collectAsState()
                val email by viewModel.email.collectAsState()
                val isPasswordHidden by viewModel.isPasswordHidden.collectAsState()
                val isSignInInProgress by viewModel.isSignInInProgress.collectAsState()

                // Only the primary color is overridden; every other color keeps the lightColors
                // defaults.
                MaterialTheme(colors = lightColors(primary = viewModel.colorPrimary)) {
                    Column(
                            modifier = Modifier.fillMaxSize().background(Color.White),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                AuthTopBar(
                                        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                                        onBackClick = { popBackStack() },
                                        onCloseClick = {},
                                )

                                Text(
                                        text = stringResource(R.string.welcome_back),
                                        modifier = Modifier.padding(horizontal = 16.dp),
                                        color = focusedBorderColor,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.W800,
                                )

                                Text(
                                        text = stringResource(R.string.sign_in_with_email_or_social),
                                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                                        color = darkGrayColor,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.W500,
                                )

                                if (!isSignInInProgress) {
                                    // Email and password are held in the view model, not in this
                                    // composable. When the fields return after a sign-in attempt,
                                    // they show the values the user had typed.
                                    SignInFieldsAndButtons(
                                            email = email,
                                            password = password,
                                            isPasswordHidden = isPasswordHidden,
                                            onSignInClick = { viewModel.onSignInClick() },
                                            onTogglePasswordClick = { viewModel.togglePassword() },
                                            onEmailEnter = { viewModel.onEmailEnter(it) },
                                            onPasswordEnter = { viewModel.onPasswordEnter(it) },
                                    )
                                }

                                Spacer(modifier = Modifier.weight(1f))

                                ClickableText(
                                        text = provideDontHaveAccountText(),
                                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 12.dp),
                                        onClick = {},
                                )
                            }
                    )

                    // The indicator is emitted after the Column, so it is drawn over the header
                    // text as well as the empty space where the fields were.
                    if (isSignInInProgress) {
                        FullScreenProgressIndicator()
                    }
                }
            }

    /**
     * Must be composable because MaterialTheme.colors reads from the composition.
     */
    @Composable
    private fun provideDontHaveAccountText() = buildAnnotatedString {
        // The prefix gets its own gray, 12sp span. The space and the link that follow are outside
        // this span and don't inherit its style.
        withStyle(style = SpanStyle(color = darkGrayColor, fontSize = 12.sp)) {
            // getString is the Fragment's method, so this resolves through the fragment's
            // resources and needs the fragment to be attached.
            append(getString(R.string.DONT_HAVE_ACCOUNT_PREFIX))
        }

        // The unstyled space keeps the prefix and the link from running together.
        append(' ')

        // The "SignUp" annotation starts at the current end of the text. It covers everything
        // appended until the matching pop.
        pushStringAnnotation("SignUp", "SignUp")

        withStyle(style = SpanStyle(
                color = MaterialTheme.colors.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.W600,
        )) {
            // Kotlin's uppercase() is locale-invariant, so the link text's casing doesn't depend
            // on the device language.
            append(getString(R.string.SIGN_UP).uppercase())
        }

        // Closing the annotation here means it covers only the sign-up word, not the prefix or the
        // space before it.
        pop()
    }
}
