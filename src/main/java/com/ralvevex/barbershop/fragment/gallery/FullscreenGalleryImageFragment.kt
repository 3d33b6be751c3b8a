/*
 * Shows one gallery image full screen: newInstance stores its link in the arguments bundle,
 * onCreate reads it back, and onViewCreated hands it to the host activity's image downloader with
 * a black placeholder. The host is reached through BaseContract, captured in onAttach, which the
 * fragment lifecycle runs before onViewCreated, so baseContract is set by the time it is used.
 * setUserVisibleHint resets the zoom when the page stops being visible.
 */
package com.ralvevex.barbershop.fragment.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.databinding.FullscreenImageItemBinding
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.viewBinding
import timber.log.Timber

class FullscreenGalleryImageFragment : Fragment() {
    companion object {
        private const val IMAGE_LINK_EXTRA = "IMAGE_LINK_EXTRA"

        @JvmStatic
        fun newInstance(imageLink: String) = FullscreenGalleryImageFragment().apply {
            arguments = Bundle().apply { 
                putString(IMAGE_LINK_EXTRA, imageLink)
            }
        }
    }

    private val binding by viewBinding(FullscreenImageItemBinding::bind)

    private lateinit var baseContract: BaseContract
    
    private lateinit var imageLink: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        baseContract = context.castActivity(BaseContract::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty link instead of leaving the lateinit property unset,
        // so onViewCreated never reads an uninitialized imageLink.
        imageLink = arguments?.getString(IMAGE_LINK_EXTRA) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fullscreen_image_item, container, false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onCreateView or after the view is gone, and the binding needs
        // a view, so the call is ignored then.
        if (view == null) return
        val imageBinding = binding!!
        Timber.d("setUserVisibleHint, isVisibleToUser $isVisibleToUser, touchImage ${imageBinding.touchImage}")
        // Only the hiding case acts, so a page left while zoomed shows unzoomed when it is
        // returned to.
        if (!isVisibleToUser) imageBinding.touchImage.resetZoom()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseContract.imageDownloader.downloadArtyGeekImage(binding!!.touchImage, imageLink, R.drawable.image_placeholder_black)
    }
}
