/*
 * Shared base for the service-detail dialogs: it fixes the dialog theme and exposes the host
 * activity as a MenuActivity.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog

import androidx.fragment.app.DialogFragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity

abstract class BaseAdditionalServiceDialog : DialogFragment() {

    override fun getTheme(): Int {
        return R.style.Theme_AppCompat_Dialog_MinWidth
    }

    /**
     * Throws if the fragment is detached or if its host is not a MenuActivity.
     */
    protected val menuActivity: MenuActivity
        get() = requireActivity() as MenuActivity

    companion object {
        const val SERVICE_KEY = "SERVICE_KEY"
    }
}
