/*
 * Builds the shared HTTP stack: a disk cache, a Gson instance, and one OkHttpClient whose
 * interceptors decorate calls to the configured server. On top of these sit a Retrofit that uses
 * that client and Gson, a Picasso that uses the same client, and an ImageDownloader that wraps
 * Picasso loads. Requests whose URL contains the server URL get an optional bearer token, the app
 * id and the app version header, while any other host goes through unchanged. A 401 from the
 * server triggers a broadcast, and a 401 on the token refresh path also removes the account first.
 * All providers are singletons, so every consumer shares one client, cache and connection pool.
 */
package com.ralvevex.barbershop.component.module

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.component.network.RetryableDeferredCallAdapterFactory
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi
import com.ralvevex.barbershop.util.QueryEnumConverterFactory
import com.ralvevex.barbershop.util.gson.JavaLocalDateSerializer
import com.ralvevex.barbershop.util.gson.JavaLocalDateTimeSerializer
import com.ralvevex.barbershop.util.gson.JavaLocalTimeSerializer
import com.ralvevex.barbershop.util.gson.LocalDateSerializer
import com.ralvevex.barbershop.util.gson.LocalDateTimeSerializer
import com.ralvevex.barbershop.util.gson.LocalTimeSerializer
import com.ralvevex.barbershop.util.imageUrl
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.picasso.OkHttp3Downloader
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.net.HttpURLConnection
import java.time.LocalDate as JavaLocalDate
import java.time.LocalDateTime as JavaLocalDateTime
import java.time.LocalTime as JavaLocalTime
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object RestModule {

    /**
     * Together these form the header value: a stored token abc becomes "Authorization: Bearer
     * abc", so the trailing space in the prefix is required.
     */
    private const val AUTH_HEADER_NAME = "Authorization"
    private const val AUTH_PREFIX = "Bearer "

    /**
     * Header names sent on calls to the server. APP_VERSION is a fixed string sent as is, not read
     * from the build.
     */
    private const val APP_ID_HEADER_NAME = "appId"
    private const val VERSION_HEADER_NAME = "appVersion"
    private const val APP_VERSION = "4.26.00"

    /**
     * Serves both as the Retrofit base URL and as the substring that isGeekApsApiCall looks for,
     * so changing it moves both at once.
     */
    private val API_URL = Configuration.SERVER_API_URL

    /**
     * 10L * 1024L * 1024L is 10,485,760 bytes (10 MiB) in the app cache directory. OkHttp evicts
     * old entries past that size and stores only responses whose HTTP caching headers allow it.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpCache(application: Application): Cache =
        Cache(application.cacheDir, 10L * 1024L * 1024L)

    @Provides
    @Singleton
    internal fun provideGson() : Gson =
        GsonBuilder().also { builder ->
            builder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializer())
            builder.registerTypeAdapter(LocalTime::class.java, LocalTimeSerializer())
            builder.registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())

            builder.registerTypeAdapter(JavaLocalTime::class.java, JavaLocalTimeSerializer())
            builder.registerTypeAdapter(JavaLocalDateTime::class.java, JavaLocalDateTimeSerializer())
            builder.registerTypeAdapter(JavaLocalDate::class.java, JavaLocalDateSerializer())

            // JSON keys use lower case with underscores, so a Kotlin field startTime reads and
            // writes the key start_time, unless a field carries its own @SerializedName.
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            // Pretty printing only adds whitespace to serialized bodies; parsing is unaffected.
            builder.setPrettyPrinting()
        }
        .create()

    @Provides
    @Singleton
    internal fun provideOkHttpClient(accountManager: AccountManager,
                            appIdStorage: AppIdStorage,
                            cache: Cache,
                            @ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added. This one therefore adds
            // auth and app id first, then reaches the version interceptor below through
            // chain.proceed, and sees its response, including any 401, afterwards.
            addInterceptor(object: Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response =
                    if (isGeekApsApiCall(chain)) {
                        val builder = chain.request().newBuilder()
                        // The bearer header is added only when a token is stored. The app id
                        // header is sent either way, so calls made before sign-in still carry it.
                        if (accountManager.isTokenExist()) {
                            Timber.d("from account")
                            builder.addHeader(AUTH_HEADER_NAME, AUTH_PREFIX + accountManager.restoreAccessToken())
                        }
                        builder.addHeader(APP_ID_HEADER_NAME, appIdStorage.appId.toString())
                        val request = builder.build()

                        val response = chain.proceed(request)

                        // A 401 only triggers a broadcast; the response is still returned
                        // unchanged and the request is not retried. A refused token refresh
                        // ends the session first, so the broadcast leads to sign-in.
                        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Timber.d("Unauthorized request: + " + request.url)
                            if (request.url.encodedPath.endsWith(RefreshTokenApi.REFRESH_TOKEN_PATH)) {
                                accountManager.removeAccount(context)
                            }
                            context.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_UNAUTHORIZED_RECEIVED"))
                        }

                        response
                    } else {
                        // Requests to other hosts, such as images Picasso loads through this
                        // client, skip every header and the 401 handling.
                        chain.proceed(chain.request())
                    }
            })

            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response =
                    if (isGeekApsApiCall(chain)) {
                        val builder = chain.request().newBuilder()
                        // addHeader appends rather than replaces, so a request that already
                        // declares appVersion would carry the header twice.
                        builder.addHeader(VERSION_HEADER_NAME, APP_VERSION)
                        chain.proceed(builder.build())
                    } else {
                        chain.proceed(chain.request())
                    }
            })

            // Each 60 second limit applies separately to connecting, to each read and to each
            // write, so a slow call can take longer than 60 seconds overall.
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }
        .cache(cache)
        .build()

    /**
     * Matches when the full URL string contains API_URL anywhere. The result is logged on each
     * check, which happens twice per API call because both interceptors call this.
     */
    private fun isGeekApsApiCall(chain: Interceptor.Chain): Boolean {
        val isApiCall = chain.request().url.toString().contains(API_URL)
        Timber.d("isGeekApsApiCall = $isApiCall")
        return isApiCall
    }

    /**
     * Retrofit asks call adapter factories in the order they are added, so
     * RetryableDeferredCallAdapterFactory gets the first chance at each return type and
     * CoroutineCallAdapterFactory handles those it declines. GsonConverterFactory converts only
     * bodies, so query and path values fall through to QueryEnumConverterFactory even though it is
     * added later.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient) : Retrofit =
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RetryableDeferredCallAdapterFactory())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(QueryEnumConverterFactory())
                .baseUrl(API_URL)
                .client(okHttpClient)
                .build()

    /**
     * RGB_565 stores 2 bytes per pixel with no alpha. A 1000 x 1000 image therefore takes
     * 2,000,000 bytes instead of 4,000,000, and transparent areas are not kept. Downloads go
     * through the same OkHttpClient and its disk cache.
     */
    @Provides
    @Singleton
    internal fun providePicasso(context: Context, okHttpClient: OkHttpClient) : Picasso =
            Picasso.Builder(context)
                .downloader(OkHttp3Downloader(okHttpClient))
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .loggingEnabled(true)
                .build()

    /**
     * The loaders below call Picasso.get() rather than take a Picasso parameter, so they use
     * Picasso's global instance.
     */
    @Provides
    @Singleton
    internal fun provideImageDownloader(@ApplicationContext context: Context): ImageDownloader =
            object : ImageDownloader {
                // Picasso holds a Target only through a weak reference, so each anonymous Target
                // is kept in this set until it succeeds or fails. Without it the target could be
                // collected and the callback would never run.
                private val pendingTargets = mutableSetOf<Target>()

                // The callback fires only on success. On failure the error is printed and callback
                // is never called, so callers get no signal that the load failed.
                override fun downloadArtyGeekDrawable(imageName: String?, callback: (Drawable) -> Unit) {
                    Picasso.get().load(imageName.imageUrl())
                        .into(object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                pendingTargets.remove(this)
                                callback(BitmapDrawable(context.resources, bitmap))
                            }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                pendingTargets.remove(this)
                                e?.printStackTrace()
                            }
                        }.also { pendingTargets.add(it) })
                }

                override fun downloadArtyGeekImage(localImage: File, placeholderId: Int, target: ImageView) {
                    Picasso.get().load(localImage)
                            .placeholder(placeholderId)
                            .into(target)
                }

                override fun downloadArtyGeekImage(target: ImageView,
                                                   imageName: String?,
                                                   placeholderId: Int?,
                                                   errorResId: Int?,
                                                   onLoadFinishedListener: ((Boolean) -> Unit)?) {
                    // A null name is replaced by a single space, so imageUrl always receives a
                    // non-null string.
                    val requestCreator = Picasso.get().load((imageName ?: " ").imageUrl())
                    // Without a placeholderId, noPlaceholder is chosen explicitly, so no
                    // placeholder is set while loading.
                    placeholderId?.let {
                        requestCreator.placeholder(it)
                    } ?: requestCreator.noPlaceholder()
                    errorResId?.let(requestCreator::error)
                    // With a listener, the caller hears true on success and false on error.
                    // Without one the plain into is used and completion is not reported.
                    onLoadFinishedListener?.let { listener ->
                        requestCreator.into(target, object : Callback {
                            override fun onSuccess() { listener(true) }
                            override fun onError(e: Exception?) {
                                listener(false)
                                e?.printStackTrace()
                            }
                        })
                    } ?: requestCreator.into(target)
                }

                // fit() waits until the ImageView has been measured and resizes to its size.
                // centerCrop then fills the view and cuts the overflow, and noFade shows the
                // result without a fade-in.
                override fun downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(imageName: String?,
                                                                        placeholderId: Int,
                                                                        target: ImageView) {
                    Picasso.get().load(imageName.imageUrl())
                            .placeholder(placeholderId)
                            .fit()
                            .centerCrop()
                            .noFade()
                            .into(target)
                }

                // Unlike the other loaders, the URL goes to Picasso as is, without imageUrl.
                override fun downloadSimpleImage(simpleImageUrl: String?, placeholderId: Int, target: ImageView) {
                    Picasso.get().load(simpleImageUrl)
                            .placeholder(placeholderId)
                            .into(target)
                }

                // resize with centerInside keeps the aspect ratio inside the given box: an 800 x
                // 400 image in a 200 x 200 box becomes 200 x 100.
                override fun downloadResizedArtyGeekImage(imageName: String?,
                                              placeholderId: Int,
                                              targetWidth: Int,
                                              targetHeight: Int,
                                              target: ImageView) {
                    Picasso.get().load(imageName.imageUrl())
                            .placeholder(placeholderId)
                            .resize(targetWidth, targetHeight)
                            .centerInside()
                            .into(target)
                }

                // fetch downloads the image into Picasso's caches without a target, so a later
                // load of the same name can be served from cache.
                override fun prefetchArtyGeekImage(imageName: String?) {
                    Picasso.get().load(imageName.imageUrl()).fetch()
                }

            }
}
