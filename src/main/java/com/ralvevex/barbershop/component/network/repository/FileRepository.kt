package com.ralvevex.barbershop.component.network.repository

import android.net.Uri
import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.FileApi
import com.ralvevex.barbershop.model.file.UploadedFileModel
import com.ralvevex.barbershop.util.extension.runAsync
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * Downloads from and uploads to the server's uploads folders, in the callback form of the other
 * repositories. Uploads read the file a file:// uri points at.
 */
class FileRepository(private val fileApi: FileApi,
                     private val tokenErrorHandler: TokenErrorHandler) {

    fun downloadImage(imageName: String,
                      coroutineContext: CoroutineContext,
                      onSuccess: (ResponseBody) -> Unit,
                      onFailed: (code: Int, errorMessage: String) -> Unit): Job =
            fileApi.downloadImage(imageName).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

    fun downloadFile(fileName: String,
                     coroutineContext: CoroutineContext,
                     onResponse: (ResponseBody) -> Unit,
                     onError: (code: Int, errorMessage: String) -> Unit): Job =
            fileApi.downloadFile(fileName).runAsync(coroutineContext, onResponse, onError, tokenErrorHandler)

    fun uploadImage(uri: Uri,
                    coroutineContext: CoroutineContext,
                    onSuccess: (List<UploadedFileModel>) -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit): Job =
            fileApi.uploadImage(uri.toFilePart("image/*")).runAsync(coroutineContext, onSuccess, onFailed,
                    tokenErrorHandler)

    fun uploadVideo(uri: Uri,
                    coroutineContext: CoroutineContext,
                    onSuccess: (UploadedFileModel) -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit): Job =
            fileApi.uploadVideo(uri.toFilePart("video/*")).runAsync(coroutineContext, onSuccess, onFailed,
                    tokenErrorHandler)

    fun uploadAudio(uri: Uri,
                    coroutineContext: CoroutineContext,
                    onSuccess: (List<UploadedFileModel>) -> Unit,
                    onFailed: (code: Int, errorMessage: String) -> Unit): Job =
            fileApi.uploadAudio(uri.toFilePart("audio/*")).runAsync(coroutineContext, onSuccess, onFailed,
                    tokenErrorHandler)

    fun uploadFile(uri: Uri,
                   coroutineContext: CoroutineContext,
                   onSuccess: (List<UploadedFileModel>) -> Unit,
                   onFailed: (code: Int, errorMessage: String) -> Unit): Job =
            fileApi.uploadFile(uri.toFilePart("application/octet-stream")).runAsync(coroutineContext, onSuccess,
                    onFailed, tokenErrorHandler)

    private fun Uri.toFilePart(mediaType: String): MultipartBody.Part {
        val file = File(requireNotNull(path))
        return MultipartBody.Part.createFormData(FILE_PART_NAME, file.name, file.asRequestBody(mediaType.toMediaType()))
    }

    companion object {
        private const val FILE_PART_NAME = "file"
    }
}
