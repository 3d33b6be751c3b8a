/*
 * Runs a combined sign-in, sign-up and password-reset dialog as an AlertDialog whose view holds a
 * ViewFlipper with one page per flow. onCreateDialog inflates the layout the subclass names, looks
 * up the views, builds one validator chain per form and creates the presenter. It then has the
 * subclass set up its buttons, fetches the social login types and reads the three buttons back
 * through the abstract getters. Clicks validate the form, start the button's progress animation if
 * it is a CircularProgressButton, and hand the input to the presenter. The presenter replies
 * through the View callbacks, most of which defer their UI work through one shared
 * PendingUIExecutor so the button morph can play first.
 */
package com.ralvevex.barbershop.fragment.account.logindialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.base.BaseContract;
import com.ralvevex.barbershop.activity.menu.MenuActivity;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment;
import com.ralvevex.barbershop.model.about.TermsOfUse;
import com.ralvevex.barbershop.model.network.LoginTypeModel;
import com.ralvevex.barbershop.recycler.adapter.login.LoginTypesAdapter;
import com.ralvevex.barbershop.util.PendingUIExecutor;
import com.ralvevex.barbershop.util.PrivacyPolicyHelperKt;
import com.ralvevex.barbershop.util.TermsLabelType;
import com.ralvevex.barbershop.util.TextMandatoryUtilsKt;
import com.ralvevex.barbershop.util.UniqueDeviceIdentifierProviderKt;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.util.toast.ToastType;
import com.ralvevex.barbershop.util.validation.BaseValidator;
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator;
import com.ralvevex.barbershop.util.validation.EmailValidator;
import com.ralvevex.barbershop.util.validation.PasswordValidator;
import com.ralvevex.barbershop.util.validation.ValidationHelper;
import com.ralvevex.barbershop.view.AnimatedDialogFragment;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public abstract class BaseLoginDialogFragment extends AnimatedDialogFragment implements LoginDialogContact.View {
    public static final String TAG = BaseLoginDialogFragment.class.getSimpleName();

    /**
     * Indexes of the ViewFlipper pages, so the layout must order its children as sign-up, login,
     * forgot password.
     */
    public static final int SIGN_UP_CHILD = 0;
    public static final int LOGIN_CHILD = 1;
    public static final int FORGOT_PASSWORD_CHILD = 2;

    /**
     * Shared by every presenter callback below, so the post-animation steps of the success and
     * error paths run through this one executor built with 1100L.
     */
    private final PendingUIExecutor mAfterMorphingExecutor = new PendingUIExecutor(1100L);

    /**
     * Set in onAttach, which runs before onCreateDialog, and used for brand colour, config storage
     * and the presenter.
     */
    protected BaseContract mBaseContract;

    private LoginDialogContact.Presenter mPresenter;

    private EditText firstNameEdit;
    private TextInputLayout firstNameLayout;


    private EditText lastNameEdit;
    private TextInputLayout lastNameLayout;

    private BaseValidator mLoginValidationHelper;
    private TextInputLayout mEmailLayout;
    private EditText mEmailEdit;
    private TextInputLayout mPasswordLayout;
    private EditText mPasswordEdit;
    private TextView mLoginButton;
    private View goToSignUpBtn;
    private TextView mGoToSignUpTvPrefix;
    private TextView mGoToSignUpTvSuffix;
    private RecyclerView rvSocialLogin;

    private BaseValidator mSignUpValidationHelper;
    private TextInputLayout mSignUpEmailLayout;
    private EditText mSignUpEmailEdit;
    private TextInputLayout mSignUpPasswordLayout;
    private EditText mSignUpPasswordEdit;
    private TextView mSignUpButton;
    private TextView mTermsTv;

    private TextInputLayout mConfirmPasswordLayout;
    private EditText mConfirmPasswordEt;

    private BaseValidator mEmailValidationHelper;
    private TextInputLayout mForgotPasswordLayout;
    private TextInputEditText mForgotPasswordEt;
    private TextView mForgotPasswordBtn;

    private ViewFlipper mViewFlipper;
    private FragmentManager mFragmentManager;
    /**
     * The fragment shown in the container when the dialog was built; backToPreviousFragment puts
     * it back after a social login completes.
     */
    private Fragment mCurrentFragment;
    private TextView mTitleTv;

    private View goToSignInBtn;
    private TextView mGoToSignInPrefixTv;
    private TextView mGoToSignInSuffixTv;
    private TextView mForgotToSignInSuffixTv;
    private AlertDialog mAlertDialog;
    private CheckBox mTermsCheckBox;
    private LoginTypesAdapter loginTypesAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is expected to be a MenuActivity, and the result is kept as a
        // BaseContract.
        mBaseContract = ActivityKt.castActivity(requireActivity(), MenuActivity.class);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // The view is inflated with a null parent because the AlertDialog builder attaches it to
        // its own window.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(getLayoutResId(), null);

        // This must run before the validators are built, since each validator is handed the field
        // and layout views found here.
        initViews(rootView);

        mPresenter = new LoginDialogFragmentPresenter(this, mBaseContract);

        mLoginValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mEmailEdit, mEmailLayout))
                .add(new PasswordValidator(mPasswordEdit, mPasswordLayout));

        // Sign-up checks email, password and confirmation, and the confirmation validator receives
        // both password fields; the first and last name fields are not validated.
        mSignUpValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mSignUpEmailEdit, mSignUpEmailLayout))
                .add(new PasswordValidator(mSignUpPasswordEdit, mSignUpPasswordLayout))
                .add(new ConfirmPasswordValidator(mConfirmPasswordLayout, mSignUpPasswordEdit, mConfirmPasswordEt));

        mEmailValidationHelper = new ValidationHelper()
                .add(new EmailValidator(mForgotPasswordEt, mForgotPasswordLayout));

        mFragmentManager = requireActivity().getSupportFragmentManager();
        // This is captured before any social login replaces the container, so the earlier screen
        // can be restored.
        mCurrentFragment = mFragmentManager.findFragmentById(R.id.fragmentContainer);

        initGoToSingInUpBtn();
        initSignInButton(rootView);
        initRecycler();
        // This comes after initRecycler, because the reply fills loginTypesAdapter in
        // onGetLoginTypesSuccess.
        mPresenter.requestLoginTypes();

        TextMandatoryUtilsKt.showInputsLayoutAsMandatory(
                mForgotPasswordLayout,
                mEmailLayout,
                mSignUpEmailLayout,
                mPasswordLayout,
                mSignUpPasswordLayout,
                mConfirmPasswordLayout
        );

        // These getters are read only after initSignInButton, where the subclass finds its
        // buttons; read earlier they would return null.
        mForgotPasswordBtn = getResetButton();
        mSignUpButton = getSignUpButton();
        mLoginButton = getSignInButton();

        initTermsText();
        setupViewFlipper();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        mAlertDialog = builder.create();
        // A window feature has to be requested before the dialog's content is installed, which
        // happens when it is first shown.
        mAlertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return mAlertDialog;
    }

    abstract TextView getSignUpButton();

    abstract TextView getSignInButton();

    abstract TextView getResetButton();

    abstract void initSignInButton(View root);

    abstract int getLayoutResId();


    @SuppressWarnings("ConstantConditions")
    private void initViews(View root) {
        mViewFlipper = (ViewFlipper) root.findViewById(R.id.dialog_login_view_flipper);
        mTitleTv = (TextView) root.findViewById(R.id.popup_title_tv);

        mEmailLayout = (TextInputLayout) root.findViewById(R.id.sign_in_email_layout);
        mEmailEdit = (EditText) root.findViewById(R.id.sign_in_email_edit);
        mPasswordLayout = (TextInputLayout) root.findViewById(R.id.sign_in_password_layout);
        mPasswordEdit = (EditText) root.findViewById(R.id.sign_in_password_edit);
        goToSignUpBtn = root.findViewById(R.id.go_to_sign_up_btn);
        mGoToSignUpTvPrefix = (TextView) root.findViewById(R.id.tv_go_to_sign_up_prefix);
        mGoToSignUpTvSuffix = (TextView) root.findViewById(R.id.tv_go_to_sign_up_suffix);
        rvSocialLogin = (RecyclerView) root.findViewById(R.id.rv_login_types);
        firstNameLayout = (TextInputLayout) root.findViewById(R.id.first_name_layout);
        firstNameEdit = (EditText) root.findViewById(R.id.first_name_edit);
        lastNameLayout = (TextInputLayout) root.findViewById(R.id.last_name_layout);
        lastNameEdit = (EditText) root.findViewById(R.id.last_name_edit);

        mSignUpEmailLayout = (TextInputLayout) root.findViewById(R.id.sign_up_email_layout);
        mSignUpEmailEdit = (EditText) root.findViewById(R.id.sign_up_email_edit);
        mSignUpPasswordLayout = (TextInputLayout) root.findViewById(R.id.sign_up_password_layout);
        mSignUpPasswordEdit = (EditText) root.findViewById(R.id.sign_up_password_edit);
        mConfirmPasswordLayout = (TextInputLayout) root.findViewById(R.id.confirm_password_layout);
        mConfirmPasswordEt = (EditText) root.findViewById(R.id.confirm_password_edit);
        mTermsTv = (TextView) root.findViewById(R.id.terms_tv);
        goToSignInBtn = root.findViewById(R.id.go_to_sign_in_btn);
        mGoToSignInPrefixTv = (TextView) root.findViewById(R.id.tv_go_to_sign_in_prefix);
        mGoToSignInSuffixTv = (TextView) root.findViewById(R.id.tv_go_to_sign_in_suffix);
        mTermsCheckBox = (CheckBox) root.findViewById(R.id.termsCheckBox);
        
        mForgotPasswordLayout = (TextInputLayout) root.findViewById(R.id.forgot_email_layout);
        mForgotPasswordEt = (TextInputEditText) root.findViewById(R.id.forgot_email_edit);
        mForgotToSignInSuffixTv = (TextView) root.findViewById(R.id.go_to_sign_in_dialog_suffix_tv);

        // This flips back to the login page and restores the login title.
        root.findViewById(R.id.go_to_sign_in_btn_dialog).setOnClickListener(v -> {
            mViewFlipper.setDisplayedChild(LOGIN_CHILD);
            mTitleTv.setText(R.string.LOGIN_DIALOG_TITLE);
        });
        root.findViewById(R.id.close_login_dialog_popup).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.forgot_password_tv).setOnClickListener(v -> {
            mViewFlipper.setDisplayedChild(FORGOT_PASSWORD_CHILD);
            mTitleTv.setText(mTitleTv.getContext().getString(R.string.FORGOT_PASSWORD));
        });

        goToSignInBtn.setOnClickListener(v -> {
            mViewFlipper.setDisplayedChild(LOGIN_CHILD);
            mTitleTv.setText(R.string.LOGIN_DIALOG_TITLE);
        });

        goToSignUpBtn.setOnClickListener(v -> {
            mViewFlipper.setDisplayedChild(SIGN_UP_CHILD);
            mTitleTv.setText(R.string.SIGNUP_DIALOG_TITLE);
        });
    }

    /**
     * Lays the login-type buttons out in a single horizontal row.
     */
    private void initRecycler() {
        // Tapping a login type opens the terms dialog in initRedirectDialog rather than starting
        // the login at once.
        loginTypesAdapter = new LoginTypesAdapter(mBaseContract, this::initRedirectDialog);

        rvSocialLogin.setHasFixedSize(true);
        rvSocialLogin.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvSocialLogin.setAdapter(loginTypesAdapter);
        rvSocialLogin.setNestedScrollingEnabled(false);
    }

    /**
     * Asks for agreement to the terms before a social login. It returns null where the Kotlin
     * callback type expects Unit.
     */
    private Unit initRedirectDialog(LoginTypeModel loginType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = View.inflate(getContext(), R.layout.dialog_terms_and_conditions, null);
        builder.setView(view);

        // The checkbox is read only when AGREE is tapped. If it is unchecked, a toast is shown and
        // the dialog closes without a login.
        builder.setPositiveButton(R.string.AGREE, (dialog, which) -> {
            if (((CheckBox) view.findViewById(R.id.termsAndConditionsCheckBox)).isChecked()) {
                socialClickHandler(loginType);
            } else {
                ShowToastHelperKt.showToast(getContext(), R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS, ToastType.INFO);
            }
        });

        // Takes the terms from the activity cast to BaseContract, which is the same object as
        // mBaseContract.
        TermsOfUse termsOfUse = ((BaseContract) getActivity())
                .getAppConfigStorage()
                .getTermsOfUse();

        AlertDialog dialog = builder.create();
        // The dialog is shown before the span is set, because an AlertDialog's content views can
        // only be found once it has been shown.
        dialog.show();

        PrivacyPolicyHelperKt.setTermsLabelLinkSpan(
                dialog.findViewById(R.id.messageText),
                getActivity().getSupportFragmentManager(),
                termsOfUse.getFileName(),
                termsOfUse.getText(),
                null,
                TermsLabelType.SIGN_IN,
                true
        );

        return null;
    }

    private void socialClickHandler(LoginTypeModel loginType) {
        // Inactive login types only show a coming-soon toast.
        if (loginType.isActive()) {
            WebSocialLoginFragment fragment = WebSocialLoginFragment.Companion.newInstance(this);
            setToolbarTitle();
            // goToFragment cancels this dialog and replaces the container before the provider is
            // passed to the new fragment.
            goToFragment(fragment);
            fragment.loadSocialLogin(loginType.getProvider());
        } else {
            ShowToastHelperKt.showToast(getContext(), R.string.COMING_SOON, ToastType.INFO);
        }
    }

    /**
     * Both switch links are shown, and their suffixes plus the forgot-password back link take the
     * brand colour.
     */
    private void initGoToSingInUpBtn() {
        goToSignInBtn.setVisibility(View.VISIBLE);
        goToSignUpBtn.setVisibility(View.VISIBLE);

        mGoToSignInPrefixTv.setText(mGoToSignInPrefixTv.getContext().getString(R.string.HAVE_ACCOUNT_SIMPLE_PREFIX));
        mGoToSignInSuffixTv.setText(mGoToSignInSuffixTv.getContext().getString(R.string.HAVE_ACCOUNT_SIMPLE_SUFFIX));
        mGoToSignInSuffixTv.setTextColor(mBaseContract.getBrandColor());

        mGoToSignUpTvPrefix.setText(mGoToSignUpTvPrefix.getContext().getString(R.string.DONT_HAVE_ACCOUNT_PREFIX));
        mGoToSignUpTvSuffix.setText(mGoToSignUpTvPrefix.getContext().getString(R.string.DONT_HAVE_ACCOUNT_SUFFIX));
        mGoToSignUpTvSuffix.setTextColor(mBaseContract.getBrandColor());
        mForgotToSignInSuffixTv.setTextColor(mBaseContract.getBrandColor());
    }

    private void initTermsText() {
        TermsOfUse termsOfUse = mBaseContract.getAppConfigStorage().getTermsOfUse();
        PrivacyPolicyHelperKt.setTermsLabelLinkSpan(mTermsTv,
                getActivity().getSupportFragmentManager(),
                termsOfUse.getFileName(),
                termsOfUse.getText(),
                null,
                TermsLabelType.SIGN_UP,
                true);
    }

    private void setupViewFlipper() {
        // Only an entry animation is set, so the outgoing page is swapped out without a fade.
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }

    /**
     * Public so the subclass's button listeners can call it. When validation fails, nothing is
     * sent.
     */
    public void onLoginButtonClicked() {
        if (mLoginValidationHelper.isValid()) {

            // Only a CircularProgressButton shows progress; any other TextView goes straight to
            // login().
            if (mLoginButton != null && mLoginButton instanceof CircularProgressButton) {
                ((CircularProgressButton) mLoginButton).setProgressStart();
            }

            login();
        }
    }

    public void onSignUpButtonClicked() {
        if (mSignUpValidationHelper.isValid()) {

            // When the terms checkbox is null or hidden, the method returns without registering
            // and without any message.
            if (mTermsCheckBox != null && mTermsCheckBox.getVisibility() == View.VISIBLE) {
                if (mTermsCheckBox.isChecked()) {
                    if (mSignUpButton != null && mSignUpButton instanceof CircularProgressButton) {
                        ((CircularProgressButton) mSignUpButton).setProgressStart();
                    }
                    registerUser();
                } else {
                    ShowToastHelperKt.showToast(getContext(), getString(R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS), ToastType.INFO);
                }
            }
        }
    }

    public void onForgotPasswordClicked() {
        Timber.d("onForgotPasswordClicked");
        if (mEmailValidationHelper.isValid()) {

            if (mForgotPasswordBtn != null && mForgotPasswordBtn instanceof CircularProgressButton) {
                ((CircularProgressButton) mForgotPasswordBtn).setProgressStart();
            }

            // The email is sent exactly as typed, with no trimming.
            String email = mForgotPasswordEt.getText().toString();
            mPresenter.requestForgotPassword(email);
        }
    }

    private void registerUser() {
        ActivityKt.hideKeyboard(getActivity());

        String email = mSignUpEmailEdit.getText().toString();
        String password = mSignUpPasswordEdit.getText().toString();

        mSignUpEmailEdit.clearFocus();
        mSignUpPasswordEdit.clearFocus();

        // The device id goes with the registration. The name fields can be empty because no
        // validator checks them.
        String deviceId = UniqueDeviceIdentifierProviderKt.getDeviceId(getContext());
        mPresenter.registerUser(email, password, firstNameEdit.getText().toString(), lastNameEdit.getText().toString(), deviceId);
    }

    private void setToolbarTitle() {
        ActivityKt.hideKeyboard(getActivity());
        // The activity title is set to sign-in before the web login fragment replaces the
        // container.
        getActivity().setTitle(R.string.SIGN_IN);
    }

    private void login() {
        ActivityKt.hideKeyboard(getActivity());

        String email = mEmailEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();

        mEmailEdit.clearFocus();
        mPasswordEdit.clearFocus();

        mPresenter.requestLogin(email, password);
    }

    private void goToFragment(Fragment fragment) {
        // The dialog is cancelled first, so it is not left over the fragment that replaces the
        // container.
        mAlertDialog.cancel();
        // The fragment's own tag is reused; for a freshly created fragment that tag is null.
        mFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, fragment.getTag()).commit();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onLoginSuccess() {
        // Login and sign-up share this callback, so both buttons are marked. A null button is
        // skipped.
        if (mLoginButton != null || mSignUpButton != null) {
            if (mLoginButton instanceof CircularProgressButton) {
                ((CircularProgressButton) mLoginButton).setProgressSuccess();
            }
            if (mSignUpButton instanceof CircularProgressButton) {
                ((CircularProgressButton) mSignUpButton).setProgressSuccess();
            }
        }

        // The broadcast and the closing of the dialog are deferred so the success morph is visible
        // first.
        mAfterMorphingExecutor.runPending(() -> {
            requireContext().sendBroadcast(new Intent("com.ralvevex.qrpreview.EVENT_USER_LOGGED_IN"));
            mAlertDialog.cancel();
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onLoginError(final Integer errorId, final String errorMsg) {
        // Unlike the success path, the error morph itself is deferred along with the toast.
        mAfterMorphingExecutor.runPending(() -> {
            if (mLoginButton != null || mSignUpButton != null) {
                if (mLoginButton instanceof CircularProgressButton) {
                    ((CircularProgressButton) mLoginButton).setProgressError();
                }
                if (mSignUpButton instanceof CircularProgressButton) {
                    ((CircularProgressButton) mSignUpButton).setProgressError();
                }
            }

            ShowToastHelperKt.showErrorToast(getContext(), errorId, errorMsg);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onForgotRequestSuccess() {

        if (mForgotPasswordBtn != null && mForgotPasswordBtn instanceof CircularProgressButton) {
            ((CircularProgressButton) mForgotPasswordBtn).setProgressSuccess();
        }

        mAfterMorphingExecutor.runPending(() -> {
            ShowToastHelperKt.showToast(getContext(), R.string.WE_SEND_YOU_NEW_PASSWORD, ToastType.SUCCESS);
            // After a reset email is sent, the dialog returns to the login page with its title.
            mViewFlipper.setDisplayedChild(LOGIN_CHILD);
            mTitleTv.setText(R.string.LOGIN_DIALOG_TITLE);
            return Unit.INSTANCE;
        });
    }


    @Override
    public void onForgotRequestError(final int errorId, final String errorMsg) {
        // The error morph and the toast are deferred together, so both appear only after the
        // executor's delay.
        mAfterMorphingExecutor.runPending(() -> {
            if (mForgotPasswordBtn != null && mForgotPasswordBtn instanceof CircularProgressButton) {
                ((CircularProgressButton) mForgotPasswordBtn).setProgressError();
            }

            ShowToastHelperKt.showErrorToast(getContext(), errorId, errorMsg);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onLoginCompleted() {
        // Only the cancel is deferred. backToPreviousFragment runs at once, and goToFragment
        // cancels the dialog straight away as well.
        mAfterMorphingExecutor.runPending(() -> {
            mAlertDialog.cancel();
            return Unit.INSTANCE;
        });
        backToPreviousFragment();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden on every way out, including close, cancel and a tap outside.
        ActivityKt.hideKeyboard(getActivity());
        super.onDismiss(dialog);
    }

    private void backToPreviousFragment() {
        // A null value means the container was empty when the dialog was built, so a new feed
        // fragment is shown instead.
        if(mCurrentFragment != null) {
            goToFragment(mCurrentFragment);
        } else {
            goToFragment(mBaseContract.getFeedTemplate().createFeedFragment());
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Exposes the presenter created in onCreateDialog, which is null before that method runs.
        return mPresenter;
    }

    @Override
    public void onGetLoginTypesSuccess(List<LoginTypeModel> loginTypes) {
        Timber.d(": LoginTypes = %s", loginTypes);
        // Fills the adapter that was set up in initRecycler before the request was made.
        loginTypesAdapter.addAll(loginTypes);
    }

    @Override
    public void onGetLoginTypesError(int errorId, String errorMsg) {
        Timber.e(": onGetLoginTypesError");
        // Only a toast is shown; the social login row stays empty.
        ShowToastHelperKt.showErrorToast(getContext(), errorId, errorMsg);
    }

}
