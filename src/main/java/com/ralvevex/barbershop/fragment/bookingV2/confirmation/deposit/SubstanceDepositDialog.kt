/*
 * Bottom-sheet dialog in which two selectable value views offer paying the deposit or the total,
 * each tinted with the host's brand gradient. Tapping one selects it, unselects the other and sets
 * isDeposit to match. Confirm reports isDeposit to the listener and dismisses the dialog.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogSubstanceDepositBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner

class SubstanceDepositDialog : BaseDepositDialog() {

    private lateinit var binding: DialogSubstanceDepositBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSubstanceDepositBinding.bind(inflater.inflate(R.layout.dialog_substance_deposit, container))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Reset to deposit on each view creation, matching btnDeposit being selected below.
            isDeposit = true

            with(btnTotal) {
                setGradient(getGradient())

                // Unlike the text-based dialogs, the amounts stay Double: a total of 40.5 with
                // CLIENTS_KEY 2 passes 81.0.
                setValue(
                    requireArguments().getDouble(TOTAL_KEY) * requireArguments().getInt(CLIENTS_KEY)
                )

                // Each tap selects this view, unselects the deposit view and records the total
                // choice, so the flag follows the last tap.
                setOnClickListener {
                    setSelected()
                    binding.btnDeposit.setUnselected()
                    isDeposit = false
                }
            }
        }

        with(binding.btnDeposit) {
            setGradient(getGradient())
            // The deposit view starts selected to agree with isDeposit being true.
            setSelected()
            setOnClickListener {
                setSelected()
                binding.btnTotal.setUnselected()
                isDeposit = true
            }
            setValue(
                requireArguments().getDouble(DEPOSIT_KEY) * requireArguments().getInt(CLIENTS_KEY)
            )
        }

        with(binding.btnConfirm) {
            setBackgroundGradientAndCorner(getGradient(), 4f)
            setOnClickListener {
                onConfirmListener?.invoke(isDeposit)
                dismiss()
            }
        }
    }


    companion object {
        fun newInstance(
            total: Double,
            deposit: Double,
            type: NewBookingService.DepositType,
            clients: Int
        ): SubstanceDepositDialog =
            SubstanceDepositDialog().apply {
                // CLIENTS_KEY holds clients + 1, so zero extra clients still multiplies the
                // amounts by one.
                arguments = bundleOf(
                    DEPOSIT_KEY to deposit,
                    TOTAL_KEY to total,
                    TYPE_KEY to type,
                    CLIENTS_KEY to clients + 1
                )
            }
    }
}
