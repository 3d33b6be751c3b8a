/*
 * Shows a bottom sheet that lists delivery providers and passes the tapped one to a callback
 * supplied by the caller. newInstance keeps the callback in a field and puts the provider list
 * into arguments. onCreate takes the hosting MenuActivity as the MenuController. onViewCreated
 * then builds the list: its lazily made adapter gets both the controller and the callback and is
 * filled from arguments. If the callback was never set, the sheet dismisses itself before the
 * adapter is ever created.
 */
package com.ralvevex.barbershop.fragment.shop.finalize.deliveryprovider

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.DialogFragmentDeliveryProviderBinding
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.recycler.adapter.shop.finalize.delivery.DeliveryProviderRecyclerAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

class DeliveryProviderDialogFragment : BottomSheetDialogFragment() {

    companion object {
        val TAG = "DeliveryProviderDialogFragment"

        private const val DELIVERY_PROVIDES_PREF = "DELIVERY_PROVIDES_PREF"

        /**
         * Create only through here: the listener field is lateinit and set nowhere else, and only
         * the providers go into arguments. A sheet the system recreates has no listener and closes.
         */
        fun newInstance(deliveryProviders: ArrayList<DeliveryProvider>,
                              listener: (DeliveryProvider) -> Unit): DeliveryProviderDialogFragment {
            return DeliveryProviderDialogFragment().also {
                it.setUpFragment(deliveryProviders, listener)
            }
        }
    }

    private lateinit var onSelectDeliveryProviderListener: (DeliveryProvider) -> Unit

    private lateinit var menuController: MenuController

    private val binding by viewBinding(DialogFragmentDeliveryProviderBinding::bind)

    /**
     * Built on first read, which happens in initRecycler; by then onCreate has set menuController
     * and the check in onViewCreated has confirmed the listener, so neither lateinit read throws.
     */
    val recyclerAdapter: DeliveryProviderRecyclerAdapter by lazy {
        DeliveryProviderRecyclerAdapter(menuController, onSelectDeliveryProviderListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this sheet.
        menuController = (lifecycleActivity as MenuActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_fragment_delivery_provider, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // This must run before initRecycler, because reading recyclerAdapter builds it from the
        // listener and would throw UninitializedPropertyAccessException.
        if (!::onSelectDeliveryProviderListener.isInitialized) { dismiss(); return }
        initRecycler()
        binding.closeDialogIv.setOnClickListener { dismiss() }
    }

    private fun initRecycler() {
        // This is null when arguments are missing, and it is passed to addAll as is.
        val deliveryProviders = arguments?.getParcelableArrayList<DeliveryProvider>(DELIVERY_PROVIDES_PREF)
        val layoutManager = LinearLayoutManager(context)
        with (binding.recyclerView) {
            this.layoutManager = layoutManager
            adapter = recyclerAdapter
            addItemDecoration(LineDividerItemDecorator(
                ContextCompat.getDrawable(requireContext(), R.drawable.recycler_payment_methods_divider_violet)))
        }
        // Items are added after the adapter is attached to the RecyclerView.
        recyclerAdapter.addAll(deliveryProviders)
    }

    /**
     * Runs on a fresh instance before it is added, because a fragment's arguments cannot be
     * replaced once its state has been saved; any earlier bundle is overwritten.
     */
    private fun setUpFragment(deliveryProviders: ArrayList<DeliveryProvider>,
                                                       listener: (DeliveryProvider) -> Unit) {
        onSelectDeliveryProviderListener = listener
        val bundle = Bundle()
        bundle.putParcelableArrayList(DELIVERY_PROVIDES_PREF, deliveryProviders)
        arguments = bundle
    }
}
