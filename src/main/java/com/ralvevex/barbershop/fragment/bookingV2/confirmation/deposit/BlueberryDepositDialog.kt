/*
 * Bottom-sheet dialog with two buttons: pay the deposit or pay the total. Their amounts come from
 * the arguments that newInstance writes. Tapping a button calls setDeposit or setTotal, which set
 * isDeposit and swap the filled-gradient and gray-stroke styles between the two buttons. Confirm
 * passes isDeposit to the listener and dismisses the dialog.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.deposit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogBlueberryDepositBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient

class BlueberryDepositDialog : BaseDepositDialog() {

    private lateinit var binding: DialogBlueberryDepositBinding

    /**
     * Gray pair used as the stroke gradient for whichever button is not selected.
     */
    private val unselectedGradient = intArrayOf(Color.DKGRAY, Color.DKGRAY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBlueberryDepositBinding.bind(inflater.inflate(R.layout.dialog_blueberry_deposit, container))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listeners are attached so the deposit button starts highlighted,
        // matching the initial isDeposit of true.
        setDeposit()

        with(binding.btnConfirm) {
            setBackgroundGradientAndCorner(getGradient(), 25f)

            setOnClickListener {
                onConfirmListener?.invoke(isDeposit)
                dismiss()
            }
        }

        with(binding.btnDeposit) {
            setOnClickListener { setDeposit() }

            // The deposit is truncated to an integer before it is multiplied by the stored client
            // count: a deposit of 12.5 with CLIENTS_KEY 3 shows 12 * 3 = 36.
            text = getString(R.string.deposit_value,
                requireArguments().getDouble(DEPOSIT_KEY).toInt() * requireArguments().getInt(CLIENTS_KEY))
        }

        with(binding.btnTotal) {
            setOnClickListener { setTotal() }

            text = getString(R.string.total_value,
                requireArguments().getDouble(TOTAL_KEY).toInt() * requireArguments().getInt(CLIENTS_KEY))
        }
    }

    /**
     * Marks the total as chosen. setDeposit mirrors it, and each method restyles both buttons, so
     * the two buttons always hold opposite styles.
     */
    private fun setTotal() {
        isDeposit = false

        with(binding) {
            btnDeposit.apply {
                setStrokeGradient(unselectedGradient, 2, 25)
                setTextColor(Color.DKGRAY)
            }

            btnTotal.apply {
                setBackgroundGradientAndCorner(getGradient(), 25f)
                setTextColor(Color.WHITE)
            }
        }
    }

    private fun setDeposit() {
        isDeposit = true

        with(binding) {
            btnTotal.apply {
                setStrokeGradient(unselectedGradient, 2, 25)
                setTextColor(Color.DKGRAY)
            }

            btnDeposit.apply {
                setBackgroundGradientAndCorner(getGradient(), 25f)
                setTextColor(Color.WHITE)
            }
        }
    }

    companion object {
        fun newInstance(
            total: Double,
            deposit: Double,
            type: NewBookingService.DepositType,
            clients: Int
        ): BlueberryDepositDialog =
            BlueberryDepositDialog().apply {
                // CLIENTS_KEY stores one more than the given clients, so clients = 2 makes both
                // shown amounts three times the per-person value.
                arguments = bundleOf(
                    DEPOSIT_KEY to deposit,
                    TOTAL_KEY to total,
                    TYPE_KEY to type,
                    CLIENTS_KEY to clients + 1
                )
            }
    }
}
