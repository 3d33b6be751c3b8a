/*
 * Shows album files, images or videos, as horizontally snapping pages with like, comment and share
 * controls, and restores the current page when the view is recreated. The items and start position
 * come in through the arguments built by createArguments; onViewCreated reads them, asks the
 * presenter for a page saved by an earlier view, and builds the RecyclerView. lastVisiblePosition
 * is the shared cursor: the scroll listener moves it, and every like, comment, share and counter
 * update reads the item at that index. A like is applied to the model before the server answers,
 * then confirmed or reverted by the presenter callbacks, and onStop reverts one still awaiting an
 * answer. Subclasses supply only the layout, which must hold the views looked up here by id; only
 * the toolbar may be absent.
 */
package com.ralvevex.barbershop.fragment.gallery.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.gallery.GalleryPagerAdapter
import com.ralvevex.barbershop.util.ScrollLinearLayoutManager
import com.ralvevex.barbershop.util.initActionBar
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.shareImage
import com.ralvevex.barbershop.util.shareVideo
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.TouchImageView
import timber.log.Timber
import java.io.Serializable

abstract class BaseGalleryPagerFragment : BaseFragment(), GalleryPagerContract.View {

    /**
     * Host activity cast to MenuController in onAttach; it supplies app settings, the gallery
     * template and navigation, and is passed on to the presenter and the adapter.
     */
    protected lateinit var menuController: MenuController
    private lateinit var presenter: GalleryPagerContract.Presenter
    private lateinit var items: List<AlbumFile>
    private lateinit var adapter: GalleryPagerAdapter
    private lateinit var layoutManager: ScrollLinearLayoutManager
    /**
     * Index into items of the page on screen; it changes only when scrolling settles on a fully
     * visible page, and onDestroyView saves it through the presenter.
     */
    private var lastVisiblePosition = 0
    private lateinit var likeAnimation: Animation
    /**
     * True from a like click until the presenter reports success or error; onStop and
     * onToggleLikeError use it to undo the local toggle.
     */
    private var likeToggleReceiving = false
    /**
     * Nullable, so a layout without R.id.toolbar skips the action bar setup and the title reset in
     * onResume.
     */
    private val toolbar: Toolbar? by optionalView(R.id.toolbar)

    /**
     * Layout inflated in onCreateView; the recycler, like, comments and share views are then
     * looked up in it with non-null types.
     */
    protected abstract val layoutId: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // Done in onAttach so menuController is set before onViewCreated reads it.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        // Holds the shared-element enter transition until the adapter's second callback, passed in
        // initRecyclerView, calls startPostponedEnterTransition.
        postponeEnterTransition()
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // With this setting on, the like and comment controls are hidden, though setListeners
        // still attaches their click listeners.
        val hideCommentsAndLikes = menuController.appConfigStorage.appSettings.hideCommentsAndLikes
        view.findViewById<View>(R.id.likeLayout).visibleIf(!hideCommentsAndLikes)
        view.findViewById<View>(R.id.commentsLayout).visibleIf(!hideCommentsAndLikes)

        setListeners()
        context?.let {
            view.findViewById<ImageView>(R.id.commentsButton).setImageDrawable(ContextCompat.getDrawable(it, menuController.galleryTemplate.getCommentDrawable()))
        }
        view.findViewById<TextView>(R.id.shareText).text = menuController.galleryTemplate.getShareString()?.let { resources.getString(it) }
        initActionBar()

        presenter = GalleryPagerPresenter(this, menuController)
        items = arguments?.getSerializable(ITEMS_EXTRA) as List<AlbumFile>
        // -1 means no page was saved, so the position passed in the arguments is used
        lastVisiblePosition = if (presenter.getCurrentPage(INTERNAL_POSITION_EXTRA) != -1) {
            // Example: a page 3 saved by onDestroyView wins over argument position 5 when the view
            // is recreated; after onDetach clears it, a new instance starts at 5 again.
            presenter.getCurrentPage(INTERNAL_POSITION_EXTRA)!!
        } else {
            // Bundle.getInt gives 0 when POSITION_EXTRA is missing; the !! throws only when the
            // arguments are null.
            arguments?.getInt(POSITION_EXTRA)!!
        }

        likeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_appear)
        // Must run before the two transition handlers, which read the layoutManager that
        // initRecyclerView assigns.
        initRecyclerView(lastVisiblePosition)
        updateCounters(lastVisiblePosition)
        handleTransitionStart(lastVisiblePosition)
        handleTransitionEnd(lastVisiblePosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the page while only the view is destroyed; onDetach clears the saved value so a
        // fresh open starts from the argument position.
        presenter.saveCurrentPage(lastVisiblePosition, INTERNAL_POSITION_EXTRA)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.clearCurrentPage(INTERNAL_POSITION_EXTRA)
    }

    private fun handleTransitionStart(position: Int) {
        // While shared elements are mapped, zooming is switched off on the target page's image; if
        // that page has no view yet, nothing happens.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                if (layoutManager.findViewByPosition(position) != null) {
                    getSharedElement(position).disableZooming()
                }
            }
        })
    }

    private fun handleTransitionEnd(position: Int) {
        // No transition end event is used: after ESTIMATED_TRANSITION_DURATION, 1000 ms, zooming
        // is switched back on, but only if the fragment is still resumed and the page has a view.
        view?.postDelayed({
            if (isResumed && layoutManager.findViewByPosition(position) != null) {
                getSharedElement(position).enableZooming()
            }
        }, ESTIMATED_TRANSITION_DURATION)
    }

    private fun getSharedElement(position: Int): TouchImageView {
        // Throws NullPointerException when the position has no laid-out view, which is why both
        // callers check findViewByPosition first.
        return layoutManager.findViewByPosition(position)?.findViewById<TouchImageView>(R.id.touchImage)!!
    }

    /**
     * Open so subclasses can change the toolbar setup; it does nothing without a toolbar.
     */
    open fun initActionBar() {
        toolbar?.let {
            initActionBar(menuController, it)
        }
    }

    private fun setListeners() {
        val rootView = requireView()
        rootView.findViewById<View>(R.id.likeLayout).setOnClickListener {
            Timber.d("onLikeClicked")
            view?.preventMultipleClick()
            // The model and counters flip before the request goes out, and the flag marks the
            // change as unconfirmed so it can be flipped back.
            toggleLike()
            likeToggleReceiving = true
            presenter.requestToggleLike(currentItem().id)
        }
        rootView.findViewById<View>(R.id.commentsLayout).setOnClickListener {
            Timber.d("onCommentsClicked")
            view?.preventMultipleClick()
            menuController.navigationController.goComments(currentItem())
        }
        rootView.findViewById<View>(R.id.shareLayout).setOnClickListener {
            Timber.d("onShareClicked")
            view?.preventMultipleClick()
            // The share counter request is sent on the click itself, before the share intent is
            // built.
            presenter.requestIncrementAmountOfShares(currentItem().id)
            val shareMessage = ShareMessageBuilder.createShareGalleryMessage(it.context, menuController.appConfigStorage.appSettings.shareConfig.app)
            val item = items[lastVisiblePosition]
            // Only IMAGE and VIDEO items start a share; any other type starts none.
            when (item.type) {
                AlbumFileType.IMAGE -> {
                    rootView.context?.let { context ->
                        context.shareImage(shareMessage, ServerAttachment(fileName = item.fileName, type = ServerAttachmentType.IMAGE))
                    }
                }
                AlbumFileType.VIDEO -> {
                    rootView.context?.let { context ->
                        context.shareVideo(shareMessage, ServerAttachment(fileName = item.fileName, type = ServerAttachmentType.VIDEO))
                    }
                }
                else -> ServerAttachmentType.IMAGE
            }
        }
    }

    private fun initRecyclerView(initialPosition: Int) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        recyclerView.setHasFixedSize(true)
        context?.let { layoutManager = ScrollLinearLayoutManager(it, RecyclerView.HORIZONTAL, false) }
        recyclerView.layoutManager = layoutManager

        adapter = GalleryPagerAdapter(menuController,
                { isScaleChanged -> layoutManager.isScrollEnabled = !isScaleChanged }, {
            startPostponedEnterTransition()
        })
        adapter.addAll(items)
        recyclerView.adapter = adapter

        val pagerSnapHelper = PagerSnapHelper()
        // Flings settle on exactly one page, so a settled page is the one fully visible item.
        pagerSnapHelper.attachToRecyclerView(recyclerView)

        // Jumps to the start page without animation.
        recyclerView.scrollToPosition(initialPosition)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Acts only once scrolling has stopped on a new page; -1 means no item is fully
                // visible. Example: swiping from page 2 to 3 rebinds page 2, shows page 3's counts
                // and then sets lastVisiblePosition to 3.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        firstCompletelyVisibleItemPosition != lastVisiblePosition && firstCompletelyVisibleItemPosition != -1) {
                    adapter.notifyItemChanged(lastVisiblePosition)
                    updateCounters(firstCompletelyVisibleItemPosition)
                    lastVisiblePosition = firstCompletelyVisibleItemPosition
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The counters are redrawn from the current item on every resume, so changes made to it
        // while the fragment was paused show up.
        toolbar?.setTitle("")
        updateCounters(lastVisiblePosition)
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
        // A like still unanswered at stop is undone locally; a later success or error then finds
        // the flag false and leaves the model alone.
        if (likeToggleReceiving) {
            likeToggleReceiving = false
            toggleLike()
        }
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun isDrawerEnabled() = false

    internal fun updateCounters(position: Int) {
        Timber.d("updateCounters")
        // position must be a valid index into items, or this throws IndexOutOfBoundsException.
        val item = items[position]
        updateLikeIndicator(item)
        updateCommentsCounter(item)
    }

    private fun updateLikeIndicator(item: AlbumFile) {
        val rootView = requireView()
        // With a plural resource from the template, 1 and 5 pick their own quantity forms with the
        // count filled in; without one, the bare number is shown.
        rootView.findViewById<TextView>(R.id.likesCount).text = menuController.galleryTemplate.getLikeString()?.let { rootView.resources.getQuantityString(it, item.amountOfLikes, item.amountOfLikes) }
                ?: item.amountOfLikes.toString()
        rootView.findViewById<ImageView>(R.id.likeButton).setImageResource(
                if (item.isLiked) R.drawable.ic_gallery_like_pressed else R.drawable.ic_gallery_like_normal)
    }

    private fun updateCommentsCounter(item: AlbumFile) {
        requireView().findViewById<TextView>(R.id.commentsCount).text = menuController.galleryTemplate.getCommentsString()?.let { resources.getQuantityString(it, item.amountOfComments, item.amountOfComments) }
                ?: item.amountOfComments.toString()
    }

    private fun toggleLike() {
        // The presenter changes the like data of the current item, and the counters are redrawn
        // from that same item.
        presenter.updateLikesInModel(currentItem())
        updateCounters(lastVisiblePosition)
    }

    private fun currentItem(): AlbumFile {
        return items[lastVisiblePosition]
    }

    override fun onToggleLikeSuccess() {
        likeToggleReceiving = false
    }

    override fun onToggleLikeError(errorId: Int?, errorMsg: String?) {
        // Read before clearing so the local toggle is undone only if onStop has not already undone
        // it.
        val wasReceiving = likeToggleReceiving
        likeToggleReceiving = false
        context?.let {
            showErrorToast(it, errorId, errorMsg)
            it.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
        }
        if (wasReceiving) {
            toggleLike()
        }
    }

    override fun startLikeAnimation() {
        // The overlay heart is shown, runs like_appear once and is hidden when the animation ends;
        // the listener is replaced on each call.
        val animatedLike = requireView().findViewById<ImageView>(R.id.animatedLike)
        animatedLike.visibility = View.VISIBLE
        likeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                animatedLike.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        animatedLike.startAnimation(likeAnimation)
    }

    override fun onIncrementAmountOfSharesError(errorId: Int?, errorMsg: String?) {
        Timber.d("Error $errorId: $errorMsg")
        // A failed share count shows no toast, only a log line and the same broadcast sent on a
        // failed like.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    companion object {
        /**
         * ITEMS_EXTRA and POSITION_EXTRA are written by createArguments; INTERNAL_POSITION_EXTRA
         * is the key under which the presenter saves and clears the current page.
         */
        private const val ITEMS_EXTRA = "ITEMS_EXTRA"
        private const val POSITION_EXTRA = "POSITION_EXTRA"
        private const val INTERNAL_POSITION_EXTRA = "INTERNAL_POSITION_EXTRA"
        private const val ESTIMATED_TRANSITION_DURATION = 1000L

        @JvmStatic
        val TAG: String = BaseGalleryPagerFragment::class.java.simpleName

        @JvmStatic
        fun createArguments(items: List<AlbumFile>, pos: Int): Bundle {
            return Bundle().apply {
                // The list must be Serializable at runtime or this cast throws ClassCastException;
                // onViewCreated casts it back to List<AlbumFile>.
                putSerializable(ITEMS_EXTRA, items as Serializable)
                putInt(POSITION_EXTRA, pos)
            }
        }
    }

}
