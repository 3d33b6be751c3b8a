/*
 * Shows and edits the account's notification, currency and language settings. On view creation it
 * tints the controls in the brand color, fills both dropdowns with display names and asks the
 * presenter to load this device's settings. The presenter answers through the contract callbacks
 * below. Saving maps the shown names back to a language entry and a currency id. A successful save
 * returns to the home page and recreates the activity first when the language changed.
 */
package com.ralvevex.barbershop.fragment.account.mysettings

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.databinding.FragmentMySettingsBeverageBinding
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.settings.AccountLanguage
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.getDeviceId
import com.ralvevex.barbershop.util.languageCodes
import com.ralvevex.barbershop.util.extension.android.setActionControlColor
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast

class FoodBeverageSettingsFragment : BaseFragment(), MySettingsContract.View {

    private val binding by viewBinding(FragmentMySettingsBeverageBinding::bind)
    /**
     * Casts the host activity on first access, which happens in initBrandColor during
     * onViewCreated; a null or non-MenuController host makes that access throw.
     */
    private val menuController by lazy { lifecycleActivity as MenuController }
    /**
     * The presenter gets this fragment as its view, so its results arrive in the onGet/onSave
     * success and error methods below.
     */
    private val mySettingsPresenter by lazy { MySettingsPresenter(this, menuController) }
    private val afterMorphingExecutor by lazy {
        PendingUIExecutor(1100L)
    }
    private val availableCurrencies by lazy { menuController.appConfigStorage.availableCurrencies }
    /**
     * Stays null until onGetAccountSuccess; onSaveAccountSuccess compares the spinner's language
     * against it.
     */
    private var settings: AccountSettings? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_settings_beverage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()

        binding.saveSettingsButton.setOnClickListener { saveSettings() }

        binding.currenciesSpinner.setAdapter(
            ArrayAdapter(
                binding.currenciesSpinner.context,
                R.layout.item_spinner_beverage,
                menuController.appConfigStorage.availableCurrencies.mapNotNull { it.name },
            ),
        )
        binding.currenciesSpinner.filters = emptyArray<InputFilter>()

        binding.languageSpinner.setAdapter(
            ArrayAdapter(
                binding.languageSpinner.context,
                R.layout.item_spinner_beverage,
                languageCodes.map { it.languageFullName },
            ),
        )
        binding.languageSpinner.filters = emptyArray<InputFilter>()

        // Loading starts only after both dropdowns have adapters, so the returned values can be
        // written into them.
        mySettingsPresenter.requestGetAccountSettings(getDeviceId(menuController.activity.applicationContext))

        binding.toolbar.setNavigationOnClickListener {
            menuController.navigationController.showNavigationDrawer(true)
        }
    }

    private fun initBrandColor() {
        // SRC_ATOP keeps the background's shape and alpha and paints the brand color over it.
        binding.saveSettingsButton.background.setColorFilter(
            PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
        )

        binding.notificationsSwitch.setActionControlColor(menuController.brandColor)
        binding.currenciesInputLayout.setActionControlColor(menuController.brandColor)
        binding.languageInputLayout.setActionControlColor(menuController.brandColor)
    }

    override fun getPresenter(): BasePresenter = mySettingsPresenter

    override fun onSaveAccountSuccess() {
        showSuccessToast(R.string.YOUR_SETTINGS_ARE_SAVED)

        afterMorphingExecutor.runPending {
            // A changed language takes effect only after the activity is recreated
            if (this.settings?.language?.languageFullName != binding.languageSpinner.text.toString()) {
                // If settings never loaded, the left side is null, so any spinner text counts as a
                // change and the activity is recreated.
                lifecycleActivity?.recreate()
            }

            // Runs whether or not the activity was recreated.
            menuController.navigationController.goHomePage()
        }
    }

    override fun onGetAccountSuccess(account: AccountSettings, isCurrenciesEmpty: Boolean, isOnlyOneCurrency: Boolean) {
        settings = account

        // Falls back to off when no value is present.
        binding.notificationsSwitch.isChecked = settings?.showNotifications ?: false
        // Shown only with two or more currencies: an empty list or a single currency hides the
        // picker.
        binding.currenciesInputLayout.visibleIf(!isCurrenciesEmpty && !isOnlyOneCurrency)

        // Finds the currency whose id equals the stored currencyId; with no match the text is set
        // to null. Passing false sets the text without filtering the dropdown.
        binding.currenciesSpinner.setText(
            availableCurrencies.firstOrNull { it.id == this@FoodBeverageSettingsFragment.settings?.currencyId }?.name, false,
        )
        binding.languageSpinner.setText(settings?.language?.languageFullName, false)
    }

    override fun onGetAccountError(errorId: Int?, errorMsg: String?) {
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    override fun onSaveAccountError(errorId: Int?, errorMsg: String) {
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    private fun saveSettings() {
        try {
            // Built only from what the controls show. A language name with no matching entry gives
            // a null language, and an unmatched currency name gives currencyId 0.
            mySettingsPresenter.requestSaveAccountSettings(
                AccountSettings(
                    showNotifications = binding.notificationsSwitch.isChecked,
                    language = AccountLanguage.entries.firstOrNull { it.languageFullName == binding.languageSpinner.text.toString() },
                    currencyId = menuController.appConfigStorage.availableCurrencies.firstOrNull {
                        it.name == binding.currenciesSpinner.text.toString()
                    }?.id ?: 0,
                ),
                deviceId = getDeviceId(menuController.activity.applicationContext),
            )
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from building or sending the request is reported like a
            // failed save, with a null error id and an empty message if it has none.
            onSaveAccountError(errorMsg = e.localizedMessage.orEmpty(), errorId = null)
        }
    }

    override fun isDrawerEnabled() = true

    companion object {
        fun newInstance() = FoodBeverageSettingsFragment()
    }
}
