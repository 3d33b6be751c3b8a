/*
 * Bottom-sheet dialog that uses a radio group to choose between paying the deposit or the total.
 * Its amount labels are built from the arguments set in newInstance. The group's checked-change
 * listener keeps isDeposit in step with the checked button, and confirm sends isDeposit to the
 * listener before dismissing.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogVioletDepositBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner

class VioletDepositDialog : BaseDepositDialog() {

    private lateinit var binding: DialogVioletDepositBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVioletDepositBinding.bind(inflater.inflate(R.layout.dialog_violet_deposit, container))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isDeposit keeps its base default of true until the radio group reports a change, so
        // confirming without touching the group reports a deposit.
        with(binding.btnConfirm) {
            setBackgroundGradientAndCorner(getGradient(), 4f)
            setOnClickListener {
                onConfirmListener?.invoke(isDeposit)
                dismiss()
            }
        }

        with(binding) {
            // Amounts are truncated to Int before the client multiplier is applied: a total of
            // 99.9 with CLIENTS_KEY 2 is labelled 198.
            btnDeposit.text = getString(R.string.deposit_value,
                requireArguments().getDouble(DEPOSIT_KEY).toInt() * requireArguments().getInt(CLIENTS_KEY)
            )
            btnTotal.text = getString(R.string.total_value,
                requireArguments().getDouble(TOTAL_KEY).toInt() * requireArguments().getInt(CLIENTS_KEY)
            )

            // Checked ids other than the two buttons, including -1 when the group is cleared,
            // leave isDeposit unchanged.
            rgDeposit.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    R.id.btnDeposit -> isDeposit = true
                    R.id.btnTotal -> isDeposit = false
                }
            }
        }
    }

    companion object {
        fun newInstance(
            total: Double,
            deposit: Double,
            type: NewBookingService.DepositType,
            clients: Int
        ): VioletDepositDialog =
            VioletDepositDialog().apply {
                arguments = bundleOf(
                    DEPOSIT_KEY to deposit,
                    TOTAL_KEY to total,
                    TYPE_KEY to type,
                    CLIENTS_KEY to clients + 1
                )
            }
    }
}
