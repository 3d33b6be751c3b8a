/*
 * Turns calls to ProfileApiV2 into sealed result types, so callers get a result instead of an
 * exception. Each request runs through safeApiCall, which returns Success with the value or Error
 * with any caught, logged Exception. Each method then maps that onto its own result class. An
 * image change takes two requests in order: a multipart upload, then a full profile update that
 * carries the uploaded file's URL.
 */
package com.ralvevex.barbershop.fragment.profile.repository

import android.net.Uri
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.fragment.profile.model.ChangePasswordRequest
import com.ralvevex.barbershop.fragment.profile.model.ProfileRequest
import com.ralvevex.barbershop.fragment.profile.model.ProfileResponse
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.toErrorResId
import com.ralvevex.barbershop.util.imageUrl
import java.io.File
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

@Singleton
class ProfileRepository @Inject constructor(
    private val api: ProfileApiV2,
    private val appConfigStorage: AppConfigStorage
) {
    suspend fun getProfile() : GetProfileResult {
        return when(val result = safeApiCall { api.getProfile() }) {
            is Success -> GetProfileResult.Success(result.data)
            is Error -> GetProfileResult.Error(result.error)
        }
    }

    suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        email: String?,
        phoneNumber: String?,
        birthday: LocalDateTime?,
        showNotifications: Boolean,
        address: ProfileResponse.Address?
    ): UpdateProfileResult {
        // The request never sets an image URL. The currency id comes from AppConfigStorage, not
        // from the caller.
        val body = ProfileRequest(
            imageUrl = null,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phoneNumber,
            birthday = birthday,
            settings = ProfileResponse.Settings(
                showNotifications = showNotifications,
                currencyId = appConfigStorage.currency.id
            ),
            address = address
        )
        return when (val result = safeApiCall { api.updateProfile(body) }) {
            is Success -> UpdateProfileResult.Success(result.data)
            is Error -> UpdateProfileResult.Error(result.error)
        }
    }

    suspend fun updateProfileImage(
        newImage: Uri?,
        profile: ProfileResponse?
    ): UpdateProfileResult {
        // A null URI returns an Error at once, without making any network request.
        if (newImage == null) {
            return UpdateProfileResult.Error(IllegalArgumentException("New image uri is null"))
        }
        // The multipart body is built inside safeApiCall, so a failure while building it also
        // becomes an Error.
        val uploadFileResult = safeApiCall {
            val multipartBody = createMultipartBody(newImage)
            // single() throws unless the upload yields exactly one file; that exception becomes an
            // Error.
            api.uploadImage(multipartBody).single()
        }
        // If the upload fails, the method returns early and the profile update is skipped.
        val uploadedFile = when (uploadFileResult) {
            is Success -> uploadFileResult.data
            is Error -> return UpdateProfileResult.Error(uploadFileResult.error)
        }
        val result = safeApiCall {
            // Copies every field from the given profile, so only the image URL changes. If profile
            // is null, the !! throws inside safeApiCall, and the result is an Error even though
            // the upload has already succeeded.
            val request = ProfileRequest(
                imageUrl = imageUrl(uploadedFile.fileName),
                firstName = profile!!.firstName,
                lastName = profile.lastName,
                email = profile.email,
                phone = profile.phoneNumber,
                birthday = profile.birthday,
                settings = profile.accountSettings,
                address = profile.accountAddress
            )
            api.updateProfile(request)
        }
        return when (result) {
            is Success -> UpdateProfileResult.Success(result.data)
            is Error -> UpdateProfileResult.Error(result.error)
        }
    }

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): ChangePasswordResult {
        // A successful password change carries no data. An Error is turned into a string resource
        // id for display.
        return when (val result = safeApiCall { api.changePassword(changePasswordRequest) }) {
            is Success -> ChangePasswordResult.Success
            is Error -> ChangePasswordResult.Error(result.toErrorResId())
        }
    }

    // Wraps the call's value in Success; any exception is logged and wrapped in Error
    private inline fun <T> safeApiCall(call: () -> T) = try {
        // Because the function is inline, the lambda may call suspend API functions from the
        // suspending callers.
        Success(call())
    } catch (e: Exception) {
        Timber.e(e)
        Error(e)
    }

    private fun createMultipartBody(fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path ?: "")
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

        // Sends the file as a form part named "image", using the file's own name.
        return MultipartBody.Part.createFormData("image", file.name, requestBody)
    }
}
