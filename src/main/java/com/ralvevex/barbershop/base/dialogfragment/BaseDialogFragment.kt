/*
 * Dialog fragment base that calls its subclass's presenter's onDestroy after the dialog's view is
 * destroyed.
 */
package com.ralvevex.barbershop.base.dialogfragment

import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter

abstract class BaseDialogFragment : DialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
    }

    abstract protected val presenter: BasePresenter

}
