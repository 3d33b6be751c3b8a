/*
 * Builds the blueberry-styled comments screen on top of BaseCommentsFragment by supplying its
 * layout, view binding, comment adapter and the feed view shown above the comments. When the view
 * is created, it styles the toolbar and status bar, paints the progress spinner, post button and
 * show-more text in the brand color, and adds a watcher that recolors the comment editor as text
 * is typed or cleared. When a FeedModel was passed in, it also fills a text field with that feed's
 * description. Two factories put either a feed model or a gallery item into the arguments, and
 * only the feed model drives the prefill.
 */
package com.ralvevex.barbershop.fragment.comments

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentCommentsBlueberryBinding
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.adapter.comment.BlueberryCommentAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_TEXT_ONLY
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_IMAGE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_VIDEO
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_MULTIPLE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_PRODUCT_IMAGE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_PRODUCT_VIDEO
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_POST_UNAVAILABLE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_YOUTUBE
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_BOOKING
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_EVENT
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_COUPON
import com.ralvevex.barbershop.util.extension.model.feed.TYPE_YOUKU
import com.ralvevex.barbershop.util.extension.model.feed.type
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedBookingView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedCouponView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedEventView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedImageView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedMultipleView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedProductView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUnavailableView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedVideoView

class BlueberryCommentsFragment : BaseCommentsFragment() {

    override val layoutRes = R.layout.fragment_comments_blueberry

    /**
     * Bound from the fragment's view, so it is read only from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentCommentsBlueberryBinding::bind)

    /**
     * Each call builds a new adapter that is given menuController.
     */
    override fun getCommentAdapter() = BlueberryCommentAdapter(menuController)

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first. The styling steps below then act on inherited members such as
        // toolbar, progressBar and commentEditView.
        super.onViewCreated(view, savedInstanceState)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        paintViews()
        initTextChangeListener()

        // Only the feed factory stores EXTRA_FEED_MODEL. A gallery-item launch, or a feed with a
        // null description, leaves commentText as the layout set it.
        arguments?.let { args ->
            val feedModel = args.getParcelable<FeedModel>(EXTRA_FEED_MODEL)
            feedModel?.description?.let { description ->
                binding.commentText.setText(description)
            }
        }
    }

    private fun initTextChangeListener() {
        commentEditView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // An empty editor shows the brand color, and any text switches it to blueberry
                // blue. Typing one character turns it blue, and deleting all text turns it back.
                // context!! throws if the watcher fires while the fragment is detached.
                val commentTextColor = if (s.isEmpty()) menuController.brandColor else
                    ContextCompat.getColor(context!!, R.color.blueberry_blue_color)
                commentEditView.setTextColor(commentTextColor)
            }
        })
    }

    private fun paintViews() {
        val brandColor = menuController.brandColor

        // The spinner, the post icon and the show-more text all take the same brand color.
        val drawable = progressBar.indeterminateDrawable
        colorizeDrawable(drawable, brandColor)

        val postDrawable = postCommentView.drawable
        colorizeDrawable(postDrawable, brandColor)

        showMore.setTextColor(brandColor)
    }

    override fun getBaseFeedView(feedModel: FeedModel): BaseFeedView {
        // The type value depends on whether an account exists, so the same feed can map to
        // different views. Product images and videos share the product view, and YouTube and
        // Youku posts share the video-hosting view. Any value outside 0–11 throws
        // IllegalArgumentException.
        return when (feedModel.type(isUserLogged = menuController.accountManager.accountExists)) {
            // Each branch builds a fresh view with requireContext(), which throws when the
            // fragment is not attached, and returns the result of setMenuController.
            TYPE_TEXT_ONLY -> BlueberryFeedTextOnlyView(requireContext()).setMenuController(menuController)
            TYPE_IMAGE -> BlueberryFeedImageView(requireContext()).setMenuController(menuController)
            TYPE_VIDEO -> BlueberryFeedVideoView(requireContext()).setMenuController(menuController)
            TYPE_MULTIPLE -> BlueberryFeedMultipleView(requireContext()).setMenuController(menuController)
            TYPE_PRODUCT_IMAGE, TYPE_PRODUCT_VIDEO -> BlueberryFeedProductView(requireContext()).setMenuController(menuController)
            TYPE_POST_UNAVAILABLE -> BlueberryFeedUnavailableView(requireContext()).setMenuController(menuController)
            TYPE_YOUTUBE, TYPE_YOUKU -> BlueberryFeedVideoHostingView(requireContext()).setMenuController(menuController)
            TYPE_BOOKING -> BlueberryFeedBookingView(requireContext()).setMenuController(menuController)
            TYPE_EVENT -> BlueberryFeedEventView(requireContext()).setMenuController(menuController)
            TYPE_COUPON -> BlueberryFeedCouponView(requireContext()).setMenuController(menuController)
            else -> throw IllegalArgumentException("Feed type is not support")
        }
    }

    companion object {

        val TAG = "BlueberryCommentsFragment"

        @JvmStatic
        fun newInstance(feedModel: FeedModel): BlueberryCommentsFragment {
            val fragment = BlueberryCommentsFragment()

            val args = Bundle().apply {
                putParcelable(EXTRA_FEED_MODEL, feedModel)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(galleryItem: AlbumFile): BlueberryCommentsFragment {
            val fragment = BlueberryCommentsFragment()

            val args = Bundle().apply {
                putParcelable(EXTRA_GALLERY_ITEM, galleryItem)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
