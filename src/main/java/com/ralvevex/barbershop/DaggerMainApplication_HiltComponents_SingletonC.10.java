package com.ralvevex.barbershop;

import android.view.View;
import com.ralvevex.barbershop.fragment.auth.signIn.SignInFragment;
import com.ralvevex.barbershop.fragment.auth.signUp.SignUpFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.PumpkinEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.SubstanceEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.PumpkinEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.SubstanceEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.PumpkinEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.SubstanceEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.PumpkinEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.SubstanceEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.list.VioletEventsListFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.PumpkinEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.SubstanceEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.PumpkinSingleEventFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment;
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.NewCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.SubstanceCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.create.VioletCreateFeedFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.NewFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.SubstanceFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.feedsList.VioletFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFilterTypeFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.NewFeedFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.SubstanceFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.filters.VioletFiltersFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.fullView.SubstanceFilterBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.fullView.VioletFeedFullViewFragment;
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.options.VioletFeedOptionsBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.SubstanceReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedGridFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.NewSavedFeedListFragment;
import com.ralvevex.barbershop.fragment.feedV2.saved.SubstanceSavedFeedsFragment;
import com.ralvevex.barbershop.fragment.feedV2.search.NewFeedSearchFragment;
import com.ralvevex.barbershop.fragment.homescreen.events.EventsHomeScreenFragment;
import com.ralvevex.barbershop.fragment.homescreen.feeds.FeedsHomeScreenFragment;
import com.ralvevex.barbershop.fragment.homescreen.shop.ShopHomeScreenFragment;
import com.ralvevex.barbershop.fragment.profile.ProfileFragment;
import com.ralvevex.barbershop.fragment.profile.booking.ProfileBookingFragment;
import com.ralvevex.barbershop.fragment.profile.editPassword.ChangePasswordFragment;
import com.ralvevex.barbershop.fragment.profile.events.ProfileEventsFragment;
import com.ralvevex.barbershop.fragment.profile.feed.ProfileFeedFragment;
import com.ralvevex.barbershop.fragment.profile.shop.orderDetails.ProfileOrderDetailsFragment;
import com.ralvevex.barbershop.fragment.profile.shop.orders.ProfileOrdersFragment;
import com.ralvevex.barbershop.fragment.profile.shop.wishList.ProfileWishListFragment;
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment;
import com.ralvevex.barbershop.fragment.shop.home.FashionShopHomeFragment;
import com.ralvevex.barbershop.fragment.shop.home.featured.FashionFeaturedFragment;
import com.ralvevex.barbershop.fragment.shop.home.search.FashionShopSearchResultFragment;
import com.ralvevex.barbershop.fragment.shopV2.addons.MetroAddonsFragment;
import com.ralvevex.barbershop.fragment.shopV2.addons.WineryAddonsFragment;
import com.ralvevex.barbershop.fragment.shopV2.cart.MetroCartFragment;
import com.ralvevex.barbershop.fragment.shopV2.cart.WineryCartFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.MetroCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.checkout.WineryCheckoutFragment;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroCollectionsFragment;
import com.ralvevex.barbershop.fragment.shopV2.collections.MetroSubCollectionsListFragment;
import com.ralvevex.barbershop.fragment.shopV2.details.MetroProductDetailsFragment;
import com.ralvevex.barbershop.fragment.shopV2.details.WineryProductDetailsFragment;
import com.ralvevex.barbershop.fragment.shopV2.featured.MetroFeaturedProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.MetroFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.filter.WineryFilterFragment;
import com.ralvevex.barbershop.fragment.shopV2.home.MetroHomeFragment;
import com.ralvevex.barbershop.fragment.shopV2.home.WineryHomeFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.CappuccinoProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.MetroProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.products.WineryProductsFragment;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.CappuccinoSubCollectionsFragment;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.MetroSubCollectionsFragment;
import com.ralvevex.barbershop.fragment.shopV2.subcollections.WinerySubCollectionFragment;
import dagger.internal.Preconditions;

/**
 * The outermost component. Inside it the scopes nest as ActivityRetainedC, ActivityC, FragmentC
 * and ViewWithFragmentC, and each inner scope keeps a reference to every scope above it.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  /**
   * The nested component classes are static, so they have no implicit link back to this object.
   * This field is what gets handed down to them explicitly.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Being static, this class cannot reach the outer instance by itself. The root has to be passed
   * in and stored in the field below.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    /**
     * Set once and never reassigned. Every retained scope created under this root shares the same
     * root instance.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Points at this same object, so code in this class can pass its own scope to children under
     * the same field name the children use.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Nested inside ActivityRetainedCImpl, so an instance belongs to one retained scope and keeps
     * both that scope and the root.
     */
    private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
      /**
       * Like the field above, the same root instance is shared by every nested scope.
       */
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      /**
       * Ties this activity scope to the retained scope it was created under.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Points at this same object, following the same pattern used by the other scopes.
       */
      private final ActivityCImpl activityCImpl = this;

      /**
       * Represents the fragment scope and holds references to all three enclosing scopes. Its
       * inject methods take the instance to be filled.
       */
      private static final class FragmentCI extends MainApplication_HiltComponents.FragmentC {
        /**
         * The root reference is repeated at each level, so an inner scope can reach it without
         * walking up through its parents.
         */
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Ties this fragment scope to the activity scope it was created under.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * Points at this same object and is used the same way as the matching fields in the
         * enclosing scopes.
         */
        private final FragmentCI fragmentCI = this;

        /**
         * None of the inject methods in this class read or assign anything on their argument, so a
         * null argument passes without error and the instance comes back exactly as it went in.
         * Any field on one of these classes that expects to be filled by this call stays at its
         * default value.
         */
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
         * Collects the one required input, a View, and then builds a ViewWithFragmentC bound to
         * this fragment scope. The enclosing scopes are fixed when the builder is created, and the
         * view is the only thing set afterwards.
         */
        private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
          /**
           * Passed unchanged into the component that build() creates.
           */
          private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          /**
           * Ties the view scope to this particular fragment scope.
           */
          private final FragmentCI fragmentCI;

          /**
           * Stays null until view(...) is called. build() depends on that null to detect a missing
           * view.
           */
          private View view;

          /**
           * Private, so new builders only come from within the outermost component class. The four
           * references are stored exactly as given, with no checks on them.
           */
          private ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }

          /**
           * Returns this builder, so the call can be chained straight into build().
           */
          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // Rejects null at the point of the call with a NullPointerException. Because of this,
            // the requirement check in build() only ever sees a view that was never set, not one
            // that was set to null.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MainApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when view(...) was never called, so build() cannot
            // produce a component without its view. This check must stay ahead of the construction
            // below.
            Preconditions.checkBuilderRequirement(view, View.class);
            // Every call to build() creates a new component. Calling it twice on one builder gives
            // two instances that share the same view and the same enclosing components.
            return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, view);
          }
        }

        /**
         * The innermost scope, tied to a single view inside a fragment. It keeps references to
         * every enclosing scope down to the fragment.
         */
        private static final class ViewWithFragmentCI extends MainApplication_HiltComponents.ViewWithFragmentC {
          /**
           * Set once in the constructor and never changed afterwards.
           */
          private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          /**
           * Ties this view scope to the fragment scope whose builder created it.
           */
          private final FragmentCI fragmentCI;

          /**
           * Points at this same object, matching the self-reference in each enclosing scope.
           */
          private final ViewWithFragmentCI viewWithFragmentCI = this;

          /**
           * Every stored field is final and is assigned exactly once here, so the parent
           * references cannot change after construction.
           */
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
  }
}
