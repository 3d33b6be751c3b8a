/*
 * Shows the additional services of one booking service as a horizontal, selectable list in a
 * bottom sheet, and reports the user's choices back to the screen that opened it. The host
 * configures it through three listener setters and setAdditions, which packs the services, title
 * and description into the fragment arguments. onViewCreated later unpacks these arguments into a
 * freshly built adapter. Item taps go straight to the item listener with the service id and
 * whether it was added. The next button hands back the title and description, and every dismissal
 * notifies the collapse listener.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice.AdditionalServiceAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

/**
 * Bottom sheet listing the additional services of one booking service. All three listeners and
 * setAdditions must be set before its view is created; a panel the system recreates has no
 * listeners and closes.
 */
class SubstanceBookingAdditionalServicesPanelFragment: BottomSheetDialogFragment() {

    private val additionalServicesRv: RecyclerView by view(R.id.recycler_additional_services)

    private val nextBtn: Button by view(R.id.next_button)

    private lateinit var menuController: MenuController

    private lateinit var additionalRecyclerAdapter: AdditionalServiceAdapter

    private lateinit var onBookingServiceNextButtonClickListener: OnBookingServiceNextButtonClickListener

    private lateinit var onAdditionalServiceItemClickListener: OnAdditionalServiceItemClickListener

    private lateinit var onPanelCollapsedListener: OnPanelCollapsedListener

    private lateinit var categoryName: String

    private lateinit var description: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The host activity supplies the brand gradient and is passed to the adapter, so
        // onViewCreated depends on this having run first.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_booking_additional_services_panel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the item listener is checked because the adapter built next binds to it
        // immediately; the other two listeners are read only on a click or a dismissal.
        if (!::onAdditionalServiceItemClickListener.isInitialized) { dismiss(); return }

        initAdditionalRecyclerView()

        // The category name must be in the arguments; if it is missing, this line throws a
        // null-pointer exception.
        categoryName = arguments?.getString(EXTRA_CATEGORY_NAME)!!
        description = arguments?.getString(EXTRA_DESCRIPTION) ?: ""

        nextBtn.background = nextBtn.resources.substanceButtonBg(menuController.brandGradient)

        nextBtn.setOnClickListener { onBookingServiceNextButtonClickListener.onBookingServiceNextButtonClicked(categoryName, description) }

        // A missing list shows an empty panel. unSelectAll then drops any selection so the panel
        // opens with nothing chosen, in step with the host clearing its presenter's additions
        // before showing it.
        arguments?.let { args ->
            additionalRecyclerAdapter.setAdditionalServices(
                    args.getParcelableArrayList<AdditionalService>(EXTRA_ADDITIONAL_SERVICES)?.toList() ?: emptyList())
            additionalRecyclerAdapter.unSelectAll()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Guarded because a panel that dismissed itself in onViewCreated never received this
        // listener.
        if (::onPanelCollapsedListener.isInitialized) onPanelCollapsedListener.onPanelCollapsed()
    }

    private fun initAdditionalRecyclerView() {
        additionalServicesRv.setHasFixedSize(true)
        additionalServicesRv.layoutManager = LinearLayoutManager(additionalServicesRv.context,
                RecyclerView.HORIZONTAL,
                false)
        // The bound reference captures the item listener now, so a listener set later does not
        // reach this adapter until the view is created again.
        additionalRecyclerAdapter = AdditionalServiceAdapter(menuController, onAdditionalServiceItemClickListener::onAdditionalServiceItemClick)
        additionalServicesRv.addItemDecoration(HorizontalSpaceItemDecoration(additionalServicesRv.context))
        additionalServicesRv.adapter = additionalRecyclerAdapter
    }

    fun setOnNextButtonClickListener(onBookingServiceNextButtonClickListener: OnBookingServiceNextButtonClickListener) {
        this.onBookingServiceNextButtonClickListener = onBookingServiceNextButtonClickListener
    }

    fun setOnAdditionalServiceClickListener(onAdditionalServiceItemClickListener: OnAdditionalServiceItemClickListener) {
        this.onAdditionalServiceItemClickListener = onAdditionalServiceItemClickListener
    }

    fun setOnPanelCollapsedListener(onPanelCollapsedListener: OnPanelCollapsedListener) {
        this.onPanelCollapsedListener = onPanelCollapsedListener
    }

    fun setAdditions(additionalServices: List<AdditionalService>, categoryName: String, description: String) {
        Bundle().apply {
            // The list is cast, not copied, so the caller must pass an ArrayList instance or the
            // cast throws.
            putParcelableArrayList(EXTRA_ADDITIONAL_SERVICES, additionalServices as ArrayList<AdditionalService>)
            putString(EXTRA_CATEGORY_NAME, categoryName)
            putString(EXTRA_DESCRIPTION, description)
        }.let {
            arguments = it
        }
    }

    interface OnBookingServiceNextButtonClickListener {
        fun onBookingServiceNextButtonClicked(categoryName: String, description: String)
    }

    interface OnAdditionalServiceItemClickListener {
        fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)
    }

    interface OnPanelCollapsedListener {
        fun onPanelCollapsed()
    }

    companion object {

        /**
         * Used by the host as the fragment manager tag when showing the panel.
         */
        val TAG: String = SubstanceBookingAdditionalServicesPanelFragment::class.java.simpleName

        private const val EXTRA_ADDITIONAL_SERVICES = "EXTRA_ADDITIONAL_SERVICES"

        private const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"

        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"

        /**
         * Returns a panel without arguments; setAdditions fills them in before the view is
         * created.
         */
        fun newInstance(): SubstanceBookingAdditionalServicesPanelFragment {
            return SubstanceBookingAdditionalServicesPanelFragment()
        }

    }

}
