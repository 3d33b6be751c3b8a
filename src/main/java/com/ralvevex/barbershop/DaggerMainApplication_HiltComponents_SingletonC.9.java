package com.ralvevex.barbershop;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.ralvevex.barbershop.activity.base.BaseActivity;
import com.ralvevex.barbershop.activity.base.BaseActivity_MembersInjector;
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity;
import com.ralvevex.barbershop.activity.demo.DemoLaunchActivity_MembersInjector;
import com.ralvevex.barbershop.activity.menu.MenuActivity;
import com.ralvevex.barbershop.activity.splash.SplashActivity;
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment;
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment;
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment;
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.BaseEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.BaseEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.BaseEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.BaseEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.BaseEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.BaseSingleEventFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.BaseFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.BaseCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.BaseFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.BaseFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.BaseFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.options.BaseFeedOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.BaseReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.saved.BaseSavedFeedsFragment;
import com.ralvevex.barbershop.fragment.feedV2.search.BaseFeedSearchFragment;
import com.ralvevex.barbershop.fragment.homescreen.booking.BookingHomeScreenFragment;
import com.ralvevex.barbershop.fragment.shop.home.search.BaseSearchResultFragment;
import com.ralvevex.barbershop.fragment.shopV2.addons.CappuccinoAddonsFragment;
import com.ralvevex.barbershop.fragment.shopV2.cart.CappuccinoCartFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.BaseCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.CappuccinoCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoImagePreviewFragment;
import com.ralvevex.barbershop.fragment.shopV2.details.CappuccinoProductDetailsFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.BaseFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.CappuccinoFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.home.CappuccinoHomeFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.BaseProductsFragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

/*
 * Generated component that wires the application's singleton dependency graph into its
 * activity, fragment and view components.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * This self-reference lets the root pass itself to nested components under the same field name
   * those components use for it.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Static nested class, so the root component is kept in an explicit field rather than reached
   * through an outer instance.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Being a static nested class, it has no implicit outer instance, so it stores both ancestors
     * in explicit fields. The chain runs from singletonC through activityRetainedCImpl to this
     * activity component, and each child below receives all three.
     */
    private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder tied to this activity component. Fragments built from
        // it share this activity's parents.
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a fresh builder. Views built from it get this activity chain as their
        // parents, with no fragment in between.
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Sets every BaseActivity member on the given instance and returns that same instance.
       * SplashActivity, MenuActivity and plain BaseActivity each receive the same twenty-five
       * members in the same order, so all three methods must change together for activity types to
       * stay alike.
       */
      private SplashActivity injectSplashActivity2(SplashActivity instance) {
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
        // The like storage is the only member here taken from this activity component instead of
        // from singletonC. Every other value in this method comes from the application-wide graph.
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
        return instance;
      }

      /**
       * Same member set and order as the SplashActivity method, applied to a plain BaseActivity.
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
        // As in the SplashActivity method, the like storage comes from this activity component,
        // not from singletonC.
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
        return instance;
      }

      /**
       * Same member set and order as the SplashActivity method, applied to MenuActivity.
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
        // As in the SplashActivity method, the like storage comes from this activity component,
        // not from singletonC.
        BaseActivity_MembersInjector.injectLikeStorage(instance, likesCounterSharePrefStorage());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
        return instance;
      }

      /**
       * DemoLaunchActivity uses its own injector and receives only five members: the preview
       * repository, three storages and shared preferences. None of the BaseActivity repositories,
       * managers or popup configs are set on it.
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
       * Builds a view component under this activity. The view is the only required input, and the
       * parents are fixed when the builder is created.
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
          // A null view fails here with NullPointerException at the point it is passed in, not
          // later in build().
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewC build() {
          // Calling build() without first calling view(...) throws IllegalStateException, so a
          // view must always be supplied.
          Preconditions.checkBuilderRequirement(view, View.class);
          // Every build() call creates a new component. Two builds from one builder give two
          // distinct ViewCI objects.
          return new ViewCI(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * View component whose parents are this activity chain. It stores the three parents only.
       */
      private static final class ViewCI extends MainApplication_HiltComponents.ViewC {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Self-reference, kept like the other components' own-name fields.
         */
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
       * Builds a fragment component under this activity. The fragment is the only required input.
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
          // A null fragment fails here with NullPointerException, before build() is reached.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.FragmentC build() {
          // Calling build() without first calling fragment(...) throws IllegalStateException, so a
          // fragment must always be supplied.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          // A new FragmentCI is created on every build() call. Components are never shared between
          // fragments.
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Fragment component holding the singleton, retained and activity components as parents. All
       * calls that need wider bindings go through these fields.
       */
      private static final class FragmentCI extends MainApplication_HiltComponents.FragmentC {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * This self-reference is what gets handed to view-with-fragment builders as their fragment
         * parent.
         */
        private final FragmentCI fragmentCI = this;

        private FragmentCI(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        /**
         * A fragment component has no factory source of its own. It returns whatever its hosting
         * activity component returns, so view-model creation for fragments follows the activity's
         * setup.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Unlike the plain view builder, this one also gets this fragment component as a parent,
          // so views built from it sit below the fragment as well as the activity.
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI);
        }

        /**
         * These overrides all have empty bodies. These fragments receive no members from this
         * component, so each call returns without changing the fragment.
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
      }
    }
  }

}
