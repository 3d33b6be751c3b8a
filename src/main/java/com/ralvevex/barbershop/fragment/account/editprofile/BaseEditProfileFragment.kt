/*
 * Edits an account's profile: it loads the account through a presenter, fills the name, email,
 * phone, gender and address fields, lets the user pick and crop a profile or cover photo, and
 * saves the result. Picked photos are compressed to fixed file paths from Configuration and
 * tracked as pending URIs. When saving, those photos are uploaded first, and the account itself is
 * saved only after every pending upload has reported back. Subclasses supply the layout, toolbar,
 * gender buttons, cover preview and the start, success and error UI. Success and error follow-ups
 * are stored as a runnable and run through a delayed executor that is cancelled on pause and
 * restarted on resume.
 */
package com.ralvevex.barbershop.fragment.account.editprofile

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.activity.ImageCropActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.model.account.AccountAddress
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.model.account.acountmodel.userName
import com.ralvevex.barbershop.model.account.acountmodel.Gender
import com.ralvevex.barbershop.util.getPhotoCameraFileUri
import com.ralvevex.barbershop.util.getCountryName
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.extension.toUri
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.isNetworkAvailable
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.view.destroy
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.util.picker.getPickImageIntent
import com.ralvevex.barbershop.util.picker.getCompressedImageFromResultEditProfile
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.view.deliveryaddress.BaseAddressContainer
import java.io.File
import timber.log.Timber

/**
 * Base screen whose subclasses fill in the abstract hooks. The presenter calls back into it
 * through the BaseEditProfileContract.View callbacks: account received, image changed, save
 * success and error.
 */
abstract class BaseEditProfileFragment : BaseFragment(), BaseEditProfileContract.View {
    
    companion object {
        val TAG = "BaseEditProfileFragment"
        
        /**
         * Request code for the crop screen. It is started only after a successful pick, so a crop
         * result always follows a REQUEST_IMAGE_PICKER result.
         */
        private const val REQUEST_IMAGE_CROP = 10
        
        protected const val REQUEST_IMAGE_PICKER = 1
        protected const val PENDING_PHOTO_URI_EXTRA = "PENDING_PHOTO_URI_EXTRA"
        protected const val PENDING_COVER_PHOTO_URI_EXTRA = "PENDING_COVER_PHOTO_URI_EXTRA"
        protected const val ACCOUNT_EXTRA = "ACCOUNT_EXTRA"
        private const val LAST_CHANGED_PROFILE_PHOTO_EXTRA = "LAST_CHANGED_PROFILE_PHOTO_EXTRA"
        
        /**
         * Size limit passed to compression for the profile photo only. The cover photo is
         * compressed with null instead.
         */
        protected val USER_LOGO_SIZE = Point(400, 400)
        /**
         * Index of the content page in viewFlipper. Both initViews and showErrorToast switch to
         * it, so the loading page is left on both success and error.
         */
        protected const val CONTENT_CHILD =  1

    }

    /**
     * Renames the property's JVM getter so it does not clash with the getPresenter() override
     * below, which returns the same object as a BasePresenter.
     */
    @get:JvmName("getContractPresenter")
    protected lateinit var presenter: BaseEditProfileContract.Presenter
    /**
     * Host activity cast in onAttach. The activity must implement MenuController, or the cast
     * throws.
     */
    protected lateinit var menuController: MenuController
    
    /**
     * Unset until onAccountReceived or a restore runs. Any click handler that touches it before
     * then throws UninitializedPropertyAccessException.
     */
    protected lateinit var account: Account
    /**
     * photoUrl, userName and coverPhotoUrl hold the values last received from the server.
     * checkFieldsForUpdate compares the saved account against them to find what changed.
     */
    private var photoUrl: String? = null
    private lateinit var userName: String
    private var coverPhotoUrl: String? = null
    /**
     * A non-null pending URI means that slot has a new photo that must be uploaded on save. It is
     * set when the picker opens and cleared when the pick fails, the upload completes, or (for the
     * profile photo) the photo is removed.
     */
    protected var pendingCoverPhoto: Uri? = null
    private var pendingProfilePhoto: Uri? = null
    /**
     * Records which slot the current pick and crop belong to: true for the profile photo, false
     * for the cover. Both activity results read it, so it is saved across recreation.
     */
    private var isLastChangedProfilePhoto = false
    /**
     * Replaced on every attemptMakingPhoto call. onRequestPermissionsResult assumes one has
     * already been created.
     */
    private lateinit var permissionHelper: PermissionHelper
    /**
     * Per-save completion flags. saveChanges resets both, and each upload callback sets its own.
     */
    private var isProfilePhotoSaved = false
    private var isCoverPhotoSaved = false
    protected lateinit var userInfoValidator: BaseValidator

    /**
     * Deferred follow-up for success or error. It clears itself when it runs, so a non-null value
     * means it is still waiting.
     */
    private var pendingRunnable: (() -> Unit)? = null
    private val afterMorphingExecutor = PendingUIExecutor(1100L)

    /**
     * Read by updateAccountObject. This class never assigns it, so it stays MALE unless a subclass
     * changes it.
     */
    protected var selectedGender: Gender = Gender.MALE

    abstract val layoutRes: Int

    private val contentContainer: View by view(R.id.content_container)
    
    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)

    private val viewFlipper: ViewFlipper by view(R.id.edit_profile_view_flipper)
    protected val photoIv: ImageView by view(R.id.photo)
    private val removePhotoBtn: ImageView by view(R.id.photo_button_remove)
    protected val addressContainer: BaseAddressContainer by view(R.id.address_container)

    protected val firstNameEt: EditText by view(R.id.first_name)
    protected val lastNameEt: EditText by view(R.id.last_name)
    protected val emailEt: EditText by view(R.id.email)
    protected val phoneNumberEt: EditText by view(R.id.phone_number)
    protected val maleBtn: View by view(R.id.male_button)
    protected val femaleBtn: View by view(R.id.female_button)
    private val photoHolderView: View by view(R.id.photo_holder)
    protected val saveAccountBtn: View by view(R.id.save_account)

    override fun getPresenter(): BasePresenter = presenter
    
    override fun isDrawerEnabled() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with ClassCastException if the host activity does not implement MenuController.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")


        initToolbar()
        // Created here, not in onAttach. Everything that uses the presenter, including
        // restoreState below, must run after this line.
        presenter = BaseEditProfilePresenter(this, menuController)
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // Pull-to-refresh reloads the account, which goes through onAccountReceived and overwrites
        // any unsaved edits in the fields.
        refreshLayout.setOnRefreshListener { presenter.requestGetAccount() }

        maleBtn.setOnClickListener { setGender(Gender.MALE) }
        femaleBtn.setOnClickListener { setGender(Gender.FEMALE) }

        // Removing the photo is only offered while online
        if (removePhotoBtn.context.isNetworkAvailable()) {
            // Clearing imageName and dropping the pending pick means the next save sends the
            // account without a profile image and starts no upload for it.
            removePhotoBtn.setOnClickListener {
                account.imageName = null
                pendingProfilePhoto = null
                showPhotoPlaceholder()
            }
        }
        removePhotoBtn.background.colorizeDrawable(menuController.brandColor)

        // Only the profile photo is picked from here. Subclasses call attemptMakingPhoto(false)
        // for the cover.
        photoHolderView.setOnClickListener { attemptMakingPhoto(true) }
        saveAccountBtn.setOnClickListener { saveChanges() }

        // A fresh start loads from the server; recreation restores from the bundle and requests
        // only when no account was saved.
        if(savedInstanceState == null) {
            presenter.requestGetAccount()
        } else {
            restoreState(savedInstanceState)
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
        isLastChangedProfilePhoto = savedInstanceState.getBoolean(LAST_CHANGED_PROFILE_PHOTO_EXTRA)
        // With no saved account, this requests it and returns before restoring the pending photo
        // URIs as well.
        if (!savedInstanceState.containsKey(ACCOUNT_EXTRA)) {
            presenter.requestGetAccount()
            return
        }

        // onAccountReceived also refills every field from the saved account, so text that was
        // typed but not saved before recreation is replaced by the account's values.
        savedInstanceState.getParcelable<Account>(ACCOUNT_EXTRA)?.also {
            account = it
            onAccountReceived(it)
        }

        // The pending URI is restored even when the compressed file is missing. In that case only
        // the preview is skipped, and saveChanges will still try to upload from
        // PICKED_USER_PIC_PATH.
        savedInstanceState.getParcelable<Uri>(PENDING_PHOTO_URI_EXTRA)?.also {
            pendingProfilePhoto = it
            val mediaPath = Configuration.PICKED_USER_PIC_PATH
            if (!mediaPath.isNullOrEmpty() && File(mediaPath).exists()) {
                val bitmap = BitmapFactory.decodeFile(mediaPath)
                photoIv.setImageBitmap(bitmap)
                showProfilePhoto()
            }
        }

        savedInstanceState.getParcelable<Uri>(PENDING_COVER_PHOTO_URI_EXTRA)?.also {
            pendingCoverPhoto = it
            val mediaPath = Configuration.PICKED_USER_COVER_PATH
            if (!mediaPath.isNullOrEmpty() && File(mediaPath).exists()) {
                val bitmap = BitmapFactory.decodeFile(mediaPath)
                setCoverPhoto(bitmap)

            }
        }
    }

    abstract fun setCoverPhoto(bitmap: Bitmap)

    abstract fun initToolbar()
    
    abstract fun setToolbarTitle(title: String)

    abstract fun setGender(gender: Gender)

    abstract fun successRequestAction() 
    
    abstract fun startRequestAction()

    abstract fun errorRequestAction()

    override fun onAccountReceived(serverAccount: Account) {
        Timber.d("onAccountReceived, $serverAccount")
        
        account = serverAccount
        // Snapshots taken here are the baseline for checkFieldsForUpdate after a save.
        userName = serverAccount.userName()
        photoUrl = serverAccount.imageName
        coverPhotoUrl = serverAccount.coverImageName
        initViews()
    }
    
    private fun initViews() {
        refreshLayout.isRefreshing = false
        // Leaves the loading page and shows the content.
        viewFlipper.displayedChild = CONTENT_CHILD

        contentContainer.visible()

        val accountImageName = account.imageName
        // A non-empty server image name is downloaded into photoIv. Null or empty shows the
        // placeholder and hides the remove button.
        if (!accountImageName.isNullOrEmpty()) {
            menuController.imageDownloader.downloadArtyGeekImage(photoIv, accountImageName, R.drawable.image_placeholder)
            showProfilePhoto()
        } else {
            showPhotoPlaceholder()
        }
        firstNameEt.setText(account.firstName)
        lastNameEt.setText(account.lastName)
        val email = account.email
        // With no email on the account, the subclass hides the email layout. updateAccountObject
        // then writes an empty string for email whenever emailEt is not visible.
        if (!email.isNullOrEmpty()) {
            emailEt.setText(email)
        } else {
            hideEmailLayout()
        }
        phoneNumberEt.setText(account.phoneNumber)
        setGender(account.gender)
        // The address fields are left untouched when the account has no address.
        account.accountAddress?.let {
            addressContainer.country = it.country.getCountryName()
            addressContainer.city = it.city
            addressContainer.address = it.address
            addressContainer.zipCode = it.zipCode
        }
    }

    abstract fun hideEmailLayout()

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        setToolbarTitle(getString(R.string.EDIT_PROFILE))

        // Restarts a follow-up that onPause cancelled before it ran, so a save or error result
        // that arrived just before pausing still shows its toast.
        pendingRunnable?.also { afterMorphingExecutor.runPending(it) }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        if (pendingRunnable != null)
            // Only the executor run is cancelled. pendingRunnable is kept so onResume can schedule
            // it again.
            afterMorphingExecutor.cancel()

        refreshLayout.destroy()
        lifecycleActivity?.hideKeyboard()
    }

    /**
     * Subclasses may override these to also change the photo view. The base versions only toggle
     * the remove button.
     */
    protected open fun showProfilePhoto() {
        removePhotoBtn.visible()
    }

    protected open fun showPhotoPlaceholder() {
        removePhotoBtn.gone()
    }

    private fun openImagePicker(isProfilePhoto: Boolean) {
        isLastChangedProfilePhoto = isProfilePhoto

        val pickIntent = if (isProfilePhoto) {

            // The camera file URI is stored before launching. A camera capture writes there, and
            // onRequestImagePickerSuccess reads it when the result carries no data URI.
            pendingProfilePhoto = getPhotoCameraFileUri()
            context!!.getPickImageIntent(pendingProfilePhoto!!)
        } else {

            pendingCoverPhoto = getPhotoCameraFileUri()
            context!!.getPickImageIntent(pendingCoverPhoto!!)
        }
        // A null intent means nothing is launched, but the pending URI set above stays in place.
        pickIntent?.let { startActivityForResult(it, REQUEST_IMAGE_PICKER) }
    }

    protected fun attemptMakingPhoto(isProfilePhoto: Boolean) {
        Timber.d("attemptMakingPhoto")

        // Storage and camera permissions are both requested. The picker opens only when they are
        // granted; a denial shows the PERMISSION_STORAGE_TO_IMAGE_PICK toast.
        val permissionArray = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
        val onPermissionGrantedListener = OnPermissionGrantedListener { openImagePicker(isProfilePhoto) }
        val onPermissionDeniedListener = PermissionHelper.createToastOnDeniedListener(context!!,
                R.string.PERMISSION_STORAGE_TO_IMAGE_PICK)
        permissionHelper = PermissionHelper(permissionArray, onPermissionGrantedListener, onPermissionDeniedListener)
        permissionHelper.attemptRequestPermissions(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Timber.d("onRequestPermissionsResult")
        // Delegates to the helper created by the latest attemptMakingPhoto call. A result arriving
        // before any such call would hit an uninitialized lateinit.
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If the account never arrived, the exception is swallowed and ACCOUNT_EXTRA is left out.
        // restoreState takes that as a signal to request the account again.
        try { outState.putParcelable(ACCOUNT_EXTRA, account) }
        catch(e: UninitializedPropertyAccessException) {}

        outState.putParcelable(PENDING_PHOTO_URI_EXTRA, pendingProfilePhoto)
        outState.putParcelable(PENDING_COVER_PHOTO_URI_EXTRA, pendingCoverPhoto)
        outState.putBoolean(LAST_CHANGED_PROFILE_PHOTO_EXTRA, isLastChangedProfilePhoto)
    }

    protected open fun updateAccountObject() {
        Timber.d("updateAccountObject")

        account.firstName = firstNameEt.trimmedText()
        account.lastName = lastNameEt.trimmedText()
        // The raw, untrimmed text is written, unlike the other fields.
        account.email = if (emailEt.isVisible()) emailEt.text.toString() else ""
        account.phoneNumber = phoneNumberEt.trimmedText()
        account.gender = selectedGender

        // A new address object is always built from the container, even when the account had no
        // address before.
        account.accountAddress = AccountAddress().apply {
            country = addressContainer.country
            city = addressContainer.city
            address = addressContainer.address
            zipCode = addressContainer.zipCode
        }
        updateAccountSettings()
    }

    /**
     * Makes sure the account's currency is one the app offers. Example: settings with currencyId 7
     * and available ids [3, 5] gives 3. If accountSettings is null, the safe call does nothing and
     * the settings stay null. An empty currency list makes currencies[0] throw.
     */
    private fun updateAccountSettings() {
        val accountSettings = account.accountSettings
        val currencies = menuController.appConfigStorage.availableCurrencies
        val settingsCurrencyId = accountSettings?.currencyId
        val hasCurrency = currencies.any { it.id == settingsCurrencyId }
        if (!hasCurrency) {
            accountSettings?.currencyId = currencies[0].id
            account.accountSettings = accountSettings
        }
    }

    private fun requestSaveAccount() {
        Timber.d("requestSaveAccount")

        // Copies the form into account right before the request, so uploads finished earlier are
        // merged with the current field values.
        updateAccountObject()
        presenter.requestSaveAccount(account)
    }

    private fun shouldChangeProfileImage() = pendingProfilePhoto != null

    private fun shouldChangeCoverImage() = pendingCoverPhoto != null

    protected open fun saveChanges() {
        Timber.d("saveChanges")

        // Nothing starts when validation fails. Otherwise startRequestAction runs once, and the
        // uploads or the direct save follow.
        if (userInfoValidator.isValid()) {
            startRequestAction()
            isProfilePhotoSaved = false
            isCoverPhotoSaved = false
            // Both uploads can start together. Example: with both photos pending, two requests are
            // sent, and whichever callback arrives second sees the other's URI already cleared and
            // calls requestSaveAccount once.
            if (shouldChangeProfileImage()) {
                Timber.d("requestChangeImage profile image")

                val mediaPath = Configuration.PICKED_USER_PIC_PATH
                val uri = mediaPath.toUri()
                // The upload reads the compressed file at the Configuration path, not the pending
                // URI itself. toUri must return non-null or the !! throws.
                presenter.requestChangeImage(true, uri!!)
            }
            if (shouldChangeCoverImage()) {
                Timber.d("requestChangeImage cover image")

                val mediaPath = Configuration.PICKED_USER_COVER_PATH
                val uri = mediaPath.toUri()
                presenter.requestChangeImage(false, uri!!)
            }
            // With no new photos, the account is saved directly.
            if (!shouldChangeProfileImage() && !shouldChangeCoverImage()) {
                requestSaveAccount()
            }
        }
    }

    /**
     * The account is saved only once every pending upload has finished. If a cover upload is also
     * pending, this saves only when it has already completed; otherwise onCoverImageChanged does
     * the save. Each callback clears its pending URI after the upload, so the other callback sees
     * that upload as done.
     */
    override fun onProfileImageChanged(imageName: String) {
        Timber.d("onImageChanged, imageName $imageName")

        // Deletes the local compressed copy once it is uploaded. After this, a later restore
        // cannot show that preview.
        File(Configuration.PICKED_USER_PIC_PATH).takeIf { it.exists() }?.delete()
        isProfilePhotoSaved = true
        pendingProfilePhoto = null
        account.imageName = imageName
        if (shouldChangeCoverImage() && isCoverPhotoSaved) {
            requestSaveAccount()
            return
        }
        if (!shouldChangeCoverImage()) {
            requestSaveAccount()
        }
    }

    override fun onCoverImageChanged(imageName: String) {
        Timber.d("onCoverImageChanged, imageName $imageName")

        // Mirrors onProfileImageChanged for the cover: it deletes the local copy, marks the cover
        // as done, and saves only if no profile upload is still outstanding.
        File(Configuration.PICKED_USER_COVER_PATH).takeIf { it.exists() }?.delete()
        isCoverPhotoSaved = true
        pendingCoverPhoto = null
        account.coverImageName = imageName
        if (shouldChangeProfileImage() && isProfilePhotoSaved) {
            requestSaveAccount()
            return
        }
        if (!shouldChangeProfileImage()) {
            requestSaveAccount()
        }
    }

    protected open fun onSaveAccountSuccess(account: Account?) {
        Timber.d("onSaveAccountSuccess")

        // Reports changed name or images to the presenter before navigating away. A null account
        // skips that step.
        account?.also { checkFieldsForUpdate(it) }

        // Deferred through the executor: success toast, profile-edit broadcast, then back
        // navigation. Because it runs later, successRequestAction below runs first.
        pendingRunnable = {
            showSuccessToast(R.string.YOUR_SETTINGS_ARE_SAVED)
            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_PROFILE_EDIT"))
            menuController.getNavigationController().goBack()
            pendingRunnable = null
        }

        pendingRunnable?.also { afterMorphingExecutor.runPending(it) }

        successRequestAction()
    }
    
    private fun checkFieldsForUpdate(updatedAccount: Account) {
        // Each value is null when unchanged. Example: the same name and an image going from "a" to
        // "b" gives REditOwnerModel(id, null, "b", null). If all three are null, nothing is
        // recorded.
        val newUserName = updatedAccount.userName().takeIf { it != userName }

        val newImageName = updatedAccount.imageName.takeIf { photoUrl != it }

        val newCoverImageName = updatedAccount.coverImageName.takeIf { coverPhotoUrl != it}
        
        if (newUserName == null && newImageName == null && newCoverImageName == null)
            return
        
        val editedModel = REditOwnerModel(updatedAccount.id, newUserName, newImageName, newCoverImageName)
        presenter.addEditedOwnerModel(editedModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isResultOk = resultCode == Activity.RESULT_OK
        Timber.d("onActivityResult, isResultOk $isResultOk, requestCode $requestCode")

        if (isResultOk) {
            when (requestCode) {
                REQUEST_IMAGE_PICKER -> onRequestImagePickerSuccess(data)
                REQUEST_IMAGE_CROP -> onRequestImageCropSuccess(data)
            }
        } else if (requestCode == REQUEST_IMAGE_PICKER || requestCode == REQUEST_IMAGE_CROP)
            onRequestImagePickerFailed()
    }

    private fun onRequestImagePickerSuccess(data: Intent?) {
        // A camera capture is inferred when a pending URI exists and the result has no data URI.
        // The source is then the camera file path of the slot chosen by isLastChangedProfilePhoto.
        // Otherwise the gallery URI in data is used.
        val isPhotoTakenFromCamera = (pendingProfilePhoto != null || pendingCoverPhoto != null)
                && (data == null || data.data == null)
        val sourceUri = if (isPhotoTakenFromCamera) {
            if (isLastChangedProfilePhoto) pendingProfilePhoto!!.path?.toUri() else pendingCoverPhoto!!.path?.toUri()
        } else {
            data!!.data
        }
        ImageCropActivity.startForResult(this, sourceUri!!, REQUEST_IMAGE_CROP)
    }

    private fun onRequestImagePickerFailed() {
        if (isLastChangedProfilePhoto)
            pendingProfilePhoto = null
        else
            pendingCoverPhoto = null
    }

    private fun onRequestImageCropSuccess(data: Intent?) {
        // The crop output is compressed to the slot's fixed path. Only the profile photo is
        // limited to USER_LOGO_SIZE.
        val croppedImageUri = ImageCropActivity.getResult(data!!).croppedImage
        if (isLastChangedProfilePhoto) {
            val photoPath = context!!.getCompressedImageFromResultEditProfile(croppedImageUri, Configuration.PICKED_USER_PIC_PATH, USER_LOGO_SIZE)

            // The preview updates only when compression produced an existing file. Otherwise the
            // old image stays on screen.
            if (!photoPath.isNullOrEmpty() && File(photoPath).exists()) {
                val bitmap = BitmapFactory.decodeFile(photoPath)
                photoIv.setImageBitmap(bitmap)
                showProfilePhoto()
            }
        } else {
            val photoPath = context!!.getCompressedImageFromResultEditProfile(croppedImageUri, Configuration.PICKED_USER_COVER_PATH, null)

            if (!photoPath.isNullOrEmpty() && File(photoPath).exists()) {
                val bitmap = BitmapFactory.decodeFile(photoPath)
                setCoverPhoto(bitmap)
            }
        }
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")

        viewFlipper.displayedChild = CONTENT_CHILD

        // The error UI, refresh stop, toast and block-screen broadcast are deferred like the
        // success path. onPause and onResume can therefore postpone them, but cannot drop them.
        pendingRunnable = {
            errorRequestAction()
            refreshLayout.isRefreshing = false
            context!!.showErrorToast(errorId, errorMsg)
            pendingRunnable = null

            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))

        }

        pendingRunnable?.also { afterMorphingExecutor.runPending(it) }
    }
}
