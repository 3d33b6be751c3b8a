/*
 * Shows a hosted video attachment full screen. startMe packs the attachment's url and type into
 * intent extras, and onStart reads them back and passes both to the binding's videoHostingView
 * through setupWebView. The two private keys are the only link between these halves, so they must
 * stay the same on both sides.
 */
package com.ralvevex.barbershop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.databinding.ActivityFullscreenWebViewBinding
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

class FullscreenWebViewActivity : BaseActivity() {

    private val binding: ActivityFullscreenWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFullscreenWebViewBinding.inflate(layoutInflater)
    }

    companion object {
        private const val VIDEO_HOSTING_URL_EXTRA = "VIDEO_HOSTING_LINK_EXTRA"
        private const val VIDEO_HOSTING_TYPE_EXTRA = "VIDEO_HOSTING_TYPE_EXTRA"

        @JvmStatic
        fun startMe(context: Context, attachment: ServerAttachment) {
            val intent = Intent(context, FullscreenWebViewActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity Context, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(VIDEO_HOSTING_URL_EXTRA, attachment.url)
            // onStart reads this back with getSerializable and casts it to ServerAttachmentType.
            intent.putExtra(VIDEO_HOSTING_TYPE_EXTRA, attachment.type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        // Setup is in onStart, so it runs again each time the activity becomes visible. With no
        // extras, the view is never set up.
        val bundle = intent.extras
        if (bundle != null) {
            binding.videoHostingView.setupWebView(
                bundle.getString(VIDEO_HOSTING_URL_EXTRA, ""),
                bundle.getSerializable(VIDEO_HOSTING_TYPE_EXTRA) as ServerAttachmentType
            )
        }
    }
}
