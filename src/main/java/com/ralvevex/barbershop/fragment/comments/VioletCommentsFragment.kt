/*
 * Violet-styled comments screen built on BaseCommentsFragment: it supplies the layout, a
 * VioletCommentAdapter, the toolbar title setter and a feed header view chosen by post type.
 * onViewCreated binds the video-hosting layout onto the fragment's root view. It then styles the
 * toolbar and controls with menuController's brand color, adds a watcher that recolors the post
 * button as text changes, adds list dividers, and fills the comment field from the feed model's
 * description. Instances come from newInstance, which stores either a FeedModel or an AlbumFile in
 * the arguments.
 */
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

    /**
     * Nullable backing field, set in onViewCreated and cleared in onDestroyView, so the fragment
     * keeps no view references once its view is gone.
     */
    private var _videoBinding: FeedVideoHostingBlueberryLayoutBinding? = null

    // Only valid between onViewCreated and onDestroyView
    private val videoBinding get() = _videoBinding!!

    /**
     * Writes straight to the toolbar that initVioletToolbarAndStatusBar styles in onViewCreated.
     */
    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // The base call comes first because the steps below use toolbar, recycler, progressBar and
        // the comment views, which this class does not create itself.
        super.onViewCreated(v, savedInstanceState)

        // The hosting layout's views are looked up inside the fragment's root view. This must
        // happen before the arguments block below, which reads videoBinding.
        _videoBinding = FeedVideoHostingBlueberryLayoutBinding.bind(binding.root)

        initVioletToolbarAndStatusBar(menuController, toolbar)

        // paintViews sets the post button to the brand color for the empty field; the watcher
        // added next only changes it on later edits.
        paintViews()

        initTextChangeListener()

        recycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Nothing is filled in when the arguments are missing, hold no FeedModel (as with the
        // AlbumFile newInstance), or carry a null description.
        arguments?.let {
            it.getParcelable<FeedModel>(EXTRA_FEED_MODEL)?.description?.let { feedDescription ->
                videoBinding.comment.setText(feedDescription)
            }
        }
    }

    private fun initTextChangeListener() {
        commentEditView.addTextChangedListener(object : SimpleTextWatcher() {
            // An empty field gives the brand color, matching paintViews; any text gives blueberry
            // blue. Typing "a" turns the button blue, and deleting back to "" restores the brand
            // color.
            override fun afterTextChanged(s: Editable) {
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
        // Read once here and applied to the progress spinner, the post button and the show-more
        // text, so all three start in the same color.
        val brandColor = menuController.brandColor

        progressBar.indeterminateDrawable.colorizeDrawable(brandColor)
        postCommentView.drawable.colorizeDrawable(brandColor)
        showMore.run { setTextColor(brandColor) }
    }

    override fun getBaseFeedView(feedModel: FeedModel): BaseFeedView {
        // The type comes from the model together with whether an account exists. Each branch
        // builds a fresh view from requireContext(), so this must run while the fragment is
        // attached. Any type not listed throws IllegalArgumentException.
        return when (feedModel.type(menuController.accountManager.accountExists)) {
            TYPE_TEXT_ONLY -> VioletFeedTextOnlyView(requireContext()).setMenuController(menuController)
            TYPE_IMAGE -> VioletFeedImageView(requireContext()).setMenuController(menuController)
            TYPE_VIDEO -> VioletFeedVideoView(requireContext()).setMenuController(menuController)

            TYPE_MULTIPLE -> VioletFeedMultipleView(requireContext()).setMenuController(menuController)

            // Product images and product videos share the product view.
            TYPE_PRODUCT_IMAGE,
            TYPE_PRODUCT_VIDEO -> VioletFeedProductView(requireContext()).setMenuController(menuController)

            TYPE_POST_UNAVAILABLE -> VioletFeedUnavailableView(requireContext()).setMenuController(menuController)

            // YouTube and Youku posts share the video-hosting view.
            TYPE_YOUTUBE,
            TYPE_YOUKU -> VioletFeedVideoHostingView(requireContext()).setMenuController(menuController)

            TYPE_BOOKING -> VioletFeedBookingView(requireContext()).setMenuController(menuController)

            TYPE_EVENT -> VioletFeedEventView(requireContext()).setMenuController(menuController)

            TYPE_COUPON -> VioletFeedCouponView(requireContext()).setMenuController(menuController)

            else -> throw IllegalArgumentException("Feed type is not supported")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base teardown so that videoBinding fails fast if anything reads it
        // after the view is destroyed.
        _videoBinding = null
    }

    companion object {
        /**
         * Evaluates to "VioletCommentsFragment", the class's simple name.
         */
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
