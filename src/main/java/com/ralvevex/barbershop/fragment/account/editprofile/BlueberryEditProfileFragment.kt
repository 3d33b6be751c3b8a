/*
 * Runs an edit-profile screen on top of BaseEditProfileFragment, adding a cover photo, birthday
 * spinners and an optional password change. onViewCreated builds two validators. saveChanges
 * always runs the info validator and runs the password validator only when the checkbox is ticked,
 * then hands off to the base save. When the base reports onAccountSaved, a ticked and valid
 * password form triggers requestChangePassword, and onPasswordChanged clears the form and finishes
 * through onSaveAccountSuccess(null). Each birthday spinner has a leading "nothing selected" item,
 * so its positions are one higher than the presenter's positions.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.adapter.NothingSelectedSpinnerAdapter
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.acountmodel.Gender
import com.ralvevex.barbershop.model.account.acountmodel.birthdayDate
import com.ralvevex.barbershop.model.account.acountmodel.setBirthday
import com.ralvevex.barbershop.util.initCollapsingToolbar
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.roundCheckbox
import com.ralvevex.barbershop.util.validation.AddressContainerValidator
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.CellPhoneValidator
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator
import com.ralvevex.barbershop.util.validation.EmptyEditTextValidator
import com.ralvevex.barbershop.util.validation.NothingSelectedSpinnerValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.DateTime
import timber.log.Timber

class BlueberryEditProfileFragment : BaseEditProfileFragment() {

    /**
     * Assigned in onViewCreated and consulted only while the change-password checkbox is ticked,
     * both in saveChanges and again in onAccountSaved.
     */
    private lateinit var changePasswordValidationHelper: BaseValidator
    private lateinit var saveAccountCircularButton: CircularProgressButton
    /**
     * Tracks whether photoFl is currently scaled to zero, so the app bar listener starts a shrink
     * or grow animation only once per crossing of PROFILE_ANIMATION_OFFSET instead of on every
     * offset callback.
     */
    private var isPhotoHidden = false

    private val appBar by view<AppBarLayout>(R.id.appbar)
    private val toolbarLayout by view<CollapsingToolbarLayout>(R.id.collapse_toolbar)
    private val photoFl by view<FrameLayout>(R.id.photo_holder)
    private val photoBtn by view<ImageView>(R.id.photo_button)
    private val coverPhotoIv by view<ImageView>(R.id.cover_photo)
    private val coverCancelIv by view<ImageView>(R.id.cover_cancel)
    private val captureCoverIv by view<ImageView>(R.id.capture_cover)
    private val firstNameTi by view<TextInputLayout>(R.id.first_name_layout)
    private val lastNameTi by view<TextInputLayout>(R.id.last_name_layout)
    private val emailTi by view<TextInputLayout>(R.id.sign_up_email_layout)
    private val phoneTi by view<TextInputLayout>(R.id.phone_layout)
    private val monthSpn by view<AppCompatSpinner>(R.id.month_spinner)
    private val daySpn by view<AppCompatSpinner>(R.id.day_spinner)
    private val yearSpn by view<AppCompatSpinner>(R.id.year_spinner)
    private val changePasswordChk by view<AppCompatCheckBox>(R.id.change_password_check)
    private val currentPasswordTi by view<TextInputLayout>(R.id.current_password_layout)
    private val newPasswordTi by view<TextInputLayout>(R.id.new_password_layout)
    private val confirmNewPasswordTi by view<TextInputLayout>(R.id.confirm_new_password_layout)
    private val changePasswordContainer by view<View>(R.id.change_password_container)
    private val currentPasswordEt by view<EditText>(R.id.current_password)
    private val newPasswordEt by view<EditText>(R.id.new_password)
    private val confirmNewPasswordEt by view<EditText>(R.id.confirm_new_password)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Covers both names, all three birthday spinners, phone and address; saveChanges requires
        // this helper to pass on every save, whether or not a password change is requested.
        userInfoValidator = ValidationHelper()
                .add(EmptyEditTextValidator(firstNameTi, firstNameEt, R.string.WRONG_FIRST_NAME_VALIDATION))
                .add(EmptyEditTextValidator(lastNameTi, lastNameEt, R.string.WRONG_LAST_NAME_VALIDATION))
                .add(NothingSelectedSpinnerValidator(monthSpn, R.string.WRONG_MONTH_VALIDATION))
                .add(NothingSelectedSpinnerValidator(daySpn, R.string.WRONG_DAY_VALIDATION))
                .add(NothingSelectedSpinnerValidator(yearSpn, R.string.WRONG_YEAR_VALIDATION))
                .add(CellPhoneValidator(phoneTi, phoneNumberEt))
                .add(AddressContainerValidator(addressContainer))
        // Each password field must pass PasswordValidator on its own, and the last validator also
        // requires the confirmation to match the new password.
        changePasswordValidationHelper = ValidationHelper()
                .add(PasswordValidator(currentPasswordEt, currentPasswordTi))
                .add(PasswordValidator(newPasswordEt, newPasswordTi))
                .add(PasswordValidator(confirmNewPasswordEt, confirmNewPasswordTi))
                .add(ConfirmPasswordValidator(newPasswordTi, newPasswordEt, confirmNewPasswordEt))
        // Clearing the cover drops both the stored image name and any picked but unsaved photo, so
        // the next save carries no cover.
        coverCancelIv.setOnClickListener {
            account.coverImageName = null
            pendingCoverPhoto = null
            showCoverPlaceholder()
        }
        captureCoverIv.setOnClickListener { attemptMakingPhoto(false) }
        changePasswordChk.setButtonDrawable(roundCheckbox(changePasswordChk.context, menuController.brandColor))
        changePasswordChk.setOnCheckedChangeListener { _, isChecked ->
            toggleChangePasswordInputs(isChecked)
        }
        photoBtn.background.colorizeDrawable(menuController.brandColor)
        // The base button is cast so the request callbacks below can drive its progress states;
        // indeterminate mode keeps it spinning until setProgressSuccess or setProgressError is
        // called.
        saveAccountCircularButton = saveAccountBtn as CircularProgressButton
        saveAccountCircularButton.setIndeterminateProgressMode(true)
        saveAccountCircularButton.setFilledStyle(menuController.brandColor)
        maleBtn.background.colorizeDrawable(menuController.brandColor)
        femaleBtn.background.colorizeDrawable(menuController.brandColor)
        initPasswordsFields()
    }

    override fun onStart() {
        super.onStart()
        // Assumes the photo is at full scale when the screen restarts; the offset listener hides
        // it again on its next callback if the bar is still collapsed.
        isPhotoHidden = false
    }

    private fun toggleChangePasswordInputs(isVisible: Boolean) {
        Timber.d("toggleChangePasswordInputs $isVisible")
        // The keyboard is dismissed before the container is shown or hidden, so it does not stay
        // open for a password field that has just disappeared.
        lifecycleActivity?.hideKeyboard()
        changePasswordContainer.visibleIf(isVisible)
    }

    private fun initPasswordsFields() {
        // With no attached context the font is null, and assigning null puts the fields back on
        // the default typeface.
        val appFont = context?.let { ResourcesCompat.getFont(it, R.font.montserrat_regular) }
        currentPasswordEt.typeface = appFont
        newPasswordEt.typeface = appFont
        confirmNewPasswordEt.typeface = appFont
        currentPasswordTi.typeface = appFont
        newPasswordTi.typeface = appFont
        confirmNewPasswordTi.typeface = appFont
    }

    /**
     * Only the current and new passwords are sent; the confirmation field is checked by the
     * validator and never leaves the screen.
     */
    private fun requestChangePassword() {
        Timber.d("requestChangePassword")
        val currentPassword = currentPasswordEt.text.toString()
        val newPassword = newPasswordEt.text.toString()
        presenter.requestChangePassword(currentPassword, newPassword)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun initToolbar() {
        initCollapsingToolbar(menuController, toolbarLayout, toolbar)
        initAppBarListener()
    }

    private fun initAppBarListener() {
        // Offsets run from 0 (fully expanded) downwards. Pull-to-refresh is enabled only at 0. For
        // example, -150 is below -100, so the photo shrinks; returning to -50 grows it back.
        appBar.addOnOffsetChangedListener { _, verticalOffset ->
            refreshLayout.isEnabled = verticalOffset == 0
            if (verticalOffset < PROFILE_ANIMATION_OFFSET && !isPhotoHidden) {
                photoFl.animate().scaleX(0f).scaleY(0f).start()
                isPhotoHidden = true
            } else if (verticalOffset >= PROFILE_ANIMATION_OFFSET && isPhotoHidden) {
                photoFl.animate().scaleX(1f).scaleY(1f).start()
                isPhotoHidden = false
            }
        }
    }

    override fun initBirthAdapters(days: List<CharSequence>, months: List<CharSequence>, years: List<CharSequence>) {
        Timber.d("initBirthAdapters $days $months $years")
        daySpn.adapter = createSpinnerAdapter(days, R.string.DAY)
        monthSpn.adapter = createSpinnerAdapter(months, R.string.MONTH)
        yearSpn.adapter = createSpinnerAdapter(years, R.string.YEAR)
    }

    /**
     * Wraps a plain ArrayAdapter so position 0 shows the prompt string. Returns null when the
     * fragment has no context, which leaves that spinner without an adapter.
     */
    private fun createSpinnerAdapter(data: List<CharSequence>, nothingItemStringId: Int): NothingSelectedSpinnerAdapter? {
        context?.let {
            val adapter = ArrayAdapter<CharSequence>(it, android.R.layout.simple_list_item_1, data)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            return NothingSelectedSpinnerAdapter(adapter, R.layout.country_spinner_item,
                    it, getString(nothingItemStringId))
        }
        return null
    }

    override fun onAccountReceived(serverAccount: Account) {
        super.onAccountReceived(serverAccount)
        val coverImageName = serverAccount.coverImageName
        // A null or empty cover name shows the placeholder and capture button. Otherwise the image
        // is downloaded into coverPhotoIv and the cancel button is shown.
        if (coverImageName.isNullOrEmpty()) {
            showCoverPlaceholder()
        } else {
            menuController.imageDownloader.downloadArtyGeekImage(coverPhotoIv, coverImageName, R.drawable.image_placeholder)
            showCoverPhoto()
        }
        // Selection needs both the account and the presenter's lists. Whichever arrives second
        // does the work, here or in onListsFilledSuccess.
        if (presenter.isListsFilled && serverAccount.birthday != null) {
            selectSpinnerItems(serverAccount)
        }
    }

    private fun selectSpinnerItems(account: Account) {
        // Spinner position 0 holds the "nothing selected" item
        account.birthdayDate()?.let {
            // Presenter position 0 maps to spinner position 1, because position 0 is the "nothing
            // selected" prompt.
            monthSpn.setSelection(presenter.getPositionByMonth(it) + 1)
            daySpn.setSelection(presenter.getPositionByDay(it) + 1)
            yearSpn.setSelection(presenter.getPositionByYear(it) + 1)
        }
    }

    override fun onListsFilledSuccess() {
        if (account.birthday != null) {
            selectSpinnerItems(account)
        }
    }

    override fun hideEmailLayout() {
        emailTi.gone()
    }

    private fun showCoverPlaceholder() {
        coverPhotoIv.setImageResource(R.drawable.background_profile_toolbar)
        captureCoverIv.visible()
        coverCancelIv.gone()
    }

    private fun showCoverPhoto() {
        captureCoverIv.gone()
        coverCancelIv.visible()
    }

    override fun updateAccountObject() {
        super.updateAccountObject()
        // The birthday is written only when all three spinners have a real choice. If any spinner
        // is still on its prompt, the account keeps whatever birthday it already had.
        if (monthSpn.selectedItemPosition != 0
                && daySpn.selectedItemPosition != 0
                && yearSpn.selectedItemPosition != 0) {
            // Starts from the current moment, so the zone and time of day carry over and only the
            // date fields are replaced.
            val timeWithTimeZone = DateTime.now()
            val year = presenter.getYearByPosition(yearSpn.selectedItemPosition - 1)
            val month = presenter.getMonthByPosition(monthSpn.selectedItemPosition - 1)
            val day = presenter.getDayByPosition(daySpn.selectedItemPosition - 1)
            val timeWithBirthDay = timeWithTimeZone.withYear(year).withMonthOfYear(month)
            // Clamps the day to the chosen month's length before withDayOfMonth, which would throw
            // on an invalid day. For example, day 31 with February in a non-leap year becomes 28.
            val daysTemp = when (day > timeWithBirthDay.dayOfMonth().maximumValue) {
                true -> timeWithBirthDay.dayOfMonth().maximumValue
                false -> day
            }
            val timeWithBirthDayAndMonth = timeWithBirthDay.withDayOfMonth(daysTemp)
            account.setBirthday(timeWithBirthDayAndMonth)
        }
    }

    override fun setGender(gender: Gender) {
        selectedGender = gender
        // Any other Gender value leaves both button alphas unchanged, but selectedGender is still
        // updated.
        when(gender) {
            Gender.MALE -> { maleBtn.alpha = 1f; femaleBtn.alpha = 0.5f }
            Gender.FEMALE -> { maleBtn.alpha = 0.5f; femaleBtn.alpha = 1f }
            else -> {}
        }
    }

    private fun shouldChangePassword() = changePasswordChk.isChecked

    override fun showProfilePhoto() {
        super.showProfilePhoto()
        photoBtn.gone()
    }

    override fun showPhotoPlaceholder() {
        super.showPhotoPlaceholder()
        photoBtn.visible()
        photoIv.setImageResource(R.drawable.placeholder_user_image)
    }

    override fun setCoverPhoto(bitmap: Bitmap) {
        coverPhotoIv.setImageBitmap(bitmap)
        showCoverPhoto()
    }

    override fun startRequestAction() {
        saveAccountCircularButton.setProgressStart()
    }

    override fun successRequestAction() {
        saveAccountCircularButton.setProgressSuccess()
    }

    override fun errorRequestAction() {
        saveAccountCircularButton.setProgressError()
    }

    override fun saveChanges() {
        val isInfoValid = userInfoValidator.isValid()
        // Short-circuits, so the password validator does not run at all while the checkbox is
        // unticked.
        val isPasswordValid = !shouldChangePassword() || changePasswordValidationHelper.isValid()
        if (!isInfoValid || !isPasswordValid) return
        super.saveChanges()
    }

    /**
     * Unticking the checkbox also fires its listener, which hides the keyboard and the password
     * container. Finishing with onSaveAccountSuccess(null) passes no account object.
     */
    override fun onPasswordChanged() {
        Timber.d("onPasswordChanged")
        showSuccessToast(R.string.YOUR_PASSWORD_WAS_CHANGED)
        currentPasswordEt.text.clear()
        newPasswordEt.text.clear()
        confirmNewPasswordEt.text.clear()
        changePasswordChk.isChecked = false
        onSaveAccountSuccess(null)
    }

    override fun onAccountSaved(account: Account) {
        Timber.d("onAccountSaved")
        // The validator is run again here. If the password form no longer passes, the flow ends as
        // a plain account save without a password request.
        if (shouldChangePassword() && changePasswordValidationHelper.isValid()) {
            requestChangePassword()
        } else {
            onSaveAccountSuccess(account)
        }
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_edit_profile_blueberry
    }

    companion object {

        /**
         * Measured in the app bar's vertical offset units, which are negative while collapsing;
         * collapsing by more than 100 shrinks the profile photo.
         */
        private const val PROFILE_ANIMATION_OFFSET = -100

        fun newInstance() = BlueberryEditProfileFragment()
    }
}
