/*
 * The abstract base activity holds Hilt-injected managers, repositories and config stores, and
 * builds screen templates and brand styling lazily from the stored app style and menu config.
 * Every lazy value below is registered with one ResettableLazyManager, so disposeCache drops them
 * all along with the two config storages' caches, and the next read rebuilds them from fresh
 * config. While resumed, the activity is recorded as the application's current activity. Each
 * resumed span is timed and added to the marketing popup's share duration on pause. Currency and
 * logged user id are recomputed on every read.
 */
package com.ralvevex.barbershop.activity.base

import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.MainApplication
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
import com.ralvevex.barbershop.db.repository.acccountsettings.AccountSettingsRepository
import com.ralvevex.barbershop.model.account.AccountSettings
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.appstyle.FeedTemplateType
import com.ralvevex.barbershop.model.settings.appstyle.TemplateType
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.template.TemplateFactory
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
import com.ralvevex.barbershop.util.ResettableLazyManager
import com.ralvevex.barbershop.util.resettableLazy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt fills the lateinit fields below during super.onCreate, so reading any of them before that
 * throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), BaseContract {

    @Inject override lateinit var accountManager: AccountManager
    @Inject override lateinit var currenciesManager: CurrenciesManager
    @Inject override lateinit var shopRepository: ShopRepository
    @Inject override lateinit var addonRepository: AddonRepository
    @Inject override lateinit var feedbackRepository: FeedbackRepository
    @Inject override lateinit var productCartManager: ProductCartManager
    @Inject override lateinit var bookingRepository: BookingRepository
    @Inject override lateinit var bookingV2Repository: BookingRepositoryV2
    @Inject override lateinit var feedRepository: FeedRepository
    @Inject override lateinit var fileRepository: FileRepository
    @Inject override lateinit var myAccountRepository: MyAccountRepository
    @Inject override lateinit var galleryRepository: GalleryRepository
    @Inject override lateinit var appConfigRepository: AppConfigRepository
    @Inject override lateinit var eventRepository: EventRepository
    @Inject override lateinit var appConfigStorage: AppConfigStorage
    @Inject override lateinit var chatRepository: ChatRepository
    @Inject override lateinit var menuConfigStorage: MenuConfigStorage
    @Inject override lateinit var sharedPreferences: SharedPreferences
    @Inject override lateinit var appIdStorage: AppIdStorage
    @Inject override lateinit var likeStorage: LikesCounterSharePrefStorage
    @Inject override lateinit var loginPopupConfig: LoginPopupConfig
    @Inject override lateinit var marketingPopupConfig: MarketingPopupConfig
    @Inject override lateinit var unreadMessagesConfig: UnreadMessagesConfig
    @Inject override lateinit var imageDownloader: ImageDownloader
    @Inject override lateinit var notificationHandler: NotificationHandler

    /**
     * This single manager is shared by every resettableLazy delegate in this class, which lets
     * disposeCache invalidate them together.
     */
    private val resettableLazyManager = ResettableLazyManager()

    /**
     * Computed on first access from the stored app style and then cached until disposeCache resets
     * the manager.
     */
    override val feedTemplate: AbstractFeedTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createFeedTemplate(appConfigStorage.appStyle.feedTemplateType)
    }
    // The profile feed style follows the main template.
    override val profileFeedTemplate: AbstractFeedTemplate by resettableLazy(resettableLazyManager) {
        // The when has no else branch, so it must cover every TemplateType, and a new main
        // template type needs a matching feed type here.
        val feedTemplateType = when (appConfigStorage.appStyle.mainTemplateType) {
            TemplateType.BLUEBERRY -> FeedTemplateType.Blueberry
            TemplateType.SUBSTANCE -> FeedTemplateType.Substance
            TemplateType.VIOLET_DREAMS -> FeedTemplateType.VioletDreams
        }
        TemplateFactory.createFeedTemplate(feedTemplateType)
    }
    override val shopTemplate: AbstractShopTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createShopTemplate(appConfigStorage.appStyle.shopTemplateType)
    }
    override val galleryTemplate: AbstractGalleryTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createGalleryTemplate(appConfigStorage.appStyle.galleryTemplateType)
    }
    override val menuTemplate: AbstractMenuTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createMenuTemplate(menuConfigStorage.menuConfig.menuType)
    }
    /**
     * Both booking templates are built from the same bookingTemplateType value.
     */
    override val bookingTemplate: AbstractBookingTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createBookingTemplate(appConfigStorage.appStyle.bookingTemplateType)
    }
    override val bookingV2Template: AbstractBookingV2Template by resettableLazy(resettableLazyManager) {
        TemplateFactory.createBookingV2Template(appConfigStorage.appStyle.bookingTemplateType)
    }
    override val mainTemplate: AbstractMainTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createMainTemplate(appConfigStorage.appStyle.mainTemplateType)
    }
    /**
     * The regular login template follows mainTemplateType, while the private login template uses
     * the separate loginTemplateType.
     */
    override val loginTemplate: AbstractLoginTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createLoginTemplate(appConfigStorage.appStyle.mainTemplateType)
    }
    override val privateLoginTemplate: AbstractPrivateLoginTemplate by resettableLazy(resettableLazyManager) {
        TemplateFactory.createPrivateLoginTemplate(appConfigStorage.appStyle.loginTemplateType)
    }
    /**
     * Cached like the templates, so a changed menu config only shows up after disposeCache.
     */
    override val brandColor: Int by resettableLazy(resettableLazyManager) {
        menuConfigStorage.menuConfig.parsedColor()
    }
    override val brandColors: List<String> by resettableLazy(resettableLazyManager) {
        menuConfigStorage.menuConfig.appColors
    }
    override val brandGradient: BrandGradient by resettableLazy(resettableLazyManager) {
        menuConfigStorage.menuConfig.gradient()
    }
    /**
     * Read once from appIdStorage and kept until the next disposeCache.
     */
    override val appId: Int by resettableLazy(resettableLazyManager) {
        appIdStorage.appId
    }

    /**
     * Not cached, so it reflects the current account state on each read. Precedence is logged-in
     * account settings, then locally stored account settings, then the manager's default. For
     * example, with no account and stored settings holding currencyId 3, the result is
     * findById(3). The stored settings are queried before the branch even when an account exists.
     * When an account exists it must restore to a non-null account with non-null accountSettings,
     * or the !! throws.
     */
    override val currency: Currency
        get() {
            val appCurrencyId = requestGetAccountSettingsFromRealm()
            return if (accountManager.accountExists) {
                val account = accountManager.restoreAccount()!!
                currenciesManager.findById(account.accountSettings!!.currencyId)
            } else if (appCurrencyId != null) {
                currenciesManager.findById(appCurrencyId.currencyId)
            } else {
                currenciesManager.default
            }
        }

    /**
     * Null means no account is stored. Otherwise the restored account must be non-null, or the !!
     * throws.
     */
    override val loggedUserId: Int?
        get() = if (accountManager.accountExists) {
            val account = accountManager.restoreAccount()!!
            account.id
        } else {
            null
        }

    private lateinit var mainApplication: MainApplication
    /**
     * Set in onResume and used in onPause to measure how long this activity stayed resumed.
     */
    private var sessionStartTime: Long = 0L
    private var primaryColor: Int = 0

    /**
     * Created on the first currency read and closed in onDestroy, so it stays null if currency was
     * never read.
     */
    private var accountSettingsRepository: AccountSettingsRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the application class to be MainApplication; any other type throws
        // ClassCastException here.
        mainApplication = applicationContext as MainApplication
        primaryColor = ContextCompat.getColor(applicationContext, com.ralvevex.barbershop.R.color.colorPrimary)
    }

    override fun onResume() {
        super.onResume()
        // Makes this the application's current activity for as long as it is resumed.
        mainApplication.currentActivity = this
        sessionStartTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        clearReferences()
        // For example, resumed at 10000 ms and paused at 14500 ms gives 4500 ms, logged as 4.5
        // sec.
        val sessionDuration = System.currentTimeMillis() - sessionStartTime
        Timber.d("onPause, sessionDuration ${(sessionDuration / 1000F)} sec")

        // Adds this span to the running total held by marketingPopupConfig, which is logged on the
        // next lines.
        marketingPopupConfig.increaseTillShareDuration(sessionDuration)

        Timber.d("onPause, tillShareSessionDuration ${(marketingPopupConfig.tillShareSessionDuration() / 1000F)} sec")
    }

    override fun onDestroy() {
        super.onDestroy()
        clearReferences()
        // Clears the flag whenever any activity based on this class is destroyed.
        loginPopupConfig.isDialogShown = false
        // The safe call covers activities that never read currency and so never opened the
        // repository.
        accountSettingsRepository?.close()
    }

    private fun clearReferences() {
        // The identity check stops an older activity from wiping the reference when another
        // activity has already become current in its own onResume.
        if (this == mainApplication.currentActivity) {
            mainApplication.currentActivity = null
        }
    }

    /**
     * Opens the repository on first use and reuses it afterwards. Returns null when first() finds
     * no stored settings.
     */
    private fun requestGetAccountSettingsFromRealm(): AccountSettings? {
        if (accountSettingsRepository == null) {
            accountSettingsRepository = AccountSettingsRepository()
        }
        return accountSettingsRepository!!.first()
    }

    /**
     * After this call, every lazy template, color and app id recomputes on its next read, against
     * storages whose own caches were also cleared.
     */
    override fun disposeCache() {
        resettableLazyManager.reset()
        appConfigStorage.disposeCache()
        menuConfigStorage.disposeCache()
    }
}
