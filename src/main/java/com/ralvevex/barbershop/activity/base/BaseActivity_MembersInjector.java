/*
 * Fills the dependency fields of a BaseActivity as a Dagger MembersInjector. The constructor, or
 * the create factory, takes one Provider per field and keeps all twenty-five. Later, injectMembers
 * asks each provider for a value with get() and passes it to the matching static inject method,
 * which writes it straight into the field on the activity. Those writes are plain field
 * assignments made from this package, so the target fields in BaseActivity cannot be private. Any
 * static method can also be called alone to set one field without the providers.
 */
package com.ralvevex.barbershop.activity.base;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.ralvevex.barbershop.component.network.repository.AddonRepository;
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository;
import com.ralvevex.barbershop.component.network.repository.BookingRepository;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;
import com.ralvevex.barbershop.component.network.repository.ChatRepository;
import com.ralvevex.barbershop.component.network.repository.EventRepository;
import com.ralvevex.barbershop.component.network.repository.FeedRepository;
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository;
import com.ralvevex.barbershop.component.network.repository.FileRepository;
import com.ralvevex.barbershop.component.network.repository.GalleryRepository;
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;
import com.ralvevex.barbershop.component.notification.NotificationHandler;
import com.ralvevex.barbershop.component.stat.LoginPopupConfig;
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;
import com.ralvevex.barbershop.model.tool.ProductCartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve many activities: it holds only the providers and never an activity
 * reference, so each injectMembers call works only on the instance passed in.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider field is the source for one BaseActivity field of the same role; it is asked for
   * a value at injection time, not when this injector is built.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CurrenciesManager> currenciesManagerProvider;

  private final Provider<MarketingPopupConfig> marketingPopupConfigProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * Kept apart from bookingRepositoryProvider because BookingRepository and BookingRepositoryV2
   * are distinct types, and each fills its own field on the activity.
   */
  private final Provider<BookingRepositoryV2> bookingV2RepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  /**
   * The three config providers (marketing popup, login popup, unread messages) supply objects the
   * activity receives as they are; this class reads none of their values.
   */
  private final Provider<LoginPopupConfig> loginPopupConfigProvider;

  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<ProductCartManager> productCartManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  private final Provider<LikesCounterSharePrefStorage> likeStorageProvider;

  /**
   * The one platform type injected here; which preferences it refers to is decided by the provider
   * passed in, not by this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Parameter order matches the field order and the create factory. All twenty-five provider types
   * differ, so passing them in the wrong order fails to compile rather than mixing up fields.
   */
  public BaseActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MarketingPopupConfig> marketingPopupConfigProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRepositoryV2> bookingV2RepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<LoginPopupConfig> loginPopupConfigProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<ProductCartManager> productCartManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<LikesCounterSharePrefStorage> likeStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are stored without null checks, so a null one only shows up as a
    // NullPointerException when injectMembers calls get() on it.
    this.accountManagerProvider = accountManagerProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
    this.marketingPopupConfigProvider = marketingPopupConfigProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingV2RepositoryProvider = bookingV2RepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.loginPopupConfigProvider = loginPopupConfigProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.productCartManagerProvider = productCartManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appIdStorageProvider = appIdStorageProvider;
    this.likeStorageProvider = likeStorageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface, so callers depend
   * only on injectMembers; it does nothing beyond calling the constructor with the same arguments
   * in the same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MarketingPopupConfig> marketingPopupConfigProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingRepositoryV2> bookingV2RepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<LoginPopupConfig> loginPopupConfigProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<ProductCartManager> productCartManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<LikesCounterSharePrefStorage> likeStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseActivity_MembersInjector(accountManagerProvider, currenciesManagerProvider, marketingPopupConfigProvider, notificationHandlerProvider, feedRepositoryProvider, galleryRepositoryProvider, shopRepositoryProvider, fileRepositoryProvider, bookingRepositoryProvider, bookingV2RepositoryProvider, appConfigRepositoryProvider, myAccountRepositoryProvider, eventRepositoryProvider, feedbackRepositoryProvider, chatRepositoryProvider, addonRepositoryProvider, loginPopupConfigProvider, unreadMessagesConfigProvider, imageDownloaderProvider, productCartManagerProvider, appConfigStorageProvider, menuConfigStorageProvider, appIdStorageProvider, likeStorageProvider, sharedPreferencesProvider);
  }

  /**
   * Assigns all twenty-five fields in one pass, fetching each value right before its assignment.
   * If any get() throws, the fields set before it keep their new values and the ones after it stay
   * as they were, which leaves the activity partly injected.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // A fresh get() is made on every injectMembers call; whether two calls, or two activities,
    // receive the same object depends on the provider, not on this class.
    injectAccountManager(instance, accountManagerProvider.get());
    injectCurrenciesManager(instance, currenciesManagerProvider.get());
    injectMarketingPopupConfig(instance, marketingPopupConfigProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    // Both booking repositories are fetched and set on every injection, the older type first and
    // then the V2 type.
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectBookingV2Repository(instance, bookingV2RepositoryProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectMyAccountRepository(instance, myAccountRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectLoginPopupConfig(instance, loginPopupConfigProvider.get());
    injectUnreadMessagesConfig(instance, unreadMessagesConfigProvider.get());
    injectImageDownloader(instance, imageDownloaderProvider.get());
    injectProductCartManager(instance, productCartManagerProvider.get());
    injectAppConfigStorage(instance, appConfigStorageProvider.get());
    injectMenuConfigStorage(instance, menuConfigStorageProvider.get());
    injectAppIdStorage(instance, appIdStorageProvider.get());
    // No value set in this sequence is read by a later step, so the order only decides when each
    // provider's get() runs.
    injectLikeStorage(instance, likeStorageProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the value with no check, so passing null clears the field. This setter and the others
   * can be called directly to set one dependency without building the whole injector.
   */
  public static void injectAccountManager(BaseActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectCurrenciesManager(BaseActivity instance,
      CurrenciesManager currenciesManager) {
    instance.currenciesManager = currenciesManager;
  }

  public static void injectMarketingPopupConfig(BaseActivity instance,
      MarketingPopupConfig marketingPopupConfig) {
    instance.marketingPopupConfig = marketingPopupConfig;
  }

  public static void injectNotificationHandler(BaseActivity instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  /**
   * Like every setter here, it overwrites any value already in the field, so calling injectMembers
   * twice on one activity replaces all twenty-five references.
   */
  public static void injectFeedRepository(BaseActivity instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectGalleryRepository(BaseActivity instance,
      GalleryRepository galleryRepository) {
    instance.galleryRepository = galleryRepository;
  }

  /**
   * Same shape as the other setters, instance first and value second, matching the argument order
   * used throughout injectMembers.
   */
  public static void injectShopRepository(BaseActivity instance, ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  public static void injectFileRepository(BaseActivity instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectBookingRepository(BaseActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  /**
   * Fills bookingV2Repository, a field distinct from bookingRepository; the two setters never
   * touch each other's field.
   */
  public static void injectBookingV2Repository(BaseActivity instance,
      BookingRepositoryV2 bookingV2Repository) {
    instance.bookingV2Repository = bookingV2Repository;
  }

  public static void injectAppConfigRepository(BaseActivity instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectMyAccountRepository(BaseActivity instance,
      MyAccountRepository myAccountRepository) {
    instance.myAccountRepository = myAccountRepository;
  }

  public static void injectEventRepository(BaseActivity instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectFeedbackRepository(BaseActivity instance,
      FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  /**
   * Only the reference is stored; nothing on the repository is called.
   */
  public static void injectChatRepository(BaseActivity instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectAddonRepository(BaseActivity instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  public static void injectLoginPopupConfig(BaseActivity instance,
      LoginPopupConfig loginPopupConfig) {
    instance.loginPopupConfig = loginPopupConfig;
  }

  public static void injectUnreadMessagesConfig(BaseActivity instance,
      UnreadMessagesConfig unreadMessagesConfig) {
    instance.unreadMessagesConfig = unreadMessagesConfig;
  }

  /**
   * Static and stateless: it uses no provider, so it works even when no injector instance exists.
   */
  public static void injectImageDownloader(BaseActivity instance, ImageDownloader imageDownloader) {
    instance.imageDownloader = imageDownloader;
  }

  /**
   * The cart manager is stored by reference, so the object the provider hands out is the same one
   * the activity works with.
   */
  public static void injectProductCartManager(BaseActivity instance,
      ProductCartManager productCartManager) {
    instance.productCartManager = productCartManager;
  }

  public static void injectAppConfigStorage(BaseActivity instance,
      AppConfigStorage appConfigStorage) {
    instance.appConfigStorage = appConfigStorage;
  }

  public static void injectMenuConfigStorage(BaseActivity instance,
      MenuConfigStorage menuConfigStorage) {
    instance.menuConfigStorage = menuConfigStorage;
  }

  /**
   * AppIdStorage sits in a different package from the other storage types, but that makes no
   * difference to how it is injected.
   */
  public static void injectAppIdStorage(BaseActivity instance, AppIdStorage appIdStorage) {
    instance.appIdStorage = appIdStorage;
  }

  /**
   * The parameter type is LikesCounterSharePrefStorage while the activity field is named
   * likeStorage; the field's declared type must accept this type for the assignment to compile.
   */
  public static void injectLikeStorage(BaseActivity instance,
      LikesCounterSharePrefStorage likeStorage) {
    instance.likeStorage = likeStorage;
  }

  /**
   * This is the last setter in the injectMembers sequence, so once its assignment has run, every
   * dependency field on the activity has been set.
   */
  public static void injectSharedPreferences(BaseActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
