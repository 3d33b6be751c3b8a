/*
 * Builds the login dialog variant that uses plain Buttons for login, sign-up and password reset,
 * so it supplies no CircularProgressButton. Each button gets the same background, built from the
 * brand gradient of mBaseContract. Each button's clicks are routed to the matching handler in
 * BaseLoginDialogFragment.
 */
package com.ralvevex.barbershop.fragment.account.logindialog;

import android.view.View;
import android.widget.Button;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.util.stylefactory.ButtonStyleFactoryKt;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public class SubstanceLoginDialogFragment extends BaseLoginDialogFragment {

    public static SubstanceLoginDialogFragment newInstance() {
        return new SubstanceLoginDialogFragment();
    }

    @Override
    int getLayoutResId() {
        return R.layout.dialog_substance_fragment_login;
    }

    @Override
    void initSignInButton(View v) {
        Button loginButton = (Button) v.findViewById(R.id.login_button);
        Button signUpButton = (Button) v.findViewById(R.id.sign_up_button);
        Button forgotPasswordButton = (Button) v.findViewById(R.id.forgot_password_button);
        loginButton.setVisibility(View.VISIBLE);
        signUpButton.setVisibility(View.VISIBLE);
        // The three buttons share one background style, so they are passed together to one loop.
        setButtonsBackground(loginButton, signUpButton, forgotPasswordButton);
        signUpButton.setOnClickListener((View thisV) -> onSignUpButtonClicked());
        loginButton.setOnClickListener((View thisV) -> onLoginButtonClicked());
        forgotPasswordButton.setOnClickListener((View thisV) -> onForgotPasswordClicked());
    }

    /**
     * A new background drawable is built on each pass, so no drawable instance is shared between
     * buttons.
     */
    private void setButtonsBackground(Button... buttons) {
        for (Button button : buttons) {
            button.setBackground(ButtonStyleFactoryKt.substanceButtonBg(getResources(), mBaseContract.getBrandGradient()));
        }
    }

    /**
     * This layout holds plain Buttons only, so there is no progress button to return here or in
     * the two getters below.
     */
    @Override
    CircularProgressButton getSignUpButton() {
        return null;
    }

    @Override
    CircularProgressButton getSignInButton() {
        return null;
    }

    @Override
    CircularProgressButton getResetButton() {
        return null;
    }

}
