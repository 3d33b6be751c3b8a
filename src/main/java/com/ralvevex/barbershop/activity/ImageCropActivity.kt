/*
 * Lets the user crop an image chosen from a fragment, then returns the original and cropped image
 * locations as Uri strings. startForResult passes the source Uri as a string extra, and onCreate
 * loads it into the CropImageView. The done button starts an asynchronous crop. When it finishes,
 * the completion listener calls createResultIntentAndFinish. That method writes the bitmap to a
 * JPEG in the cache directory and puts both Uri strings into the result intent. The caller unpacks
 * them with getResult, which uses the same private keys.
 */
package com.ralvevex.barbershop.activity

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.databinding.ActivityImageCropBinding
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

class ImageCropActivity : BaseActivity() {

    private val binding: ActivityImageCropBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImageCropBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_CROPPED_IMAGE = "EXTRA_CROPPED_IMAGE"
        private const val EXTRA_ORIGINAL_IMAGE = "EXTRA_ORIGINAL_IMAGE"
        private const val EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI"

        fun startForResult(fragment: Fragment, imageUri: Uri, requestCode: Int) {
            val intent = Intent(fragment.lifecycleActivity, ImageCropActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_URI, imageUri.toString())
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * A missing extra becomes an empty string rather than null, so both Result fields are
         * always non-null.
         */
        fun getResult(intent: Intent) : Result {
            val intermediateCroppedImage = intent.getStringExtra(EXTRA_CROPPED_IMAGE)
            val intermediateOriginalImage = intent.getStringExtra(EXTRA_ORIGINAL_IMAGE)
            return Result(intermediateOriginalImage.orEmpty(), intermediateCroppedImage.orEmpty())
        }
    }

    /**
     * originalImage holds the crop result's originalUri as a string. croppedImage holds a file Uri
     * pointing into the cache directory.
     */
    class Result(val originalImage: String, val croppedImage: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        /**
         * This call only starts the crop. The result arrives later through the listener registered
         * in initCropImageView.
         */
        binding.done.setOnClickListener {
            binding.cropImageView.getCroppedImageAsync()
        }
        /**
         * Finishing without setResult means the caller receives RESULT_CANCELED.
         */
        binding.back.setOnClickListener {
            finish()
        }
        initCropImageView()
    }

    private fun initCropImageView() {
        val uri = Uri.parse(intent.getStringExtra(EXTRA_IMAGE_URI))
        binding.cropImageView.apply {
            setImageUriAsync(uri)
            setOnCropImageCompleteListener { _, r -> createResultIntentAndFinish(r) }
        }
    }

    private fun createResultIntentAndFinish(result: CropImageView.CropResult) {
        // If the crop produced no bitmap, the activity closes without setting a result, so the
        // caller sees RESULT_CANCELED.
        val bitmap: Bitmap = result.bitmap ?: run {
            finish()
            return
        }
        val croppedImageFile = getFile(bitmap)
        val croppedImageUri = Uri.fromFile(croppedImageFile)
        val intent = Intent()
        intent.putExtra(EXTRA_CROPPED_IMAGE, croppedImageUri.toString())
        intent.putExtra(EXTRA_ORIGINAL_IMAGE, result.originalUri.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun getFile(bitmap: Bitmap) : File {
        val folder = cacheDir
        // Each crop writes a new file named after the current time in milliseconds. The use block
        // closes the stream even if compress throws.
        val file = File(folder, "${System.currentTimeMillis()}.jpeg")
        file.outputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        return file
    }

}
