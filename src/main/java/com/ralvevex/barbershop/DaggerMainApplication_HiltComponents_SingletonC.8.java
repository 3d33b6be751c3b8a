package com.ralvevex.barbershop;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.activity.base.BaseActivity;
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity;
import com.ralvevex.barbershop.activity.menu.MenuActivity;
import com.ralvevex.barbershop.activity.splash.SplashActivity;
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

/**
 * The unchecked warning comes from the (T) casts in SwitchingProvider.get(), which trust each id
 * to match the type the caller asked for.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  // Self-reference so nested component classes can be handed the enclosing singleton component and
  // reach its bindings.
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  // Supplies the Application passed to the view model factory in getHiltInternalFactoryFactory().
  private final ApplicationContextModule applicationContextModule;

  // Activity-retained component. It keeps the singleton component so the activity and view model
  // components created under it can reach singleton-scoped bindings.
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference passed down when child components and builders are created.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * View model component. One instance is created per ViewModelCBuilder.build() call, each with
     * its own SavedStateHandle.
     */
    @SuppressWarnings("rawtypes")
    private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * One Provider class serves every view model binding, with the target chosen by an int id.
       * get() calls the matching factory method on every call and caches nothing itself.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final ViewModelCImpl viewModelCImpl;

        /**
         * Valid ids are 0 to 49, one per view model. They follow the same alphabetical order as
         * the keys in getViewModelKeys(), so adding a view model means adding a case here and a
         * key there.
         */
        private final int id;

        // Each id selects one view model factory method.
        @Override
        public T get() {
          // The cast is unchecked. A provider created with id 6 returns whatever cartViewModel()
          // builds, and a caller expecting another type only fails later with a
          // ClassCastException.
          switch (id) {
            case 0: return (T) viewModelCImpl.addonsViewModel();
            case 1: return (T) viewModelCImpl.bookingCalendarViewModel();
            case 2: return (T) viewModelCImpl.bookingConfirmationViewModel();
            case 3: return (T) viewModelCImpl.bookingHomeScreenViewModel();
            case 4: return (T) viewModelCImpl.bookingServiceDetailsViewModel();
            case 5: return (T) viewModelCImpl.bookingServicesViewModel();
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
            // Any id outside 0 to 49 has no view model behind it, so this throws instead of
            // returning null.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builder for the view model component. It must be given a SavedStateHandle before build() is
     * called.
     */
    private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      /**
       * The parent components are kept so that the built view model component can reach singleton
       * and activity-retained bindings.
       */
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected here with a NullPointerException, not later when a view model
        // reads it.
        savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public MainApplication_HiltComponents.ViewModelC build() {
        // If savedStateHandle() was never called, build() throws IllegalStateException instead of
        // creating a component without a handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Every build() creates a fresh component, so view models never share a SavedStateHandle
        // through this builder.
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Activity component. It serves member injection for the four activity types and the view
     * model factory plumbing for them.
     */
    private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
      private final ActivityCImpl activityCImpl = this;

      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      /**
       * Kept so that view model builders created here hang off the same activity-retained
       * component.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      private ActivityCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * A new LikesCounterSharePrefStorage is made on every call, since nothing here caches it.
       * Its shared preferences and Gson come from the singleton component.
       */
      private LikesCounterSharePrefStorage likesCounterSharePrefStorage() {
        return new LikesCounterSharePrefStorage(singletonC.sharedPreferences(), singletonC.gson());
      }

      /**
       * Each inject method below hands off to a matching private method that performs the member
       * injection for that activity type.
       */
      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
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

      /**
       * Combines three things: the Application, the set of view model keys, and a new
       * ViewModelCBuilder. Hilt uses the key set to decide which view models are created through
       * the view model component. Others fall back to the default factory.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
            getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      @Override
      public Set<String> getViewModelKeys() {
        // The builder is sized for exactly 50 keys, matching the 50 switch cases in
        // SwitchingProvider. A view model whose key is left out of this set is not built through
        // the view model component. If two keys were equal, the set would hold them once.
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

      /**
       * Returns a new builder on each call, so each view model component gets its own
       * SavedStateHandle. Both builders share the same activity-retained parent.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }
    }
  }
}
