package com.ralvevex.barbershop;

import androidx.lifecycle.SavedStateHandle;
import com.ralvevex.barbershop.component.ShopFilterManager;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel;
import com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel;
import com.ralvevex.barbershop.fragment.feedV2.report.ReportFeedViewModel;
import com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenViewModel;
import com.ralvevex.barbershop.fragment.profile.ProfileViewModel;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingViewModel;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsViewModel;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersViewModel;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListViewModel;
import com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel;
import com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel;
import com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListViewModel;
import com.ralvevex.barbershop.fragment.shopV2.details.ImagePreviewViewModel;
import com.ralvevex.barbershop.fragment.shopV2.details.ProductDetailsViewModel;
import com.ralvevex.barbershop.fragment.shopV2.filter.FilterViewModel;
import com.ralvevex.barbershop.fragment.shopV2.home.HomeViewModel;
import com.ralvevex.barbershop.fragment.shopV2.products.ProductsViewModel;

import javax.inject.Provider;

// Builds view models and their lazily created providers, using the singleton
// component's dependencies.
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * Self-alias, so this class and its nested components refer to the singleton through one field
   * name.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds the singleton it was created from. It is the parent scope for the view model component
   * below.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Scoped to one SavedStateHandle. Its dependencies come either from the singleton or from that
     * handle.
     */
    private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
      private final ViewModelCImpl viewModelCImpl = this;

      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed for the component's lifetime. Every factory method that needs a handle passes this
       * same one.
       */
      private final SavedStateHandle savedStateHandle;

      /**
       * Starts null. It is filled on the first call to the matching provider method and then
       * reused. Volatile, so a provider written on one thread is seen fully built by readers on
       * another.
       */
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

      /**
       * Each factory method builds a new instance on every call; view models are not cached here.
       * Every view model built through this component gets the same savedStateHandle.
       */
      private FilterViewModel filterViewModel() {
        return new FilterViewModel(singletonC.shopApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private FiltersViewModel filtersViewModel() {
        return new FiltersViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private HomeViewModel homeViewModel() {
        return new HomeViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), singletonC.cartRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ImagePreviewViewModel imagePreviewViewModel() {
        return new ImagePreviewViewModel(savedStateHandle, singletonC.menuConfigStorage());
      }

      private MetroSubCollectionsListViewModel metroSubCollectionsListViewModel() {
        return new MetroSubCollectionsListViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ProductDetailsViewModel productDetailsViewModel() {
        return new ProductDetailsViewModel(singletonC.shopApiV2(), singletonC.cartRepository(), singletonC.appConfigStorage(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private ProductsViewModel productsViewModel() {
        return new ProductsViewModel(singletonC.shopApiV2(), singletonC.appConfigStorage(), savedStateHandle, singletonC.cartRepository(), singletonC.menuConfigStorage());
      }

      private ProfileBookingViewModel profileBookingViewModel() {
        // The only view model here that also receives appIdStorage.
        return new ProfileBookingViewModel(singletonC.profileApiV2(), singletonC.appIdStorage(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private ProfileEventsViewModel profileEventsViewModel() {
        return new ProfileEventsViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private ProfileFeedViewModel profileFeedViewModel() {
        return new ProfileFeedViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private ProfileOrderDetailsViewModel profileOrderDetailsViewModel() {
        // The only view model here that also receives accountManager.
        return new ProfileOrderDetailsViewModel(singletonC.accountManager(), singletonC.profileApiV2(), savedStateHandle, singletonC.menuConfigStorage(), singletonC.appConfigStorage());
      }

      private ProfileOrdersViewModel profileOrdersViewModel() {
        return new ProfileOrdersViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private ProfileViewModel profileViewModel() {
        // Takes profileRepository rather than profileApiV2, unlike the other profile view models.
        return new ProfileViewModel(singletonC.profileRepository(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ProfileWishListViewModel profileWishListViewModel() {
        return new ProfileWishListViewModel(singletonC.profileApiV2(), savedStateHandle, singletonC.appConfigStorage(), singletonC.menuConfigStorage());
      }

      private ReportFeedViewModel reportFeedViewModel() {
        return new ReportFeedViewModel(singletonC.feedApiV2(), savedStateHandle, singletonC.menuConfigStorage());
      }

      private SavedFeedsFragmentViewModel savedFeedsFragmentViewModel() {
        return new SavedFeedsFragmentViewModel(singletonC.feedApiV2(), singletonC.menuConfigStorage(), savedStateHandle);
      }

      /**
       * A new ShopFilterManager is built for each call, so every ShopFiltersViewModel gets its own
       * manager. All of these managers are built from the singleton's sharedPreferences.
       */
      private ShopFilterManager shopFilterManager() {
        return new ShopFilterManager(singletonC.sharedPreferences());
      }

      /**
       * Unlike most view models here, this one takes no savedStateHandle or menuConfigStorage. Its
       * state comes only from the repository and the filter manager.
       */
      private ShopFiltersViewModel shopFiltersViewModel() {
        return new ShopFiltersViewModel(singletonC.shopRepository(), shopFilterManager());
      }

      private ShopHomeFragmentViewModel shopHomeFragmentViewModel() {
        // Takes only shopRepository and no saved state, so any arguments must reach it some other
        // way.
        return new ShopHomeFragmentViewModel(singletonC.shopRepository());
      }

      private ShopHomeScreenViewModel shopHomeScreenViewModel() {
        return new ShopHomeScreenViewModel(singletonC.menuConfigStorage(), savedStateHandle);
      }

      private ShopSearchResultViewModel shopSearchResultViewModel() {
        // Takes only shopRepository, like ShopHomeFragmentViewModel.
        return new ShopSearchResultViewModel(singletonC.shopRepository());
      }

      private SignInViewModel signInViewModel() {
        return new SignInViewModel(savedStateHandle, singletonC.menuConfigStorage());
      }

      @SuppressWarnings("unchecked")
      private Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider() {
        // Reads the volatile field once into a local so the null check and the return use the same
        // value, even if another thread writes the field in between.
        Provider<FilterBottomSheetViewModel> filterBottomSheetViewModelProvider = this.filterBottomSheetViewModelProvider;
        // There is no lock here. Two threads arriving together may each build a provider, and the
        // last write wins. Callers must not rely on getting the same provider instance from
        // separate calls.
        if (filterBottomSheetViewModelProvider == null) {
          // The id is the only argument that differs between the providers built in this class, so
          // each view model type needs its own id. The ids run from 25 to 45, one per provider
          // field.
          filterBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
          // The raw Provider cast bridges the generic types that the caller expects. This is why
          // the method carries @SuppressWarnings("unchecked").
          this.filterBottomSheetViewModelProvider = (Provider) filterBottomSheetViewModelProvider;
        }
        // Returns the local rather than re-reading the field, so a non-null value is returned even
        // under a concurrent write.
        return (Provider) filterBottomSheetViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<FilterViewModel> filterViewModelProvider() {
        // Same lazy pattern as the provider above, with id 26.
        Provider<FilterViewModel> filterViewModelProvider = this.filterViewModelProvider;
        if (filterViewModelProvider == null) {
          filterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
          this.filterViewModelProvider = (Provider) filterViewModelProvider;
        }
        return (Provider) filterViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<FiltersViewModel> filtersViewModelProvider() {
        // Same lazy pattern, with id 27.
        Provider<FiltersViewModel> filtersViewModelProvider = this.filtersViewModelProvider;
        if (filtersViewModelProvider == null) {
          filtersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
          this.filtersViewModelProvider = (Provider) filtersViewModelProvider;
        }
        return (Provider) filtersViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<HomeViewModel> homeViewModelProvider() {
        // Same lazy pattern, with id 28.
        Provider<HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        if (homeViewModelProvider == null) {
          homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
          this.homeViewModelProvider = (Provider) homeViewModelProvider;
        }
        return (Provider) homeViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ImagePreviewViewModel> imagePreviewViewModelProvider() {
        // Same lazy pattern, with id 29.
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
        // Same lazy pattern, with id 30.
        Provider<MetroSubCollectionsListViewModel> metroSubCollectionsListViewModelProvider = this.metroSubCollectionsListViewModelProvider;
        if (metroSubCollectionsListViewModelProvider == null) {
          metroSubCollectionsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
          this.metroSubCollectionsListViewModelProvider = (Provider) metroSubCollectionsListViewModelProvider;
        }
        return (Provider) metroSubCollectionsListViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProductDetailsViewModel> productDetailsViewModelProvider() {
        // Same lazy pattern, with id 31.
        Provider<ProductDetailsViewModel> productDetailsViewModelProvider = this.productDetailsViewModelProvider;
        if (productDetailsViewModelProvider == null) {
          productDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
          this.productDetailsViewModelProvider = (Provider) productDetailsViewModelProvider;
        }
        return (Provider) productDetailsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProductsViewModel> productsViewModelProvider() {
        // Same lazy pattern, with id 32.
        Provider<ProductsViewModel> productsViewModelProvider = this.productsViewModelProvider;
        if (productsViewModelProvider == null) {
          productsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
          this.productsViewModelProvider = (Provider) productsViewModelProvider;
        }
        return (Provider) productsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileBookingViewModel> profileBookingViewModelProvider() {
        // Same lazy pattern, with id 33.
        Provider<ProfileBookingViewModel> profileBookingViewModelProvider = this.profileBookingViewModelProvider;
        if (profileBookingViewModelProvider == null) {
          profileBookingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
          this.profileBookingViewModelProvider = (Provider) profileBookingViewModelProvider;
        }
        return (Provider) profileBookingViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileEventsViewModel> profileEventsViewModelProvider() {
        // Same lazy pattern, with id 34.
        Provider<ProfileEventsViewModel> profileEventsViewModelProvider = this.profileEventsViewModelProvider;
        if (profileEventsViewModelProvider == null) {
          profileEventsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
          this.profileEventsViewModelProvider = (Provider) profileEventsViewModelProvider;
        }
        return (Provider) profileEventsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileFeedViewModel> profileFeedViewModelProvider() {
        // Same lazy pattern, with id 35.
        Provider<ProfileFeedViewModel> profileFeedViewModelProvider = this.profileFeedViewModelProvider;
        if (profileFeedViewModelProvider == null) {
          profileFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
          this.profileFeedViewModelProvider = (Provider) profileFeedViewModelProvider;
        }
        return (Provider) profileFeedViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileOrderDetailsViewModel> profileOrderDetailsViewModelProvider() {
        // Same lazy pattern, with id 36.
        Provider<ProfileOrderDetailsViewModel> profileOrderDetailsViewModelProvider = this.profileOrderDetailsViewModelProvider;
        if (profileOrderDetailsViewModelProvider == null) {
          profileOrderDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
          this.profileOrderDetailsViewModelProvider = (Provider) profileOrderDetailsViewModelProvider;
        }
        return (Provider) profileOrderDetailsViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileOrdersViewModel> profileOrdersViewModelProvider() {
        // Same lazy pattern, with id 37.
        Provider<ProfileOrdersViewModel> profileOrdersViewModelProvider = this.profileOrdersViewModelProvider;
        if (profileOrdersViewModelProvider == null) {
          profileOrdersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
          this.profileOrdersViewModelProvider = (Provider) profileOrdersViewModelProvider;
        }
        return (Provider) profileOrdersViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileViewModel> profileViewModelProvider() {
        // Same lazy pattern, with id 38.
        Provider<ProfileViewModel> profileViewModelProvider = this.profileViewModelProvider;
        if (profileViewModelProvider == null) {
          profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
          this.profileViewModelProvider = (Provider) profileViewModelProvider;
        }
        return (Provider) profileViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileWishListViewModel> profileWishListViewModelProvider() {
        // Same lazy pattern, with id 39.
        Provider<ProfileWishListViewModel> profileWishListViewModelProvider = this.profileWishListViewModelProvider;
        if (profileWishListViewModelProvider == null) {
          profileWishListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
          this.profileWishListViewModelProvider = (Provider) profileWishListViewModelProvider;
        }
        return (Provider) profileWishListViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ReportFeedViewModel> reportFeedViewModelProvider() {
        // Same lazy pattern, with id 40.
        Provider<ReportFeedViewModel> reportFeedViewModelProvider = this.reportFeedViewModelProvider;
        if (reportFeedViewModelProvider == null) {
          reportFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
          this.reportFeedViewModelProvider = (Provider) reportFeedViewModelProvider;
        }
        return (Provider) reportFeedViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<SavedFeedsFragmentViewModel> savedFeedsFragmentViewModelProvider() {
        // Same lazy pattern, with id 41.
        Provider<SavedFeedsFragmentViewModel> savedFeedsFragmentViewModelProvider = this.savedFeedsFragmentViewModelProvider;
        if (savedFeedsFragmentViewModelProvider == null) {
          savedFeedsFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
          this.savedFeedsFragmentViewModelProvider = (Provider) savedFeedsFragmentViewModelProvider;
        }
        return (Provider) savedFeedsFragmentViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopFiltersViewModel> shopFiltersViewModelProvider() {
        // Same lazy pattern, with id 42.
        Provider<ShopFiltersViewModel> shopFiltersViewModelProvider = this.shopFiltersViewModelProvider;
        if (shopFiltersViewModelProvider == null) {
          shopFiltersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
          this.shopFiltersViewModelProvider = (Provider) shopFiltersViewModelProvider;
        }
        return (Provider) shopFiltersViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopHomeFragmentViewModel> shopHomeFragmentViewModelProvider() {
        // Same lazy pattern, with id 43.
        Provider<ShopHomeFragmentViewModel> shopHomeFragmentViewModelProvider = this.shopHomeFragmentViewModelProvider;
        if (shopHomeFragmentViewModelProvider == null) {
          shopHomeFragmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
          this.shopHomeFragmentViewModelProvider = (Provider) shopHomeFragmentViewModelProvider;
        }
        return (Provider) shopHomeFragmentViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopHomeScreenViewModel> shopHomeScreenViewModelProvider() {
        // Same lazy pattern, with id 44.
        Provider<ShopHomeScreenViewModel> shopHomeScreenViewModelProvider = this.shopHomeScreenViewModelProvider;
        if (shopHomeScreenViewModelProvider == null) {
          shopHomeScreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
          this.shopHomeScreenViewModelProvider = (Provider) shopHomeScreenViewModelProvider;
        }
        return (Provider) shopHomeScreenViewModelProvider;
      }

      @SuppressWarnings("unchecked")
      private Provider<ShopSearchResultViewModel> shopSearchResultViewModelProvider() {
        // Same lazy pattern, with id 45, the highest id in use. A new provider needs an id outside
        // 25 to 45.
        Provider<ShopSearchResultViewModel> shopSearchResultViewModelProvider = this.shopSearchResultViewModelProvider;
        if (shopSearchResultViewModelProvider == null) {
          shopSearchResultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
          this.shopSearchResultViewModelProvider = (Provider) shopSearchResultViewModelProvider;
        }
        return (Provider) shopSearchResultViewModelProvider;
      }
    }
  }
}
