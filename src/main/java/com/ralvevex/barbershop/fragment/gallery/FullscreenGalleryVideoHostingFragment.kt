/*
 * Shows a video hosting link full screen in a web view: newInstance stores the URL and its
 * ServerAttachmentType in the arguments bundle, and onViewCreated reads both back and passes them
 * to the binding's videoHostingView.setupWebView.
 */
package com.ralvevex.barbershop.fragment.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentFullscreenWebViewBinding
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FullscreenGalleryVideoHostingFragment : Fragment() {
    companion object {
        private const val VIDEO_HOSTING_URL_EXTRA = "VIDEO_HOSTING_LINK_EXTRA"
        private const val VIDEO_HOSTING_TYPE_EXTRA = "VIDEO_HOSTING_TYPE_EXTRA"

        @JvmStatic
        fun newInstance(youtubeLink: String, hostingType: ServerAttachmentType) = FullscreenGalleryVideoHostingFragment().apply {
            arguments = Bundle().apply { 
                putString(VIDEO_HOSTING_URL_EXTRA, youtubeLink)
                // The type goes in as a Serializable, so onViewCreated reads it with
                // getSerializable and casts it back.
                putSerializable(VIDEO_HOSTING_TYPE_EXTRA, hostingType)
            }
        }
    }

    private val binding by viewBinding(FragmentFullscreenWebViewBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fullscreen_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the block is skipped and the web view is never set up. newInstance
        // always stores both values, so the cast relies on the fragment being built through it.
        arguments?.run {
            binding.videoHostingView.setupWebView(getString(VIDEO_HOSTING_URL_EXTRA), getSerializable(VIDEO_HOSTING_TYPE_EXTRA) as ServerAttachmentType)
        }
    }
}
