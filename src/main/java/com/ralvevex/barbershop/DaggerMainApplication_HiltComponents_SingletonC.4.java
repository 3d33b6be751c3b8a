package com.ralvevex.barbershop;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.ralvevex.barbershop.component.module.ProductCartManagerModule;
import com.ralvevex.barbershop.component.module.RepositoryModule;
import com.ralvevex.barbershop.component.module.RestModule;
import com.ralvevex.barbershop.component.module.RoomModule;
import com.ralvevex.barbershop.component.module.ServerApiModule;
import com.ralvevex.barbershop.component.module.SharedPreferencesModule;
import com.ralvevex.barbershop.component.module.TokenErrorHandlerModule;
import com.ralvevex.barbershop.component.module.UnreadChatNotificationModule;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.profile.ProfileViewModel;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel;
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel;
import com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel;
import com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel;
import com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel;
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel;
import com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService;
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService_MembersInjector;
import com.ralvevex.barbershop.service.ChatService;
import com.ralvevex.barbershop.service.ChatService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the component tree. Every nested builder and component gets this instance so that all of
 * them resolve app-wide dependencies from the same object.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * A self-reference passed to nested builders. It keeps the code that creates them the same as in
   * nested components, which also hold a link to their parent.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  private final ApplicationContextModule applicationContextModule;

  /**
   * The module setters below only null-check their argument and then drop it. Passing a module
   * instance has no effect on what gets injected, but passing null still throws
   * NullPointerException.
   */
  public static final class Builder {
    @Deprecated/**
    @deprecated This module is declared, but an instance is not used in the component.
    */

    public Builder productCartManagerModule(ProductCartManagerModule productCartManagerModule) {
      // Throws NullPointerException on null even though the module is then discarded.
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

    /**
     * The only builder state that build() needs. No setter shown here assigns it, so build()
     * succeeds only if something else sets this field first.
     */
    private ApplicationContextModule applicationContextModule;

    public MainApplication_HiltComponents.SingletonC build() {
      // Fails with IllegalStateException when applicationContextModule is still null, instead of
      // passing a null context module into the component.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMainApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Builds a new retained component on every build() call. Every retained component shares this
   * singleton parent.
   */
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
      // Rejects null at once, so build() can never see a null service after a successful call
      // here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was never called. Calling service(...)
      // again before build() replaces the earlier value.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Service-level component. It builds nothing of its own and sends every service dependency to
   * the singleton component.
   */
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
      // The public entry point returns void. The private helper returns the instance so it has the
      // same shape as the other injector helpers.
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    @Override
    public void injectChatService(ChatService chatService) {
      injectChatService2(chatService);
    }

    /**
     * Sets all three fields from the singleton component. The service fields are filled only after
     * this returns, so the service must not use them before injection has run.
     */
    private FirebaseNotificationService injectFirebaseNotificationService2(
        FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectNotificationHandler(instance, singletonC.notificationHandler());
      FirebaseNotificationService_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
      FirebaseNotificationService_MembersInjector.injectAppConfigRepository(instance, singletonC.appConfigRepository());
      return instance;
    }

    /**
     * Fills the account manager before the notification handler. Neither value depends on the
     * other, so their order only matters if the setters themselves have side effects.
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
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Starts as a sentinel, not null, so lifecycle() can tell "not created yet" apart from any
     * real value. It is volatile so a value written under the lock is seen by threads that read it
     * without the lock.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder on each call. All activity components built from it share this retained
      // component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because lifecycle() only ever stores the sentinel or the factory's result,
      // and it never returns the sentinel.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    // Lazily creates the lifecycle once, using double-checked locking.
    private Object lifecycle() {
      // Reads the volatile field once, so the fast path costs a single volatile read after
      // creation.
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        // Locks on the sentinel object itself. Once the real value is stored, no later call enters
        // this block.
        synchronized (local) {
          // Reads the field again under the lock, because another thread may have created the
          // lifecycle while this one was waiting.
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // reentrantCheck throws if creating the value had already stored a different one
            // through a reentrant call. Otherwise it returns the new value, which replaces the
            // sentinel.
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Collects the activity for one activity component. Each builder is meant for a single build.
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
        // A null activity fails here with NullPointerException, not later inside the component.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MainApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity(...) was never called before build().
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    /**
     * One instance per SavedStateHandle. View models that need saved state receive this handle.
     * App-wide dependencies come from the singleton component on each construction.
     */
    private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      private final SavedStateHandle savedStateHandle;

      /**
       * The provider fields below are filled lazily by their accessor methods. They are volatile
       * so a provider stored by one thread is visible to the others.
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

      private ViewModelCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        // Only AddonsViewModel and BookingHomeScreenViewModel among the factories shown here take
        // this handle.
        savedStateHandle = savedStateHandleParam;
      }

      /**
       * Returns a new view model on each call. Nothing in this component caches the result.
       */
      private AddonsViewModel addonsViewModel() {
        return new AddonsViewModel(singletonC.appConfigStorage(), singletonC.menuConfigStorage(),
            savedStateHandle);
      }

      private Provider<AddonsViewModel> addonsViewModelProvider() {
        // Check-then-set without a lock. Two threads may each create a provider. Whichever writes
        // last stays in the field, and the other is used only for that one call.
        Provider<AddonsViewModel> local = this.addonsViewModelProvider;
        if (local == null) {
          // The trailing number selects which view model this provider builds. Here 0 to 3 follow
          // the order of the factory methods, so the numbers must stay distinct and match those
          // methods.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          this.addonsViewModelProvider = local;
        }
        return local;
      }

      /**
       * Takes the version-2 booking repository, the app config storage and the geo data client,
       * all from the singleton component. It needs no saved state.
       */
      private BookingCalendarViewModel bookingCalendarViewModel() {
        return new BookingCalendarViewModel(singletonC.bookingRepositoryV2(), singletonC.appConfigStorage(),
            singletonC.geoDataClient());
      }

      private Provider<BookingCalendarViewModel> bookingCalendarViewModelProvider() {
        Provider<BookingCalendarViewModel> local = this.bookingCalendarViewModelProvider;
        if (local == null) {
          // Index 1 stands for BookingCalendarViewModel and must not repeat any other provider's
          // index.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          this.bookingCalendarViewModelProvider = local;
        }
        return local;
      }

      /**
       * Needs the account manager besides the booking repository and config, so building it
       * requires an account manager in the singleton component.
       */
      private BookingConfirmationViewModel bookingConfirmationViewModel() {
        return new BookingConfirmationViewModel(singletonC.bookingRepositoryV2(), singletonC.accountManager(),
            singletonC.appConfigStorage());
      }

      private Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider() {
        Provider<BookingConfirmationViewModel> local = this.bookingConfirmationViewModelProvider;
        if (local == null) {
          // Index 2 stands for BookingConfirmationViewModel.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          this.bookingConfirmationViewModelProvider = local;
        }
        return local;
      }

      /**
       * Uses only the menu config and the saved-state handle. It receives no repository.
       */
      private BookingHomeScreenViewModel bookingHomeScreenViewModel() {
        return new BookingHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private Provider<BookingHomeScreenViewModel> bookingHomeScreenViewModelProvider() {
        Provider<BookingHomeScreenViewModel> local = this.bookingHomeScreenViewModelProvider;
        if (local == null) {
          // Index 3 stands for BookingHomeScreenViewModel.
          local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          this.bookingHomeScreenViewModelProvider = local;
        }
        return local;
      }
    }
  }
}
