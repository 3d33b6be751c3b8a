/*
 * File-private callback that forwards each Uri it receives to ProfileViewModel.updateProfileImage.
 */
package com.ralvevex.barbershop.fragment.profile

import android.net.Uri

private class UpdateProfileImageRef(
    private val model: ProfileViewModel
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        model.updateProfileImage(uri)
    }
}
