/*
 * Turns a string into a QR bitmap via createQRCode and routes the nullable result to the view's
 * success or error callback synchronously.
 */
package com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog

import com.ralvevex.barbershop.util.createQRCode

class ShareAppPresenter(val view: ShareAppContract.View): ShareAppContract.Presenter() {

    override fun generateQRCode(brandColor: Int, sharedStr: String, size: Int) {
        val bmp = createQRCode(brandColor, sharedStr, size)
        if (bmp != null) {
            view.onGenerateQRCodeSuccess(bmp)
        } else {
            view.onGenerateQRCodeError()
        }
    }
}
