/*
 * Shows the image, name and description of one booking service in a dialog whose OK button closes
 * it. newInstance stores the service under SERVICE_KEY in the arguments. onCreateView inflates the
 * layout and keeps its binding, and onViewCreated reads the service back to fill the views. Build
 * the dialog through newInstance, since requireArguments throws when no arguments are set.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogBlueberryAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.squareup.picasso.Picasso

class BlueberryAdditionalServiceDialog : BaseAdditionalServiceDialog() {

    private lateinit var binding: DialogBlueberryAdditionalServiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and assigned only here, so onViewCreated depends on this running
        // first.
        binding = DialogBlueberryAdditionalServiceBinding.bind(inflater.inflate(R.layout.
                dialog_blueberry_additional_service, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The corner radius comes from the big dimension resource, not from a raw float.
            buttonOk.setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), R.dimen.big)
            buttonOk.setOnClickListener { dismiss() }
            // If no service is stored, the views keep their layout defaults and only dismissing
            // works.
            requireArguments().getParcelable<NewBookingService.Service>(SERVICE_KEY)?.let { service ->
                textViewServiceDescription.text = service.description
                textViewServiceName.text = service.name
                Picasso.get().load(service.imageUrl).into(imageViewService)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(service: NewBookingService.Service): BlueberryAdditionalServiceDialog {
            return BlueberryAdditionalServiceDialog().apply {
                arguments = bundleOf(SERVICE_KEY to service)
            }
        }
    }
}
