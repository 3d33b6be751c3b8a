/*
 * Shows one booking service with its image, duration and price, lists its extra services for
 * toggling, and then moves on to the booking calendar. The service arrives as a Parcelable in the
 * fragment arguments. onViewCreated builds the presenter from it and then sets up the button, the
 * list and the texts. Adapter toggles go to the presenter, and the next button reads the chosen
 * extra ids from it at click time.
 */
package com.ralvevex.barbershop.fragment.booking.additionalservices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice.AdditionalServiceAdapter
import com.ralvevex.barbershop.recycler.decoration.VerticalSpaceItemDecoration
import com.ralvevex.barbershop.util.initActionBar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton
import timber.log.Timber

class VioletBookingAdditionalServicesFragment: BaseFragment(), BookingAdditionalServicesContract.View {

    companion object {
        val TAG = VioletBookingAdditionalServicesFragment::class.java.simpleName

        private const val EXTRA_BOOKING_SERVICE = "EXTRA_BOOKING_SERVICE"

        /**
         * Stores the service in the arguments bundle rather than in a field, so it is available
         * again when the framework recreates the fragment.
         */
        fun newInstance(bookingService: BookingService): VioletBookingAdditionalServicesFragment {
            val fragment = VioletBookingAdditionalServicesFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_BOOKING_SERVICE, bookingService)
            fragment.arguments = args
            return fragment
        }
    }

    private val toolbar: Toolbar by view(R.id.toolbar)
    private val titleTv: TextView by view(R.id.additional_service_title)
    private val imageView: ImageView by view(R.id.additional_service_image)
    private val placeholderIv: ImageView by view(R.id.placeholder)
    private val durationTv: TextView by view(R.id.booking_additional_service_duration)
    private val priceTv: TextView by view(R.id.booking_additional_service_price)
    private val additionalServicesRv: RecyclerView by view(R.id.recycler_additional_services)
    private val nextBtn: Button by view(R.id.next_button)

    private lateinit var additionalRecyclerAdapter: AdditionalServiceAdapter

    private lateinit var menuController: MenuController

    private lateinit var presenter: BookingAdditionalServicesContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement MenuController; any other host makes this cast throw.
        menuController = context as MenuController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(R.layout.fragment_booking_additional_services_violet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        initActionBar(menuController, toolbar)
        // Without arguments or a stored service, nothing is set up and presenter stays
        // uninitialized, so getPresenter would throw. The order below matters: the adapter needs a
        // bound presenter reference, and fillViews needs the adapter.
        arguments?.let {
            val bookingService = it.getParcelable<BookingService>(EXTRA_BOOKING_SERVICE)
            bookingService?.run {
                presenter = BookingAdditionalServicesPresenter(menuController, this)
                initViews(this)
                initAdditionalRecyclerView()
                fillViews(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is cleared on each resume; the service title is shown in titleTv
        // instead.
        toolbar.title = ""
    }

    override fun getPresenter(): BookingAdditionalServicesContract.Presenter = presenter

    private fun initViews(bookingService: BookingService) {
        nextBtn.background = violetDreamsButton(nextBtn.resources, menuController.brandColor)
        nextBtn.setOnClickListener {
            Timber.d("onNextButtonClick")

            // The id list is read when the button is clicked, so it holds every toggle made up to
            // then. The title and description come from the service this screen was built with.
            menuController.getNavigationController().goBookingCalendar(
                    presenter.getServiceId(),
                    bookingService.title,
                    bookingService.description,
                    presenter.getAdditionalServiceIds())
        }
    }

    private fun initAdditionalRecyclerView() {
        additionalServicesRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // presenter::additionalServiceItemClick binds the current presenter object when this
            // line runs, which is why the presenter is created first.
            additionalRecyclerAdapter = AdditionalServiceAdapter(menuController, presenter::additionalServiceItemClick)
            addItemDecoration(VerticalSpaceItemDecoration(context))
            adapter = additionalRecyclerAdapter
        }
    }

    private fun fillViews(bookingService: BookingService) {
        titleTv.text = bookingService.title
        // A null or empty image shows the placeholder and skips the download; any other value
        // hides the placeholder and loads the image into imageView.
        val hasImage = !bookingService.image.isNullOrEmpty()
        placeholderIv.visibleIf(!hasImage)
        imageView.visibleIf(hasImage)
        if (hasImage) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, bookingService.image)
        }
        durationTv.text = presenter.getFormattedDuration(bookingService.duration)
        priceTv.text = presenter.getFormattedPrice(bookingService.prices)
        additionalRecyclerAdapter.setAdditionalServices(bookingService.additionalServices)
    }

    /**
     * This screen reports the drawer option as disabled.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }
}
