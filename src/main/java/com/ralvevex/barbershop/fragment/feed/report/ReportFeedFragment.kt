/*
 * Screen where the user picks one of three report reasons for a feed post and submits it. The post
 * id comes from the arguments set in newInstance. A click checks that a reason is chosen and sends
 * signed-out users to sign-in. Otherwise it starts the button's progress state and hands a
 * ReportModel to the presenter, which calls onReportFeedSuccess or onReportFeedError. Both results
 * run their UI work through afterMorphingExecutor. The toolbar binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.ralvevex.barbershop.fragment.feed.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.component.network.ResponseSubscriber
import com.ralvevex.barbershop.databinding.FragmentReportFeedBinding
import com.ralvevex.barbershop.databinding.ToolbarEssentialStyleBinding
import com.ralvevex.barbershop.model.feed.ReportModel
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import timber.log.Timber

class ReportFeedFragment : BaseFragment(), ReportFeedContract.View {

    companion object {
        val TAG = "ReportFeedFragment"
        private const val FEED_ID_EXTRA = "FEED_ID_EXTRA"

        /**
         * The id is read back in requestReportFeed, falling back to -1 if the argument is missing.
         */
        fun newInstance(feedId: Int) = ReportFeedFragment().apply {
            val arguments = Bundle()
            arguments.putInt(FEED_ID_EXTRA, feedId)
            setArguments(arguments)
        }

    }

    private val binding by viewBinding(FragmentReportFeedBinding::bind)
    /**
     * Throws if it is used before onViewCreated or after onDestroyView, when the backing field is
     * null.
     */
    private val toolbarBinding get() = _toolbarBinding!!
    private var _toolbarBinding: ToolbarEssentialStyleBinding? = null

    private lateinit var menuController: MenuController
    private lateinit var presenter: ReportFeedContract.Presenter

    /**
     * Built on each access from the current binding.
     */
    private val radioButtons
        get() = arrayOf(binding.reportOption1, binding.reportOption2, binding.reportOption3)

    private val afterMorphingExecutor = PendingUIExecutor(1100L)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.v(TAG, "onAttach")
        // menuController must be set here, before onViewCreated uses it for the toolbar, the
        // presenter and the brand color.
        menuController = requireActivity().castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_report_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v(TAG, "onViewCreated")
        // The toolbar is bound from this fragment's own root, so its views must be inside
        // fragment_report_feed.
        _toolbarBinding = ToolbarEssentialStyleBinding.bind(binding.root)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbarBinding.toolbar)
        // A new presenter is created for each view, so getPresenter fails on the lateinit field if
        // it is called before this runs.
        presenter = ReportFeedPresenter(this, menuController)
        binding.reportButton.setIndeterminateProgressMode(true)
        binding.reportButton.setBackgroundColor(menuController.brandColor)
        binding.reportButton.setOnClickListener(this::onReportClicked)
        binding.reportButton.setFilledStyle(menuController.brandColor)
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        requireActivity().setTitle(R.string.REPORT_POST)
    }

    override fun getPresenter(): BasePresenter = presenter

    private fun onReportClicked(view: android.view.View) {
        Timber.v(TAG, "onReportClicked")
        if (!isSomethingChosen()) {
            showToast(requireContext(), R.string.REPORT_PLEASE_CHOOSE, ToastType.INFO)
            return
        }
        // Nothing is sent without a token; the user is only taken to sign-in.
        if (menuController.accountManager.isTokenExist()) requestReportFeed() else menuController.navigationController.goLoginSignIn()
    }

    private fun isSomethingChosen(): Boolean {
        var chosen = false
        radioButtons.forEach {
            if (it.isChecked) {
                chosen = true
                // This returns only from the lambda for this button, so the loop keeps going, but
                // chosen stays true.
                return@forEach
            }
        }
        return chosen
    }

    private fun requestReportFeed() {
        Timber.v(TAG, "requestReportFeed")
        val feedId = requireArguments().getInt(FEED_ID_EXTRA, -1)
        // If reportOption2 is checked, chosenIndex gives 1.
        val reportModel = ReportModel(feedId, chosenIndex())
        binding.reportButton.setProgressStart()
        presenter.reportFeed(reportModel)
    }

    private fun chosenIndex(): Int {
        radioButtons.forEach {
            // The return leaves chosenIndex itself. indexOf searches a freshly built array holding
            // the same button objects, so the index matches. -1 is reached only when nothing is
            // checked, which onReportClicked already rules out.
            if (it.isChecked) return radioButtons.indexOf(it)
        }
        return -1
    }

    override fun onReportFeedSuccess() {
        Timber.v(TAG, "onReportFeedSuccess")
        binding.reportButton.setProgressSuccess()
        // The button shows success at once; the toast and the pop back to the previous screen wait
        // for the executor.
        afterMorphingExecutor.runPending {
            showToast(requireContext(), R.string.FEED_WAS_REPORTED, ToastType.SUCCESS)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onReportFeedError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onReportFeedError")
        // Unlike success, the button's error state is set inside the deferred block.
        afterMorphingExecutor.runPending {
            binding.reportButton.setProgressError()
            showErrorToast(requireContext(), errorId, errorMsg)
            // Only a blocking server error (app stopped, trial or fee expired) asks the host to show
            // the block screen
            if (errorMsg in ResponseSubscriber.BLOCK_SCREEN_ERRORS) {
                context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _toolbarBinding = null
    }

    /**
     * The navigation drawer stays disabled while this screen is shown.
     */
    override fun isDrawerEnabled(): Boolean = false

}
