/*
 * Base screen for composing a feed post: it holds the shared view model, routes back presses
 * through its state, captures camera photos, lists gallery images, and toggles bold, italic and
 * underline spans on the focused text field. The camera and gallery actions check runtime
 * permissions first. If a permission is missing, they launch a request whose callback reruns the
 * same action once access is granted. Photo bytes go to vm.addImage and gallery URIs are posted to
 * vm.galleryUris, so subclasses call takePhoto or getGalleryUris and then observe the view model
 * for results.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment.DIRECTORY_PICTURES
import android.provider.MediaStore
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID

@AndroidEntryPoint
abstract class BaseCreateFeedFragment(@LayoutRes layoutId: Int) : Hilt_BaseCreateFeedFragment(layoutId) {
    /**
     * Scoped to this fragment; subclasses share it through this protected property to read the
     * state and to push images, URIs and state changes.
     */
    protected val vm by viewModels<CreateFeedFragmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode shrinks the window's layout above the soft keyboard instead of panning, so
        // the editor stays visible; this is skipped when no activity is available.
        lifecycleActivity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // From the text state, back leaves the screen; from any other state, such as image
                // or video, back first returns to the text state.
                if (vm.state.value == TextState) {
                    // Disabling this callback lets the dispatcher fall through to the next handler
                    // or to the default behaviour, instead of calling this method again; it is
                    // re-enabled so the next back press is handled here.
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                } else {
                    vm.moveToState(TextState)
                }
            }
        })
    }

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started. It answers the camera and storage request from takePhoto, retries
     * takePhoto only when every requested permission was granted, and otherwise shows a toast.
     */
    private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.values.all { it }) {
            takePhoto()
        } else {
            showInfoToast(getString(R.string.permission_denied))
        }
    }

    /**
     * Handles the camera result for the file behind cameraCaptureUri: on success the whole file is
     * read into memory and passed to the view model, while a null stream returns without adding
     * anything.
     */
    private val captureImage = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && cameraCaptureUri != null){
            val bytes = requireContext().contentResolver.openInputStream(cameraCaptureUri!!)?.use { it.readBytes() }
            vm.addImage(bytes ?: return@registerForActivityResult)
        }
    }

    /**
     * Set by takePhoto just before the camera is launched, so the result callback knows which file
     * was written.
     */
    private var cameraCaptureUri: Uri? = null

    /**
     * On grant it reruns the gallery query; a denial is ignored silently, unlike the camera path.
     */
    private val galleryPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            getGalleryUris()
        }
    }

    private fun galleryPermissionGranter() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    private fun cameraPermissionsGranted() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

    protected fun takePhoto() {
        if (cameraPermissionsGranted()) {
            // Creates an empty file with a random name in the app's external Pictures directory,
            // which the camera app fills through the content URI below.
            val image = File.createTempFile(
                UUID.randomUUID().toString(),
                ".png",
                requireContext().getExternalFilesDir(DIRECTORY_PICTURES)
            )
            // FileProvider turns the file into a content URI the camera app can write to; the
            // authority must match a provider declared in the manifest.
            val uri = FileProvider.getUriForFile(requireContext(), "com.ralvevex.qrpreview.provider", image)
            cameraCaptureUri = uri
            captureImage.launch(uri)
        } else {
            // Both permissions are requested together, and the result arrives in
            // requestPermissions, which calls takePhoto again once all are granted.
            requestPermissions.launch(arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE))
        }
    }

    protected fun getGalleryUris() {
        if (galleryPermissionGranter()) {
            val uris = mutableListOf<Uri>()
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val mediaStoreUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Only the ID column is requested, with no selection and no sort order, so every image
            // row is returned in the provider's default order.
            requireContext().contentResolver.query(
                mediaStoreUri,
                projection,
                null,
                null,
                null
            )?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    // Each ID is appended to the base collection URI, so an ID of 42 yields that
                    // collection URI ending in /42.
                    val uri = ContentUris.withAppendedId(mediaStoreUri, id)
                    uris.add(uri)
                }
            }
            // postValue can deliver from any thread; if the query returned no cursor, an empty
            // list is posted.
            vm.galleryUris.postValue(uris)
        } else {
            galleryPermission.launch(READ_EXTERNAL_STORAGE)
        }
    }

    protected fun setBold() {
        // Works on whichever view has focus, and returns unchanged when nothing is focused or the
        // focused view is not an EditText.
        val editText = lifecycleActivity?.currentFocus as? EditText ?: return
        val start = editText.selectionStart
        val end = editText.selectionEnd
        val editable = editText.text
        // getSpans returns every style span that overlaps the selection, not only spans that match
        // it exactly.
        val existingStyleSpanRanges = editable.getSpans(start, end, StyleSpan::class.java)
        val existingBoldSpanRange = existingStyleSpanRanges.indexOfFirst { it.style == Typeface.BOLD }
        // Toggle: if a bold span overlaps, that whole span is removed, including any part outside
        // the selection, so selecting 2..5 inside bold 0..8 unbolds all of 0..8; otherwise a new
        // bold span covers exactly the selection.
        if (existingBoldSpanRange != -1) {
            editable.removeSpan(existingStyleSpanRanges[existingBoldSpanRange])
        } else {
            editable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                0
            )
        }
        editText.setText(editText.text)
    }

    protected fun setItalic() {
        val editText = lifecycleActivity?.currentFocus as? EditText ?: return
        val start = editText.selectionStart
        val end = editText.selectionEnd
        val editable = editText.text
        val existingStyleSpanRanges = editable.getSpans(start, end, StyleSpan::class.java)
        // Same toggle as setBold but matching italic style only; a span whose style is BOLD_ITALIC
        // is not matched.
        val existingItalicSpanRange = existingStyleSpanRanges.indexOfFirst { it.style == Typeface.ITALIC }
        if (existingItalicSpanRange != -1) {
            editable.removeSpan(existingStyleSpanRanges[existingItalicSpanRange])
        } else {
            editable.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                end,
                0
            )
        }
        editText.setText(editText.text)
    }

    protected fun setUnderline() {
        val editText = lifecycleActivity?.currentFocus as? EditText ?: return
        val start = editText.selectionStart
        val end = editText.selectionEnd
        val editable = editText.text
        val existingUnderlineRanges = editable.getSpans(start, end, UnderlineSpan::class.java)
        // Any overlapping underline counts because UnderlineSpan carries no style to compare; only
        // the first one found is removed, so several overlapping underlines take several toggles.
        if (existingUnderlineRanges.isNotEmpty()) {
            editable.removeSpan(existingUnderlineRanges.first())
        } else {
            editable.setSpan(
                UnderlineSpan(),
                start,
                end,
                0
            )
        }
        editText.setText(editText.text)
    }

    /**
     * Hides the soft keyboard whenever the editor leaves the foreground, and again on destroy.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }
}
