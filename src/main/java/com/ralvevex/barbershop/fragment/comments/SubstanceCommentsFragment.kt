/*
 * Shows the comments screen for one post or gallery item, with a header view picked by the post's
 * type. It overrides BaseCommentsFragment to supply the comment adapter, toolbar title, header
 * view and layout. The fragment's arguments come from one of two newInstance factories: one stores
 * a FeedModel and the other an AlbumFile. A second, video-hosting binding is made over the same
 * root view in onViewCreated and cleared in onDestroyView, so it is usable only between those two
 * calls.
 */
package com.ralvevex.barbershop.fragment.comments

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FeedVideoHostingBlueberryLayoutBinding
import com.ralvevex.barbershop.databinding.FragmentCommentsSubstanceBinding
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.adapter.comment.BaseCommentAdapter
import com.ralvevex.barbershop.recycler.adapter.comment.SubstanceCommentAdapter
import com.ralvevex.barbershop.util.initSubstanceToolbar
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
import com.ralvevex.barbershop.view.feed.BaseFeedView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedBookingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedCouponView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedEventView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedImageView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedMultipleView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedProductView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedTextOnlyView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUnavailableView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoHostingView
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedVideoView

class SubstanceCommentsFragment : BaseCommentsFragment() {

    /**
     * Bound lazily through the viewBinding delegate, which runs
     * FragmentCommentsSubstanceBinding.bind on the fragment's view.
     */
    private val binding: FragmentCommentsSubstanceBinding by viewBinding(FragmentCommentsSubstanceBinding::bind)

    /**
     * Builds a new adapter on each call, sharing the fragment's menuController with it.
     */
    override fun getCommentAdapter(): BaseCommentAdapter =
        SubstanceCommentAdapter(menuController)

    /**
     * Backing field for videoBinding; it is null before onViewCreated and after onDestroyView.
     */
    private var _videoBinding: FeedVideoHostingBlueberryLayoutBinding? = null
    /**
     * Reading this while _videoBinding is null throws a NullPointerException, so use it only while
     * the view exists.
     */
    private val videoBinding: FeedVideoHostingBlueberryLayoutBinding
        get() = _videoBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the same root as binding, so both bindings look up views in one hierarchy; it must
        // be set before videoBinding is read a few lines below.
        _videoBinding = FeedVideoHostingBlueberryLayoutBinding.bind(binding.root)

        initSubstanceToolbar(menuController, binding.substanceToolbar, toolbar)
        // Only the FeedModel factory stores EXTRA_FEED_MODEL. For a gallery item, a missing bundle
        // or a null description, the comment field is left unchanged.
        arguments?.let { bundle ->
            bundle.getParcelable<FeedModel>(EXTRA_FEED_MODEL)?.description?.let { description ->
                videoBinding.comment.setText(description)
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.substanceToolbar.setTitle(title)
    }

    /**
     * The type code depends on whether an account exists, so the same post can map to a different
     * view depending on login state. Each branch creates a new view wired to menuController. For
     * example, a YouTube or Youku post gets the video-hosting view, and any code not listed throws
     * IllegalArgumentException.
     */
    override fun getBaseFeedView(feedModel: FeedModel): BaseFeedView {
        // Feed type codes as returned by FeedModel.type()
        return when (feedModel.type(menuController.accountManager.accountExists)) {
            TYPE_TEXT_ONLY -> SubstanceFeedTextOnlyView(requireContext()).setMenuController(menuController)
            TYPE_IMAGE -> SubstanceFeedImageView(requireContext()).setMenuController(menuController)
            TYPE_VIDEO -> SubstanceFeedVideoView(requireContext()).setMenuController(menuController)
            TYPE_MULTIPLE -> SubstanceFeedMultipleView(requireContext()).setMenuController(menuController)
            // Product images and product videos share the product view.
            TYPE_PRODUCT_IMAGE,
            TYPE_PRODUCT_VIDEO -> SubstanceFeedProductView(requireContext()).setMenuController(menuController)
            TYPE_POST_UNAVAILABLE -> SubstanceFeedUnavailableView(requireContext()).setMenuController(menuController)
            // YouTube and Youku posts share the video-hosting view.
            TYPE_YOUTUBE, TYPE_YOUKU -> SubstanceFeedVideoHostingView(requireContext()).setMenuController(menuController)
            TYPE_BOOKING -> SubstanceFeedBookingView(requireContext()).setMenuController(menuController)
            TYPE_EVENT -> SubstanceFeedEventView(requireContext()).setMenuController(menuController)
            TYPE_COUPON -> SubstanceFeedCouponView(requireContext()).setMenuController(menuController)
            else -> throw IllegalArgumentException("Feed type is not support")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets the destroyed view hierarchy be released, and
        // any later read through videoBinding fails fast.
        _videoBinding = null
    }

    /**
     * Layout inflated for this screen; the two bindings above are bound to its root.
     */
    override val layoutRes: Int
        get() = R.layout.fragment_comments_substance

    companion object {

        /**
         * Stores the post under EXTRA_FEED_MODEL, which lets onViewCreated fill the comment field
         * from its description.
         */
        @JvmStatic
        fun newInstance(feedModel: FeedModel) =
            SubstanceCommentsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FEED_MODEL, feedModel)
                }
            }

        /**
         * Stores only the gallery item, so onViewCreated finds no FeedModel and sets no
         * description.
         */
        @JvmStatic
        fun newInstance(
            galleryItem: AlbumFile
        ) = SubstanceCommentsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_GALLERY_ITEM, galleryItem)
            }
        }
    }
}
