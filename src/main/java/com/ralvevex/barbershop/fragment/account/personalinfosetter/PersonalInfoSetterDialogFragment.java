/*
 * Shows a dialog that asks the user only for the personal details the stored account lacks (name,
 * phone, email) and passes the entered values to a presenter to check and save. onAttach must run
 * before onCreateDialog, because the dialog builds its presenter from the MenuController taken
 * from the host activity and reads the brand color and stored account through it. The presenter
 * answers through the View methods here: it marks an invalid field, asks which blocks are visible,
 * or reports success or failure, and each of the last two also sends an app-wide broadcast.
 */
package com.ralvevex.barbershop.fragment.account.personalinfosetter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.model.account.acountmodel.Account;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.extension.android.EditTextKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.view.AnimatedDialogFragment;

import timber.log.Timber;

public class PersonalInfoSetterDialogFragment extends AnimatedDialogFragment implements PersonalInfoSetterContract.View {

    /**
     * The class's simple name, "PersonalInfoSetterDialogFragment", public for callers.
     */
    public static final String TAG = PersonalInfoSetterDialogFragment.class.getSimpleName();

    /**
     * The host activity cast in onAttach; onCreateDialog uses it for the presenter, the brand
     * color and the stored account.
     */
    private MenuController mMenuController;
    /**
     * Created in onCreateDialog, so it is null until the dialog is built; the Done click and
     * getPresenter depend on it.
     */
    private PersonalInfoSetterContract.Presenter mPresenter;

    private TextView mCancelView;
    private TextView mDoneView;

    /**
     * Each block groups the inputs for one kind of detail; its visibility comes from the stored
     * account and reaches the presenter through the is*Visible methods.
     */
    private View mUserNameBlock;
    private View mFirstNameInput;
    private EditText mFirstNameEdit;
    private View mLastNameInput;
    private EditText mLastNameEdit;
    private View mEmailBlock;
    private EditText mEmailEdit;
    private View mPhoneBlock;
    private EditText mPhoneEdit;


    /**
     * The Bundle is left empty; the dialog takes its data from the host activity.
     */
    public static PersonalInfoSetterDialogFragment newInstance() {
        PersonalInfoSetterDialogFragment result = new PersonalInfoSetterDialogFragment();
        Bundle args = new Bundle();
        result.setArguments(args);
        return result;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Timber.d("onAttach");
        // Kept so that onCreateDialog can build the presenter and read the account.
        mMenuController = ActivityKt.castActivity(activity, MenuController.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Timber.d("onCreateDialog");
        // Inflated with a null parent because the AlertDialog takes over the view through setView
        // below.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_personal_info_setter, null);

        mCancelView = dialogView.findViewById(R.id.cancel);
        mDoneView = dialogView.findViewById(R.id.done);

        mUserNameBlock = dialogView.findViewById(R.id.user_name_block);
        mFirstNameInput = dialogView.findViewById(R.id.first_name_input);
        mFirstNameEdit = dialogView.findViewById(R.id.first_name_edit);
        mLastNameInput = dialogView.findViewById(R.id.last_name_input);
        mLastNameEdit = dialogView.findViewById(R.id.last_name_edit);

        mEmailBlock = dialogView.findViewById(R.id.email_block);
        mEmailEdit = dialogView.findViewById(R.id.sign_up_email_edit);

        mPhoneBlock = dialogView.findViewById(R.id.phone_block);
        mPhoneEdit = dialogView.findViewById(R.id.phone_edit);

        // Cancel closes without calling the presenter, so nothing is saved.
        mCancelView.setOnClickListener(view -> {
            Timber.d("onCancelClicked");
            closeDialog();
        });

        // Values are read when Done is clicked and passed in the order first name, last name,
        // phone, email.
        mDoneView.setOnClickListener(view -> {
            Timber.d("onDoneClicked");
            mPresenter.attemptSetInfo(firstName(), lastName(), phoneNumber(), email());
        });

        mPresenter = new PersonalInfoSetterPresenter(this, mMenuController);

        int brandColor = mMenuController.getBrandColor();
        mCancelView.setTextColor(brandColor);
        mDoneView.setTextColor(brandColor);

        // Only the fields missing from the stored account are shown
        Account storedAccount = mMenuController.getAccountManager().restoreAccount();
        // Example: a stored account with a first name but an empty last name shows the whole name
        // block, so both name fields appear even though one is known.
        boolean showUserNameBlock = Utils.isEmptyOrNullString(storedAccount.getFirstName()) || Utils.isEmptyOrNullString(storedAccount.getLastName());
        boolean showPhoneBlock = Utils.isEmptyOrNullString(storedAccount.getPhoneNumber());
        boolean showEmailBlock = Utils.isEmptyOrNullString(storedAccount.getEmail());
        setViewVisibility(mUserNameBlock, showUserNameBlock);
        setViewVisibility(mPhoneBlock, showPhoneBlock);
        setViewVisibility(mEmailBlock, showEmailBlock);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        Window window = alertDialog.getWindow();
        // Requested before the dialog is shown, since window features cannot be added once its
        // content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        return alertDialog;
    }

    /**
     * Returns null if called before onCreateDialog has run.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void setViewVisibility(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean isViewVisible(@NonNull View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Name fields go through EditTextKt.trimmedText, while phone and email below take the raw
     * text.
     */
    private String firstName() {
        return EditTextKt.trimmedText(mFirstNameEdit);
    }

    private String lastName() {
        return EditTextKt.trimmedText(mLastNameEdit);
    }

    private String phoneNumber() {
        return mPhoneEdit.getText().toString();
    }

    private String email() {
        return mEmailEdit.getText().toString();
    }

    /**
     * Reached from Cancel, from onChangeContactInfoSuccess and from the presenter.
     */
    @Override
    public void closeDialog() {
        Timber.d("closeDialog");
        getDialog().dismiss();
    }

    /**
     * Each show*Invalid puts the message on its field and moves focus there, so after several
     * calls in a row the last field keeps focus.
     */
    @Override
    public void showFirstNameInvalid() {
        showEditTextError(mFirstNameEdit, R.string.WRONG_FIRST_NAME_VALIDATION);
    }

    @Override
    public void showLastNameInvalid() {
        showEditTextError(mLastNameEdit, R.string.WRONG_LAST_NAME_VALIDATION);
    }

    @Override
    public void showPhoneInvalid() {
        showEditTextError(mPhoneEdit, R.string.WRONG_PHONE_NUMBER_VALIDATION);
    }

    @Override
    public void showEmailInvalid() {
        showEditTextError(mEmailEdit, R.string.WRONG_EMAIL_VALIDATION);
    }

    /**
     * True only when all three blocks are enabled; hidden blocks still count, because visibility
     * is not checked here.
     */
    @Override
    public boolean isContactInfoEnabled() {
        return mUserNameBlock.isEnabled() && mPhoneBlock.isEnabled() && mEmailBlock.isEnabled();
    }

    @Override
    public boolean isUserNameVisible() {
        return isViewVisible(mUserNameBlock);
    }

    @Override
    public boolean isPhoneVisible() {
        return isViewVisible(mPhoneBlock);
    }

    @Override
    public boolean isEmailVisible() {
        return isViewVisible(mEmailBlock);
    }

    private void showEditTextError(@NonNull EditText editText, @StringRes int strId) {
        editText.setError(getResources().getString(strId));
        editText.requestFocus();
    }

    /**
     * Dismisses first, then broadcasts the finalize-purchase action to any receiver registered for
     * it.
     */
    @Override
    public void onChangeContactInfoSuccess() {
        closeDialog();
        requireContext().sendBroadcast(new Intent("com.ralvevex.qrpreview.EVENTS_FINALIZE_PURCHASE"));
    }

    /**
     * The resource id and the text both go to showErrorToast as given; a block-screen action is
     * then broadcast.
     */
    @Override
    public void showErrorMessage(Integer resErrorMessageId, String errorMessage) {
        ShowToastHelperKt.showErrorToast(getActivity(), resErrorMessageId, errorMessage);
        requireContext().sendBroadcast(new Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"));
    }
}
