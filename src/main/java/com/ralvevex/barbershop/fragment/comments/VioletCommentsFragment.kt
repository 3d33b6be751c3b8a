package com.ralvevex.barbershop.fragment.comments

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FeedVideoHostingBlueberryLayoutBinding
import com.ralvevex.barbershop.databinding.FragmentCommentsVioletBinding
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.adapter.comment.BaseCommentAdapter
import com.ralvevex.barbershop.recycler.adapter.comment.VioletCommentAdapter
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.model.feed.type
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedBookingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedCouponView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedEventView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedImageView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedMultipleView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedProductView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUnavailableView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.violet.VioletFeedVideoView

class VioletCommentsFragment : BaseCommentsFragment() {

    override val layoutRes: Int = R.layout.fragment_comments_violet

    private val binding by viewBinding(FragmentCommentsVioletBinding::bind)

    /**
     * Built when called, so menuController is first read when the adapter is made, not when the
     * fragment is built.
     */
    override fun getCommentAdapter(): BaseCommentAdapter = VioletCommentAdapter(menuController)

    private var _videoBinding: FeedVideoHostingBlueberryLayoutBinding? = null

    // Only valid between onViewCreated and onDestroyView
    private val videoBinding get() = _videoBinding!!

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Binds the video-hosting layout onto this fragment's root view, so its views must exist
        // in fragment_comments_violet. The reference is cleared in onDestroyView, and videoBinding
        // throws if read outside that window.
        _videoBinding = FeedVideoHostingBlueberryLayoutBinding.bind(binding.root)

        initVioletToolbarAndStatusBar(menuController, toolbar)

        paintViews()

        initTextChangeListener()

        recycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Only the feed-model constructor stores EXTRA_FEED_MODEL. Opening from a gallery item, or
        // a feed with a null description, leaves the comment text untouched.
        arguments?.let {
            it.getParcelable<FeedModel>(EXTRA_FEED_MODEL)?.description?.let { feedDescription ->
                videoBinding.comment.setText(feedDescription)
            }
        }
    }

    private fun initTextChangeListener() {
        commentEditView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Empty input keeps the brand color set in paintViews; any typed text switches the
                // post icon to the fixed blue color.
                postCommentView.drawable.colorizeDrawable(if (s.isEmpty()) {
                        menuController.brandColor
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.blueberry_blue_color)
                    }
                )
            }
        })
    }

    private fun paintViews() {
        val brandColor = menuController.brandColor

        progressBar.indeterminateDrawable.colorizeDrawable(brandColor)
        // Starts in the brand color, which matches the empty-text state of the watcher.
        postCommentView.drawable.colorizeDrawable(brandColor)
        showMore.run { setTextColor(brandColor) }
    }

    override fun getBaseFeedView(feedModel: FeedModel): BaseFeedView {
        // The type code depends on whether an account exists, so the same feed can map to a
        // different view after login or logout. Codes outside 0–11 throw IllegalArgumentException.
        return when (feedModel.type(menuController.accountManager.accountExists)) {
            0 -> VioletFeedTextOnlyView(requireContext()).setMenuController(menuController)
            1 -> VioletFeedImageView(requireContext()).setMenuController(menuController)
            2 -> VioletFeedVideoView(requireContext()).setMenuController(menuController)

            3 -> VioletFeedMultipleView(requireContext()).setMenuController(menuController)

            // Codes 4 and 5 share the product view.
            4,
            5 -> VioletFeedProductView(requireContext()).setMenuController(menuController)

            6 -> VioletFeedUnavailableView(requireContext()).setMenuController(menuController)

            // Codes 7 and 11 share the video-hosting view.
            7,
            11 -> VioletFeedVideoHostingView(requireContext()).setMenuController(menuController)

            8 -> VioletFeedBookingView(requireContext()).setMenuController(menuController)

            9 -> VioletFeedEventView(requireContext()).setMenuController(menuController)

            10 -> VioletFeedCouponView(requireContext()).setMenuController(menuController)

            else -> throw IllegalArgumentException("Feed type is not supported")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy.
        _videoBinding = null
    }

    companion object {
        val TAG: String = VioletCommentsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(feedModel: FeedModel) = VioletCommentsFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_FEED_MODEL, feedModel) }
        }

        @JvmStatic
        fun newInstance(galleryItem: AlbumFile) = VioletCommentsFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_GALLERY_ITEM, galleryItem) }
        }
    }
}
