/*
 * Gives profile screens a shared lifecycle skeleton: subclasses supply the layout, bundle parsing,
 * toolbar, presenter, title and data request, and this class calls them in a fixed order. The
 * enter transition is postponed when the view is created, and the avatar download callback starts
 * it again. A ViewFlipper switches between the content child and the no-data child. A failed
 * request flips to no-data and shows a snackbar that can request the data again. The host context
 * must implement MenuController, which also supplies the image downloader.
 */
package com.ralvevex.barbershop.fragment.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.showSnackbar
import com.google.android.material.appbar.CollapsingToolbarLayout

import timber.log.Timber

abstract class BaseProfileFragment : BaseFragment(), BaseProfileView {
    companion object {
        /**
         * Child indices inside the profile ViewFlipper layout; they must match the order of its
         * children.
         */
        private const val CONTENT_CHILD = 2
        private const val NO_DATA_CHILD = 1
    }

    protected val toolbar by view<Toolbar>(R.id.toolbar)
    protected lateinit var title: String
    protected val collapsingToolbarLayout by view<CollapsingToolbarLayout>(R.id.collapse_toolbar)
    private val contentContainer by view<CoordinatorLayout>(R.id.content_container)
    private val viewFlipper by view<ViewFlipper>(R.id.profile_view_flipper)

    protected lateinit var menuController: MenuController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement MenuController.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Postponed until startPostponedEnterTransition runs in the avatar download callback.
        postponeEnterTransition()
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Bundle data is read first so the toolbar and presenter can use it, and the request goes
        // last because it needs the presenter.
        getBundleData()
        initToolbar()
        initPresenter()
        requestProfileData()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // getTitle must assign title here, or reading the lateinit title on the next line throws
        // UninitializedPropertyAccessException.
        getTitle()
        setToolbarTitle(title)
    }

    protected abstract fun getBundleData()
    abstract fun getLayoutId(): Int
    protected abstract fun initToolbar()
    protected abstract fun initPresenter()
    protected abstract fun setToolbarTitle(title: String)
    protected abstract fun requestProfileData()
    protected abstract fun getTitle()

    protected fun displayViewFlipperContentChild() {
        viewFlipper.displayedChild = CONTENT_CHILD
    }

    private fun displayViewFlipperNoDataChild() {
        viewFlipper.displayedChild = NO_DATA_CHILD
    }

    protected fun initUserAvatar(imageView: ImageView, imageName: String?) {
        menuController.imageDownloader.downloadArtyGeekImage(imageView, imageName, R.drawable.placeholder_user_image,
                R.drawable.round_image_placeholder, { startPostponedEnterTransition() })
    }

    override fun onProfileRequestError(errorId: Int?, errorMsg: String?) {
        displayViewFlipperNoDataChild()
        // The lambda passed to showSnackbar calls requestProfileData again, so a failed load can
        // be retried from the snackbar.
        showSnackbar(contentContainer, errorId, errorMsg) {
            requestProfileData()
        }
    }
}
