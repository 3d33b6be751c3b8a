/*
 * Outcome of a profile update: either the profile the server returned, or the caught exception.
 */
package com.ralvevex.barbershop.fragment.profile.repository

import com.ralvevex.barbershop.fragment.profile.model.ProfileResponse

sealed class UpdateProfileResult {
    data class Success(val profile: ProfileResponse): UpdateProfileResult()
    data class Error(val error: Exception) : UpdateProfileResult()
}
