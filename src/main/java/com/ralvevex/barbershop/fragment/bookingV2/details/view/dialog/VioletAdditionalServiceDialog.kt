/*
 * Presents a single booking service with its image, name and description in a dialog whose OK
 * button dismisses it. The service travels through the arguments bundle. newInstance stores it
 * under SERVICE_KEY, and onViewCreated reads it back after onCreateView has inflated the layout
 * and set binding. Creating the dialog another way makes requireArguments throw.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogVioletAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.squareup.picasso.Picasso

class VioletAdditionalServiceDialog : BaseAdditionalServiceDialog() {

    private lateinit var binding: DialogVioletAdditionalServiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVioletAdditionalServiceBinding.bind(inflater.inflate(R.layout.
                dialog_violet_additional_service, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The button gets the brand gradient from the host MenuActivity, with a plain 4F
            // corner value.
            buttonOk.setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), 4F)
            buttonOk.setOnClickListener { dismiss() }
            // With no service in the arguments, the texts and image stay as the layout defines
            // them.
            requireArguments().getParcelable<NewBookingService.Service>(SERVICE_KEY)?.let { service ->
                textViewServiceDescription.text = service.description
                textViewServiceName.text = service.name
                Picasso.get().load(service.imageUrl).into(imageViewService)
            }
        }
    }

    /**
     * Repeats the base class theme.
     */
    override fun getTheme(): Int {
        return R.style.Theme_AppCompat_Dialog_MinWidth
    }

    companion object {
        @JvmStatic
        fun newInstance(service: NewBookingService.Service): VioletAdditionalServiceDialog {
            return VioletAdditionalServiceDialog().apply {
                arguments = bundleOf(SERVICE_KEY to service)
            }
        }
    }
}
