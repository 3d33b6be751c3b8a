package com.ralvevex.barbershop;

import androidx.lifecycle.SavedStateHandle;
import com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel;
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel;
import com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel;
import com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel;
import com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel;
import com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel;
import com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel;
import com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel;
import com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel;

import javax.inject.Provider;

/**
 * Root component. The nested components get repositories, APIs, storages and managers from it only
 * through their singletonC references.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * Self-reference so the root can be handed on explicitly. The nested classes are static and have
   * no implicit outer instance to fall back on.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Static nested component. It reaches the root only through its own singletonC field, never
   * through an enclosing this.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Lets this component pass itself under the same name the nested component uses for it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Component for one view-model scope. It owns one SavedStateHandle and a set of lazily created
     * providers. The factory methods below return a new view model on every call and keep no
     * instances themselves.
     */
    private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Shared by every view model built here that takes a handle. View models built through
       * another instance of this component get that instance's handle instead.
       */
      private final SavedStateHandle savedStateHandle;

      /**
       * Self-reference handed to each SwitchingProvider, so a provider can call back into this
       * component.
       */
      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * All provider fields start null and are filled on first use by the matching accessor below.
       * volatile makes a provider written by one thread visible to later readers on other threads.
       * No lock guards the write.
       */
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

      /**
       * Each argument list must follow the view model's constructor parameter order. Shared
       * dependencies come from the root. savedStateHandle is passed only to view models whose
       * constructors take one.
       */
      private ChangePasswordViewModel changePasswordViewModel() {
        return new ChangePasswordViewModel(singletonC.profileRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private CartViewModel cartViewModel() {
        // Takes no SavedStateHandle, so this view model gets no per-screen arguments from this
        // component.
        return new CartViewModel(singletonC.cartRepository(), singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private FeedCommentsViewModel feedCommentsViewModel() {
        return new FeedCommentsViewModel(singletonC.feedApiV2(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private FilterBottomSheetViewModel filterBottomSheetViewModel() {
        return new FilterBottomSheetViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private FeedOptionsViewModel feedOptionsViewModel() {
        return new FeedOptionsViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      /**
       * This and the booking details factory depend only on the booking repository and get no
       * SavedStateHandle.
       */
      private BookingServicesViewModel bookingServicesViewModel() {
        return new BookingServicesViewModel(singletonC.bookingRepositoryV2());
      }

      private FeedsHomeScreenViewModel feedsHomeScreenViewModel() {
        return new FeedsHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private EventCheckOutViewModel eventCheckOutViewModel() {
        return new EventCheckOutViewModel(singletonC.eventsApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.accountManager(), singletonC.currenciesManager(), singletonC.menuConfigStorage());
      }

      private CheckOutViewModel checkOutViewModel() {
        return new CheckOutViewModel(singletonC.shopApiV2(), singletonC.cartRepository(), singletonC.appConfigStorage(), savedStateHandle, singletonC.accountManager(), singletonC.menuConfigStorage());
      }

      private BookingServiceDetailsViewModel bookingServiceDetailsViewModel() {
        return new BookingServiceDetailsViewModel(singletonC.bookingRepositoryV2());
      }

      private EventsHomeScreenViewModel eventsHomeScreenViewModel() {
        return new EventsHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private FeedFullViewFragmentViewModel feedFullViewFragmentViewModel() {
        return new FeedFullViewFragmentViewModel(singletonC.feedApiV2(), singletonC.menuConfigStorage(), savedStateHandle, singletonC.appConfigStorage());
      }

      private EventTicketViewModel eventTicketViewModel() {
        return new EventTicketViewModel(singletonC.eventsApiV2(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private CreateFeedFragmentViewModel createFeedFragmentViewModel() {
        return new CreateFeedFragmentViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private FeedListFragmentViewModel feedListFragmentViewModel() {
        return new FeedListFragmentViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.accountManager(), singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private CollectionsViewModel collectionsViewModel() {
        return new CollectionsViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), singletonC.cartRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private EventsListViewModel eventsListViewModel() {
        return new EventsListViewModel(singletonC.eventsApiV2(), singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private FeaturedViewModel featuredViewModel() {
        return new FeaturedViewModel(singletonC.shopRepository());
      }

      private EventFilterViewModel eventFilterViewModel() {
        return new EventFilterViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private EventsCalendarViewModel eventsCalendarViewModel() {
        return new EventsCalendarViewModel(singletonC.eventsApiV2(), singletonC.menuConfigStorage());
      }

      private FeaturedProductsViewModel featuredProductsViewModel() {
        return new FeaturedProductsViewModel(singletonC.shopApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private FeedSearchViewModel feedSearchViewModel() {
        // The only factory here that takes the recent-search DAO. It lists savedStateHandle first,
        // unlike most others, so keep this order in step with the constructor.
        return new FeedSearchViewModel(savedStateHandle, singletonC.recentFeedSearchDao(), singletonC.menuConfigStorage());
      }

      /**
       * Lazy accessor. It reads the volatile field once into a local, so the null check and the
       * return see the same value even if another thread writes in between. Two threads arriving
       * together may each build a SwitchingProvider. The last write stays in the field, and the
       * other caller keeps using the one it built.
       */
      private Provider<BookingServiceDetailsViewModel> bookingServiceDetailsViewModelProvider() {
        Provider<BookingServiceDetailsViewModel> provider = bookingServiceDetailsViewModelProvider;
        if (provider == null) {
          // The trailing number is this accessor's own. The accessors pass 4 through 24, one per
          // view model type, in order of simple class name compared case-sensitively, with no
          // number repeated. A new view model accessor needs a number no other accessor passes.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          // After this store, later calls skip construction and return the same provider. The
          // provider holds all three components, so it stays reachable as long as this component
          // does.
          bookingServiceDetailsViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Same lazy pattern as above with number 5. Only the field and the number differ between
       * these accessors. Pairing a field with another accessor's number would hand out a provider
       * built with the wrong number.
       */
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

      /**
       * Last accessor, number 24. FeedSearch sorts before FeedsHomeScreen because an uppercase S
       * orders before a lowercase s.
       */
      private Provider<FeedsHomeScreenViewModel> feedsHomeScreenViewModelProvider() {
        Provider<FeedsHomeScreenViewModel> provider = feedsHomeScreenViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
          feedsHomeScreenViewModelProvider = provider;
        }
        return provider;
      }
    }
  }
}
