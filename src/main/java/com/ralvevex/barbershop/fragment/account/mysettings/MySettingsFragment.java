/*
 * Loads the account's settings for this device and shows them as a notification checkbox, a
 * language spinner and a currency spinner, then saves the edited values. onViewCreated wires the
 * views and builds the presenter, and the presenter reports back through the onGet/onSave
 * callbacks. The save outcome is wrapped in pendingRunnable and handed to afterMorphingExecutor.
 * onPause cancels that runnable and onResume re-submits it, so the toast and navigation still
 * happen after the screen returns. settings holds the fetched values, initialLanguage holds the
 * language shown at load time and editedSettings holds what the user chose.
 */
package com.ralvevex.barbershop.fragment.account.mysettings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.base.fragment.BaseFragment;
import com.ralvevex.barbershop.base.fragment.BasePresenter;
import com.ralvevex.barbershop.model.account.AccountSettings;
import com.ralvevex.barbershop.model.account.acountmodel.Account;
import com.ralvevex.barbershop.model.settings.AccountLanguage;
import com.ralvevex.barbershop.util.LanguageUtilsKt;
import com.ralvevex.barbershop.util.PendingUIExecutor;
import com.ralvevex.barbershop.util.ToolbarInitializerKt;
import com.ralvevex.barbershop.util.UniqueDeviceIdentifierProviderKt;
import com.ralvevex.barbershop.util.Utils;
import com.ralvevex.barbershop.util.extension.android.ActivityKt;
import com.ralvevex.barbershop.util.stylefactory.CheckboxStyleFactoryKt;
import com.ralvevex.barbershop.util.toast.ShowToastHelperKt;
import com.ralvevex.barbershop.util.toast.ToastType;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public class MySettingsFragment extends BaseFragment implements MySettingsContract.View {

    public static final String TAG = MySettingsFragment.class.getSimpleName();

    /**
     * Created in onViewCreated. It must exist before the refresh listener or the save button can
     * fire.
     */
    private MySettingsContract.Presenter presenter;

    private MenuController menuController;

    private LinearLayout contentContainer;
    private AppCompatCheckBox notificationCheck;
    private View chooseLanguageLabel;
    private Spinner languageSpinner;
    private View languageDivider;
    private View currencyLabel;
    private Spinner currencySpinner;
    private SwipeRefreshLayout refreshLayout;
    private Toolbar toolbar;
    private CircularProgressButton saveAccountButton;
    private String title;

    private Account account;
    private String deviceId;
    private AccountSettings settings;
    /**
     * Holds the save outcome until the executor runs it. Each runnable clears this field when it
     * runs, so onResume and onPause act only while an outcome is still waiting.
     */
    private Function0<Unit> pendingRunnable;
    private PendingUIExecutor afterMorphingExecutor = new PendingUIExecutor(1100);
    private List<AccountLanguage> languages = new ArrayList<>();
    /**
     * After initView this is always the device language, not the stored one, and
     * onSaveAccountSuccess compares the saved language against it.
     */
    private AccountLanguage initialLanguage;
    private AccountSettings editedSettings;

    /**
     * Pull-to-refresh fetches the settings again for the same deviceId, and the result arrives in
     * onGetAccountSuccess or onGetAccountError.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.requestGetAccountSettings(deviceId);
        }
    };

    public static MySettingsFragment newInstance() {
        MySettingsFragment fragment = new MySettingsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.d("onAttach");
        // The host activity supplies the account manager, navigation, brand color and toolbar
        // setup through MenuController.
        menuController = ActivityKt.castActivity(getActivity(), MenuController.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        return inflater.inflate(R.layout.fragment_my_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        view.findViewById(R.id.statusBar);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
        notificationCheck = (AppCompatCheckBox) view.findViewById(R.id.notification_check);
        chooseLanguageLabel = view.findViewById(R.id.choose_language_label);
        languageSpinner = (Spinner) view.findViewById(R.id.language_spinner);
        languageDivider = view.findViewById(R.id.language_divider);
        currencyLabel = view.findViewById(R.id.currency_label);
        currencySpinner = (Spinner) view.findViewById(R.id.currency_spinner);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.settings_swipe_refresh);
        saveAccountButton = (CircularProgressButton) view.findViewById(R.id.save_account);
        title = getResources().getString(R.string.MY_SETTINGS);

        saveAccountButton.setOnClickListener((v) -> {
            Timber.d("onSaveAccountClicked");
            requestSaveAccount();
        });

        ToolbarInitializerKt.initEssentialStyleToolbarAndStatusBar(menuController, toolbar);

        presenter = new MySettingsPresenter(this, menuController);
        // The locally stored account, if one is restored, is what requestSaveAccount compares
        // edits against.
        account = menuController.getAccountManager().restoreAccount();

        refreshLayout.setOnRefreshListener(onRefreshListener);
        saveAccountButton.setIndeterminateProgressMode(true);
        saveAccountButton.setFilledStyle(menuController.getBrandColor());
        StateListDrawable drawable = CheckboxStyleFactoryKt.roundCheckbox(getContext(), menuController.getBrandColor());
        notificationCheck.setButtonDrawable(drawable);
        deviceId = UniqueDeviceIdentifierProviderKt.getDeviceId(getContext());
        // Languages are loaded before the fetch, because initView looks up the device language in
        // this list.
        initLanguages();

        presenter.requestGetAccountSettings(deviceId);
    }

    private void initLanguages() {
        languages = LanguageUtilsKt.getLanguageCodes();
    }

    @Override
    public void onGetAccountSuccess(AccountSettings settings, boolean areCurrenciesEmpty, boolean hasOneCurrency) {
        Timber.d("onGetAccountSuccess, " + settings);
        refreshLayout.setRefreshing(false);
        contentContainer.setVisibility(View.VISIBLE);
        this.settings = settings;
        // Stops the refresh spinner, reveals the content and keeps the fetched settings for later
        // comparison and currency mapping.
        initView(areCurrenciesEmpty, hasOneCurrency);
    }

    @Override
    public void onGetAccountError(Integer errorCode, String errorDescription) {
        Timber.e("onGetAccountError");
        refreshLayout.setRefreshing(false);
        ShowToastHelperKt.showErrorToast(getContext(), errorCode, errorDescription);
        // Besides the toast, an app-wide broadcast asks for the block screen.
        getContext().sendBroadcast(new Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"));
    }

    private void initView(boolean areCurrenciesEmpty, boolean hasOneCurrency) {
        notificationCheck.setChecked(settings.getShowNotifications());
        initialLanguage = settings.getLanguage();

        AccountLanguage deviceLanguage = getDefaultLanguage();
        // If the stored language differs from the device locale, the device language wins. It
        // replaces both initialLanguage and the fetched settings, so the spinner starts on the
        // device language.
        if (!initialLanguage.equals(deviceLanguage)) {
            initialLanguage = deviceLanguage;
            settings.setLanguage(deviceLanguage);
        }

        initLanguageSpinner();

        // With no currencies or only one, there is nothing to choose, so the currency label and
        // spinner are hidden.
        if (areCurrenciesEmpty || hasOneCurrency) {
            currencySpinner.setVisibility(View.GONE);
            currencyLabel.setVisibility(View.GONE);
        }

        // The currency spinner is still filled even when hidden, so updateAccountSettings can read
        // a selected position from it.
        initCurrencySpinner(settings.getCurrencyId());
    }

    private AccountLanguage getDefaultLanguage() {
        String deviceLanguage = Locale.getDefault().getLanguage();
        return LanguageUtilsKt.getLanguageByShortName(deviceLanguage, languages);
    }

    @Override
    public void onSaveAccountSuccess() {
        Timber.d("onSaveAccountSuccess");
        saveAccountButton.setProgressSuccess();
        pendingRunnable = () -> {
            ShowToastHelperKt.showToast(getContext(), R.string.YOUR_SETTINGS_ARE_SAVED, ToastType.SUCCESS);
            // The activity is recreated only when the saved language differs from the language
            // shown at load time, so the new locale is applied. The app then navigates to the home
            // page.
            if (!initialLanguage.equals(editedSettings.getLanguage())) {
                getActivity().recreate();
            }
            menuController.getNavigationController().goHomePage();
            pendingRunnable = null;
            return Unit.INSTANCE;
        };
        afterMorphingExecutor.runPending(pendingRunnable);
    }

    @Override
    public void onSaveAccountError(final Integer errorCode, final String errorDescription) {
        Timber.e("onSaveAccountError");
        // The error state and toast go through the executor as well, so they wait like the success
        // path does.
        pendingRunnable = () -> {
            saveAccountButton.setProgressError();
            ShowToastHelperKt.showErrorToast(getContext(), errorCode, errorDescription);
            pendingRunnable = null;
            return Unit.INSTANCE;
        };
        afterMorphingExecutor.runPending(pendingRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");

        String screenTitle = presenter.serverScreenTitle();
        // A title from the server takes priority, and the string resource is used when that title
        // is null or empty.
        toolbar.setTitle(Utils.isEmptyOrNullString(screenTitle) ? title : screenTitle);

        if (pendingRunnable != null) {
            // Re-submits a save outcome that was cancelled by onPause before it ran.
            afterMorphingExecutor.runPending(pendingRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        if (pendingRunnable != null) {
            afterMorphingExecutor.cancel();
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Fills a string spinner and preselects initPos. For currencies, that position comes from
     * presenter.toSpinnerId.
     */
    private void initSpinnerAdapter(Spinner spinner, List<String> values, int initPos) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, values);
        spinner.setAdapter(adapter);
        spinner.setSelection(initPos);
    }

    private void initLanguageSpinner() {
        // When the presenter does not allow changing the locale, the language views stay hidden,
        // and updateAccountSettings falls back to initialLanguage.
        if (presenter.canChangeAppLocale()) {
            chooseLanguageLabel.setVisibility(View.VISIBLE);
            languageSpinner.setVisibility(View.VISIBLE);
            languageDivider.setVisibility(View.VISIBLE);

            AccountLanguageAdapter adapter = new AccountLanguageAdapter(getActivity(), android.R.layout.simple_list_item_1, languages);
            languageSpinner.setAdapter(adapter);
            languageSpinner.setSelection(languages.indexOf(initialLanguage));
        }
    }

    private void initCurrencySpinner(int currencyId) {
        List<String> strings = presenter.currencyCodes();
        int selection = presenter.toSpinnerId(currencyId);
        initSpinnerAdapter(currencySpinner, strings, selection);
    }

    @Override
    public boolean isDrawerEnabled() {
        return true;
    }

    /**
     * Builds a fresh AccountSettings from the widgets instead of changing settings, so settings
     * stays intact for the equality check in requestSaveAccount.
     */
    private void updateAccountSettings() {
        Timber.d("updateAccountObject");
        editedSettings = new AccountSettings();
        AccountLanguage currentLanguage = presenter.canChangeAppLocale() ? ((AccountLanguage) languageSpinner.getSelectedItem()) : initialLanguage;
        editedSettings.setShowNotifications(notificationCheck.isChecked());
        editedSettings.setLanguage(currentLanguage);
        int currencySpinnerId = currencySpinner.getSelectedItemPosition();
        // The spinner position is turned back into a currency id by the presenter, which also
        // receives the currently stored id.
        int currencyId = presenter.toCurrencyId(settings.getCurrencyId(), currencySpinnerId);
        editedSettings.setCurrencyId(currencyId);
    }

    private void requestSaveAccount() {
        Timber.d("requestSaveAccount");
        updateAccountSettings();
        saveAccountButton.setProgressStart();
        // Edits are compared against the locally stored account's settings when one exists, and
        // against the fetched settings otherwise.
        AccountSettings existSettings = (account != null) ? account.getAccountSettings() : settings;
        requestUpdateAccountSettingsIfNeed(existSettings);
    }

    private void requestUpdateAccountSettingsIfNeed(AccountSettings oldSettings) {
        // Compared with AccountSettings.equals. If nothing differs, the save is reported as
        // successful without a network request.
        if (!oldSettings.equals(editedSettings)) {
            presenter.requestSaveAccountSettings(editedSettings, deviceId);
        } else {
            onSaveAccountSuccess();
        }
    }

    /**
     * Shows each language by its full name rather than the adapter's default text.
     */
    private static class AccountLanguageAdapter extends ArrayAdapter<AccountLanguage> {

        private final LayoutInflater inflater;
        private final int resource;
        private final List<AccountLanguage> items;

        AccountLanguageAdapter(Context context, int resource, List<AccountLanguage> objects) {
            super(context, resource, 0, objects);
            inflater = LayoutInflater.from(context);
            this.resource = resource;
            this.items = objects;
        }

        @NonNull
        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return createItemView(position, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return createItemView(position, parent);
        }

        /**
         * A new row is inflated on every call and convertView is ignored, so rows are never
         * recycled. The list is short enough for this to be acceptable.
         */
        private View createItemView(int position, ViewGroup parent) {
            final View view = inflater.inflate(this.resource, parent, false);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setText(items.get(position).getLanguageFullName());
            return view;
        }

    }

}
