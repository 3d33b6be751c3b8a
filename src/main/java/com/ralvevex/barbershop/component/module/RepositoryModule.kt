/*
 * Tells Hilt how to build each network repository for the whole app. Every provider takes the
 * matching API interface plus the collaborators that repository needs, and returns a new
 * repository. Because each provider is @Singleton in SingletonComponent, Hilt calls it at most
 * once per application component and hands the same repository to every later injection point. The
 * module holds no state of its own, and the order of the functions does not matter, since Hilt
 * resolves the graph by type.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AddonApi
import com.ralvevex.barbershop.component.network.api.AppConfigApi
import com.ralvevex.barbershop.component.network.api.AppPreviewApi
import com.ralvevex.barbershop.component.network.api.BookingApi
import com.ralvevex.barbershop.component.network.api.BookingApiV2
import com.ralvevex.barbershop.component.network.api.ChatApi
import com.ralvevex.barbershop.component.network.api.EventApi
import com.ralvevex.barbershop.component.network.api.FeedApi
import com.ralvevex.barbershop.component.network.api.FeedbackApi
import com.ralvevex.barbershop.component.network.api.FileApi
import com.ralvevex.barbershop.component.network.api.GalleryApi
import com.ralvevex.barbershop.component.network.api.MyAccountApi
import com.ralvevex.barbershop.component.network.api.ShopApi
import com.ralvevex.barbershop.component.network.repository.AddonRepository
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.component.network.repository.ChatRepository
import com.ralvevex.barbershop.component.network.repository.EventRepository
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.component.network.repository.ShopRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so its bindings live as long as the application. Each parameter
 * type below needs a binding in that component, otherwise Dagger reports a missing binding at
 * compile time.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Most repositories here share one shape: an API plus the shared TokenErrorHandler. Adding one
     * means writing a provider with its own return type, since Hilt matches providers by return
     * type and two providers for the same type are a duplicate binding error.
     */
    @Provides
    @Singleton
    internal fun providesAddonRepository(api: AddonApi, tokenErrorHandler: TokenErrorHandler): AddonRepository =
        AddonRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesFeedRepository(api: FeedApi, tokenErrorHandler: TokenErrorHandler): FeedRepository =
        FeedRepository(api, tokenErrorHandler)

    /**
     * Unlike the others, the gallery repository also receives SharedPreferences, so a
     * SharedPreferences binding must exist in the singleton graph for this module to compile.
     */
    @Provides
    @Singleton
    internal fun providesGalleryRepository(api: GalleryApi,
                                  tokenErrorHandler: TokenErrorHandler,
                                  sharedPreferences: SharedPreferences): GalleryRepository =
        GalleryRepository(api, tokenErrorHandler, sharedPreferences)

    @Provides
    @Singleton
    internal fun providesShopRepository(api: ShopApi, tokenErrorHandler: TokenErrorHandler): ShopRepository =
        ShopRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesFileRepository(api: FileApi, tokenErrorHandler: TokenErrorHandler): FileRepository =
        FileRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesBookingRepository(api: BookingApi, tokenErrorHandler: TokenErrorHandler): BookingRepository =
        BookingRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesAppConfigRepository(api: AppConfigApi, tokenErrorHandler: TokenErrorHandler): AppConfigRepository =
        AppConfigRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesMyAccountRepository(api: MyAccountApi, tokenErrorHandler: TokenErrorHandler): MyAccountRepository =
        MyAccountRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesEventRepository(api: EventApi, tokenErrorHandler: TokenErrorHandler): EventRepository =
        EventRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesFeedbackRepository(api: FeedbackApi, tokenErrorHandler: TokenErrorHandler): FeedbackRepository =
        FeedbackRepository(api, tokenErrorHandler)

    @Provides
    @Singleton
    internal fun providesChatRepository(api: ChatApi, tokenErrorHandler: TokenErrorHandler): ChatRepository =
        ChatRepository(api, tokenErrorHandler)

    /**
     * Scoped as a singleton like the rest, so every screen that injects AppPreviewRepository gets
     * the very same instance and any state it keeps.
     */
    @Provides
    @Singleton
    internal fun providesAppPreviewRepository(api: AppPreviewApi, tokenErrorHandler: TokenErrorHandler): AppPreviewRepository =
        AppPreviewRepository(api, tokenErrorHandler)

    /**
     * The V2 booking repository is built from AppIdStorage instead of TokenErrorHandler, so this
     * module gives it no token error handler.
     */
    @Provides
    @Singleton
    internal fun provideBookingRepositoryV2(api: BookingApiV2, appIdStorage: AppIdStorage): BookingRepositoryV2 =
        BookingRepositoryV2(api, appIdStorage)
}
