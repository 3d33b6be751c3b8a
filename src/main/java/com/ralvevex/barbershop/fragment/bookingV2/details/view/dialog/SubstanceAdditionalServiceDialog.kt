/*
 * Displays one booking service, with its image, name and description, in a dialog closed by its OK
 * button. newInstance packs the service into the arguments under SERVICE_KEY. onCreateView
 * inflates the layout and stores the binding, and onViewCreated then styles the button and fills
 * the views from those arguments. An instance made without newInstance fails in requireArguments.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.databinding.DialogSubstanceAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.squareup.picasso.Picasso

class SubstanceAdditionalServiceDialog : BaseAdditionalServiceDialog() {

    private lateinit var binding: DialogSubstanceAdditionalServiceBinding

    /**
     * Returns the same style the base class already supplies.
     */
    override fun getTheme(): Int {
        return R.style.Theme_AppCompat_Dialog_MinWidth
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and set only here, so onViewCreated must follow this call.
        binding = DialogSubstanceAdditionalServiceBinding.bind(inflater.inflate(R.layout.
                dialog_substance_additional_service, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The host is cast directly rather than through menuActivity, so a host that is not a
            // MenuActivity throws the same way; the corner is a plain 4F float.
            buttonOk.setBackgroundGradientAndCorner(
                    (requireActivity() as MenuActivity).brandGradient.colors(), 4F)
            buttonOk.setOnClickListener { dismiss() }
            // A missing service leaves the views unfilled, while the button still dismisses.
            requireArguments().getParcelable<NewBookingService.Service>(SERVICE_KEY)?.let { service ->
                Picasso.get().load(service.imageUrl).into(imageViewService)
                textViewServiceName.text = service.name
                textViewServiceDescription.text = service.description
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(service: NewBookingService.Service): SubstanceAdditionalServiceDialog {
            return SubstanceAdditionalServiceDialog().apply {
                arguments = bundleOf(SERVICE_KEY to service)
            }
        }
    }
}
