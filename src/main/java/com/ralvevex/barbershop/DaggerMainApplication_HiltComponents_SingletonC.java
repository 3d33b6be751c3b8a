/*
 * Builds and hands out the app's shared objects through a tree of Hilt scopes rooted here. The
 * root creates one instance of each shared service on first request, from preferences and Gson
 * through OkHttp, Retrofit APIs, repositories and Room DAOs. Each getter calls the getters it
 * needs, so a first request builds the whole chain beneath it. Nested builders create service,
 * retained, activity, fragment, view and view-model scopes, and each keeps explicit links to the
 * scopes above it. Activities and services get their fields from the root's getters, while the
 * fragment and view scopes inject nothing. View models come from 50 class-name keys mapped to
 * SwitchingProviders, whose id picks a factory method.
 */
package com.ralvevex.barbershop;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.gson.Gson;

import com.ralvevex.barbershop.activity.base.BaseActivity;
import com.ralvevex.barbershop.activity.base.BaseActivity_MembersInjector;
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity;
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity_MembersInjector;
import com.ralvevex.barbershop.activity.menu.MenuActivity;
import com.ralvevex.barbershop.activity.splash.SplashActivity;
import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.ShopFilterManager;
import com.ralvevex.barbershop.component.module.AccountManagerModule;
import com.ralvevex.barbershop.component.module.AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.AppIdStorageModule;
import com.ralvevex.barbershop.component.module.AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.CurrenciesModule;
import com.ralvevex.barbershop.component.module.CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.DataStoreModule;
import com.ralvevex.barbershop.component.module.DataStoreModule_ProvidePreferencesDataStoreFactory;
import com.ralvevex.barbershop.component.module.GalleryLastPageStorageModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule_ProvideGeoDataClientModuleFactory;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.component.module.LocationProviderModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule;
import com.ralvevex.barbershop.component.module.RestModule_ProvideGson$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideImageDownloader$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideOkHttpCache$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideOkHttpClient$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RestModule_ProvideRetrofit$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.RoomModule;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideProductsDaoFactory;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideRecentFeedSearchDaoFactory;
import com.ralvevex.barbershop.component.module.RoomModule_ProvideRoomDatabaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesChatApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesEventApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesFileApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.ServerApiModule_ProvidesShopApi$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AddonApi;
import com.ralvevex.barbershop.component.network.api.AppConfigApi;
import com.ralvevex.barbershop.component.network.api.AppPreviewApi;
import com.ralvevex.barbershop.component.network.api.BookingApi;
import com.ralvevex.barbershop.component.network.api.BookingApiV2;
import com.ralvevex.barbershop.component.network.api.ChatApi;
import com.ralvevex.barbershop.component.network.api.EventApi;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;
import com.ralvevex.barbershop.component.network.api.FeedApi;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;
import com.ralvevex.barbershop.component.network.api.FeedbackApi;
import com.ralvevex.barbershop.component.network.api.FileApi;
import com.ralvevex.barbershop.component.network.api.GalleryApi;
import com.ralvevex.barbershop.component.network.api.MyAccountApi;
import com.ralvevex.barbershop.component.network.api.ProfileApiV2;
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi;
import com.ralvevex.barbershop.component.network.api.ShopApi;
import com.ralvevex.barbershop.component.network.api.ShopApiV2;
import com.ralvevex.barbershop.component.network.repository.AddonRepository;
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository;
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository;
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
import com.ralvevex.barbershop.db.room.GeekAppsDatabase;
import com.ralvevex.barbershop.db.room.dao.ProductsDao;
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInFragment;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpFragment;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpViewModel;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.BaseEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.PumpkinEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.SubstanceEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.BaseEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.PumpkinEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.SubstanceEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.BaseEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.filter.PumpkinEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.SubstanceEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.BaseEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.list.PumpkinEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.SubstanceEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.BaseEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.PumpkinEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.SubstanceEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.BaseSingleEventFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.PumpkinSingleEventFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.BaseFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.BaseCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.BaseFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.BaseFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.BaseFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.options.BaseFeedOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.options.VioletFeedOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.BaseReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.saved.BaseSavedFeedsFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedGridFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment;
import com.ralvevex.barbershop.fragment.feedV2.search.BaseFeedSearchFragment;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.search.NewFeedSearchFragment;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenFragment;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenFragment;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenFragment;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenFragment;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.ProfileFragment;
import com.ralvevex.barbershop.fragment.profile.ProfileViewModel;
import com.ralvevex.barbershop.fragment.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingFragment;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordFragment;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsFragment;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedFragment;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.repository.ProfileRepository;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsFragment;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersFragment;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListFragment;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.FashionShopHomeFragment;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.featured.FashionFeaturedFragment;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.search.BaseSearchResultFragment;
import com.ralvevex.barbershop.fragment.shop.home.search.FashionShopSearchResultFragment;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.CartRepository;
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.addons.CappuccinoAddonsFragment;
import com.ralvevex.barbershop.fragment.shopV2.addons.MetroAddonsFragment;
import com.ralvevex.barbershop.fragment.shopV2.addons.WineryAddonsFragment;
import com.ralvevex.barbershop.fragment.shopV2.cart.CappuccinoCartFragment;
import com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel;
import com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment;
import com.ralvevex.barbershop.fragment.shopV2.cart.WineryCartFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.BaseCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CappuccinoCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.checkout.MetroCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.WineryCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroCollectionsFragment;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListFragment;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoImagePreviewFragment;
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoProductDetailsFragment;
import com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel;
import com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment;
import com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.details.WineryProductDetailsFragment;
import com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.featured.MetroFeaturedProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.BaseFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.CappuccinoFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel;
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.filter.MetroFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.WineryFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.home.CappuccinoHomeFragment;
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel;
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.home.MetroHomeFragment;
import com.ralvevex.barbershop.fragment.shopV2.home.WineryHomeFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.BaseProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.CappuccinoProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.MetroProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.products.WineryProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.CappuccinoSubCollectionsFragment;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.MetroSubCollectionsFragment;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.WinerySubCollectionFragment;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;
import com.ralvevex.barbershop.model.tool.ProductCartManager;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService_MembersInjector;
import com.ralvevex.barbershop.service.ChatService;
import com.ralvevex.barbershop.service.ChatService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide holder: every binding below is built at most once, on first request, and the
 * same instance is returned for the life of this object. Construction is lazy, so nothing here
 * touches preferences, disk or the network until a getter is first called.
 *
 * Holds the application-wide instances and builds each one the first time it is asked for. After
 * that, every caller gets the same object for the life of this component.
 *
 * Root of the component tree. Every nested builder and component gets this instance so that all of
 * them resolve app-wide dependencies from the same object.
 *
 * Root component. The nested components get repositories, APIs, storages and managers from it only
 * through their singletonC references.
 *
 * This is the application-wide component. Calls such as menuConfigStorage(), appConfigStorage()
 * and cartRepository() from the nested components resolve here.
 *
 * The outermost component. Inside it the scopes nest as ActivityRetainedC, ActivityC, FragmentC
 * and ViewWithFragmentC, and each inner scope keeps a reference to every scope above it.
 *
 * Generated component that wires the application's singleton dependency graph into its
 * activity, fragment and view components.
 *
 * Builds view models and their lazily created providers, using the singleton
 * component's dependencies.
 *
 * The unchecked warning comes from the (T) casts in SwitchingProvider.get(), which trust each id
 * to match the type the caller asked for.
 *
 * Application-wide singleton holder: each binding below is built at most once per component
 * instance, lazily on first request, and the same object is returned to every later caller on any
 * thread.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * This is the only module that is kept. It supplies the Context used to build the image
   * downloader, the database and the geo data client.
   */
  // Supplies the Application passed to the view model factory in getHiltInternalFactoryFactory().
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to the activity-retained and service builders so their components take scoped instances
   * from this object instead of building their own.
   *
   * A self-reference passed to nested builders. It keeps the code that creates them the same as in
   * nested components, which also hold a link to their parent.
   *
   * Self-reference so the root can be handed on explicitly. The nested classes are static and have
   * no implicit outer instance to fall back on.
   *
   * Self-alias, so this class and its nested components refer to the singleton through one field
   * name.
   *
   * This holds the component itself under a field name, so code in nested classes can pass it as a
   * constructor argument under one consistent name.
   *
   * This self-reference lets the root pass itself to nested components under the same field name
   * those components use for it.
   *
   * The nested component classes are static, so they have no implicit link back to this object.
   * This field is what gets handed down to them explicitly.
   */
  // Self-reference so nested component classes can be handed the enclosing singleton component and
  // reach its bindings.
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each field starts as its own sentinel and is replaced exactly once by the provided instance.
   * The field is volatile so a thread that reads it without the lock sees a fully built object.
   * Because every field has a distinct sentinel, the lock is per binding, and building one
   * singleton does not block unrelated ones.
   *
   * Each field starts as its own MemoizedSentinel, which serves both as the "not built yet" marker
   * and as the lock for that one binding. Different bindings therefore build in parallel without
   * contending, and once the field is replaced by the real instance, later reads never lock. The
   * field must stay volatile so a thread that sees the instance also sees it fully constructed.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  // Unread-messages config, built from sharedPreferences(). accountManager() and
  // notificationHandler() both take it as an argument, and the BaseActivity-family injectors set
  // it directly. The first call of any of those creates it if it is not there yet, and through it
  // the preferences.
  private volatile Object unreadMessagesConfig = new MemoizedSentinel();

  // The one Gson in the graph. accountManager(), menuConfigStorage(), appConfigStorage(),
  // notificationHandler(), retrofit() and every LikesCounterSharePrefStorage receive this same
  // object, so stored JSON and network JSON go through one instance.
  private volatile Object gson = new MemoizedSentinel();

  // The one preferences DataStore. accountManager(), appConfigStorage() and cartRepository() are
  // its only readers, and whichever of them is built first creates it for the other two.
  private volatile Object dataStoreOfPreferences = new MemoizedSentinel();

  // Account holder read by okHttpClient(), tokenErrorHandler(), notificationHandler(),
  // ChatService, the activity injectors and five view models: booking confirmation, event
  // check-out, check-out, feed list and order details. All of them receive this one object once it
  // is built.
  private volatile Object accountManager = new MemoizedSentinel();

  // Currency manager from sharedPreferences(). appConfigStorage() takes it as an argument, and
  // EventCheckOutViewModel is the only view model that receives it directly.
  private volatile Object currenciesManager = new MemoizedSentinel();

  private volatile Object marketingPopupConfig = new MemoizedSentinel();

  // Menu config storage, built from sharedPreferences() and gson(). notificationHandler(), both
  // kinds of activity injector and 42 of the 50 view model factory methods read it, so more view
  // models share it than any other binding.
  private volatile Object menuConfigStorage = new MemoizedSentinel();

  // App config storage. Besides the activity injectors and many view models, profileRepository()
  // and notificationHandler() take it, and its own first build also creates currenciesManager().
  private volatile Object appConfigStorage = new MemoizedSentinel();

  private volatile Object notificationHandler = new MemoizedSentinel();

  private volatile Object appIdStorage = new MemoizedSentinel();

  // OkHttp cache, read only by okHttpClient(). Because the client is cached, this is the only
  // cache object the client ever receives from this component.
  private volatile Object cache = new MemoizedSentinel();

  // The one HTTP client. Only retrofit() reads it, and all eighteen API getters are built from
  // that Retrofit, so every API call in this graph goes through this client and the account, app
  // id and cache objects it was built with.
  private volatile Object okHttpClient = new MemoizedSentinel();

  // Retrofit built from gson() and okHttpClient(). Each of the eighteen API getters creates its
  // service from it once and keeps that service in its own field.
  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object feedApi = new MemoizedSentinel();

  private volatile Object refreshTokenApi = new MemoizedSentinel();

  // Token error handler shared by twelve repositories: feed, gallery, shop, file, booking, app
  // config, my account, event, feedback, chat, addon and app preview. bookingRepositoryV2(),
  // cartRepository(), profileRepository() and the V2 APIs passed straight to view models do not
  // receive it.
  private volatile Object tokenErrorHandler = new MemoizedSentinel();

  private volatile Object feedRepository = new MemoizedSentinel();

  private volatile Object galleryApi = new MemoizedSentinel();

  private volatile Object galleryRepository = new MemoizedSentinel();

  private volatile Object shopApi = new MemoizedSentinel();

  private volatile Object shopRepository = new MemoizedSentinel();

  private volatile Object fileApi = new MemoizedSentinel();

  private volatile Object fileRepository = new MemoizedSentinel();

  private volatile Object bookingApi = new MemoizedSentinel();

  private volatile Object bookingRepository = new MemoizedSentinel();

  // V2 booking API, read only by bookingRepositoryV2(). It is a separate service object from
  // bookingApi(), although both come from the same Retrofit.
  private volatile Object bookingApiV2 = new MemoizedSentinel();

  private volatile Object bookingRepositoryV2 = new MemoizedSentinel();

  private volatile Object appConfigApi = new MemoizedSentinel();

  private volatile Object appConfigRepository = new MemoizedSentinel();

  private volatile Object myAccountApi = new MemoizedSentinel();

  private volatile Object myAccountRepository = new MemoizedSentinel();

  private volatile Object eventApi = new MemoizedSentinel();

  private volatile Object eventRepository = new MemoizedSentinel();

  private volatile Object feedbackApi = new MemoizedSentinel();

  private volatile Object feedbackRepository = new MemoizedSentinel();

  private volatile Object chatApi = new MemoizedSentinel();

  private volatile Object chatRepository = new MemoizedSentinel();

  private volatile Object addonApi = new MemoizedSentinel();

  private volatile Object addonRepository = new MemoizedSentinel();

  private volatile Object loginPopupConfig = new MemoizedSentinel();

  // Image downloader built from the context alone. Creating it does not touch okHttpClient(), the
  // cache or Retrofit.
  private volatile Object imageDownloader = new MemoizedSentinel();

  // Cart manager with no dependencies. Only the activity injectors read it, and all of them get
  // this one instance.
  private volatile Object productCartManager = new MemoizedSentinel();

  private volatile Object appPreviewApi = new MemoizedSentinel();

  private volatile Object appPreviewRepository = new MemoizedSentinel();

  // V2 shop API. It is passed without a repository to eight shop view models and to
  // cartRepository().
  private volatile Object shopApiV2 = new MemoizedSentinel();

  // Room database. productsDao() and recentFeedSearchDao() both take their DAO from this one
  // object, and building either DAO creates the database first.
  private volatile Object geekAppsDatabase = new MemoizedSentinel();

  private volatile Object productsDao = new MemoizedSentinel();

  // Cart repository shared by seven view models: cart, check-out, collections, home, product
  // details, products and sub-collections. Each one gets the same instance, holding the same DAO
  // and DataStore.
  private volatile Object cartRepository = new MemoizedSentinel();

  private volatile Object profileApiV2 = new MemoizedSentinel();

  // Profile repository. Only ChangePasswordViewModel and ProfileViewModel take it; the other
  // profile view models receive profileApiV2() directly.
  private volatile Object profileRepository = new MemoizedSentinel();

  // V2 feed API, passed directly to seven feed view models with no repository or token error
  // handler between them.
  private volatile Object feedApiV2 = new MemoizedSentinel();

  // V2 events API, passed directly to the check-out, ticket, list, calendar and single event view
  // models.
  private volatile Object eventsApiV2 = new MemoizedSentinel();

  // Recent-search DAO for FeedSearchViewModel, taken from the same database as productsDao().
  private volatile Object recentFeedSearchDao = new MemoizedSentinel();

  private DaggerMainApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    // Stores the only module instance the component keeps. Every other binding is reached through
    // static provider methods and needs no stored module.
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    // Each call returns a new, empty Builder; builders share no state.
    return new Builder();
  }

  // Bottom of the preference chain: it needs only the application context. unreadMessagesConfig(),
  // currenciesManager(), marketingPopupConfig(), menuConfigStorage(), appIdStorage(),
  // galleryRepository(), loginPopupConfig() and the likes and shop filter storages call it, often
  // while holding their own lock. No other lock is taken while this one is held, so it is always
  // the innermost lock.
  private SharedPreferences sharedPreferences() {
    // One volatile read into a local. After construction the method needs only this read, the
    // instanceof test and the cast, with no lock.
    Object local = sharedPreferences;
    // A sentinel here means either not built yet, or built by another thread after this read. The
    // locked re-read below tells the two apart.
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel just read, not the component. A thread that arrives after the field
      // holds the real object never enters this block.
      synchronized (local) {
        // Read again under the lock. Example: threads A and B both read the sentinel. A gets the
        // lock, builds and stores the preferences. B then gets the lock, re-reads the field, finds
        // the stored object and skips the build, so the provider method runs once.
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          // The context comes from the stored ApplicationContextModule. No other getter is called
          // here, so nothing else is locked while this lock is held.
          local = SharedPreferencesModule_ProvideSharedPreferences$app_previewReleaseFactory.provideSharedPreferences$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // DoubleCheck.reentrantCheck returns the new object when the field still holds the
          // sentinel. Because synchronized is reentrant, a recursive call on the same thread could
          // store an object first. If that object differs from the new one, reentrantCheck throws
          // IllegalStateException rather than keep two instances.
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    // Both paths end here: the fast path with the object read at the top, the slow path with the
    // object just built or found under the lock.
    return (SharedPreferences) local;
  }

  // Calls sharedPreferences() while holding its own lock, so the preferences lock nests inside
  // this one. Across the root, locks always nest from a dependent down to the bindings it depends
  // on.
  private UnreadMessagesConfig unreadMessagesConfig() {
    Object local = unreadMessagesConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = unreadMessagesConfig;
        if (local instanceof MemoizedSentinel) {
          local = UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_previewReleaseFactory.provideUnreadMessagesConfig$app_previewRelease(sharedPreferences());
          unreadMessagesConfig = DoubleCheck.reentrantCheck(unreadMessagesConfig, local);
        }
      }
    }
    return (UnreadMessagesConfig) local;
  }

  // Takes no arguments, so no other lock is taken while this one is held. One Gson serves the
  // storages, the notification handler, Retrofit and the likes storage.
  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideGson$app_previewReleaseFactory.provideGson$app_previewRelease();
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  // Built from the application context only. Whichever of accountManager(), appConfigStorage() or
  // cartRepository() is built first creates it, and the other two receive the same object.
  private DataStore<Preferences> dataStoreOfPreferences() {
    Object local = dataStoreOfPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataStoreOfPreferences;
        if (local instanceof MemoizedSentinel) {
          local = DataStoreModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          dataStoreOfPreferences = DoubleCheck.reentrantCheck(dataStoreOfPreferences, local);
        }
      }
    }
    return (DataStore<Preferences>) local;
  }

  // Java evaluates arguments left to right. On a first call, this lock is held while
  // unreadMessagesConfig() (with its sharedPreferences()), then gson(), then
  // dataStoreOfPreferences() are built; only then does the module method run.
  private AccountManager accountManager() {
    Object local = accountManager;
    if (local instanceof MemoizedSentinel) {
      // This lock is held for the whole argument chain, so a second thread asking for the account
      // manager waits here even if the preferences already exist.
      synchronized (local) {
        local = accountManager;
        if (local instanceof MemoizedSentinel) {
          local = AccountManagerModule_ProvideAccountManager$app_previewReleaseFactory.provideAccountManager$app_previewRelease(unreadMessagesConfig(), gson(), dataStoreOfPreferences());
          accountManager = DoubleCheck.reentrantCheck(accountManager, local);
        }
      }
    }
    return (AccountManager) local;
  }

  // Needs only sharedPreferences(). appConfigStorage() takes it as an argument, so the first
  // request for the config storage also builds this manager.
  private CurrenciesManager currenciesManager() {
    Object local = currenciesManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = currenciesManager;
        if (local instanceof MemoizedSentinel) {
          local = CurrenciesModule_ProvideCurrenciesManager$app_previewReleaseFactory.provideCurrenciesManager$app_previewRelease(sharedPreferences());
          currenciesManager = DoubleCheck.reentrantCheck(currenciesManager, local);
        }
      }
    }
    return (CurrenciesManager) local;
  }

  // Popup config from sharedPreferences(). The three BaseActivity-family injectors are its only
  // readers.
  private MarketingPopupConfig marketingPopupConfig() {
    Object local = marketingPopupConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = marketingPopupConfig;
        if (local instanceof MemoizedSentinel) {
          local = MarketingPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory.provideSharePopupConfig$app_previewRelease(sharedPreferences());
          marketingPopupConfig = DoubleCheck.reentrantCheck(marketingPopupConfig, local);
        }
      }
    }
    return (MarketingPopupConfig) local;
  }

  // Built from sharedPreferences() and gson(). 42 of the 50 view model factory methods and
  // notificationHandler() call it, so creating almost any view model builds it if it does not
  // exist yet.
  private MenuConfigStorage menuConfigStorage() {
    Object local = menuConfigStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = menuConfigStorage;
        if (local instanceof MemoizedSentinel) {
          local = MenuConfigStorageModule_ProvideMenuConfigStorage$app_previewReleaseFactory.provideMenuConfigStorage$app_previewRelease(sharedPreferences(), gson());
          menuConfigStorage = DoubleCheck.reentrantCheck(menuConfigStorage, local);
        }
      }
    }
    return (MenuConfigStorage) local;
  }

  // First build order: dataStoreOfPreferences(), gson(), then currenciesManager(), which may
  // itself build sharedPreferences(). Readers include notificationHandler(), profileRepository(),
  // both kinds of activity injector and many view models.
  private AppConfigStorage appConfigStorage() {
    Object local = appConfigStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appConfigStorage;
        if (local instanceof MemoizedSentinel) {
          local = AppConfigStorageModule_ProvideAppConfigStorage$app_previewReleaseFactory.provideAppConfigStorage$app_previewRelease(dataStoreOfPreferences(), gson(), currenciesManager());
          appConfigStorage = DoubleCheck.reentrantCheck(appConfigStorage, local);
        }
      }
    }
    return (AppConfigStorage) local;
  }

  // Six arguments: the context, accountManager(), menuConfigStorage(), appConfigStorage(), gson()
  // and unreadMessagesConfig(). A first call builds every preference- and DataStore-backed binding
  // these reach, but no network binding.
  private NotificationHandler notificationHandler() {
    Object local = notificationHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationHandler;
        if (local instanceof MemoizedSentinel) {
          local = NotificationHandlerModule_ProvideNotificationHandler$app_previewReleaseFactory.provideNotificationHandler$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), accountManager(), menuConfigStorage(), appConfigStorage(), gson(), unreadMessagesConfig());
          notificationHandler = DoubleCheck.reentrantCheck(notificationHandler, local);
        }
      }
    }
    return (NotificationHandler) local;
  }

  // Built from the context and sharedPreferences(). On the network side, okHttpClient() and
  // bookingRepositoryV2() read it; the activity injectors, DemoLaunchActivity and
  // ProfileBookingViewModel read it directly.
  private AppIdStorage appIdStorage() {
    Object local = appIdStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appIdStorage;
        if (local instanceof MemoizedSentinel) {
          local = AppIdStorageModule_ProvideAppIdStorage$app_previewReleaseFactory.provideAppIdStorage$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPreferences());
          appIdStorage = DoubleCheck.reentrantCheck(appIdStorage, local);
        }
      }
    }
    return (AppIdStorage) local;
  }

  // The only getter that passes provideApplication, rather than provideContext, to its module.
  // okHttpClient() is its only caller, so the cache is created only when the client is.
  private Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideOkHttpCache$app_previewReleaseFactory.provideOkHttpCache$app_previewRelease(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          cache = DoubleCheck.reentrantCheck(cache, local);
        }
      }
    }
    return (Cache) local;
  }

  // Arguments are built left to right: accountManager() with its preference and DataStore chain,
  // appIdStorage(), cache(), then the context. All of this runs under this lock, so another thread
  // asking for the client waits until the whole chain exists.
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideOkHttpClient$app_previewReleaseFactory.provideOkHttpClient$app_previewRelease(accountManager(), appIdStorage(), cache(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  // Needs gson() and okHttpClient(). Whichever API getter runs first pays for Retrofit, the
  // client, the cache, app id storage and the account chain; every later API getter only builds
  // its own service.
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideRetrofit$app_previewReleaseFactory.provideRetrofit$app_previewRelease(gson(), okHttpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  // Feed API from retrofit(); feedRepository() is its only reader. Every API getter below follows
  // the same pattern: one retrofit() call on first use, then the cached service.
  private FeedApi feedApi() {
    Object local = feedApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesFeedApi$app_previewReleaseFactory.providesFeedApi$app_previewRelease(retrofit());
          feedApi = DoubleCheck.reentrantCheck(feedApi, local);
        }
      }
    }
    return (FeedApi) local;
  }

  // Built from the same Retrofit as every other API, so refresh requests go through
  // okHttpClient(), which was itself built from accountManager(). tokenErrorHandler() is the only
  // reader.
  private RefreshTokenApi refreshTokenApi() {
    Object local = refreshTokenApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = refreshTokenApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesRefreshTokenApi$app_previewReleaseFactory.providesRefreshTokenApi$app_previewRelease(retrofit());
          refreshTokenApi = DoubleCheck.reentrantCheck(refreshTokenApi, local);
        }
      }
    }
    return (RefreshTokenApi) local;
  }

  // Built from refreshTokenApi() and accountManager(). A first call from a repository getter runs
  // while that repository's lock is held, so the repository lock encloses this one and the
  // Retrofit chain below it.
  private TokenErrorHandler tokenErrorHandler() {
    Object local = tokenErrorHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tokenErrorHandler;
        if (local instanceof MemoizedSentinel) {
          local = TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_previewReleaseFactory.providesTokenErrorHandler$app_previewRelease(refreshTokenApi(), accountManager());
          tokenErrorHandler = DoubleCheck.reentrantCheck(tokenErrorHandler, local);
        }
      }
    }
    return (TokenErrorHandler) local;
  }

  // Feed repository from feedApi() and tokenErrorHandler(). In this component only the activity
  // injectors read it; the feed view models use feedApiV2() instead.
  private FeedRepository feedRepository() {
    Object local = feedRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesFeedRepository$app_previewReleaseFactory.providesFeedRepository$app_previewRelease(feedApi(), tokenErrorHandler());
          feedRepository = DoubleCheck.reentrantCheck(feedRepository, local);
        }
      }
    }
    return (FeedRepository) local;
  }

  // Gallery API, read only by galleryRepository().
  private GalleryApi galleryApi() {
    Object local = galleryApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = galleryApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesGalleryApi$app_previewReleaseFactory.providesGalleryApi$app_previewRelease(retrofit());
          galleryApi = DoubleCheck.reentrantCheck(galleryApi, local);
        }
      }
    }
    return (GalleryApi) local;
  }

  // Three arguments, the most of any API-backed repository here: its API, the shared token error
  // handler and sharedPreferences(). Only the activity injectors read it.
  private GalleryRepository galleryRepository() {
    Object local = galleryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = galleryRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesGalleryRepository$app_previewReleaseFactory.providesGalleryRepository$app_previewRelease(galleryApi(), tokenErrorHandler(), sharedPreferences());
          galleryRepository = DoubleCheck.reentrantCheck(galleryRepository, local);
        }
      }
    }
    return (GalleryRepository) local;
  }

  // Shop API for shopRepository(). The V2 shop screens use shopApiV2() instead, a separate service
  // object from the same Retrofit.
  private ShopApi shopApi() {
    Object local = shopApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shopApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesShopApi$app_previewReleaseFactory.providesShopApi$app_previewRelease(retrofit());
          shopApi = DoubleCheck.reentrantCheck(shopApi, local);
        }
      }
    }
    return (ShopApi) local;
  }

  // Besides the activity injectors, the featured, shop filters, shop home and shop search result
  // view models receive this repository, all as the same instance.
  private ShopRepository shopRepository() {
    Object local = shopRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shopRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesShopRepository$app_previewReleaseFactory.providesShopRepository$app_previewRelease(shopApi(), tokenErrorHandler());
          shopRepository = DoubleCheck.reentrantCheck(shopRepository, local);
        }
      }
    }
    return (ShopRepository) local;
  }

  // File API from retrofit(); fileRepository() is its only reader.
  private FileApi fileApi() {
    Object local = fileApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesFileApi$app_previewReleaseFactory.providesFileApi$app_previewRelease(retrofit());
          fileApi = DoubleCheck.reentrantCheck(fileApi, local);
        }
      }
    }
    return (FileApi) local;
  }

  // File repository from fileApi() and tokenErrorHandler(). Only the activity injectors read it.
  private FileRepository fileRepository() {
    Object local = fileRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesFileRepository$app_previewReleaseFactory.providesFileRepository$app_previewRelease(fileApi(), tokenErrorHandler());
          fileRepository = DoubleCheck.reentrantCheck(fileRepository, local);
        }
      }
    }
    return (FileRepository) local;
  }

  // Older booking API, read only by bookingRepository().
  private BookingApi bookingApi() {
    Object local = bookingApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesBookingApi$app_previewReleaseFactory.providesBookingApi$app_previewRelease(retrofit());
          bookingApi = DoubleCheck.reentrantCheck(bookingApi, local);
        }
      }
    }
    return (BookingApi) local;
  }

  // Older booking repository, read only by the activity injectors. The booking view models use
  // bookingRepositoryV2() instead.
  private BookingRepository bookingRepository() {
    Object local = bookingRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesBookingRepository$app_previewReleaseFactory.providesBookingRepository$app_previewRelease(bookingApi(), tokenErrorHandler());
          bookingRepository = DoubleCheck.reentrantCheck(bookingRepository, local);
        }
      }
    }
    return (BookingRepository) local;
  }

  private BookingApiV2 bookingApiV2() {
    Object local = bookingApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideBookingApiV2$app_previewReleaseFactory.provideBookingApiV2$app_previewRelease(retrofit());
          bookingApiV2 = DoubleCheck.reentrantCheck(bookingApiV2, local);
        }
      }
    }
    return (BookingApiV2) local;
  }

  // Built from bookingApiV2() and appIdStorage(), with no token error handler. The four booking
  // view models and the activity injectors share it.
  private BookingRepositoryV2 bookingRepositoryV2() {
    Object local = bookingRepositoryV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingRepositoryV2;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideBookingRepositoryV2$app_previewReleaseFactory.provideBookingRepositoryV2$app_previewRelease(bookingApiV2(), appIdStorage());
          bookingRepositoryV2 = DoubleCheck.reentrantCheck(bookingRepositoryV2, local);
        }
      }
    }
    return (BookingRepositoryV2) local;
  }

  // App config API, read only by appConfigRepository().
  private AppConfigApi appConfigApi() {
    Object local = appConfigApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appConfigApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesAppConfigApi$app_previewReleaseFactory.providesAppConfigApi$app_previewRelease(retrofit());
          appConfigApi = DoubleCheck.reentrantCheck(appConfigApi, local);
        }
      }
    }
    return (AppConfigApi) local;
  }

  // Read by FirebaseNotificationService and by the activity injectors. Whichever injection comes
  // first builds the whole network chain through appConfigApi() and tokenErrorHandler().
  private AppConfigRepository appConfigRepository() {
    Object local = appConfigRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appConfigRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesAppConfigRepository$app_previewReleaseFactory.providesAppConfigRepository$app_previewRelease(appConfigApi(), tokenErrorHandler());
          appConfigRepository = DoubleCheck.reentrantCheck(appConfigRepository, local);
        }
      }
    }
    return (AppConfigRepository) local;
  }

  // Account API, read only by myAccountRepository().
  private MyAccountApi myAccountApi() {
    Object local = myAccountApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myAccountApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesMyAccountApi$app_previewReleaseFactory.providesMyAccountApi$app_previewRelease(retrofit());
          myAccountApi = DoubleCheck.reentrantCheck(myAccountApi, local);
        }
      }
    }
    return (MyAccountApi) local;
  }

  // Account repository from myAccountApi() and tokenErrorHandler(). Only the activity injectors
  // read it.
  private MyAccountRepository myAccountRepository() {
    Object local = myAccountRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myAccountRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesMyAccountRepository$app_previewReleaseFactory.providesMyAccountRepository$app_previewRelease(myAccountApi(), tokenErrorHandler());
          myAccountRepository = DoubleCheck.reentrantCheck(myAccountRepository, local);
        }
      }
    }
    return (MyAccountRepository) local;
  }

  // Older event API, read only by eventRepository().
  private EventApi eventApi() {
    Object local = eventApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesEventApi$app_previewReleaseFactory.providesEventApi$app_previewRelease(retrofit());
          eventApi = DoubleCheck.reentrantCheck(eventApi, local);
        }
      }
    }
    return (EventApi) local;
  }

  // Older event repository, read only by the activity injectors. The event view models use
  // eventsApiV2() directly.
  private EventRepository eventRepository() {
    Object local = eventRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesEventRepository$app_previewReleaseFactory.providesEventRepository$app_previewRelease(eventApi(), tokenErrorHandler());
          eventRepository = DoubleCheck.reentrantCheck(eventRepository, local);
        }
      }
    }
    return (EventRepository) local;
  }

  // Feedback API, read only by feedbackRepository().
  private FeedbackApi feedbackApi() {
    Object local = feedbackApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedbackApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesFeedbackApi$app_previewReleaseFactory.providesFeedbackApi$app_previewRelease(retrofit());
          feedbackApi = DoubleCheck.reentrantCheck(feedbackApi, local);
        }
      }
    }
    return (FeedbackApi) local;
  }

  // Feedback repository from feedbackApi() and tokenErrorHandler(). Only the activity injectors
  // read it.
  private FeedbackRepository feedbackRepository() {
    Object local = feedbackRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedbackRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesFeedbackRepository$app_previewReleaseFactory.providesFeedbackRepository$app_previewRelease(feedbackApi(), tokenErrorHandler());
          feedbackRepository = DoubleCheck.reentrantCheck(feedbackRepository, local);
        }
      }
    }
    return (FeedbackRepository) local;
  }

  // Chat API, read only by chatRepository().
  private ChatApi chatApi() {
    Object local = chatApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = chatApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesChatApi$app_previewReleaseFactory.providesChatApi$app_previewRelease(retrofit());
          chatApi = DoubleCheck.reentrantCheck(chatApi, local);
        }
      }
    }
    return (ChatApi) local;
  }

  // Chat repository from chatApi() and tokenErrorHandler(). The activity injectors are its only
  // readers; ChatService receives only the account manager and notification handler.
  private ChatRepository chatRepository() {
    Object local = chatRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = chatRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesChatRepository$app_previewReleaseFactory.providesChatRepository$app_previewRelease(chatApi(), tokenErrorHandler());
          chatRepository = DoubleCheck.reentrantCheck(chatRepository, local);
        }
      }
    }
    return (ChatRepository) local;
  }

  // Addon API, read only by addonRepository().
  private AddonApi addonApi() {
    Object local = addonApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = addonApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvidesAddonApi$app_previewReleaseFactory.providesAddonApi$app_previewRelease(retrofit());
          addonApi = DoubleCheck.reentrantCheck(addonApi, local);
        }
      }
    }
    return (AddonApi) local;
  }

  // Addon repository, read only by the activity injectors. AddonsViewModel takes the two config
  // storages and its handle rather than this repository.
  private AddonRepository addonRepository() {
    Object local = addonRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = addonRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesAddonRepository$app_previewReleaseFactory.providesAddonRepository$app_previewRelease(addonApi(), tokenErrorHandler());
          addonRepository = DoubleCheck.reentrantCheck(addonRepository, local);
        }
      }
    }
    return (AddonRepository) local;
  }

  // Popup config from sharedPreferences(), read only by the activity injectors.
  private LoginPopupConfig loginPopupConfig() {
    Object local = loginPopupConfig;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loginPopupConfig;
        if (local instanceof MemoizedSentinel) {
          local = LoginPopupConfigModule_ProvideSharePopupConfig$app_previewReleaseFactory.provideSharePopupConfig$app_previewRelease(sharedPreferences());
          loginPopupConfig = DoubleCheck.reentrantCheck(loginPopupConfig, local);
        }
      }
    }
    return (LoginPopupConfig) local;
  }

  // Built from the context alone, with no link to okHttpClient() or cache(), so requesting it
  // never builds the network chain.
  private ImageDownloader imageDownloader() {
    Object local = imageDownloader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageDownloader;
        if (local instanceof MemoizedSentinel) {
          local = RestModule_ProvideImageDownloader$app_previewReleaseFactory.provideImageDownloader$app_previewRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          imageDownloader = DoubleCheck.reentrantCheck(imageDownloader, local);
        }
      }
    }
    return (ImageDownloader) local;
  }

  // Takes no arguments but is cached like the others, so every injected activity receives the same
  // cart manager.
  private ProductCartManager productCartManager() {
    Object local = productCartManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productCartManager;
        if (local instanceof MemoizedSentinel) {
          local = ProductCartManagerModule_ProvideProductCartManager$app_previewReleaseFactory.provideProductCartManager$app_previewRelease();
          productCartManager = DoubleCheck.reentrantCheck(productCartManager, local);
        }
      }
    }
    return (ProductCartManager) local;
  }

  // App preview API, read only by appPreviewRepository().
  private AppPreviewApi appPreviewApi() {
    Object local = appPreviewApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPreviewApi;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideAppPreviewApi$app_previewReleaseFactory.provideAppPreviewApi$app_previewRelease(retrofit());
          appPreviewApi = DoubleCheck.reentrantCheck(appPreviewApi, local);
        }
      }
    }
    return (AppPreviewApi) local;
  }

  // Read only by the DemoLaunchActivity injector. Its first build runs appPreviewApi() and
  // tokenErrorHandler(), which together create Retrofit, the client and the account chain.
  private AppPreviewRepository appPreviewRepository() {
    Object local = appPreviewRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPreviewRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesAppPreviewRepository$app_previewReleaseFactory.providesAppPreviewRepository$app_previewRelease(appPreviewApi(), tokenErrorHandler());
          appPreviewRepository = DoubleCheck.reentrantCheck(appPreviewRepository, local);
        }
      }
    }
    return (AppPreviewRepository) local;
  }

  // No field and no lock: each call goes straight to the module, and nothing it returns is cached
  // here. BookingCalendarViewModel is the only caller, once for each view model built.
  private GeoDataClient geoDataClient() {
    return GeoDataClientModule_ProvideGeoDataClientModuleFactory.provideGeoDataClientModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Read directly by cartRepository() and by eight shop view models (check-out, collections,
  // featured products, filter, home, product details, products and sub-collections), with no token
  // error handler in between.
  private ShopApiV2 shopApiV2() {
    Object local = shopApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shopApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideShopApiV2$app_previewReleaseFactory.provideShopApiV2$app_previewRelease(retrofit());
          shopApiV2 = DoubleCheck.reentrantCheck(shopApiV2, local);
        }
      }
    }
    return (ShopApiV2) local;
  }

  // Room database from the context. productsDao() and recentFeedSearchDao() call it while holding
  // their own locks, so either DAO's first build creates the database under that DAO's lock.
  private GeekAppsDatabase geekAppsDatabase() {
    Object local = geekAppsDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = geekAppsDatabase;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideRoomDatabaseFactory.provideRoomDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          geekAppsDatabase = DoubleCheck.reentrantCheck(geekAppsDatabase, local);
        }
      }
    }
    return (GeekAppsDatabase) local;
  }

  // Products DAO from the one database; cartRepository() is its only reader.
  private ProductsDao productsDao() {
    Object local = productsDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productsDao;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideProductsDaoFactory.provideProductsDao(geekAppsDatabase());
          productsDao = DoubleCheck.reentrantCheck(productsDao, local);
        }
      }
    }
    return (ProductsDao) local;
  }

  // Built with a constructor call rather than a module method. First build order: shopApiV2() with
  // the Retrofit chain, productsDao() with the database, then dataStoreOfPreferences(). Seven view
  // models share the result.
  private CartRepository cartRepository() {
    Object local = cartRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cartRepository;
        if (local instanceof MemoizedSentinel) {
          local = new CartRepository(shopApiV2(), productsDao(), dataStoreOfPreferences());
          cartRepository = DoubleCheck.reentrantCheck(cartRepository, local);
        }
      }
    }
    return (CartRepository) local;
  }

  // V2 profile API. profileRepository() reads it, and so do the booking, events, feed, order
  // details, orders and wish list profile view models.
  private ProfileApiV2 profileApiV2() {
    Object local = profileApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideProfileApiV2$app_previewReleaseFactory.provideProfileApiV2$app_previewRelease(retrofit());
          profileApiV2 = DoubleCheck.reentrantCheck(profileApiV2, local);
        }
      }
    }
    return (ProfileApiV2) local;
  }

  // Built with a constructor call from profileApiV2() and appConfigStorage(). Only
  // ChangePasswordViewModel and ProfileViewModel take it; six other profile view models take
  // profileApiV2() itself.
  private ProfileRepository profileRepository() {
    Object local = profileRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileRepository;
        if (local instanceof MemoizedSentinel) {
          local = new ProfileRepository(profileApiV2(), appConfigStorage());
          profileRepository = DoubleCheck.reentrantCheck(profileRepository, local);
        }
      }
    }
    return (ProfileRepository) local;
  }

  // Passed unchanged to the comments, full view, create, list, filters, report and saved feed view
  // models. None of them goes through feedRepository().
  private FeedApiV2 feedApiV2() {
    Object local = feedApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = feedApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideFeedApiV2$app_previewReleaseFactory.provideFeedApiV2$app_previewRelease(retrofit());
          feedApiV2 = DoubleCheck.reentrantCheck(feedApiV2, local);
        }
      }
    }
    return (FeedApiV2) local;
  }

  // Passed unchanged to the event check-out, ticket, list, calendar and single event view models.
  private EventsApiV2 eventsApiV2() {
    Object local = eventsApiV2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = eventsApiV2;
        if (local instanceof MemoizedSentinel) {
          local = ServerApiModule_ProvideEventsV2Api$app_previewReleaseFactory.provideEventsV2Api$app_previewRelease(retrofit());
          eventsApiV2 = DoubleCheck.reentrantCheck(eventsApiV2, local);
        }
      }
    }
    return (EventsApiV2) local;
  }

  // Second DAO from the same database; FeedSearchViewModel is its only reader.
  private RecentFeedSearchDao recentFeedSearchDao() {
    Object local = recentFeedSearchDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = recentFeedSearchDao;
        if (local instanceof MemoizedSentinel) {
          local = RoomModule_ProvideRecentFeedSearchDaoFactory.provideRecentFeedSearchDao(geekAppsDatabase());
          recentFeedSearchDao = DoubleCheck.reentrantCheck(recentFeedSearchDao, local);
        }
      }
    }
    return (RecentFeedSearchDao) local;
  }

  // The body is empty: the application object gets no fields from this graph, and calling this
  // builds nothing.
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder per call, holding only the root. Each build() on it yields a separate retained
    // component with its own lifecycle.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // A new builder per call; service() must be called on it before build().
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the modules before the component is created. Only the application context module is
   * kept.
   *
   * The module setters below only null-check their argument and then drop it. Passing a module
   * instance has no effect on what gets injected, but passing null still throws
   * NullPointerException.
   */
  public static final class Builder {
    /**
     * The only builder state that build() needs.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Private, so builders come only from builder().
     */
    private Builder() {
    }

    @Deprecated
    public Builder accountManagerModule(AccountManagerModule accountManagerModule) {
      Preconditions.checkNotNull(accountManagerModule);
      return this;
    }

    @Deprecated
    public Builder appConfigStorageModule(AppConfigStorageModule appConfigStorageModule) {
      Preconditions.checkNotNull(appConfigStorageModule);
      return this;
    }

    @Deprecated
    public Builder appIdStorageModule(AppIdStorageModule appIdStorageModule) {
      Preconditions.checkNotNull(appIdStorageModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The only setter whose argument is stored. Null throws NullPointerException here rather
      // than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder currenciesModule(CurrenciesModule currenciesModule) {
      Preconditions.checkNotNull(currenciesModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    @Deprecated
    public Builder galleryLastPageStorageModule(GalleryLastPageStorageModule galleryLastPageStorageModule) {
      Preconditions.checkNotNull(galleryLastPageStorageModule);
      return this;
    }

    @Deprecated
    public Builder geoDataClientModule(GeoDataClientModule geoDataClientModule) {
      Preconditions.checkNotNull(geoDataClientModule);
      return this;
    }

    @Deprecated
    public Builder likesCounterSharePrefStorage(LikesCounterSharePrefStorage likesCounterSharePrefStorage) {
      Preconditions.checkNotNull(likesCounterSharePrefStorage);
      return this;
    }

    @Deprecated
    public Builder locationProviderModule(LocationProviderModule locationProviderModule) {
      Preconditions.checkNotNull(locationProviderModule);
      return this;
    }

    @Deprecated
    public Builder loginPopupConfigModule(LoginPopupConfigModule loginPopupConfigModule) {
      Preconditions.checkNotNull(loginPopupConfigModule);
      return this;
    }

    @Deprecated
    public Builder marketingPopupConfigModule(MarketingPopupConfigModule marketingPopupConfigModule) {
      Preconditions.checkNotNull(marketingPopupConfigModule);
      return this;
    }

    @Deprecated
    public Builder menuConfigStorageModule(MenuConfigStorageModule menuConfigStorageModule) {
      Preconditions.checkNotNull(menuConfigStorageModule);
      return this;
    }

    @Deprecated
    public Builder notificationHandlerModule(NotificationHandlerModule notificationHandlerModule) {
      Preconditions.checkNotNull(notificationHandlerModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder productCartManagerModule(ProductCartManagerModule productCartManagerModule) {
      Preconditions.checkNotNull(productCartManagerModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder restModule(RestModule restModule) {
      Preconditions.checkNotNull(restModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder serverApiModule(ServerApiModule serverApiModule) {
      Preconditions.checkNotNull(serverApiModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder tokenErrorHandlerModule(TokenErrorHandlerModule tokenErrorHandlerModule) {
      Preconditions.checkNotNull(tokenErrorHandlerModule);
      return this;
    }

    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder unreadChatNotificationModule(
        UnreadChatNotificationModule unreadChatNotificationModule) {
      Preconditions.checkNotNull(unreadChatNotificationModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if applicationContextModule()
      // was never called. A missing context therefore fails here rather than at the first getter
      // that needs it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The returned component has built nothing yet; each binding is created on its first
      // request.
      return new DaggerMainApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Holds only the root. Each build() returns a new ActivityRetainedCImpl, so retained state such
  // as the lifecycle belongs to one built component.
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Service scope with no bindings of its own. It sets FirebaseNotificationService and ChatService
  // fields straight from the root's getters.
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectFirebaseNotificationService(
        FirebaseNotificationService firebaseNotificationService) {
      // Forwards to the private helper. The instance that helper returns is dropped, since the
      // fields were already set on the object passed in.
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    @Override
    public void injectChatService(ChatService chatService) {
      injectChatService2(chatService);
    }

    /**
     * Sets three fields in order: notificationHandler() (the account and config chain),
     * sharedPreferences(), then appConfigRepository(). On a first run the last one builds
     * Retrofit, the HTTP client and the token error handler.
     */
    private FirebaseNotificationService injectFirebaseNotificationService2(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectNotificationHandler(instance, singletonC.notificationHandler());
      FirebaseNotificationService_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
      FirebaseNotificationService_MembersInjector.injectAppConfigRepository(instance, singletonC.appConfigRepository());
      return instance;
    }

    /**
     * Both fields are root singletons, so this service shares its account manager and notification
     * handler with every activity and with FirebaseNotificationService.
     */
    private ChatService injectChatService2(ChatService instance) {
      ChatService_MembersInjector.injectAccountManager(instance, singletonC.accountManager());
      ChatService_MembersInjector.injectNotificationHandler(instance, singletonC.notificationHandler());
      return instance;
    }
  }

  /**
   * One instance per retained scope. It hands out activity builders and owns the lazily created
   * retained lifecycle.
   *
   * Static nested component. It reaches the root only through its own singletonC field, never
   * through an enclosing this.
   *
   * Holds the singleton it was created from. It is the parent scope for the view model component
   * below.
   *
   * This component sits between the application-wide component and the view model component. It
   * keeps its own reference to the application-wide component, which is passed on to every
   * provider.
   *
   * Static nested class, so the root component is kept in an explicit field rather than reached
   * through an outer instance.
   *
   * Being static, this class cannot reach the outer instance by itself. The root has to be passed
   * in and stored in the field below.
   *
   * Activity-retained component. It keeps the singleton component so the activity and view model
   * components created under it can reach singleton-scoped bindings.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Lets this component pass itself under the same name the nested component uses for it.
     *
     * Self-reference passed down when child components and builders are created.
     *
     * Points at this same object, so code in this class can pass its own scope to children under
     * the same field name the children use.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Same sentinel-and-lock scheme as the root fields, but per retained component: each
     * ActivityRetainedCImpl creates its own lifecycle object on first request.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Every activity component built from it points at this retained
      // component and at the root.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The field is typed Object so the sentinel can live in it. The cast holds because
      // lifecycle() never returns the sentinel.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    // Lazily creates the lifecycle once, using double-checked locking.
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // Takes no arguments, so no other lock is taken while it is built.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Activity builder; activity() must be called before build().
     */
    private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null throws NullPointerException immediately.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MainApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    /**
     * Builder for one view-model component. The handle is its only input, and build() requires it.
     */
    private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle throws NullPointerException at once.
        savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public MainApplication_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Each build() creates a ViewModelCImpl whose 50 provider fields start empty, so no
        // provider is shared between two view-model components.
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Activity component. It serves member injection for the four activity types and the view
     * model factory plumbing for them.
     *
     * Being a static nested class, it has no implicit outer instance, so it stores both ancestors
     * in explicit fields. The chain runs from singletonC through activityRetainedCImpl to this
     * activity component, and each child below receives all three.
     *
     * Nested inside ActivityRetainedCImpl, so an instance belongs to one retained scope and keeps
     * both that scope and the root.
     */
    private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      /**
       * Kept so that view model builders created here hang off the same activity-retained
       * component.
       *
       * Ties this activity scope to the retained scope it was created under.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private ActivityCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Not cached: each call builds a new LikesCounterSharePrefStorage around the root's one
       * SharedPreferences and Gson, so every injected activity receives its own storage object.
       */
      private LikesCounterSharePrefStorage likesCounterSharePrefStorage() {
        return new LikesCounterSharePrefStorage(singletonC.sharedPreferences(), singletonC.gson());
      }

      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        // Each public inject method forwards to a private helper that sets the fields and returns
        // the instance; the returned value is not used.
        injectBaseActivity2(baseActivity);
      }

      @Override
      public void injectDemoLaunchActivity(DemoLaunchActivity demoLaunchActivity) {
        injectDemoLaunchActivity2(demoLaunchActivity);
      }

      @Override
      public void injectMenuActivity(MenuActivity menuActivity) {
        injectMenuActivity2(menuActivity);
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory on each call from the Application, the 50 keys and a new
        // ViewModelCBuilder tied to this activity's retained component. Fragment components call
        // this method, so a fragment's view models resolve through the same keys and retained
        // parent as its activity's.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
            getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Sized for the 50 keys it adds. The view models appear in the same order as the entries
        // of getHiltViewModelMap() and the ids 0 to 49 in SwitchingProvider.get(). A new view
        // model therefore needs a key here, a map entry, an accessor and a case in get().
        return SetBuilder.<String>newSetBuilder(50)
            .add(AddonsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CheckOutViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CollectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(EventFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(EventTicketViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(EventsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(EventsListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeaturedProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeaturedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FeedsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MetroSubCollectionsListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileBookingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ProfileWishListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ShopHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SingleEventViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(SubCollectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A fresh builder with the same two parents as the one inside
        // getHiltInternalFactoryFactory(); it carries no state from earlier builders.
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes all three ancestors, so a fragment component can reach the root, the retained
        // scope and this activity.
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // View builder with the same three ancestors. The view must be supplied through view()
        // before build().
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Sets 25 fields, and each getter builds its binding on first use. The first activity
       * injected therefore builds 43 of the root's 54 cached bindings on the calling thread:
       * accountManager() with preferences, Gson and DataStore; the config storages through
       * notificationHandler(); then feedRepository() starts Retrofit, the client, the cache, app
       * id storage and the token error handler. Later injections read cached fields, except
       * likesCounterSharePrefStorage(), which is new each time.
       */
      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        // Set first. On a first run it builds unreadMessagesConfig(), sharedPreferences(), gson()
        // and dataStoreOfPreferences(), so most later getters in this list find those already
        // built.
        BaseActivity_MembersInjector.injectAccountManager(instance, singletonC.accountManager());
        BaseActivity_MembersInjector.injectCurrenciesManager(instance, singletonC.currenciesManager());
        BaseActivity_MembersInjector.injectMarketingPopupConfig(instance, singletonC.marketingPopupConfig());
        BaseActivity_MembersInjector.injectNotificationHandler(instance, singletonC.notificationHandler());
        // The first network-backed field in the list. If nothing has built them yet, it builds
        // feedApi(), retrofit(), okHttpClient(), appIdStorage(), cache(), then tokenErrorHandler()
        // and refreshTokenApi(). Each later repository in the list only adds its own API.
        BaseActivity_MembersInjector.injectFeedRepository(instance, singletonC.feedRepository());
        BaseActivity_MembersInjector.injectGalleryRepository(instance, singletonC.galleryRepository());
        BaseActivity_MembersInjector.injectShopRepository(instance, singletonC.shopRepository());
        BaseActivity_MembersInjector.injectFileRepository(instance, singletonC.fileRepository());
        BaseActivity_MembersInjector.injectBookingRepository(instance, singletonC.bookingRepository());
        // The V2 repository goes into its own field beside the older booking repository. They are
        // different objects built from different APIs.
        BaseActivity_MembersInjector.injectBookingV2Repository(instance, singletonC.bookingRepositoryV2());
        BaseActivity_MembersInjector.injectAppConfigRepository(instance, singletonC.appConfigRepository());
        BaseActivity_MembersInjector.injectMyAccountRepository(instance, singletonC.myAccountRepository());
        BaseActivity_MembersInjector.injectEventRepository(instance, singletonC.eventRepository());
        BaseActivity_MembersInjector.injectFeedbackRepository(instance, singletonC.feedbackRepository());
        BaseActivity_MembersInjector.injectChatRepository(instance, singletonC.chatRepository());
        BaseActivity_MembersInjector.injectAddonRepository(instance, singletonC.addonRepository());
        BaseActivity_MembersInjector.injectLoginPopupConfig(instance, singletonC.loginPopupConfig());
        BaseActivity_MembersInjector.injectUnreadMessagesConfig(instance, singletonC.unreadMessagesConfig());
        BaseActivity_MembersInjector.injectImageDownloader(instance, singletonC.imageDownloader());
        BaseActivity_MembersInjector.injectProductCartManager(instance, singletonC.productCartManager());
        BaseActivity_MembersInjector.injectAppConfigStorage(instance, singletonC.appConfigStorage());
        BaseActivity_MembersInjector.injectMenuConfigStorage(instance, singletonC.menuConfigStorage());
        BaseActivity_MembersInjector.injectAppIdStorage(instance, singletonC.appIdStorage());
        // The only value in this list that is not a root singleton; each injection gets a new
        // storage.
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
        return instance;
      }

      /**
       * Same 25 setters, in the same order, as the splash and menu helpers. A field added to
       * BaseActivity's injector needs a line in all three.
       */
      private BaseActivity injectBaseActivity2(BaseActivity instance) {
        BaseActivity_MembersInjector.injectAccountManager(instance, singletonC.accountManager());
        BaseActivity_MembersInjector.injectCurrenciesManager(instance, singletonC.currenciesManager());
        BaseActivity_MembersInjector.injectMarketingPopupConfig(instance, singletonC.marketingPopupConfig());
        BaseActivity_MembersInjector.injectNotificationHandler(instance, singletonC.notificationHandler());
        BaseActivity_MembersInjector.injectFeedRepository(instance, singletonC.feedRepository());
        BaseActivity_MembersInjector.injectGalleryRepository(instance, singletonC.galleryRepository());
        BaseActivity_MembersInjector.injectShopRepository(instance, singletonC.shopRepository());
        BaseActivity_MembersInjector.injectFileRepository(instance, singletonC.fileRepository());
        BaseActivity_MembersInjector.injectBookingRepository(instance, singletonC.bookingRepository());
        BaseActivity_MembersInjector.injectBookingV2Repository(instance, singletonC.bookingRepositoryV2());
        BaseActivity_MembersInjector.injectAppConfigRepository(instance, singletonC.appConfigRepository());
        BaseActivity_MembersInjector.injectMyAccountRepository(instance, singletonC.myAccountRepository());
        BaseActivity_MembersInjector.injectEventRepository(instance, singletonC.eventRepository());
        BaseActivity_MembersInjector.injectFeedbackRepository(instance, singletonC.feedbackRepository());
        BaseActivity_MembersInjector.injectChatRepository(instance, singletonC.chatRepository());
        BaseActivity_MembersInjector.injectAddonRepository(instance, singletonC.addonRepository());
        BaseActivity_MembersInjector.injectLoginPopupConfig(instance, singletonC.loginPopupConfig());
        BaseActivity_MembersInjector.injectUnreadMessagesConfig(instance, singletonC.unreadMessagesConfig());
        BaseActivity_MembersInjector.injectImageDownloader(instance, singletonC.imageDownloader());
        BaseActivity_MembersInjector.injectProductCartManager(instance, singletonC.productCartManager());
        BaseActivity_MembersInjector.injectAppConfigStorage(instance, singletonC.appConfigStorage());
        BaseActivity_MembersInjector.injectMenuConfigStorage(instance, singletonC.menuConfigStorage());
        BaseActivity_MembersInjector.injectAppIdStorage(instance, singletonC.appIdStorage());
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
        return instance;
      }

      /**
       * MenuActivity receives exactly the BaseActivity field set and nothing more.
       */
      private MenuActivity injectMenuActivity2(MenuActivity instance) {
        BaseActivity_MembersInjector.injectAccountManager(instance, singletonC.accountManager());
        BaseActivity_MembersInjector.injectCurrenciesManager(instance, singletonC.currenciesManager());
        BaseActivity_MembersInjector.injectMarketingPopupConfig(instance, singletonC.marketingPopupConfig());
        BaseActivity_MembersInjector.injectNotificationHandler(instance, singletonC.notificationHandler());
        BaseActivity_MembersInjector.injectFeedRepository(instance, singletonC.feedRepository());
        BaseActivity_MembersInjector.injectGalleryRepository(instance, singletonC.galleryRepository());
        BaseActivity_MembersInjector.injectShopRepository(instance, singletonC.shopRepository());
        BaseActivity_MembersInjector.injectFileRepository(instance, singletonC.fileRepository());
        BaseActivity_MembersInjector.injectBookingRepository(instance, singletonC.bookingRepository());
        BaseActivity_MembersInjector.injectBookingV2Repository(instance, singletonC.bookingRepositoryV2());
        BaseActivity_MembersInjector.injectAppConfigRepository(instance, singletonC.appConfigRepository());
        BaseActivity_MembersInjector.injectMyAccountRepository(instance, singletonC.myAccountRepository());
        BaseActivity_MembersInjector.injectEventRepository(instance, singletonC.eventRepository());
        BaseActivity_MembersInjector.injectFeedbackRepository(instance, singletonC.feedbackRepository());
        BaseActivity_MembersInjector.injectChatRepository(instance, singletonC.chatRepository());
        BaseActivity_MembersInjector.injectAddonRepository(instance, singletonC.addonRepository());
        BaseActivity_MembersInjector.injectLoginPopupConfig(instance, singletonC.loginPopupConfig());
        BaseActivity_MembersInjector.injectUnreadMessagesConfig(instance, singletonC.unreadMessagesConfig());
        BaseActivity_MembersInjector.injectImageDownloader(instance, singletonC.imageDownloader());
        BaseActivity_MembersInjector.injectProductCartManager(instance, singletonC.productCartManager());
        BaseActivity_MembersInjector.injectAppConfigStorage(instance, singletonC.appConfigStorage());
        BaseActivity_MembersInjector.injectMenuConfigStorage(instance, singletonC.menuConfigStorage());
        BaseActivity_MembersInjector.injectAppIdStorage(instance, singletonC.appIdStorage());
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
        return instance;
      }

      /**
       * Uses DemoLaunchActivity's own injector, which sets five fields. appPreviewRepository() is
       * set first, so a first run builds appPreviewApi(), Retrofit, the client and the token error
       * handler before the storages. That chain has already created two of them, app id storage
       * and the preferences.
       */
      private DemoLaunchActivity injectDemoLaunchActivity2(DemoLaunchActivity instance) {
        DemoLaunchActivity_MembersInjector.injectAppPreviewRepository(instance, singletonC.appPreviewRepository());
        DemoLaunchActivity_MembersInjector.injectAppConfigStorage(instance, singletonC.appConfigStorage());
        DemoLaunchActivity_MembersInjector.injectAppIdStorage(instance, singletonC.appIdStorage());
        DemoLaunchActivity_MembersInjector.injectMenuConfigStorage(instance, singletonC.menuConfigStorage());
        DemoLaunchActivity_MembersInjector.injectSharedPrefs(instance, singletonC.sharedPreferences());
        return instance;
      }

      /**
       * View builder; view() must be called before build().
       */
      private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewC build() {
          // Throws IllegalStateException if view() was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * View component holding the three ancestors. It declares no inject methods, so a view in
       * this scope gets nothing from it.
       */
      private static final class ViewCI extends MainApplication_HiltComponents.ViewC {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCI viewCI = this;

        private ViewCI(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }
      }

      /**
       * Fragment builder; fragment() must be called before build().
       */
      private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Fragment component holding the singleton, retained and activity components as parents. All
       * calls that need wider bindings go through these fields.
       *
       * Represents the fragment scope and holds references to all three enclosing scopes. Its
       * inject methods take the instance to be filled.
       */
      private static final class FragmentCI extends MainApplication_HiltComponents.FragmentC {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * This self-reference is what gets handed to view-with-fragment builders as their fragment
         * parent.
         * Points at this same object and is used the same way as the matching fields in the
         * enclosing scopes.
         */
        private final FragmentCI fragmentCI = this;

        private FragmentCI(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the activity, which builds a new factory on each call. The fragment and
          // its activity therefore use the same 50 keys and the same retained parent.
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // This fragment becomes the extra parent of any view-with-fragment component built here.
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI);
        }

        /**
         * Empty, like every fragment inject method in this class. The fragment passed in is left
         * unchanged and no getter runs, so injecting a fragment never builds a singleton.
         */
        @Override
        public void injectBookingHomeScreenFragment(
            BookingHomeScreenFragment bookingHomeScreenFragment) {
        }

        @Override
        public void injectCappuccinoAddonsFragment(CappuccinoAddonsFragment cappuccinoAddonsFragment) {
        }

        @Override
        public void injectCappuccinoCartFragment(CappuccinoCartFragment cappuccinoCartFragment) {
        }

        @Override
        public void injectCappuccinoCheckoutFragment(
            CappuccinoCheckoutFragment cappuccinoCheckoutFragment) {
        }

        @Override
        public void injectCappuccinoFilterFragment(
            CappuccinoFilterFragment cappuccinoFilterFragment) {
        }

        @Override
        public void injectCappuccinoHomeFragment(CappuccinoHomeFragment cappuccinoHomeFragment) {
        }

        @Override
        public void injectCappuccinoImagePreviewFragment(
            CappuccinoImagePreviewFragment cappuccinoImagePreviewFragment) {
        }

        @Override
        public void injectCappuccinoProductDetailsFragment(
            CappuccinoProductDetailsFragment cappuccinoProductDetailsFragment) {
        }

        @Override
        public void injectBaseBookingCalendarFragment(
            BaseBookingCalendarFragment baseBookingCalendarFragment) {
        }

        @Override
        public void injectBaseBookingConfirmationFragment(
            BaseBookingConfirmationFragment baseBookingConfirmationFragment) {
        }

        @Override
        public void injectBaseBookingServiceDetailsFragment(
            BaseBookingServiceDetailsFragment baseBookingServiceDetailsFragment) {
        }

        @Override
        public void injectBaseBookingServicesFragment(
            BaseBookingServicesFragment baseBookingServicesFragment) {
        }

        @Override
        public void injectBaseCheckoutFragment(BaseCheckoutFragment baseCheckoutFragment) {
        }

        @Override
        public void injectBaseCreateFeedFragment(BaseCreateFeedFragment baseCreateFeedFragment) {
        }

        @Override
        public void injectBaseEventCheckOutFragment(
            BaseEventCheckOutFragment baseEventCheckOutFragment) {
        }

        @Override
        public void injectBaseEventFilterFragment(BaseEventFilterFragment baseEventFilterFragment) {
        }

        @Override
        public void injectBaseEventTicketFragment(BaseEventTicketFragment baseEventTicketFragment) {
        }

        @Override
        public void injectBaseEventsCalendarFragment(
            BaseEventsCalendarFragment baseEventsCalendarFragment) {
        }

        @Override
        public void injectBaseEventsListFragment(BaseEventsListFragment baseEventsListFragment) {
        }

        @Override
        public void injectBaseFeedCommentsFragment(BaseFeedCommentsFragment baseFeedCommentsFragment) {
        }

        @Override
        public void injectBaseFeedFullViewFragment(BaseFeedFullViewFragment baseFeedFullViewFragment) {
        }

        @Override
        public void injectBaseFeedListFragment(BaseFeedListFragment baseFeedListFragment) {
        }

        @Override
        public void injectBaseFeedOptionsBottomSheet(
            BaseFeedOptionsBottomSheet baseFeedOptionsBottomSheet) {
        }

        @Override
        public void injectBaseFeedSearchFragment(BaseFeedSearchFragment baseFeedSearchFragment) {
        }

        @Override
        public void injectBaseFilterFragment(BaseFilterFragment baseFilterFragment) {
        }

        @Override
        public void injectBaseFiltersFragment(BaseFiltersFragment baseFiltersFragment) {
        }

        @Override
        public void injectBaseProductsFragment(BaseProductsFragment baseProductsFragment) {
        }

        @Override
        public void injectBaseReportBottomSheet(BaseReportBottomSheet baseReportBottomSheet) {
        }

        @Override
        public void injectBaseSavedFeedsFragment(BaseSavedFeedsFragment baseSavedFeedsFragment) {
        }

        @Override
        public void injectBaseSearchResultFragment(
            BaseSearchResultFragment baseSearchResultFragment) {
        }

        @Override
        public void injectBaseSingleEventFragment(BaseSingleEventFragment baseSingleEventFragment) {
        }

        @Override
        public void injectCappuccinoProductsFragment(CappuccinoProductsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectCappuccinoSubCollectionsFragment(
            CappuccinoSubCollectionsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectChangePasswordFragment(ChangePasswordFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectEventsHomeScreenFragment(EventsHomeScreenFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectFashionFeaturedFragment(FashionFeaturedFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectFashionShopFilterFragment(FashionShopFilterFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectFashionShopHomeFragment(FashionShopHomeFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectFashionShopSearchResultFragment(
            FashionShopSearchResultFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectFeedsHomeScreenFragment(FeedsHomeScreenFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroAddonsFragment(MetroAddonsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroCartFragment(MetroCartFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroCheckoutFragment(MetroCheckoutFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroCollectionsFragment(MetroCollectionsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroFeaturedProductsFragment(
            MetroFeaturedProductsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroFilterFragment(MetroFilterFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroHomeFragment(MetroHomeFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroProductDetailsFragment(MetroProductDetailsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroProductsFragment(MetroProductsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroSubCollectionsFragment(MetroSubCollectionsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectMetroSubCollectionsListFragment(
            MetroSubCollectionsListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewCreateFeedFragment(NewCreateFeedFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewFeedCommentsFragment(NewFeedCommentsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewFeedFilterTypeFragment(NewFeedFilterTypeFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewFeedFiltersFragment(NewFeedFiltersFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewFeedListFragment(NewFeedListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewFeedSearchFragment(NewFeedSearchFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewSavedFeedGridFragment(NewSavedFeedGridFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectNewSavedFeedListFragment(NewSavedFeedListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectProfileBookingFragment(ProfileBookingFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectProfileEventsFragment(ProfileEventsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectProfileFeedFragment(ProfileFeedFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectProfileFragment(ProfileFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectProfileOrderDetailsFragment(ProfileOrderDetailsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectProfileOrdersFragment(ProfileOrdersFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectProfileWishListFragment(ProfileWishListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectPumpkinEventCheckOutFragment(PumpkinEventCheckOutFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectPumpkinEventFilterFragment(PumpkinEventFilterFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectPumpkinEventTicketFragment(PumpkinEventTicketFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectPumpkinEventsCalendarFragment(
            PumpkinEventsCalendarFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectPumpkinEventsListFragment(PumpkinEventsListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectPumpkinSingleEventFragment(PumpkinSingleEventFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectShopHomeScreenFragment(ShopHomeScreenFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSignInFragment(SignInFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSignUpFragment(SignUpFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceCreateFeedFragment(
            SubstanceCreateFeedFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceEventCheckOutFragment(
            SubstanceEventCheckOutFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceEventFilterFragment(
            SubstanceEventFilterFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceEventTicketFragment(
            SubstanceEventTicketFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceEventsCalendarFragment(
            SubstanceEventsCalendarFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceEventsListFragment(
            SubstanceEventsListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceFeedCommentsFragment(
            SubstanceFeedCommentsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceFeedFullViewFragment(
            SubstanceFeedFullViewFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceFeedListFragment(SubstanceFeedListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceFilterBottomSheet(SubstanceFilterBottomSheet appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceFiltersFragment(SubstanceFiltersFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceOptionsBottomSheet(SubstanceOptionsBottomSheet appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceReportBottomSheet(SubstanceReportBottomSheet appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceSavedFeedsFragment(SubstanceSavedFeedsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectSubstanceSingleEventFragment(
            SubstanceSingleEventFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletCreateFeedFragment(VioletCreateFeedFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletEventCheckOutFragment(VioletEventCheckOutFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletEventFilterFragment(VioletEventFilterFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletEventTicketFragment(VioletEventTicketFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletEventsCalendarFragment(
            VioletEventsCalendarFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletEventsListFragment(VioletEventsListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletFeedCommentsFragment(VioletFeedCommentsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletFeedFullViewFragment(VioletFeedFullViewFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletFeedListFragment(VioletFeedListFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletFeedOptionsBottomSheet(
            VioletFeedOptionsBottomSheet appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletFiltersBottomSheet(VioletFiltersBottomSheet appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletFiltersFragment(VioletFiltersFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletReportBottomSheet(VioletReportBottomSheet appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectVioletSingleEventFragment(VioletSingleEventFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWineryAddonsFragment(WineryAddonsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWineryCartFragment(WineryCartFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWineryCheckoutFragment(WineryCheckoutFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWineryFilterFragment(WineryFilterFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWineryHomeFragment(WineryHomeFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWineryProductDetailsFragment(
            WineryProductDetailsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWineryProductsFragment(WineryProductsFragment appCompatActivity) {
          // Do Nothing
        }

        @Override
        public void injectWinerySubCollectionFragment(
            WinerySubCollectionFragment appCompatActivity) {
          // Do Nothing
        }

        /**
         * Builder for views inside a fragment. It carries all four ancestors and needs view()
         * before build().
         */
        private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
          private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private View view;

          private ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MainApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view() was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, view);
          }
        }

        /**
         * Holds all four ancestors and declares no inject methods.
         */
        private static final class ViewWithFragmentCI extends MainApplication_HiltComponents.ViewWithFragmentC {
          private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private final ViewWithFragmentCI viewWithFragmentCI = this;

          private ViewWithFragmentCI(DaggerMainApplication_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI, View viewParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }
        }
      }
    }

    /**
     * One instance per SavedStateHandle. View models that need saved state receive this handle.
     * App-wide dependencies come from the singleton component on each construction.
     *
     * Component for one view-model scope. It owns one SavedStateHandle and a set of lazily created
     * providers. The factory methods below return a new view model on every call and keep no
     * instances themselves.
     *
     * Scoped to one SavedStateHandle. Its dependencies come either from the singleton or from that
     * handle.
     *
     * All view models built here receive this component's SavedStateHandle. The provider fields
     * start as null and are filled on first request.
     *
     * View model component. One instance is created per ViewModelCBuilder.build() call, each with
     * its own SavedStateHandle.
     */
    @SuppressWarnings("rawtypes")
    private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Self-reference handed to each SwitchingProvider, so a provider can call back into this
       * component.
       *
       * This self reference is handed to every provider, so a provider can reach the instance
       * builders of this component.
       */
      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Shared by every view model built here that takes a handle. View models built through
       * another instance of this component get that instance's handle instead.
       *
       * Fixed for the component's lifetime. Every factory method that needs a handle passes this
       * same one.
       */
      private final SavedStateHandle savedStateHandle;

      /**
       * The provider fields below are filled lazily by their accessor methods. They are volatile
       * so a provider stored by one thread is visible to the others.
       *
       * All provider fields start null and are filled on first use by the matching accessor below.
       * volatile makes a provider written by one thread visible to later readers on other threads.
       * No lock guards the write.
       *
       * Starts null. It is filled on the first call to the matching provider method and then
       * reused. Volatile, so a provider written on one thread is seen fully built by readers on
       * another.
       *
       * Each provider field is volatile, so a provider written by one thread is fully visible to a
       * thread that reads the field afterwards.
       */
      private volatile Provider<AddonsViewModel> addonsViewModelProvider;

      private volatile Provider<BookingCalendarViewModel> bookingCalendarViewModelProvider;

      private volatile Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider;

      private volatile Provider<BookingHomeScreenViewModel> bookingHomeScreenViewModelProvider;

      private volatile Provider<BookingServiceDetailsViewModel> bookingServiceDetailsViewModelProvider;

      private volatile Provider<BookingServicesViewModel> bookingServicesViewModelProvider;

      private volatile Provider<CartViewModel> cartViewModelProvider;

      private volatile Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

      private volatile Provider<CheckOutViewModel> checkOutViewModelProvider;

      private volatile Provider<CollectionsViewModel> collectionsViewModelProvider;

      private volatile Provider<CreateFeedFragmentViewModel> createFeedFragmentViewModelProvider;

      private volatile Provider<EventCheckOutViewModel> eventCheckOutViewModelProvider;

      private volatile Provider<EventFilterViewModel> eventFilterViewModelProvider;

      private volatile Provider<EventTicketViewModel> eventTicketViewModelProvider;

      private volatile Provider<EventsCalendarViewModel> eventsCalendarViewModelProvider;

      private volatile Provider<EventsHomeScreenViewModel> eventsHomeScreenViewModelProvider;

      private volatile Provider<EventsListViewModel> eventsListViewModelProvider;

      private volatile Provider<FeaturedProductsViewModel> featuredProductsViewModelProvider;

      private volatile Provider<FeaturedViewModel> featuredViewModelProvider;

      private volatile Provider<FeedCommentsViewModel> feedCommentsViewModelProvider;

      private volatile Provider<FeedFullViewFragmentViewModel> feedFullViewFragmentViewModelProvider;

      private volatile Provider<FeedListFragmentViewModel> feedListFragmentViewModelProvider;

      private volatile Provider<FeedOptionsViewModel> feedOptionsViewModelProvider;

      private volatile Provider<FeedSearchViewModel> feedSearchViewModelProvider;

      private volatile Provider<FeedsHomeScreenViewModel> feedsHomeScreenViewModelProvider;

      private volatile Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider;

      private volatile Provider<FilterViewModel> filterViewModelProvider;

      private volatile Provider<FiltersViewModel> filtersViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<ImagePreviewViewModel> imagePreviewViewModelProvider;

      private volatile Provider<MetroSubCollectionsListViewModel> metroSubCollectionsListViewModelProvider;

      private volatile Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

      private volatile Provider<ProductsViewModel> productsViewModelProvider;

      private volatile Provider<ProfileBookingViewModel> profileBookingViewModelProvider;

      private volatile Provider<ProfileEventsViewModel> profileEventsViewModelProvider;

      private volatile Provider<ProfileFeedViewModel> profileFeedViewModelProvider;

      private volatile Provider<ProfileOrderDetailsViewModel> profileOrderDetailsViewModelProvider;

      private volatile Provider<ProfileOrdersViewModel> profileOrdersViewModelProvider;

      private volatile Provider<ProfileViewModel> profileViewModelProvider;

      private volatile Provider<ProfileWishListViewModel> profileWishListViewModelProvider;

      private volatile Provider<ReportFeedViewModel> reportFeedViewModelProvider;

      private volatile Provider<SavedFeedsFragmentViewModel> savedFeedsFragmentViewModelProvider;

      private volatile Provider<ShopFiltersViewModel> shopFiltersViewModelProvider;

      private volatile Provider<ShopHomeFragmentViewModel> shopHomeFragmentViewModelProvider;

      private volatile Provider<ShopHomeScreenViewModel> shopHomeScreenViewModelProvider;

      private volatile Provider<ShopSearchResultViewModel> shopSearchResultViewModelProvider;

      private volatile Provider<SignInViewModel> signInViewModelProvider;

      private volatile Provider<SignUpViewModel> signUpViewModelProvider;

      private volatile Provider<SingleEventViewModel> singleEventViewModelProvider;

      private volatile Provider<SubCollectionsViewModel> subCollectionsViewModelProvider;

      /**
       * Stores the handle from ViewModelCBuilder. The 50 provider fields stay null until their
       * accessors run.
       */
      private ViewModelCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        savedStateHandle = savedStateHandleParam;
      }

      private AddonsViewModel addonsViewModel() {
        // Each call builds a new AddonsViewModel from the two root config storages and this
        // component's handle.
        return new AddonsViewModel(singletonC.appConfigStorage(), singletonC.menuConfigStorage(),
            savedStateHandle);
      }

      /**
       * Lazy accessor used for all 50 providers: read the field, create and store a
       * SwitchingProvider if it is null, and return it. No lock is taken, so two threads that both
       * read null each create one. Both carry the same id and links and build the same kind of
       * view model.
       */
      private Provider<AddonsViewModel> addonsViewModelProvider() {
        Provider<AddonsViewModel> local = this.addonsViewModelProvider;
        if (local == null) {
          // Id 0 makes get() call addonsViewModel(). The id given here must match that view
          // model's case in SwitchingProvider.get().
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          this.addonsViewModelProvider = local;
        }
        return local;
      }

      private BookingCalendarViewModel bookingCalendarViewModel() {
        // Takes bookingRepositoryV2(), appConfigStorage() and the result of geoDataClient(). That
        // last binding is not cached, so each call asks the module again.
        return new BookingCalendarViewModel(singletonC.bookingRepositoryV2(), singletonC.appConfigStorage(),
            singletonC.geoDataClient());
      }

      private Provider<BookingCalendarViewModel> bookingCalendarViewModelProvider() {
        Provider<BookingCalendarViewModel> local = this.bookingCalendarViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          this.bookingCalendarViewModelProvider = local;
        }
        return local;
      }

      private BookingConfirmationViewModel bookingConfirmationViewModel() {
        // Takes the account manager as well as the V2 booking repository and app config, and no
        // handle.
        return new BookingConfirmationViewModel(singletonC.bookingRepositoryV2(), singletonC.accountManager(),
            singletonC.appConfigStorage());
      }

      private Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider() {
        Provider<BookingConfirmationViewModel> local = this.bookingConfirmationViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          this.bookingConfirmationViewModelProvider = local;
        }
        return local;
      }

      private BookingHomeScreenViewModel bookingHomeScreenViewModel() {
        // Takes only menu config and the handle, so building it touches no network binding.
        return new BookingHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private Provider<BookingHomeScreenViewModel> bookingHomeScreenViewModelProvider() {
        Provider<BookingHomeScreenViewModel> local = this.bookingHomeScreenViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          this.bookingHomeScreenViewModelProvider = local;
        }
        return local;
      }

      private ChangePasswordViewModel changePasswordViewModel() {
        // profileRepository() is built on first use from profileApiV2() and appConfigStorage().
        return new ChangePasswordViewModel(singletonC.profileRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private CartViewModel cartViewModel() {
        // Gets the root's single cartRepository(); the six other cart-based view models receive
        // the same object.
        return new CartViewModel(singletonC.cartRepository(), singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private FeedCommentsViewModel feedCommentsViewModel() {
        // feedApiV2() is passed unchanged, with no token error handler between this view model and
        // the API.
        return new FeedCommentsViewModel(singletonC.feedApiV2(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private FilterBottomSheetViewModel filterBottomSheetViewModel() {
        // Menu config and the handle only; building it creates no network binding.
        return new FilterBottomSheetViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private FeedOptionsViewModel feedOptionsViewModel() {
        // Same two arguments as the filter bottom sheet view model: menu config, then the handle.
        return new FeedOptionsViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private BookingServicesViewModel bookingServicesViewModel() {
        // Only the V2 booking repository; no storage, handle or account manager.
        return new BookingServicesViewModel(singletonC.bookingRepositoryV2());
      }

      private FeedsHomeScreenViewModel feedsHomeScreenViewModel() {
        // One of four home-screen view models (booking, events, feeds, shop), each built from menu
        // config and the handle alone.
        return new FeedsHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private EventCheckOutViewModel eventCheckOutViewModel() {
        // Six arguments, in this order: events API, handle, app config, account manager, currency
        // manager, menu config. It is the only view model here that takes currenciesManager().
        return new EventCheckOutViewModel(singletonC.eventsApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.accountManager(), singletonC.currenciesManager(), singletonC.menuConfigStorage());
      }

      private CheckOutViewModel checkOutViewModel() {
        // Takes both shopApiV2() and cartRepository(). Because both are cached, the repository
        // holds the same shopApiV2() object this view model receives.
        return new CheckOutViewModel(singletonC.shopApiV2(), singletonC.cartRepository(), singletonC.appConfigStorage(), savedStateHandle, singletonC.accountManager(), singletonC.menuConfigStorage());
      }

      private BookingServiceDetailsViewModel bookingServiceDetailsViewModel() {
        // Like the booking services view model, it takes only the V2 booking repository.
        return new BookingServiceDetailsViewModel(singletonC.bookingRepositoryV2());
      }

      private EventsHomeScreenViewModel eventsHomeScreenViewModel() {
        return new EventsHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private FeedFullViewFragmentViewModel feedFullViewFragmentViewModel() {
        // Four arguments, with the handle third and app config last. It is one of two feed view
        // models, with the feed list one, that read app config.
        return new FeedFullViewFragmentViewModel(singletonC.feedApiV2(), singletonC.menuConfigStorage(), savedStateHandle, singletonC.appConfigStorage());
      }

      private EventTicketViewModel eventTicketViewModel() {
        // Events API, menu config, then the handle; no app config or account manager.
        return new EventTicketViewModel(singletonC.eventsApiV2(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private CreateFeedFragmentViewModel createFeedFragmentViewModel() {
        // The argument order differs from its neighbours: API, handle, then menu config.
        return new CreateFeedFragmentViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private FeedListFragmentViewModel feedListFragmentViewModel() {
        // Five arguments. It is one of five view models that take accountManager().
        return new FeedListFragmentViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.accountManager(), singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private CollectionsViewModel collectionsViewModel() {
        // Handle last. It shares cartRepository() and shopApiV2() with the other shop screens.
        return new CollectionsViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), singletonC.cartRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private EventsListViewModel eventsListViewModel() {
        // Takes no handle; the events calendar view model is the only other event view model
        // without one.
        return new EventsListViewModel(singletonC.eventsApiV2(), singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private FeaturedViewModel featuredViewModel() {
        // Uses the older shopRepository(), not shopApiV2().
        return new FeaturedViewModel(singletonC.shopRepository());
      }

      private EventFilterViewModel eventFilterViewModel() {
        // Menu config and the handle only.
        return new EventFilterViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private EventsCalendarViewModel eventsCalendarViewModel() {
        // Events API and menu config only, with no handle.
        return new EventsCalendarViewModel(singletonC.eventsApiV2(), singletonC.menuConfigStorage());
      }

      private FeaturedProductsViewModel featuredProductsViewModel() {
        // Shop API, handle, menu config, then app config. It takes shopApiV2() but not
        // cartRepository().
        return new FeaturedProductsViewModel(singletonC.shopApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private FeedSearchViewModel feedSearchViewModel() {
        // Handle first, then the recent-search DAO, then menu config. Building it may create
        // geekAppsDatabase() through recentFeedSearchDao(), the only DAO use outside
        // cartRepository().
        return new FeedSearchViewModel(savedStateHandle, singletonC.recentFeedSearchDao(), singletonC.menuConfigStorage());
      }

      /**
       * The same lazy accessor written with a local named provider; the steps and result are the
       * same.
       */
      private Provider<BookingServiceDetailsViewModel> bookingServiceDetailsViewModelProvider() {
        Provider<BookingServiceDetailsViewModel> provider = bookingServiceDetailsViewModelProvider;
        if (provider == null) {
          // Id 4 selects bookingServiceDetailsViewModel(), which comes before
          // bookingServicesViewModel() (id 5) in the shared key order.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          bookingServiceDetailsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<BookingServicesViewModel> bookingServicesViewModelProvider() {
        Provider<BookingServicesViewModel> provider = bookingServicesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          bookingServicesViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<CartViewModel> cartViewModelProvider() {
        Provider<CartViewModel> provider = cartViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          cartViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<ChangePasswordViewModel> changePasswordViewModelProvider() {
        Provider<ChangePasswordViewModel> provider = changePasswordViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          changePasswordViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<CheckOutViewModel> checkOutViewModelProvider() {
        Provider<CheckOutViewModel> provider = checkOutViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          checkOutViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<CollectionsViewModel> collectionsViewModelProvider() {
        Provider<CollectionsViewModel> provider = collectionsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          collectionsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<CreateFeedFragmentViewModel> createFeedFragmentViewModelProvider() {
        Provider<CreateFeedFragmentViewModel> provider = createFeedFragmentViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          createFeedFragmentViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<EventCheckOutViewModel> eventCheckOutViewModelProvider() {
        Provider<EventCheckOutViewModel> provider = eventCheckOutViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          eventCheckOutViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<EventFilterViewModel> eventFilterViewModelProvider() {
        Provider<EventFilterViewModel> provider = eventFilterViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          eventFilterViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<EventTicketViewModel> eventTicketViewModelProvider() {
        Provider<EventTicketViewModel> provider = eventTicketViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          eventTicketViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<EventsCalendarViewModel> eventsCalendarViewModelProvider() {
        Provider<EventsCalendarViewModel> provider = eventsCalendarViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          eventsCalendarViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<EventsHomeScreenViewModel> eventsHomeScreenViewModelProvider() {
        Provider<EventsHomeScreenViewModel> provider = eventsHomeScreenViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          eventsHomeScreenViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<EventsListViewModel> eventsListViewModelProvider() {
        Provider<EventsListViewModel> provider = eventsListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
          eventsListViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeaturedProductsViewModel> featuredProductsViewModelProvider() {
        Provider<FeaturedProductsViewModel> provider = featuredProductsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
          featuredProductsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeaturedViewModel> featuredViewModelProvider() {
        Provider<FeaturedViewModel> provider = featuredViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
          featuredViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeedCommentsViewModel> feedCommentsViewModelProvider() {
        Provider<FeedCommentsViewModel> provider = feedCommentsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
          feedCommentsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeedFullViewFragmentViewModel> feedFullViewFragmentViewModelProvider(
          ) {
        Provider<FeedFullViewFragmentViewModel> provider = feedFullViewFragmentViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
          feedFullViewFragmentViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeedListFragmentViewModel> feedListFragmentViewModelProvider() {
        Provider<FeedListFragmentViewModel> provider = feedListFragmentViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
          feedListFragmentViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeedOptionsViewModel> feedOptionsViewModelProvider() {
        Provider<FeedOptionsViewModel> provider = feedOptionsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
          feedOptionsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeedSearchViewModel> feedSearchViewModelProvider() {
        Provider<FeedSearchViewModel> provider = feedSearchViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
          feedSearchViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<FeedsHomeScreenViewModel> feedsHomeScreenViewModelProvider() {
        Provider<FeedsHomeScreenViewModel> provider = feedsHomeScreenViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
          feedsHomeScreenViewModelProvider = provider;
        }
        return provider;
      }

      private FilterViewModel filterViewModel() {
        // Shop filter view model from shopApiV2(). FiltersViewModel below is the feed one and uses
        // feedApiV2().
        return new FilterViewModel(singletonC.shopApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private FiltersViewModel filtersViewModel() {
        // Feed filters: feedApiV2(), the handle, then menu config.
        return new FiltersViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private HomeViewModel homeViewModel() {
        // Same arguments in the same order as collectionsViewModel(): shop API, app config, cart
        // repository, menu config, handle.
        return new HomeViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), singletonC.cartRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ImagePreviewViewModel imagePreviewViewModel() {
        // Handle first, then menu config; no API.
        return new ImagePreviewViewModel(savedStateHandle, singletonC.menuConfigStorage());
      }

      private MetroSubCollectionsListViewModel metroSubCollectionsListViewModel() {
        // Menu config and the handle only.
        return new MetroSubCollectionsListViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ProductDetailsViewModel productDetailsViewModel() {
        // Five arguments, with cartRepository() second and the handle fourth.
        return new ProductDetailsViewModel(singletonC.shopApiV2(), singletonC.cartRepository(), singletonC.appConfigStorage(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private ProductsViewModel productsViewModel() {
        return new ProductsViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), savedStateHandle, singletonC.cartRepository(), singletonC.menuConfigStorage());
      }

      private ProfileBookingViewModel profileBookingViewModel() {
        // The only view model that takes appIdStorage(); its other arguments are shared with the
        // other profile view models.
        return new ProfileBookingViewModel(singletonC.profileApiV2(), singletonC.appIdStorage(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private ProfileEventsViewModel profileEventsViewModel() {
        // Profile API, handle, menu config, then app config.
        return new ProfileEventsViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private ProfileFeedViewModel profileFeedViewModel() {
        // Profile API, handle and menu config. Unlike the other profile view models built on
        // profileApiV2(), it takes no app config.
        return new ProfileFeedViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private ProfileOrderDetailsViewModel profileOrderDetailsViewModel() {
        // Starts with accountManager(), unlike the other profile view models built on
        // profileApiV2(), which begin with the API.
        return new ProfileOrderDetailsViewModel(singletonC.accountManager(), singletonC.profileApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private ProfileOrdersViewModel profileOrdersViewModel() {
        // App config comes before menu config here, the reverse of ProfileEventsViewModel.
        return new ProfileOrdersViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private ProfileViewModel profileViewModel() {
        // Uses profileRepository() rather than the raw API, like ChangePasswordViewModel.
        return new ProfileViewModel(singletonC.profileRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ProfileWishListViewModel profileWishListViewModel() {
        // Same argument order as profileOrdersViewModel().
        return new ProfileWishListViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private ReportFeedViewModel reportFeedViewModel() {
        // Feed API, handle, then menu config.
        return new ReportFeedViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private SavedFeedsFragmentViewModel savedFeedsFragmentViewModel() {
        // Feed API, menu config, then the handle.
        return new SavedFeedsFragmentViewModel(singletonC.feedApiV2(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      /**
       * Not cached: each call creates a ShopFilterManager around the root's SharedPreferences.
       * shopFiltersViewModel() is its only caller, so each ShopFiltersViewModel has its own
       * manager over the shared preferences.
       */
      private ShopFilterManager shopFilterManager() {
        return new ShopFilterManager(singletonC.sharedPreferences());
      }

      private ShopFiltersViewModel shopFiltersViewModel() {
        // Pairs the shared shopRepository() with a manager made just for this view model.
        return new ShopFiltersViewModel(singletonC.shopRepository(), shopFilterManager());
      }

      private ShopHomeFragmentViewModel shopHomeFragmentViewModel() {
        // Takes only shopRepository(); no handle or storage.
        return new ShopHomeFragmentViewModel(singletonC.shopRepository());
      }

      private ShopHomeScreenViewModel shopHomeScreenViewModel() {
        // Menu config and the handle, like the other home-screen view models.
        return new ShopHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ShopSearchResultViewModel shopSearchResultViewModel() {
        // Takes only shopRepository(), the same instance the shop home and featured view models
        // receive.
        return new ShopSearchResultViewModel(singletonC.shopRepository());
      }

      private SignInViewModel signInViewModel() {
        // Handle first, then menu config. It takes no account manager or repository.
        return new SignInViewModel(savedStateHandle, singletonC.menuConfigStorage());
      }

      /**
       * This accessor and the ones after it store and return through raw (Provider) casts. The
       * field and the return value are the same Provider type, so the object returned is the one
       * stored.
       */
      @SuppressWarnings("unchecked")
      private Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider() {
        Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider = this.filterBottomSheetViewModelProvider;
        if (filterBottomSheetViewModelProvider == null) {
          filterBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
          this.filterBottomSheetViewModelProvider = (Provider) filterBottomSheetViewModelProvider;
        }
        return (Provider) filterBottomSheetViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<FilterViewModel> filterViewModelProvider() {
        Provider<FilterViewModel> filterViewModelProvider = this.filterViewModelProvider;
        if (filterViewModelProvider == null) {
          filterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
          this.filterViewModelProvider = (Provider) filterViewModelProvider;
        }
        return (Provider) filterViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<FiltersViewModel> filtersViewModelProvider() {
        Provider<FiltersViewModel> filtersViewModelProvider = this.filtersViewModelProvider;
        if (filtersViewModelProvider == null) {
          filtersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
          this.filtersViewModelProvider = (Provider) filtersViewModelProvider;
        }
        return (Provider) filtersViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<HomeViewModel> homeViewModelProvider() {
        Provider<HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        if (homeViewModelProvider == null) {
          homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
          this.homeViewModelProvider = (Provider) homeViewModelProvider;
        }
        return (Provider) homeViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ImagePreviewViewModel> imagePreviewViewModelProvider() {
        Provider<ImagePreviewViewModel> imagePreviewViewModelProvider = this.imagePreviewViewModelProvider;
        if (imagePreviewViewModelProvider == null) {
          imagePreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
          this.imagePreviewViewModelProvider = (Provider) imagePreviewViewModelProvider;
        }
        return (Provider) imagePreviewViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<MetroSubCollectionsListViewModel> metroSubCollectionsListViewModelProvider(
          ) {
        Provider<MetroSubCollectionsListViewModel> metroSubCollectionsListViewModelProvider = this.metroSubCollectionsListViewModelProvider;
        if (metroSubCollectionsListViewModelProvider == null) {
          metroSubCollectionsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
          this.metroSubCollectionsListViewModelProvider = (Provider) metroSubCollectionsListViewModelProvider;
        }
        return (Provider) metroSubCollectionsListViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProductDetailsViewModel> productDetailsViewModelProvider() {
        Provider<ProductDetailsViewModel> productDetailsViewModelProvider = this.productDetailsViewModelProvider;
        if (productDetailsViewModelProvider == null) {
          productDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
          this.productDetailsViewModelProvider = (Provider) productDetailsViewModelProvider;
        }
        return (Provider) productDetailsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProductsViewModel> productsViewModelProvider() {
        Provider<ProductsViewModel> productsViewModelProvider = this.productsViewModelProvider;
        if (productsViewModelProvider == null) {
          productsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
          this.productsViewModelProvider = (Provider) productsViewModelProvider;
        }
        return (Provider) productsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileBookingViewModel> profileBookingViewModelProvider() {
        Provider<ProfileBookingViewModel> profileBookingViewModelProvider = this.profileBookingViewModelProvider;
        if (profileBookingViewModelProvider == null) {
          profileBookingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
          this.profileBookingViewModelProvider = (Provider) profileBookingViewModelProvider;
        }
        return (Provider) profileBookingViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileEventsViewModel> profileEventsViewModelProvider() {
        Provider<ProfileEventsViewModel> profileEventsViewModelProvider = this.profileEventsViewModelProvider;
        if (profileEventsViewModelProvider == null) {
          profileEventsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
          this.profileEventsViewModelProvider = (Provider) profileEventsViewModelProvider;
        }
        return (Provider) profileEventsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileFeedViewModel> profileFeedViewModelProvider() {
        Provider<ProfileFeedViewModel> profileFeedViewModelProvider = this.profileFeedViewModelProvider;
        if (profileFeedViewModelProvider == null) {
          profileFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
          this.profileFeedViewModelProvider = (Provider) profileFeedViewModelProvider;
        }
        return (Provider) profileFeedViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileOrderDetailsViewModel> profileOrderDetailsViewModelProvider() {
        Provider<ProfileOrderDetailsViewModel> profileOrderDetailsViewModelProvider = this.profileOrderDetailsViewModelProvider;
        if (profileOrderDetailsViewModelProvider == null) {
          profileOrderDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
          this.profileOrderDetailsViewModelProvider = (Provider) profileOrderDetailsViewModelProvider;
        }
        return (Provider) profileOrderDetailsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileOrdersViewModel> profileOrdersViewModelProvider() {
        Provider<ProfileOrdersViewModel> profileOrdersViewModelProvider = this.profileOrdersViewModelProvider;
        if (profileOrdersViewModelProvider == null) {
          profileOrdersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
          this.profileOrdersViewModelProvider = (Provider) profileOrdersViewModelProvider;
        }
        return (Provider) profileOrdersViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileViewModel> profileViewModelProvider() {
        Provider<ProfileViewModel> profileViewModelProvider = this.profileViewModelProvider;
        if (profileViewModelProvider == null) {
          profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
          this.profileViewModelProvider = (Provider) profileViewModelProvider;
        }
        return (Provider) profileViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileWishListViewModel> profileWishListViewModelProvider() {
        Provider<ProfileWishListViewModel> profileWishListViewModelProvider = this.profileWishListViewModelProvider;
        if (profileWishListViewModelProvider == null) {
          profileWishListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
          this.profileWishListViewModelProvider = (Provider) profileWishListViewModelProvider;
        }
        return (Provider) profileWishListViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ReportFeedViewModel> reportFeedViewModelProvider() {
        Provider<ReportFeedViewModel> reportFeedViewModelProvider = this.reportFeedViewModelProvider;
        if (reportFeedViewModelProvider == null) {
          reportFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
          this.reportFeedViewModelProvider = (Provider) reportFeedViewModelProvider;
        }
        return (Provider) reportFeedViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<SavedFeedsFragmentViewModel> savedFeedsFragmentViewModelProvider() {
        Provider<SavedFeedsFragmentViewModel> savedFeedsFragmentViewModelProvider = this.savedFeedsFragmentViewModelProvider;
        if (savedFeedsFragmentViewModelProvider == null) {
          savedFeedsFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
          this.savedFeedsFragmentViewModelProvider = (Provider) savedFeedsFragmentViewModelProvider;
        }
        return (Provider) savedFeedsFragmentViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopFiltersViewModel> shopFiltersViewModelProvider() {
        Provider<ShopFiltersViewModel> shopFiltersViewModelProvider = this.shopFiltersViewModelProvider;
        if (shopFiltersViewModelProvider == null) {
          shopFiltersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
          this.shopFiltersViewModelProvider = (Provider) shopFiltersViewModelProvider;
        }
        return (Provider) shopFiltersViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopHomeFragmentViewModel> shopHomeFragmentViewModelProvider() {
        Provider<ShopHomeFragmentViewModel> shopHomeFragmentViewModelProvider = this.shopHomeFragmentViewModelProvider;
        if (shopHomeFragmentViewModelProvider == null) {
          shopHomeFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
          this.shopHomeFragmentViewModelProvider = (Provider) shopHomeFragmentViewModelProvider;
        }
        return (Provider) shopHomeFragmentViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopHomeScreenViewModel> shopHomeScreenViewModelProvider() {
        Provider<ShopHomeScreenViewModel> shopHomeScreenViewModelProvider = this.shopHomeScreenViewModelProvider;
        if (shopHomeScreenViewModelProvider == null) {
          shopHomeScreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
          this.shopHomeScreenViewModelProvider = (Provider) shopHomeScreenViewModelProvider;
        }
        return (Provider) shopHomeScreenViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopSearchResultViewModel> shopSearchResultViewModelProvider() {
        Provider<ShopSearchResultViewModel> shopSearchResultViewModelProvider = this.shopSearchResultViewModelProvider;
        if (shopSearchResultViewModelProvider == null) {
          shopSearchResultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
          this.shopSearchResultViewModelProvider = (Provider) shopSearchResultViewModelProvider;
        }
        return (Provider) shopSearchResultViewModelProvider;
      }

      private Provider<SignInViewModel> signInViewModelProvider() {
        Provider<SignInViewModel> provider = signInViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
          signInViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private SignUpViewModel signUpViewModel() {
        // Same two arguments, in the same order, as signInViewModel().
        return new SignUpViewModel(savedStateHandle, singletonC.menuConfigStorage());
      }

      private Provider<SignUpViewModel> signUpViewModelProvider() {
        Provider<SignUpViewModel> provider = signUpViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
          signUpViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private SingleEventViewModel singleEventViewModel() {
        // Events API, handle, app config, then menu config.
        return new SingleEventViewModel(singletonC.eventsApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private Provider<SingleEventViewModel> singleEventViewModelProvider() {
        Provider<SingleEventViewModel> provider = singleEventViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
          singleEventViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private SubCollectionsViewModel subCollectionsViewModel() {
        // Same five arguments, in the same order, as productsViewModel().
        return new SubCollectionsViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), savedStateHandle, singletonC.cartRepository(), singletonC.menuConfigStorage());
      }

      private Provider<SubCollectionsViewModel> subCollectionsViewModelProvider() {
        Provider<SubCollectionsViewModel> provider = subCollectionsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
          subCollectionsViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Calls all 50 accessors, so the first call fills every provider field and later calls
        // reuse them. No view model is built here; one is built only when a provider's get() runs.
        // The keys are full class names in the same order as getViewModelKeys(), and MapBuilder is
        // sized for exactly 50 entries.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(50).put("com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel", (Provider) addonsViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel", (Provider) bookingCalendarViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel", (Provider) bookingConfirmationViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel", (Provider) bookingHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel", (Provider) bookingServiceDetailsViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel", (Provider) bookingServicesViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel", (Provider) cartViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel", (Provider) checkOutViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel", (Provider) collectionsViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel", (Provider) createFeedFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel", (Provider) eventCheckOutViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel", (Provider) eventFilterViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel", (Provider) eventTicketViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel", (Provider) eventsCalendarViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel", (Provider) eventsHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel", (Provider) eventsListViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel", (Provider) featuredProductsViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel", (Provider) featuredViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel", (Provider) feedCommentsViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel", (Provider) feedFullViewFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel", (Provider) feedListFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel", (Provider) feedOptionsViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel", (Provider) feedSearchViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel", (Provider) feedsHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel", (Provider) filterBottomSheetViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel", (Provider) filterViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel", (Provider) filtersViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel", (Provider) homeViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel", (Provider) imagePreviewViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel", (Provider) metroSubCollectionsListViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel", (Provider) productDetailsViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel", (Provider) productsViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel", (Provider) profileBookingViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel", (Provider) profileEventsViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel", (Provider) profileFeedViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel", (Provider) profileOrderDetailsViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel", (Provider) profileOrdersViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.ProfileViewModel", (Provider) profileViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel", (Provider) profileWishListViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel", (Provider) reportFeedViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel", (Provider) savedFeedsFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel", (Provider) shopFiltersViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel", (Provider) shopHomeFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel", (Provider) shopHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel", (Provider) shopSearchResultViewModelProvider()).put("com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel", (Provider) signInViewModelProvider()).put("com.ralvevex.barbershop.fragment.auth.signUp.SignUpViewModel", (Provider) signUpViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel", (Provider) singleEventViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel", (Provider) subCollectionsViewModelProvider()).build();
      }

      /**
       * One provider class serves every view model here. The id picks which one to build, so each
       * view model needs no class of its own. All three component levels are held so that
       * dependencies from any of them can be reached.
       *
       * One Provider class serves every view model binding, with the target chosen by an int id.
       * get() calls the matching factory method on every call and caches nothing itself.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * Valid ids are 0 to 49, one per view model. They follow the same alphabetical order as
         * the keys in getViewModelKeys(), so adding a view model means adding a case here and a
         * key there.
         */
        // Selects which view model this provider creates
        private final int id;

        /**
         * Called only from the 50 accessors, each passing its fixed id and this view-model
         * component.
         */
        SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        // Each id selects one view model factory method.
        @Override
        public T get() {
          // The (T) cast is unchecked under erasure, so a wrong id would not fail on return. It
          // would surface as a ClassCastException where the caller uses the result.
          switch (id) {
            case 0: return (T) viewModelCImpl.addonsViewModel();
            case 1: return (T) viewModelCImpl.bookingCalendarViewModel();
            case 2: return (T) viewModelCImpl.bookingConfirmationViewModel();
            case 3: return (T) viewModelCImpl.bookingHomeScreenViewModel();
            case 4: return (T) viewModelCImpl.bookingServiceDetailsViewModel();
            case 5: return (T) viewModelCImpl.bookingServicesViewModel();
            // Example: the CartViewModel provider carries id 6, so get() runs cartViewModel(). On
            // a first run that builds cartRepository(), and with it shopApiV2(), productsDao(),
            // geekAppsDatabase() and the DataStore, before the view model is constructed.
            case 6: return (T) viewModelCImpl.cartViewModel();
            case 7: return (T) viewModelCImpl.changePasswordViewModel();
            case 8: return (T) viewModelCImpl.checkOutViewModel();
            case 9: return (T) viewModelCImpl.collectionsViewModel();
            case 10: return (T) viewModelCImpl.createFeedFragmentViewModel();
            case 11: return (T) viewModelCImpl.eventCheckOutViewModel();
            case 12: return (T) viewModelCImpl.eventFilterViewModel();
            case 13: return (T) viewModelCImpl.eventTicketViewModel();
            case 14: return (T) viewModelCImpl.eventsCalendarViewModel();
            case 15: return (T) viewModelCImpl.eventsHomeScreenViewModel();
            case 16: return (T) viewModelCImpl.eventsListViewModel();
            case 17: return (T) viewModelCImpl.featuredProductsViewModel();
            case 18: return (T) viewModelCImpl.featuredViewModel();
            case 19: return (T) viewModelCImpl.feedCommentsViewModel();
            case 20: return (T) viewModelCImpl.feedFullViewFragmentViewModel();
            case 21: return (T) viewModelCImpl.feedListFragmentViewModel();
            case 22: return (T) viewModelCImpl.feedOptionsViewModel();
            case 23: return (T) viewModelCImpl.feedSearchViewModel();
            case 24: return (T) viewModelCImpl.feedsHomeScreenViewModel();
            case 25: return (T) viewModelCImpl.filterBottomSheetViewModel();
            case 26: return (T) viewModelCImpl.filterViewModel();
            case 27: return (T) viewModelCImpl.filtersViewModel();
            case 28: return (T) viewModelCImpl.homeViewModel();
            case 29: return (T) viewModelCImpl.imagePreviewViewModel();
            case 30: return (T) viewModelCImpl.metroSubCollectionsListViewModel();
            case 31: return (T) viewModelCImpl.productDetailsViewModel();
            case 32: return (T) viewModelCImpl.productsViewModel();
            case 33: return (T) viewModelCImpl.profileBookingViewModel();
            case 34: return (T) viewModelCImpl.profileEventsViewModel();
            case 35: return (T) viewModelCImpl.profileFeedViewModel();
            case 36: return (T) viewModelCImpl.profileOrderDetailsViewModel();
            case 37: return (T) viewModelCImpl.profileOrdersViewModel();
            case 38: return (T) viewModelCImpl.profileViewModel();
            case 39: return (T) viewModelCImpl.profileWishListViewModel();
            case 40: return (T) viewModelCImpl.reportFeedViewModel();
            case 41: return (T) viewModelCImpl.savedFeedsFragmentViewModel();
            case 42: return (T) viewModelCImpl.shopFiltersViewModel();
            case 43: return (T) viewModelCImpl.shopHomeFragmentViewModel();
            case 44: return (T) viewModelCImpl.shopHomeScreenViewModel();
            case 45: return (T) viewModelCImpl.shopSearchResultViewModel();
            case 46: return (T) viewModelCImpl.signInViewModel();
            case 47: return (T) viewModelCImpl.signUpViewModel();
            case 48: return (T) viewModelCImpl.singleEventViewModel();
            case 49: return (T) viewModelCImpl.subCollectionsViewModel();
            // Reached only by an id outside 0 to 49, and the error carries that id. The accessors
            // pass only ids in that range.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
