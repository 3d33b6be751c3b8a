/*
 * Supplies a styled variant of the user-data input dialog on top of BaseUserDataInputDialog. It
 * names the layout to inflate and binds the first page of the inherited view flipper. It paints
 * the update and done buttons with a brand-gradient background, and turns each failed field
 * validation into an error toast.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.LayoutSubstanceUserDataInputDialogBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.toast.showErrorToast
import kotlin.jvm.JvmStatic

class SubstanceUserDataInputDialog : BaseUserDataInputDialog() {

    private val binding: LayoutSubstanceUserDataInputDialogBinding by viewBinding {
        // The binding is taken from child 0 of viewFlipper, not from the fragment root, so that
        // page must hold this binding's views.
        LayoutSubstanceUserDataInputDialogBinding.bind(viewFlipper.getChildAt(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs before binding or doneBtn is read, since both depend on inherited state.
        super.onViewCreated(view, savedInstanceState)
        listOf<Button>(binding.updateUserDataButton, doneBtn).forEach {
            // Both buttons get the background computed from the same brand gradient.
            it.background = resources.substanceButtonBg(menuController.brandGradient)
        }
    }

    override fun showFirstNameInvalidError() {
        showError(R.string.WRONG_FIRST_NAME_VALIDATION)
    }

    override fun showSecondNameInvalidError() {
        showError(R.string.WRONG_LAST_NAME_VALIDATION)
    }

    override fun showPhoneInvalidError() {
        showError(R.string.WRONG_PHONE_NUMBER_VALIDATION)
    }

    /**
     * All three validation overrides come here; id is turned into text with getString, so it must
     * be a string resource.
     */
    private fun showError(id: Int) {
        showErrorToast(requireActivity(),
            errorMsg = getString(id)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_substance_name_phone_layout
    }

    companion object {
        @JvmStatic
        fun newInstance(): SubstanceUserDataInputDialog {
            return SubstanceUserDataInputDialog()
        }
    }

}
