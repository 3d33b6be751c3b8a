/*
 * Builds the app's dependency-injection graph with Dagger and Hilt. There is one root component
 * plus nested subcomponents for retained activity state, activities, view models, fragments, plain
 * views, views inside fragments, and services. Each builder module names one subcomponent and
 * binds its Builder to Hilt's generic builder type; installing that module in a component makes
 * the named subcomponent its child. The resulting chain is SingletonC → ActivityRetainedC →
 * ActivityC → FragmentC → ViewWithFragmentC, with ViewModelC under ActivityRetainedC, ViewC under
 * ActivityC and ServiceC under SingletonC. A child sees all bindings of its ancestors but none of
 * its siblings. The entry-point interfaces let Hilt's runtime managers fetch each child's builder,
 * so components are created from the root down.
 */
package com.ralvevex.barbershop;

import com.ralvevex.barbershop.activity.base.BaseActivity_GeneratedInjector;
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity_GeneratedInjector;
import com.ralvevex.barbershop.activity.menu.MenuActivity_GeneratedInjector;
import com.ralvevex.barbershop.activity.splash.SplashActivity_GeneratedInjector;
import com.ralvevex.barbershop.component.module.AccountManagerModule;
import com.ralvevex.barbershop.component.module.AppConfigStorageModule;
import com.ralvevex.barbershop.component.module.AppIdStorageModule;
import com.ralvevex.barbershop.component.module.CurrenciesModule;
import com.ralvevex.barbershop.component.module.DataStoreModule;
import com.ralvevex.barbershop.component.module.GalleryLastPageStorageModule;
import com.ralvevex.barbershop.component.module.GeoDataClientModule;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.component.module.LocationProviderModule;
import com.ralvevex.barbershop.component.module.LoginPopupConfigModule;
import com.ralvevex.barbershop.component.module.MarketingPopupConfigModule;
import com.ralvevex.barbershop.component.module.MenuConfigStorageModule;
import com.ralvevex.barbershop.component.module.NotificationHandlerModule;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule;
import com.ralvevex.barbershop.component.module.RepositoryModule;
import com.ralvevex.barbershop.component.module.RestModule;
import com.ralvevex.barbershop.component.module.RoomModule;
import com.ralvevex.barbershop.component.module.ServerApiModule;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.BaseEventsCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.PumpkinEventsCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.SubstanceEventsCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.BaseEventCheckOutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.PumpkinEventCheckOutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.SubstanceEventCheckOutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.filter.BaseEventFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.filter.PumpkinEventFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.filter.SubstanceEventFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.list.BaseEventsListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.list.PumpkinEventsListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.list.SubstanceEventsListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.BaseEventTicketFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.PumpkinEventTicketFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.SubstanceEventTicketFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.BaseSingleEventFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.PumpkinSingleEventFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.BaseFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.BaseCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.BaseFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.BaseFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.BaseFeedFullViewFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.options.BaseFeedOptionsBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.options.VioletFeedOptionsBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.report.BaseReportBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.BaseSavedFeedsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedGridFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.search.BaseFeedSearchFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.feedV2.search.NewFeedSearchFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.ProfileFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.ProfileViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.home.FashionShopHomeFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.home.featured.FashionFeaturedFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shop.home.search.BaseSearchResultFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.search.FashionShopSearchResultFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.addons.CappuccinoAddonsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.addons.MetroAddonsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.addons.WineryAddonsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.cart.CappuccinoCartFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.cart.WineryCartFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.checkout.BaseCheckoutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CappuccinoCheckoutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.checkout.MetroCheckoutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.checkout.WineryCheckoutFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroCollectionsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoImagePreviewFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoProductDetailsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.details.WineryProductDetailsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.featured.MetroFeaturedProductsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.filter.BaseFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.filter.CappuccinoFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.filter.MetroFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.filter.WineryFilterFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.home.CappuccinoHomeFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.home.MetroHomeFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.home.WineryHomeFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.products.BaseProductsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.products.CappuccinoProductsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.products.MetroProductsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.products.WineryProductsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.CappuccinoSubCollectionsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.MetroSubCollectionsFragment_GeneratedInjector;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel_HiltModules;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.WinerySubCollectionFragment_GeneratedInjector;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService_GeneratedInjector;
import com.ralvevex.barbershop.service.ChatService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * The private constructor means the holder is never instantiated; only its nested types take
   * part in injection.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * SingletonC installs this module, so ServiceC becomes a direct child of the root. The
   * subcomponents attribute is what makes ServiceC.Builder available inside SingletonC. Without
   * it, SingletonC's ServiceComponentBuilderEntryPoint would have no binding to satisfy, and
   * services could not get a component of their own.
   */
  @dagger.Module(subcomponents = MainApplication_HiltComponents.ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, so ActivityRetainedC is a child of the root. That lets the
   * retained component, and everything under it, use every singleton binding, such as the
   * repositories and storage modules listed on the root.
   */
  @dagger.Module(subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the retained builder under Hilt's ActivityRetainedComponentBuilder type.
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint returns this binding when the
     * runtime needs to start a retained component for an activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not SingletonC. Every ActivityC is therefore created
   * beneath a retained component. An activity's bindings can then reach retained-scoped objects
   * that survive the activity being recreated.
   */
  @dagger.Module(subcomponents = MainApplication_HiltComponents.ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to the generic ActivityComponentBuilder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint hands this out, and the activity component manager then
     * supplies the activity instance and builds.
     */
    @Binds
    ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module. ViewModelC is therefore a sibling of ActivityC
   * rather than its child, so view models can reach retained and singleton bindings but never an
   * Activity or Fragment binding. This keeps screen objects out of instances that live longer than
   * them.
   */
  @dagger.Module(subcomponents = MainApplication_HiltComponents.ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Publishes ViewModelC.Builder as ViewModelComponentBuilder. The view model factory consults
     * this binding each time it must build a component for a new view model instance.
     */
    @Binds
    ViewModelComponentBuilder bind(MainApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so plain views attached directly to an activity get a ViewC
   * that inherits all activity-level bindings and above, but no fragment bindings.
   */
  @dagger.Module(subcomponents = MainApplication_HiltComponents.ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to ViewComponentBuilder. ActivityC's ViewComponentBuilderEntryPoint
     * returns this when a view asks for injection through the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module. Each fragment component therefore sits under the component of
   * its host activity and can use that activity's bindings, as well as retained and singleton
   * ones.
   */
  @dagger.Module(subcomponents = MainApplication_HiltComponents.FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder. ActivityC's
     * FragmentComponentBuilderEntryPoint exposes it, so the fragment component manager can reach
     * it from the host activity's component and pass in the fragment before building.
     */
    @Binds
    FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, the deepest link in the chain. Views created inside a fragment
   * get a component whose ancestors include the fragment, its activity, the retained component and
   * the root.
   */
  @dagger.Module(subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder. FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint returns this binding for views hosted in that
     * fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * One instance is built per activity injection, beneath the activity's retained component. The
   * two wrapper modules come from Hilt and supply activity-level bindings and the default view
   * model factories. The two builder modules make FragmentC and ViewC its children. Each of the
   * four activity injector interfaces adds a member-injection method for one activity class. An
   * activity whose injector is absent from this list has no injection method here.
   * ActivityEntryPoint and ActivityCreatorEntryPoint give Hilt access to the activity's view model
   * factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      DemoLaunchActivity_GeneratedInjector,
      MenuActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The body is empty because every method comes from ActivityComponentBuilder. Dagger
    // implements it. The activity manager obtains it through the retained component's entry point,
    // so the correct retained parent is always used.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * This is the per-fragment component. Every listed injector interface contributes one
   * member-injection method, and a base fragment and each of its subclasses are listed separately
   * because injection is done per concrete class. Any fragment added later needs its own injector
   * here before it can be injected. FragmentEntryPoint supplies the fragment's default view model
   * factory. ViewWithFragmentComponentBuilderEntryPoint exposes the child builder installed
   * through ViewWithFragmentCBuilderModule. Bindings come from the host ActivityC and its
   * ancestors; FragmentC adds no modules of its own beyond that builder module.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      BaseBookingCalendarFragment_GeneratedInjector,
      BaseBookingConfirmationFragment_GeneratedInjector,
      BaseBookingServiceDetailsFragment_GeneratedInjector,
      BaseBookingServicesFragment_GeneratedInjector,
      BaseEventsCalendarFragment_GeneratedInjector,
      PumpkinEventsCalendarFragment_GeneratedInjector,
      SubstanceEventsCalendarFragment_GeneratedInjector,
      VioletEventsCalendarFragment_GeneratedInjector,
      BaseEventCheckOutFragment_GeneratedInjector,
      PumpkinEventCheckOutFragment_GeneratedInjector,
      SubstanceEventCheckOutFragment_GeneratedInjector,
      VioletEventCheckOutFragment_GeneratedInjector,
      BaseEventFilterFragment_GeneratedInjector,
      PumpkinEventFilterFragment_GeneratedInjector,
      SubstanceEventFilterFragment_GeneratedInjector,
      VioletEventFilterFragment_GeneratedInjector,
      BaseEventsListFragment_GeneratedInjector,
      PumpkinEventsListFragment_GeneratedInjector,
      SubstanceEventsListFragment_GeneratedInjector,
      VioletEventsListFragment_GeneratedInjector,
      BaseEventTicketFragment_GeneratedInjector,
      PumpkinEventTicketFragment_GeneratedInjector,
      SubstanceEventTicketFragment_GeneratedInjector,
      VioletEventTicketFragment_GeneratedInjector,
      BaseSingleEventFragment_GeneratedInjector,
      PumpkinSingleEventFragment_GeneratedInjector,
      SubstanceSingleEventFragment_GeneratedInjector,
      VioletSingleEventFragment_GeneratedInjector,
      BaseFeedCommentsFragment_GeneratedInjector,
      NewFeedCommentsFragment_GeneratedInjector,
      SubstanceFeedCommentsFragment_GeneratedInjector,
      VioletFeedCommentsFragment_GeneratedInjector,
      BaseCreateFeedFragment_GeneratedInjector,
      NewCreateFeedFragment_GeneratedInjector,
      SubstanceCreateFeedFragment_GeneratedInjector,
      VioletCreateFeedFragment_GeneratedInjector,
      BaseFeedListFragment_GeneratedInjector,
      NewFeedListFragment_GeneratedInjector,
      SubstanceFeedListFragment_GeneratedInjector,
      VioletFeedListFragment_GeneratedInjector,
      BaseFiltersFragment_GeneratedInjector,
      NewFeedFilterTypeFragment_GeneratedInjector,
      NewFeedFiltersFragment_GeneratedInjector,
      SubstanceFiltersFragment_GeneratedInjector,
      VioletFiltersBottomSheet_GeneratedInjector,
      VioletFiltersFragment_GeneratedInjector,
      BaseFeedFullViewFragment_GeneratedInjector,
      SubstanceFeedFullViewFragment_GeneratedInjector,
      SubstanceFilterBottomSheet_GeneratedInjector,
      VioletFeedFullViewFragment_GeneratedInjector,
      BaseFeedOptionsBottomSheet_GeneratedInjector,
      SubstanceOptionsBottomSheet_GeneratedInjector,
      VioletFeedOptionsBottomSheet_GeneratedInjector,
      BaseReportBottomSheet_GeneratedInjector,
      SubstanceReportBottomSheet_GeneratedInjector,
      VioletReportBottomSheet_GeneratedInjector,
      BaseSavedFeedsFragment_GeneratedInjector,
      NewSavedFeedGridFragment_GeneratedInjector,
      NewSavedFeedListFragment_GeneratedInjector,
      SubstanceSavedFeedsFragment_GeneratedInjector,
      BaseFeedSearchFragment_GeneratedInjector,
      NewFeedSearchFragment_GeneratedInjector,
      BookingHomeScreenFragment_GeneratedInjector,
      EventsHomeScreenFragment_GeneratedInjector,
      FeedsHomeScreenFragment_GeneratedInjector,
      ShopHomeScreenFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileBookingFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ProfileEventsFragment_GeneratedInjector,
      ProfileFeedFragment_GeneratedInjector,
      ProfileOrderDetailsFragment_GeneratedInjector,
      ProfileOrdersFragment_GeneratedInjector,
      ProfileWishListFragment_GeneratedInjector,
      FashionShopFilterFragment_GeneratedInjector,
      FashionShopHomeFragment_GeneratedInjector,
      FashionFeaturedFragment_GeneratedInjector,
      BaseSearchResultFragment_GeneratedInjector,
      FashionShopSearchResultFragment_GeneratedInjector,
      CappuccinoAddonsFragment_GeneratedInjector,
      MetroAddonsFragment_GeneratedInjector,
      WineryAddonsFragment_GeneratedInjector,
      CappuccinoCartFragment_GeneratedInjector,
      MetroCartFragment_GeneratedInjector,
      WineryCartFragment_GeneratedInjector,
      BaseCheckoutFragment_GeneratedInjector,
      CappuccinoCheckoutFragment_GeneratedInjector,
      MetroCheckoutFragment_GeneratedInjector,
      WineryCheckoutFragment_GeneratedInjector,
      MetroCollectionsFragment_GeneratedInjector,
      MetroSubCollectionsListFragment_GeneratedInjector,
      CappuccinoImagePreviewFragment_GeneratedInjector,
      CappuccinoProductDetailsFragment_GeneratedInjector,
      MetroProductDetailsFragment_GeneratedInjector,
      WineryProductDetailsFragment_GeneratedInjector,
      MetroFeaturedProductsFragment_GeneratedInjector,
      BaseFilterFragment_GeneratedInjector,
      CappuccinoFilterFragment_GeneratedInjector,
      MetroFilterFragment_GeneratedInjector,
      WineryFilterFragment_GeneratedInjector,
      CappuccinoHomeFragment_GeneratedInjector,
      MetroHomeFragment_GeneratedInjector,
      WineryHomeFragment_GeneratedInjector,
      BaseProductsFragment_GeneratedInjector,
      CappuccinoProductsFragment_GeneratedInjector,
      MetroProductsFragment_GeneratedInjector,
      WineryProductsFragment_GeneratedInjector,
      CappuccinoSubCollectionsFragment_GeneratedInjector,
      MetroSubCollectionsFragment_GeneratedInjector,
      WinerySubCollectionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits FragmentComponentBuilder unchanged. The fragment manager reaches this builder
    // through the parent ActivityC, supplies the fragment instance and builds, so each fragment's
    // component hangs off its host activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * This component installs no modules and injects no classes directly. It exists so a view
   * attached to an activity can be given a component whose bindings all come from ActivityC and
   * the levels above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this from ViewComponentBuilder; the view component manager takes the view
     * instance through it before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance is built for each view model the Hilt factory creates. It is a child of
   * ActivityRetainedC, so the view model lives with retained-scoped objects rather than with a
   * single activity. Each BindsModule adds the binding for one view model.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's own support bindings.
   * ViewModelFactoriesEntryPoint lets the factory read the collected bindings from a built
   * instance. This list and the KeyModule list on ActivityRetainedC name the same view models;
   * keeping them in step keeps the factory's keys matched to providers.
   */
  @Subcomponent(
      modules = {
          AddonsViewModel_HiltModules.BindsModule.class,
          BookingCalendarViewModel_HiltModules.BindsModule.class,
          BookingConfirmationViewModel_HiltModules.BindsModule.class,
          BookingHomeScreenViewModel_HiltModules.BindsModule.class,
          BookingServiceDetailsViewModel_HiltModules.BindsModule.class,
          BookingServicesViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CheckOutViewModel_HiltModules.BindsModule.class,
          CollectionsViewModel_HiltModules.BindsModule.class,
          CreateFeedFragmentViewModel_HiltModules.BindsModule.class,
          EventCheckOutViewModel_HiltModules.BindsModule.class,
          EventFilterViewModel_HiltModules.BindsModule.class,
          EventTicketViewModel_HiltModules.BindsModule.class,
          EventsCalendarViewModel_HiltModules.BindsModule.class,
          EventsHomeScreenViewModel_HiltModules.BindsModule.class,
          EventsListViewModel_HiltModules.BindsModule.class,
          FeaturedProductsViewModel_HiltModules.BindsModule.class,
          FeaturedViewModel_HiltModules.BindsModule.class,
          FeedCommentsViewModel_HiltModules.BindsModule.class,
          FeedFullViewFragmentViewModel_HiltModules.BindsModule.class,
          FeedListFragmentViewModel_HiltModules.BindsModule.class,
          FeedOptionsViewModel_HiltModules.BindsModule.class,
          FeedSearchViewModel_HiltModules.BindsModule.class,
          FeedsHomeScreenViewModel_HiltModules.BindsModule.class,
          FilterBottomSheetViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          FiltersViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImagePreviewViewModel_HiltModules.BindsModule.class,
          MetroSubCollectionsListViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          ProfileBookingViewModel_HiltModules.BindsModule.class,
          ProfileEventsViewModel_HiltModules.BindsModule.class,
          ProfileFeedViewModel_HiltModules.BindsModule.class,
          ProfileOrderDetailsViewModel_HiltModules.BindsModule.class,
          ProfileOrdersViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProfileWishListViewModel_HiltModules.BindsModule.class,
          ReportFeedViewModel_HiltModules.BindsModule.class,
          SavedFeedsFragmentViewModel_HiltModules.BindsModule.class,
          ShopFiltersViewModel_HiltModules.BindsModule.class,
          ShopHomeFragmentViewModel_HiltModules.BindsModule.class,
          ShopHomeScreenViewModel_HiltModules.BindsModule.class,
          ShopSearchResultViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SingleEventViewModel_HiltModules.BindsModule.class,
          SubCollectionsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits ViewModelComponentBuilder. The factory fills in the per-view-model inputs that
    // interface declares, then builds a fresh ViewModelC for each view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddonsViewModel_HiltModules.KeyModule.class,
          BookingCalendarViewModel_HiltModules.KeyModule.class,
          BookingConfirmationViewModel_HiltModules.KeyModule.class,
          BookingHomeScreenViewModel_HiltModules.KeyModule.class,
          BookingServiceDetailsViewModel_HiltModules.KeyModule.class,
          BookingServicesViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckOutViewModel_HiltModules.KeyModule.class,
          CollectionsViewModel_HiltModules.KeyModule.class,
          CreateFeedFragmentViewModel_HiltModules.KeyModule.class,
          EventCheckOutViewModel_HiltModules.KeyModule.class,
          EventFilterViewModel_HiltModules.KeyModule.class,
          EventTicketViewModel_HiltModules.KeyModule.class,
          EventsCalendarViewModel_HiltModules.KeyModule.class,
          EventsHomeScreenViewModel_HiltModules.KeyModule.class,
          EventsListViewModel_HiltModules.KeyModule.class,
          FeaturedProductsViewModel_HiltModules.KeyModule.class,
          FeaturedViewModel_HiltModules.KeyModule.class,
          FeedCommentsViewModel_HiltModules.KeyModule.class,
          FeedFullViewFragmentViewModel_HiltModules.KeyModule.class,
          FeedListFragmentViewModel_HiltModules.KeyModule.class,
          FeedOptionsViewModel_HiltModules.KeyModule.class,
          FeedSearchViewModel_HiltModules.KeyModule.class,
          FeedsHomeScreenViewModel_HiltModules.KeyModule.class,
          FilterBottomSheetViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          FiltersViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImagePreviewViewModel_HiltModules.KeyModule.class,
          MetroSubCollectionsListViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          ProfileBookingViewModel_HiltModules.KeyModule.class,
          ProfileEventsViewModel_HiltModules.KeyModule.class,
          ProfileFeedViewModel_HiltModules.KeyModule.class,
          ProfileOrderDetailsViewModel_HiltModules.KeyModule.class,
          ProfileOrdersViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProfileWishListViewModel_HiltModules.KeyModule.class,
          ReportFeedViewModel_HiltModules.KeyModule.class,
          SavedFeedsFragmentViewModel_HiltModules.KeyModule.class,
          ShopFiltersViewModel_HiltModules.KeyModule.class,
          ShopHomeFragmentViewModel_HiltModules.KeyModule.class,
          ShopHomeScreenViewModel_HiltModules.KeyModule.class,
          ShopSearchResultViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SingleEventViewModel_HiltModules.KeyModule.class,
          SubCollectionsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built through the singleton root's entry point. The retained component manager holds the
    // result, so every ActivityC created for a recreated activity is built from this same parent.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Two service classes are injected here, through their injector interfaces. The component is a
   * direct child of SingletonC, so services see only singleton-level bindings; activity, fragment
   * and view model bindings are out of reach. It installs no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseNotificationService_GeneratedInjector,
      ChatService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Inherits ServiceComponentBuilder; the service manager supplies the service instance through
     * it and builds one component per injected service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountManagerModule.class,
          AppConfigStorageModule.class,
          AppIdStorageModule.class,
          ApplicationContextModule.class,
          CurrenciesModule.class,
          DataStoreModule.class,
          GalleryLastPageStorageModule.class,
          GeoDataClientModule.class,
          LikesCounterSharePrefStorage.class,
          LocationProviderModule.class,
          LoginPopupConfigModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MarketingPopupConfigModule.class,
          MenuConfigStorageModule.class,
          NotificationHandlerModule.class,
          ProductCartManagerModule.class,
          RepositoryModule.class,
          RestModule.class,
          RoomModule.class,
          ServerApiModule.class,
          SharedPreferencesModule.class,
          TokenErrorHandlerModule.class,
          UnreadChatNotificationModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The component for views created inside a fragment. It is a child of FragmentC and installs no
   * modules of its own, so everything it provides comes from the fragment, the activity, the
   * retained component and the root.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits ViewWithFragmentComponentBuilder. It is reached only through FragmentC's entry
     * point, so a view is always tied to the component of the fragment that hosts it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
