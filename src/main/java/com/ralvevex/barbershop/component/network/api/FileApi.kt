/*
 * Declares Retrofit endpoints for downloading images and files by name and for multipart uploads
 * of images, video, audio and other files.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.file.UploadedFileModel
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Uploads take one part whose field name and file name are set by the caller; downloads read the
 * server's uploads folders.
 */
interface FileApi {

    @Streaming
    @GET("uploads/images/{imageName}")
    fun downloadImage(@Path("imageName") imageName: String): Deferred<ResponseBody>

    /**
     * Same streaming rule as downloadImage, but against the files folder.
     */
    @Streaming
    @GET("uploads/files/{fileName}")
    fun downloadFile(@Path("fileName") fileName: String): Deferred<ResponseBody>

    @Multipart
    @POST("Upload/image")
    fun uploadImage(@Part file: MultipartBody.Part): Deferred<List<UploadedFileModel>>

    /**
     * Unlike the other uploads, video returns one UploadedFileModel rather than a list.
     */
    @Multipart
    @POST("Upload/video")
    fun uploadVideo(@Part file: MultipartBody.Part): Deferred<UploadedFileModel>

    @Multipart
    @POST("Upload/audio")
    fun uploadAudio(@Part file: MultipartBody.Part): Deferred<List<UploadedFileModel>>

    @Multipart
    @POST("Upload/file")
    fun uploadFile(@Part file: MultipartBody.Part): Deferred<List<UploadedFileModel>>
}
