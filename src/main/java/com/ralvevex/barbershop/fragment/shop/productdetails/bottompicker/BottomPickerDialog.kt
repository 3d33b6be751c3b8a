/*
 * Shows a bottom sheet where the user picks one value for each option of a product, then reports
 * the resulting dimension back to a caller. newInstance stores the callback on the instance and
 * puts the product model in the arguments bundle. onViewCreated reads the model back and hands it,
 * with the recycler and the menu controller, to an OptionsController that tracks the picks. On
 * confirm, the sheet asks that controller whether any option is still unpicked. Only when none is
 * does it pass the chosen dimension to the callback and close.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.bottompicker

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.BottomPickerLayoutBinding
import com.ralvevex.barbershop.fragment.shop.productdetails.base.OptionsController
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.ItemPickerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomPickerDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding(BottomPickerLayoutBinding::bind)

    private var productModel: BaseProductModel? = null

    private lateinit var onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected

    private lateinit var menuController: MenuController

    private lateinit var optionsController: OptionsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a MenuActivity, or this cast throws; it is kept as a
        // MenuController for the confirm-button template and the options controller.
        menuController = lifecycleActivity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_picker_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the model that newInstance stored under DIMENSIONS_LIST_PREF; it stays null when
        // there are no arguments, and then no OptionsController is created.
        productModel = arguments?.getParcelable(DIMENSIONS_LIST_PREF)
        menuController.shopTemplate.initConfirmPickButton(binding.confirmPickBtn, menuController, resources)

        val pickedValuesRv = view.findViewById<RecyclerView>(R.id.pickerValuesRecycler)
        productModel?.let {
            optionsController = OptionsController(
                    it,
                    pickedValuesRv,
                    menuController)
        }

        initClickListeners()
    }

    private fun initClickListeners() {
        with(binding) {
            confirmPickBtn.setOnClickListener { onConfirmClicked() }
            closeDialogIv.setOnClickListener { dismiss() }
        }
    }

    private fun onConfirmClicked() {
        // A sheet recreated by the system has no caller to report to, so it only closes.
        if (!::onDimensionItemSelected.isInitialized) { dismiss(); return }
        // The chosen dimension is reported only when every option has a pick.
        if(!optionsController.hasUnselectedOption) {
            onDimensionItemSelected.updatePrice(optionsController.getSelectedDimension())
            dismiss()
        } else {
            // Some option has no pick yet, so the sheet stays open and only an error toast is
            // shown.
            context?.showErrorToast(R.string.CHOSE_ALL_OPTIONS)
        }
    }

    companion object {

        private const val DIMENSIONS_LIST_PREF = "DIMENSIONS_LIST_PREF"

        @JvmStatic
        fun newInstance(productModel: BaseProductModel,
                        onDimensionItemSelected: ItemPickerView.OnDimensionItemSelected): BottomPickerDialog {
            val bottomPickerDialog = BottomPickerDialog()
            bottomPickerDialog.onDimensionItemSelected = onDimensionItemSelected

            val args = Bundle()
            args.putParcelable(DIMENSIONS_LIST_PREF, productModel)
            bottomPickerDialog.arguments = args
            return bottomPickerDialog
        }

        val TAG: String = BottomPickerDialog::class.java.name
    }
}
