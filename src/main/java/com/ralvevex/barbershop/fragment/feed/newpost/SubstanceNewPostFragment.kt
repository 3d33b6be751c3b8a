/*
 * Builds the substance-style new-post screen, which lays attachments out in a two-column grid and
 * has its own toolbar, reached through view binding. In onViewCreated it sets the send icon and
 * passes both its bound toolbar and the inherited one to initSubstanceToolbar, then hands on to
 * the base setup. Titles are written to the bound substance toolbar rather than to the inherited
 * toolbar.
 */
package com.ralvevex.barbershop.fragment.feed.newpost

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewPostSubstanceBinding
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.view.feed.BaseNewPostOgView
import com.ralvevex.barbershop.view.feed.substance.SubstanceNewPostPostOgView

import timber.log.Timber

class SubstanceNewPostFragment : BaseNewPostFragment() {
    companion object {
        val TAG = "SubstanceNewPostFragment"
        private const val ATTACHMENT_COLUMN_COUNT = 2

        @JvmStatic
        fun newInstance(editingFeed: FeedModel?): SubstanceNewPostFragment {
            val fragment = SubstanceNewPostFragment()
            val bundle = Bundle()
            bundle.putParcelable(EDITING_FEED_EXTRA, editingFeed)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The bind function needs an inflated view, so this binding is used only once the view built
     * from layoutRes exists.
     */
    private val binding: FragmentNewPostSubstanceBinding by viewBinding(FragmentNewPostSubstanceBinding::bind)

    override val layoutRes: Int = R.layout.fragment_new_post_substance

    override fun createLayoutManager(): GridLayoutManager {
        // With two columns, four attachments fill two rows and a fifth starts a third row.
        return GridLayoutManager(context, ATTACHMENT_COLUMN_COUNT)
    }

    override val ogView: BaseNewPostOgView
        get() = SubstanceNewPostPostOgView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.v(TAG, "onViewCreated")
        sendImage.setImageResource(R.drawable.ic_feed_post_substance)
        initSubstanceToolbar(menuController, binding.substanceToolbar, toolbar)
        // The icon and toolbars are set before the parent setup runs, matching the order used by
        // the horizontal-row base.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setToolbarTitle(title: String) {
        binding.substanceToolbar.setTitle(title)
    }
}
