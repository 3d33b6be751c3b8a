package com.ralvevex.barbershop;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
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
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-wide component. Calls such as menuConfigStorage(), appConfigStorage()
 * and cartRepository() from the nested components resolve here.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * This holds the component itself under a field name, so code in nested classes can pass it as a
   * constructor argument under one consistent name.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * This component sits between the application-wide component and the view model component. It
   * keeps its own reference to the application-wide component, which is passed on to every
   * provider.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * All view models built here receive this component's SavedStateHandle. The provider fields
     * start as null and are filled on first request.
     */
    private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
      private final SavedStateHandle savedStateHandle;

      /**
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
       * This self reference is handed to every provider, so a provider can reach the instance
       * builders of this component.
       */
      private final ViewModelCImpl viewModelCImpl = this;

      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Provider<SignInViewModel> signInViewModelProvider() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value. There is no lock. Two threads arriving together may each create a provider
        // and the later write wins. Both carry the same three component references and the same
        // id, so either one builds the same kind of view model.
        Provider<SignInViewModel> provider = signInViewModelProvider;
        if (provider == null) {
          // Id 46 is the only thing that makes this provider build SignInViewModel, since every
          // provider here gets the same three component references. Reusing an id already held by
          // another provider would make two map entries build the same view model.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
          // The raw cast drops the generic type, so no runtime check ties this provider's id to
          // SignInViewModel. Only the id keeps them consistent.
          signInViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * This builds a new instance on every call and caches nothing. Caching lives only in the
       * provider fields.
       */
      private SignUpViewModel signUpViewModel() {
        // The SavedStateHandle comes from this component, while the menu config storage comes from
        // the application-wide component.
        return new SignUpViewModel(savedStateHandle, singletonC.menuConfigStorage());
      }

      private Provider<SignUpViewModel> signUpViewModelProvider() {
        Provider<SignUpViewModel> provider = signUpViewModelProvider;
        if (provider == null) {
          // Id 47 must stay unique among providers and must agree with the view model that id
          // selects.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
          signUpViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private SingleEventViewModel singleEventViewModel() {
        // The arguments must stay in the order the constructor declares them. The two storage
        // arguments share no type with the API argument, but swapping two arguments of the same
        // type would still compile.
        return new SingleEventViewModel(singletonC.eventsApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private Provider<SingleEventViewModel> singleEventViewModelProvider() {
        Provider<SingleEventViewModel> provider = singleEventViewModelProvider;
        if (provider == null) {
          // Id 48 must stay unique among providers and must agree with the view model that id
          // selects.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
          singleEventViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private SubCollectionsViewModel subCollectionsViewModel() {
        // The cart repository comes from the application-wide component, so every view model that
        // receives it here uses the one held there.
        return new SubCollectionsViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), savedStateHandle, singletonC.cartRepository(), singletonC.menuConfigStorage());
      }

      private Provider<SubCollectionsViewModel> subCollectionsViewModelProvider() {
        Provider<SubCollectionsViewModel> provider = subCollectionsViewModelProvider;
        if (provider == null) {
          // Id 49 is the highest id in use, which matches the last of the 50 map entries.
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
          subCollectionsViewModelProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Every call builds a new map, but the providers in it are the cached ones, so repeated
        // calls do not construct any view model. A view model is built only when its provider's
        // get() runs. Hilt finds a view model by its fully qualified class name, so each key must
        // exactly match the class name in its constructor call. Moving or renaming a class without
        // changing its key makes that view model unreachable through this map. The capacity of 50
        // equals the number of entries. Entries follow alphabetical order by simple name, and each
        // provider's id equals its zero-based position here: SignIn is entry 46, SignUp 47,
        // SingleEvent 48 and SubCollections 49.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(50).put("com.ralvevex.barbershop.fragment.shopV2.addons.AddonsViewModel", addonsViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel", bookingCalendarViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel", bookingConfirmationViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenViewModel", bookingHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel", bookingServiceDetailsViewModelProvider()).put("com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel", bookingServicesViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.cart.CartViewModel", cartViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordViewModel", changePasswordViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.checkout.CheckOutViewModel", checkOutViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.collections.CollectionsViewModel", collectionsViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.create.CreateFeedFragmentViewModel", createFeedFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel", eventCheckOutViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel", eventFilterViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.qrCode.EventTicketViewModel", eventTicketViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel", eventsCalendarViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenViewModel", eventsHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.list.EventsListViewModel", eventsListViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.featured.FeaturedProductsViewModel", featuredProductsViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel", featuredViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.comments.FeedCommentsViewModel", feedCommentsViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel", feedFullViewFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.feedsList.FeedListFragmentViewModel", feedListFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.options.FeedOptionsViewModel", feedOptionsViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.search.FeedSearchViewModel", feedSearchViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenViewModel", feedsHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel", filterBottomSheetViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel", filterViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel", filtersViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel", homeViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel", imagePreviewViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel", metroSubCollectionsListViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel", productDetailsViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel", productsViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel", profileBookingViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel", profileEventsViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel", profileFeedViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel", profileOrderDetailsViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel", profileOrdersViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.ProfileViewModel", profileViewModelProvider()).put("com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel", profileWishListViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel", reportFeedViewModelProvider()).put("com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel", savedFeedsFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel", shopFiltersViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel", shopHomeFragmentViewModelProvider()).put("com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel", shopHomeScreenViewModelProvider()).put("com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel", shopSearchResultViewModelProvider()).put("com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel", signInViewModelProvider()).put("com.ralvevex.barbershop.fragment.auth.signUp.SignUpViewModel", signUpViewModelProvider()).put("com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel", singleEventViewModelProvider()).put("com.ralvevex.barbershop.fragment.shopV2.subcollections.SubCollectionsViewModel", subCollectionsViewModelProvider()).build();
      }

      /**
       * One provider class serves every view model here. The id picks which one to build, so each
       * view model needs no class of its own. All three component levels are held so that
       * dependencies from any of them can be reached.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        // Selects which view model this provider creates
        private final int id;

        /**
         * Every reference is stored once and is final, so a provider always builds from the
         * components it was created with.
         */
        SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }
      }
    }
  }
}
