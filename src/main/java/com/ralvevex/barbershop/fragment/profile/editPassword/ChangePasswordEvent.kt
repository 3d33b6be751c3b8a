/*
 * Defines the one-off UI commands the change-password view model sends to its screen: toggle the
 * keyboard, move focus, show a toast, navigate back.
 */
package com.ralvevex.barbershop.fragment.profile.editPassword

import androidx.annotation.StringRes

internal sealed class ChangePasswordEvent {

    class UpdateKeyboard(val show: Boolean) : ChangePasswordEvent()
    object MoveFocusDown : ChangePasswordEvent()
    class ShowLongToast(@StringRes val message: Int) : ChangePasswordEvent()
    object GoBack : ChangePasswordEvent()

}
