/*
 * Builds one fullscreen gallery page per GeekFile, choosing the fragment class from the file's
 * attachment type. A new fragment instance is created each time the pager calls getItem for a
 * position.
 */
package com.ralvevex.barbershop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.fragment.gallery.FullscreenGalleryImageFragment
import com.ralvevex.barbershop.fragment.gallery.FullscreenGalleryVideoHostingFragment
import com.ralvevex.barbershop.fragment.gallery.fullscreengalleryvideo.FullscreenGalleryVideoFragment
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile

class FullScreenImageGalleryAdapter(fragmentManager: FragmentManager, private val mFiles: List<GeekFile>, private val mBaseContract: BaseContract) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val geekFile = mFiles[position]

        // VIDEO files get the local video page, and YOUTUBE or YOUKU files get the hosting page
        // built from their url. Any other type is shown as an image, so a hosted file without a
        // url, or an image without imageName, throws at the !!.
        return when (geekFile.type) {
            ServerAttachmentType.VIDEO -> FullscreenGalleryVideoFragment.newInstance(geekFile)
            ServerAttachmentType.YOUTUBE,
            ServerAttachmentType.YOUKU -> FullscreenGalleryVideoHostingFragment.newInstance(geekFile.url!!, geekFile.type)
            else -> FullscreenGalleryImageFragment.newInstance(geekFile.imageName!!)
        }
    }

    override fun getCount(): Int {
        return mFiles.size
    }
}
