/*
 * Lets the user trim a video chosen from a fragment and returns the trimmed video's Uri as the
 * result data. startForResult turns the video Uri into a file path with FileUtils.getPath and
 * passes it as an extra. onCreate then configures the trimmer view with that path, a maximum
 * duration of 15 and Configuration.PROJECT_VIDEO_DIR as the destination. The activity is
 * registered as the trimmer's listener, so its result depends on which callback arrives: getResult
 * or cancelAction.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.databinding.ActivityVideoTrimmerBinding
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener
import life.knowledge4.videotrimmer.utils.FileUtils
import timber.log.Timber

class VideoTrimmerActivity : BaseActivity(), OnTrimVideoListener {

    private val binding: ActivityVideoTrimmerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoTrimmerBinding.inflate(layoutInflater)
    }

    companion object {
        private const val VIDEO_PATH_EXTRA = "VIDEO_PATH_EXTRA"

        fun startForResult(fragment: Fragment, requestCode: Int, videoUri: Uri) {
            val context = fragment.context
            val intent = Intent(context, VideoTrimmerActivity::class.java)
            // If the fragment has no context, the extra is null, and onCreate turns it into an
            // empty path through orEmpty.
            intent.putExtra(VIDEO_PATH_EXTRA, if (context == null) null else FileUtils.getPath(context, videoUri))
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val path = intent.getStringExtra(VIDEO_PATH_EXTRA).orEmpty()
        Timber.d("onCreate, path $path")

        binding.videoTrimmer.apply {
            setMaxDuration(15)
            // Without this registration, getResult and cancelAction would never be called, and the
            // activity would never finish by itself.
            setOnTrimVideoListener(this@VideoTrimmerActivity)
            setDestinationPath(Configuration.PROJECT_VIDEO_DIR)
            setVideoURI(Uri.parse(path))
        }
    }

    override fun onTrimStarted() {
    }

    override fun getResult(uri: Uri?) {
        Timber.d("getResult(uri = [$uri])")
        // A null uri finishes without setResult, so the caller receives RESULT_CANCELED. A
        // non-null uri comes back as the intent's data.
        if (uri != null) {
            val data = Intent()
            data.data = uri
            setResult(Activity.RESULT_OK, data)
        }
        finish()
    }

    override fun cancelAction() {
        Timber.d("cancelAction()")
        // On cancel, the trimmer view is torn down before RESULT_CANCELED is reported.
        binding.videoTrimmer.destroy()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onError(message: String) {
    }

}
