/*
 * Declares the view/presenter pair for the share dialog: the presenter builds a QR bitmap and
 * reports either success with the bitmap or a bare error.
 */
package com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog

import android.graphics.Bitmap

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface ShareAppContract {

    interface View {

        fun onGenerateQRCodeSuccess(qrCode: Bitmap)

        fun onGenerateQRCodeError()
    }

    abstract class Presenter: BasePresenter() {

        abstract fun generateQRCode(brandColor: Int, sharedStr: String, size: Int)

    }
}
