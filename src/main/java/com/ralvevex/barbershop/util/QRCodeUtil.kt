/*
 * Renders a string as a QR code bitmap, drawing dark modules in the given colour on white. It
 * returns null instead of throwing when encoding or bitmap creation fails.
 */
package com.ralvevex.barbershop.util

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import timber.log.Timber
import java.nio.charset.Charset

fun createQRCode(brandColor: Int, qrCodeData: String, size: Int): Bitmap? {
    var bitmap: Bitmap? = null
    val hintMap = HashMap<EncodeHintType, Any>()
    // Level H is the highest error correction, so the same data needs more modules.
    hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

    try {
        val writer = MultiFormatWriter()
        // The requested size is used for both width and height.
        val matrix = writer.encode(String(qrCodeData.toByteArray(Charset.forName("UTF-8")),
                Charset.forName("UTF-8")), BarcodeFormat.QR_CODE, size, size, hintMap)
        // Dimensions are read back from the matrix rather than taken from size.
        val w = matrix.width
        val h = matrix.height
        val data = IntArray(w * h)

        for (y in 0 until h) {
            for (x in 0 until w) {
                // The row-major index matches the stride w passed to setPixels below.
                val index = y * w + x
                data[index] = if (matrix.get(x, y)) brandColor else Color.WHITE
            }
        }
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(data, 0, w, 0, 0, w, h)
    } catch (e: Exception) {
        Log.e("QrGenerate", e.message ?: "")
        Timber.e(e)
        bitmap = null
    }
    return bitmap
}
