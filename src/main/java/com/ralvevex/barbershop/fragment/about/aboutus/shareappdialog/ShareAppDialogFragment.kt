/*
 * Dialog fragment that shows a QR code of a shared string and offers to share either the link or
 * the QR image. On creation it finds its views, then asks ShareAppPresenter to build the QR code
 * synchronously, sized to the display width and tinted with the host's brand color. The presenter
 * calls back into this fragment, which stores and shows the bitmap, or disables the QR button on
 * failure. Sharing the QR image goes through PermissionHelper for storage write access before
 * saving and broadcasting. Both share actions leave the dialog by local broadcast intents.
 */
package com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.util.extension.android.displayWidth
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.view.AnimatedDialogFragment

import timber.log.Timber

class ShareAppDialogFragment: AnimatedDialogFragment(), ShareAppContract.View {

    companion object {

        /**
         * Title given to the image inserted into MediaStore.
         */
        const val QR_FILE_NAME = "qr"

        fun newInstance(sharedTxt: String): ShareAppDialogFragment {
            val fragment = ShareAppDialogFragment()

            val args = Bundle()
            args.putString(SHARE_STRING_EXTRA, sharedTxt)
            fragment.arguments = args

            return fragment
        }

        val TAG = "ShareAppDialogFragment"
        const val SHARE_STRING_EXTRA = "SHARE_STRING_EXTRA"
    }

    /**
     * Set in onAttach; the cast throws ClassCastException if the host activity does not implement
     * BaseContract.
     */
    private lateinit var baseContract: BaseContract

    /**
     * Built at construction with a reference to this fragment, so it can call back into it.
     */
    override val presenter = ShareAppPresenter(this)
    private val permissionHelper: PermissionHelper

    private lateinit var sharedQrImage: ImageView
    private lateinit var shareLinkButton: Button
    private lateinit var shareQrButton: Button
    private lateinit var sharedText: String
    private lateinit var sharedQrCode: Bitmap


    /**
     * The block given to PermissionHelper reads sharedQrCode, inserts it into MediaStore, and
     * broadcasts the returned URI string (null if insertion failed) under BITMAP_KEY. It then
     * dismisses the dialog. Reading the lateinit bitmap is safe only once it has been set; the QR
     * button's click guard checks this before any request.
     */
    init {
        permissionHelper = PermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE, {
            val insertImage = MediaStore.Images.Media.insertImage(context?.contentResolver, sharedQrCode, QR_FILE_NAME, null)
            context?.apply {
                sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHARE_QR_CODE").apply {
                    putExtra(IntentExtraKey.BITMAP_KEY.name, insertImage)
                })
            }
            dismiss()
        }, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseContract = context as BaseContract
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent; the !! throws if the fragment has no activity.
        val view: View = lifecycleActivity?.layoutInflater?.inflate(R.layout.dialog_fragment_share_app, null)!!

        sharedQrImage = view.findViewById(R.id.shared_qr_iv)
        shareLinkButton = view.findViewById(R.id.share_only_text_btn)
        shareQrButton = view.findViewById(R.id.share_qr_code_btn)

        // A missing argument becomes an empty string, so no QR is generated. sharedQrCode then
        // stays uninitialized and the QR button does nothing.
        sharedText = arguments?.getString(SHARE_STRING_EXTRA) ?: ""

        // Views are looked up first because the presenter calls back synchronously, and those
        // callbacks write sharedQrImage or shareQrButton.
        if (sharedText.isNotEmpty()) {
            presenter.generateQRCode(baseContract.brandColor, sharedText, lifecycleActivity!!.displayWidth())
        }

        shareLinkButton.setOnClickListener {
            dismiss()
            context?.apply {
                sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHARE_LINK"))
            }
        }

        shareQrButton.setOnClickListener {
            // Ignores clicks until a QR bitmap exists, for example after an empty share string or
            // before generation succeeded.
            if (!::sharedQrCode.isInitialized) return@setOnClickListener
            permissionHelper.attemptRequestPermissions(this)
        }

        return AlertDialog.Builder(context).apply {
            setView(view)
        }.create().apply {
            // Applied to the created dialog before it is shown, so the window carries no title
            // area.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the request code and grant results are forwarded; the permission names are not
        // used.
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onGenerateQRCodeSuccess(qrCode: Bitmap) {
        Timber.d("onGenerateQRCodeSuccess $qrCode")
        sharedQrCode = qrCode
        sharedQrImage.setImageBitmap(qrCode)
    }

    override fun onGenerateQRCodeError() {
        shareQrButton.isEnabled = false
    }
}
