/*
 * Outcome of fetching a profile: Success holds the ProfileResponse, and Error holds the Exception
 * that caused the failure.
 */
package com.ralvevex.barbershop.fragment.profile.repository

import com.ralvevex.barbershop.fragment.profile.model.ProfileResponse

sealed class GetProfileResult {

    data class Success(val profile: ProfileResponse): GetProfileResult()

    data class Error(val error: Exception): GetProfileResult()
}
