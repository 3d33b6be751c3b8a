/*
 * Turns each Retrofit service interface into a working client by asking the one injected Retrofit
 * instance for a generated implementation, and registers each result as a Dagger singleton. All
 * clients therefore share the base URL, HTTP client and converters set on that Retrofit. The V2
 * interfaces are just more interfaces on the same instance. Nothing here depends on call order,
 * because Dagger creates each client the first time something injects it.
 */
package com.ralvevex.barbershop.component.module

import com.ralvevex.barbershop.component.network.api.AddonApi
import com.ralvevex.barbershop.component.network.api.AppConfigApi
import com.ralvevex.barbershop.component.network.api.AppPreviewApi
import com.ralvevex.barbershop.component.network.api.BookingApi
import com.ralvevex.barbershop.component.network.api.BookingApiV2
import com.ralvevex.barbershop.component.network.api.ChatApi
import com.ralvevex.barbershop.component.network.api.EventApi
import com.ralvevex.barbershop.component.network.api.EventsApiV2
import com.ralvevex.barbershop.component.network.api.FeedApi
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.component.network.api.FeedbackApi
import com.ralvevex.barbershop.component.network.api.FileApi
import com.ralvevex.barbershop.component.network.api.GalleryApi
import com.ralvevex.barbershop.component.network.api.MyAccountApi
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi
import com.ralvevex.barbershop.component.network.api.ShopApi
import com.ralvevex.barbershop.component.network.api.ShopApiV2

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ServerApiModule {

    /**
     * Retrofit.create returns a proxy, and it reads the request annotations on each interface
     * method only when that method is first called. A malformed endpoint therefore fails at call
     * time, not here.
     */
    @Provides
    @Singleton
    internal fun providesFeedApi(retrofit: Retrofit) : FeedApi {
        // create throws IllegalArgumentException if the class is not an interface or extends
        // another interface, and that error would appear the first time Dagger builds this client.
        return retrofit.create(FeedApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesAddonApi(retrofit: Retrofit) : AddonApi {
        return retrofit.create(AddonApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesAppConfigApi(retrofit: Retrofit): AppConfigApi {
        return retrofit.create(AppConfigApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesBookingApi(retrofit: Retrofit): BookingApi {
        return retrofit.create(BookingApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesChatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesEventApi(retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesFeedbackApi(retrofit: Retrofit): FeedbackApi {
        return retrofit.create(FeedbackApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesFileApi(retrofit: Retrofit): FileApi {
        return retrofit.create(FileApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesGalleryApi(retrofit: Retrofit): GalleryApi {
        return retrofit.create(GalleryApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesMyAccountApi(retrofit: Retrofit): MyAccountApi {
        return retrofit.create(MyAccountApi::class.java)
    }

    @Provides
    @Singleton
    internal fun providesShopApi(retrofit: Retrofit): ShopApi {
        return retrofit.create(ShopApi::class.java)
    }

    /**
     * TokenErrorHandlerModule passes this instance to TokenErrorHandler, so token refresh calls go
     * through the same Retrofit setup as every other client here.
     */
    @Provides
    @Singleton
    internal fun providesRefreshTokenApi(retrofit: Retrofit): RefreshTokenApi {
        return retrofit.create(RefreshTokenApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideAppPreviewApi(retrofit: Retrofit): AppPreviewApi {
        return retrofit.create(AppPreviewApi::class.java)
    }

    /**
     * This sits beside BookingApi rather than replacing it, so the old and V2 booking clients can
     * be injected at the same time, each as a separate singleton.
     */
    @Provides
    @Singleton
    internal fun provideBookingApiV2(retrofit: Retrofit): BookingApiV2 {
        return retrofit.create(BookingApiV2::class.java)
    }

    @Provides
    @Singleton
    internal fun provideFeedApiV2(retrofit: Retrofit): FeedApiV2 {
        return retrofit.create(FeedApiV2::class.java)
    }

    @Provides
    @Singleton
    internal fun provideEventsV2Api(retrofit: Retrofit): EventsApiV2 {
        return retrofit.create(EventsApiV2::class.java)
    }

    @Provides
    @Singleton
    internal fun provideShopApiV2(retrofit: Retrofit): ShopApiV2 {
        return retrofit.create(ShopApiV2::class.java)
    }

    /**
     * Like every provider here, this method is internal, so only code in the same Kotlin module
     * can call it directly; Dagger still reaches it through its generated code.
     */
    @Provides
    @Singleton
    internal fun provideProfileApiV2(retrofit: Retrofit): ProfileApiV2 {
        return retrofit.create(ProfileApiV2::class.java)
    }
}
