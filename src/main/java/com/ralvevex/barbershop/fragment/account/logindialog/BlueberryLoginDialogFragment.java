/*
 * Supplies the concrete dialog on the blueberry login layout, where all three action buttons are
 * CircularProgressButtons. initSignInButton finds them, makes them visible, colours them with the
 * brand colour and links them to the base class click handlers. The getters return these same
 * buttons, so the base class progress, success and error morphs apply to each of them.
 */
package com.ralvevex.barbershop.fragment.account.logindialog;

import android.view.View;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.util.ColorButtonHelperKt;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

public class BlueberryLoginDialogFragment extends BaseLoginDialogFragment {

    /**
     * These fields have the same names as the base class's private fields but are separate; the
     * base class reads them only through the getters.
     */
    private CircularProgressButton mLoginButton;
    private CircularProgressButton mSignUpButton;
    private CircularProgressButton mForgotPasswordBtn;

    public static BlueberryLoginDialogFragment newInstance() {
        return new BlueberryLoginDialogFragment(); 
    }

    @Override
    void initSignInButton(View root) {
        mLoginButton = (CircularProgressButton) root.findViewById(R.id.login_button);
        mSignUpButton = (CircularProgressButton) root.findViewById(R.id.sign_up_button);
        mForgotPasswordBtn = (CircularProgressButton) root.findViewById(R.id.forgot_password_button);

        mSignUpButton.setVisibility(View.VISIBLE);
        mLoginButton.setVisibility(View.VISIBLE);
        mForgotPasswordBtn.setVisibility(View.VISIBLE);

        // Brand colour comes from mBaseContract, which the base class sets in onAttach before this
        // method runs.
        ColorButtonHelperKt.colorizeCircularButtons(mBaseContract.getBrandColor(), mForgotPasswordBtn, mLoginButton, mSignUpButton);

        mSignUpButton.setOnClickListener(v -> onSignUpButtonClicked());
        mLoginButton.setOnClickListener(v -> onLoginButtonClicked());
        mForgotPasswordBtn.setOnClickListener(v -> onForgotPasswordClicked());
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    CircularProgressButton getSignInButton() {
        return mLoginButton;
    }
    
    @Override
    CircularProgressButton getSignUpButton() {
        return mSignUpButton;
    }

    @Override
    CircularProgressButton getResetButton() {
        return mForgotPasswordBtn;
    }

    @Override
    int getLayoutResId() {
        return R.layout.dialog_blueberry_fragment_login;
    }
}
