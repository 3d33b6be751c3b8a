/*
 * Fills one bookable service row of a Groupie list from a NewBookingService, tinting its icons and
 * price text with colors read from the MenuActivity. bind sets the image, title, duration, client
 * count, prices, description and location. It then shows the book button and a nested list only
 * when the constructor flags ask for them. The nested list runs on an adapter owned by this item
 * and holds either additional-service rows, which open a dialog on tap, or session rows. bind can
 * run again on a recycled view, so it checks before adding a decoration.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.ItemBlueberryBookingServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog.BlueberryAdditionalServiceDialog
import com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions.BlueberrySessionItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.getBrighter
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

import timber.log.Timber

class BlueberryBookingServiceItem(
    val service: NewBookingService,
    private val menuActivity: MenuActivity,
    private val showServices: Boolean = false,
    private val showButton: Boolean = false,
    private val buttonClickListener: (() -> Unit)? = null
) : BindableItem<ItemBlueberryBookingServiceBinding>() {

    val serviceId = service.id
    /**
     * Created once per item and reused on every bind, so a rebind swaps its contents through
     * updateAsync instead of attaching a fresh adapter.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(viewBinding: ItemBlueberryBookingServiceBinding, position: Int) {
        Picasso.get().load(service.imageUrl).placeholder(R.drawable.img_placeholder).error(R.drawable.img_error)
            .into(viewBinding.imageViewService)
        viewBinding.textViewServiceTitle.text = service.name
        // Only a service that bundles sub-services gets the package icon before its title.
        if (service.services?.isNotEmpty() == true) {
            viewBinding.textViewServiceTitle.setColoredStartDrawable(
                R.drawable.ic_service_package,
                menuActivity.brandColor
            )
        }
        Timber.d("Services: ${service.services}")

        viewBinding.textViewServiceDuration.text = viewBinding.textViewServiceDuration.context.getString(
            R.string.duration_mins,
            service.durationInMinutes
        )
        viewBinding.textViewServiceDuration.setColoredStartDrawable(
            R.drawable.ic_duration_home_screen,
            menuActivity.brandColor
        )

        // clientCount both selects the plural form and fills the number in the string.
        viewBinding.textViewServiceType.text =
            viewBinding.root.resources.getQuantityString(R.plurals.SLOTS_RANGE, service.clientCount, service.clientCount)
        viewBinding.textViewServiceType.setColoredStartDrawable(
            R.drawable.ic_booking_group_violet,
            menuActivity.brandColor
        )

        // The existing price is treated as the discounted one, so the old price is rebuilt as
        // price / (1 - discount / 100). For example, a price of 80 with a discount of 20 gives 80
        // / 0.8 = 100. It is drawn with the brand gradient brightened by 0.25.
        if (service.discount != null && service.discount!! > 0) {
            viewBinding.textViewOldPrice.visibility = View.VISIBLE
            viewBinding.textViewOldPrice.setTextGradient(*menuActivity.brandGradient.colors().map {
                it.getBrighter(0.25f)
            }.toIntArray())
            // Price before the discount, shown struck through
            viewBinding.textViewOldPrice.text = SpannableStringBuilder().append(
                viewBinding.textViewOldPrice.context.getString(
                    R.string.dollar_price,
                    service.price / (1f - service.discount!!.toFloat() / 100f)
                ),
                StrikethroughSpan(), 0
            )
        } else {
            viewBinding.textViewOldPrice.gone()
        }
        // The badge uses the same condition as the old price, so both appear together. Its text is
        // set even when it is hidden.
        viewBinding.textViewServiceDiscount.visibleIf(service.discount != null && service.discount!! > 0)
        viewBinding.textViewServiceDiscount.text = viewBinding.textViewServiceDiscount.context.getString(
            R.string.minus_percents,
            service.discount
        )
        viewBinding.textViewDescription.visibleIf(!service.description.isNullOrBlank())
        viewBinding.textViewDescription.text = service.description
        viewBinding.textViewServiceLocation.setColoredStartDrawable(
            R.drawable.ic_location_home_screen,
            menuActivity.brandColor
        )
        // A customer-place service shows a fixed string. Otherwise it uses the first entry of
        // addresses, then the address of the first location, and the text is null if neither
        // exists.
        viewBinding.textViewServiceLocation.text = when (service.locationType) {
            NewBookingService.LocationType.CUSTOMER_PLACE -> viewBinding.textViewServiceLocation.context.getString(
                R.string.clients_location
            )

            NewBookingService.LocationType.MY_PLACE, NewBookingService.LocationType.NEW_LOCATION -> service.addresses?.firstOrNull() ?: service.locations.firstOrNull()?.address
        }
        // `or` evaluates both sides. The price is printed when isPrice is true or the price is
        // nonzero. Only price 0.0 with isPrice false gives FREE.
        viewBinding.textViewServicePrice.text =
            if (service.isPrice or (service.price != 0.0)) {
                viewBinding.textViewServicePrice.context.getString(
                    R.string.dollar_price,
                    service.price
                )
            } else {
                // This hides the old price again here, even if the discount branch above made it
                // visible.
                viewBinding.textViewOldPrice.gone()
                viewBinding.textViewServicePrice.context.getString(R.string.FREE)
            }
        viewBinding.textViewServicePrice.setTextGradient(*menuActivity.menuConfigStorage.menuConfig.gradient().colors())

        viewBinding.buttonBookNow.apply {
            if (showButton) {
                setBackgroundGradientAndCorner(
                    menuActivity.menuConfigStorage.menuConfig.gradient().colors(),
                    R.dimen.big
                )
                // A null listener makes a tap do nothing.
                setOnClickListener {
                    buttonClickListener?.invoke()
                }
            } else {
                this.gone()
            }
        }

        viewBinding.recyclerViewAdditionalServices.apply {
            visibleIf(showServices)
            if (showServices) {
                adapter = recyclerAdapter
                // Without this check, every rebind of a recycled row would add another decoration
                // and stack the spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(BlueberryAdditionalServiceItemDecoration())
                }
                // Sub-services take precedence over sessions, and in both cases only entries whose
                // isVisible is true become rows.
                if (service.services.isNotEmpty()) {
                    val services = service.services.filter { it.isVisible }.map {
                        BlueberryBookingAdditionalServiceItem(it)
                    }
                    recyclerAdapter.updateAsync(services)
                    recyclerAdapter.setOnItemClickListener { item, _ ->
                        if (item is BlueberryBookingAdditionalServiceItem) {
                            // showNow commits the dialog synchronously on the activity's fragment
                            // manager, with no tag.
                            BlueberryAdditionalServiceDialog.newInstance(item.service)
                                .showNow(menuActivity.supportFragmentManager, null)
                        }
                    }
                } else if (service.sessions.isNotEmpty()) {
                    val sessions = service.sessions.filter { it.isVisible }.map {
                        BlueberrySessionItem(it, menuActivity.brandColor)
                    }
                    recyclerAdapter.updateAsync(sessions)
                }
            }
        }
    }

    override fun getLayout() = R.layout.item_blueberry_booking_service

    override fun initializeViewBinding(view: View) = ItemBlueberryBookingServiceBinding.bind(view)
}
