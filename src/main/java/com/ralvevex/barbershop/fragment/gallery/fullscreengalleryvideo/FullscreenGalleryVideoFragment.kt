/*
 * Shows one gallery video full screen. A caller creates the fragment through newInstance, which
 * stores the GeekFile in the arguments bundle. onCreate reads the file back and casts the host
 * activity to BaseContract. onViewCreated then styles the video view from that contract's feed
 * template and starts playback by the file's video name. The cast in onCreate must happen before
 * onViewCreated reads baseContract.
 */
package com.ralvevex.barbershop.fragment.gallery.fullscreengalleryvideo

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.databinding.FragmentFullscreenVideoBinding
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.util.extension.android.viewBinding

import kotlin.jvm.JvmStatic

import timber.log.Timber

class FullscreenGalleryVideoFragment : Fragment() {

    companion object {

        private const val ARTYGEEK_FILE_EXTRA = "ARTYGEEK_FILE_EXTRA"

        @JvmStatic
        fun newInstance(geekFile: GeekFile): FullscreenGalleryVideoFragment =
            FullscreenGalleryVideoFragment().apply {
                // Fragment arguments are kept across recreation, so the file comes back with no
                // extra saved-state handling.
                this.arguments = getBundle(geekFile)
            }

        private fun getBundle(file: GeekFile) : Bundle {
            return Bundle().apply { putParcelable(ARTYGEEK_FILE_EXTRA, file) }
        }
    }

    private var file : GeekFile? = null
    private val binding by viewBinding(FragmentFullscreenVideoBinding::bind)
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var baseContract : BaseContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        arguments?.let {
            file = it.getParcelable(ARTYGEEK_FILE_EXTRA)
        }
        // The cast throws unless the activity returned by lifecycleActivity implements
        // BaseContract.
        baseContract = lifecycleActivity as BaseContract
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fullscreen_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            Timber.d("onViewCreated")
            val file = arguments?.getParcelable<GeekFile>(ARTYGEEK_FILE_EXTRA)
            videoView.setStyle(baseContract.feedTemplate.getVideoViewStyle(baseContract, requireActivity()))
            // With no file in the arguments, play receives null.
            videoView.play(file?.videoName)
        }
    }

}
