/*
 * Gathers what a screen host hands to its screens as read-only properties, with disposeCache as
 * the one action. MenuController extends it, so anything given a menu controller reaches these
 * services, templates and brand values through that single reference.
 */
package com.ralvevex.barbershop.activity.base

import android.content.SharedPreferences
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.component.network.repository.AddonRepository
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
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
import com.ralvevex.barbershop.component.notification.NotificationHandler
import com.ralvevex.barbershop.component.stat.LoginPopupConfig
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractFeedTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractGalleryTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMainTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractMenuTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractPrivateLoginTemplate
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import com.ralvevex.barbershop.model.tool.ProductCartManager

/**
 * What every screen host offers: the app-wide stores, repositories and managers, the templates
 * picked from the stored config, and the brand values.
 */
interface BaseContract {

    val accountManager: AccountManager
    val currenciesManager: CurrenciesManager
    val shopRepository: ShopRepository
    val addonRepository: AddonRepository
    val feedbackRepository: FeedbackRepository
    val productCartManager: ProductCartManager
    /**
     * Two booking repositories sit side by side; the V2 one is built from a BookingApiV2 and an
     * AppIdStorage by its module factory.
     */
    val bookingRepository: BookingRepository
    val bookingV2Repository: BookingRepositoryV2
    val feedRepository: FeedRepository
    val fileRepository: FileRepository
    val myAccountRepository: MyAccountRepository
    val galleryRepository: GalleryRepository
    val appConfigRepository: AppConfigRepository
    val eventRepository: EventRepository
    /**
     * These are the same types DemoLaunchActivity fills with a previewed app's configs before it
     * starts SplashActivity.
     */
    val appConfigStorage: AppConfigStorage
    val chatRepository: ChatRepository
    val menuConfigStorage: MenuConfigStorage
    val sharedPreferences: SharedPreferences
    /**
     * DemoLaunchActivity stores a previewed app's id through this type, and BookingRepositoryV2 is
     * built with one.
     */
    val appIdStorage: AppIdStorage
    val likeStorage: LikesCounterSharePrefStorage
    val loginPopupConfig: LoginPopupConfig
    val marketingPopupConfig: MarketingPopupConfig
    val unreadMessagesConfig: UnreadMessagesConfig
    val imageDownloader: ImageDownloader
    /**
     * As its module builds it, a NotificationHandler takes a context, the account manager, the
     * menu and app config stores, Gson and the unread-messages config, so it leans on several
     * members above.
     */
    val notificationHandler: NotificationHandler

    /**
     * feedTemplate and profileFeedTemplate share the type AbstractFeedTemplate, so code taking
     * that type works with either one.
     */
    val feedTemplate: AbstractFeedTemplate
    val profileFeedTemplate: AbstractFeedTemplate
    val shopTemplate: AbstractShopTemplate
    val galleryTemplate: AbstractGalleryTemplate
    val menuTemplate: AbstractMenuTemplate
    val bookingTemplate: AbstractBookingTemplate
    val bookingV2Template: AbstractBookingV2Template
    val mainTemplate: AbstractMainTemplate
    val loginTemplate: AbstractLoginTemplate
    val privateLoginTemplate: AbstractPrivateLoginTemplate

    val brandColor: Int
    val brandColors: List<String>
    val brandGradient: BrandGradient
    val appId: Int
    val currency: Currency
    /**
     * Nullable, so every reader must handle the case where no user id is available.
     */
    val loggedUserId: Int?

    fun disposeCache()
}
