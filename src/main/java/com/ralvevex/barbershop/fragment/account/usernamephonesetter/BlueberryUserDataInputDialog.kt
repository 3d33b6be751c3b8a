/*
 * Supplies the layout and the error display for the base name-and-phone dialog, showing messages
 * on input layouts bound from the flipper's first child. After the base onViewCreated has filled
 * the fields, it paints the done and update buttons with the host's brand colour. It also attaches
 * one shared text watcher to all three edit texts. Any edit in any field turns off the error state
 * on all three input layouts, so a validation message goes away as soon as the user types.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.LayoutBlueberryUserDataInputDialogBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.filledRoundedButtonBg

class BlueberryUserDataInputDialog : BaseUserDataInputDialog() {

    companion object {
        @JvmStatic
        fun newInstance() = BlueberryUserDataInputDialog()
    }

    /**
     * Binds child 0, the input page that updateData moves away from, which holds the three input
     * layouts.
     */
    private val binding by viewBinding { LayoutBlueberryUserDataInputDialogBinding.bind(viewFlipper.getChildAt(0)) }

    /**
     * A single instance is shared by all three fields, and only onTextChanged does anything.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            with(binding) {
                // Clears the error on every layout, not only on the field being edited.
                arrayOf(userSecondNameInputLayout, userPhoneInputLayout, userNameInputLayout).forEach { inputLayout ->
                    inputLayout.isErrorEnabled = false
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call runs first, so menuController is set and the fields already hold the
        // restored account text.
        super.onViewCreated(view, savedInstanceState)

        val brandColor = menuController.brandColor
        // A brand-coloured background is built for each button.
        arrayOf(doneBtn, updateUserDataBtn).forEach { button -> button.background = filledRoundedButtonBg(resources, brandColor) }

        // The watcher is added after initViews has called setText, so filling in the restored
        // values does not trigger it.
        arrayOf(userNameEt, userPhoneEt, userSecondNameEt).forEach { editText ->
            editText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Setting an error message on the input layout turns error display back on after the watcher
     * has turned it off.
     */
    override fun showFirstNameInvalidError() {
        binding.userNameInputLayout.error = getString(R.string.WRONG_FIRST_NAME_VALIDATION)
    }

    override fun showSecondNameInvalidError() {
        binding.userSecondNameInputLayout.error = getString(R.string.WRONG_LAST_NAME_VALIDATION)
    }

    override fun showPhoneInvalidError() {
        binding.userPhoneInputLayout.error = getString(R.string.WRONG_PHONE_NUMBER_VALIDATION)
    }

    override fun getLayoutId(): Int = R.layout.dialog_blueberry_name_phone_layout
}
