/*
 * Binds the about-us screen's view tree. inflate builds R.layout.fragment_substance_about_us under
 * an optional parent, and bind resolves fourteen child views by id, plus the root, into one object
 * whose fields are all non-null. The root also serves as the toolbar field. Lookups run in a fixed
 * order and stop at the first absent id, which a NullPointerException reports by resource name.
 * The tree's views include three RecyclerViews, several text views, a SwipeRefreshLayout, a
 * NestedScrollView and a CardView, all exposed as public final fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.ScrollableMapView;
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentSubstanceAboutUsBinding implements ViewBinding {
  /**
   * Holds the same object as substanceToolbar. The casts in bind enforce that it is a
   * SubstanceToolbarLayout.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final NestedScrollView aboutUsScroll;

  @NonNull
  public final RecyclerView appDataRecyclerView;

  @NonNull
  public final TextView appDescriptionTv;

  @NonNull
  public final TextView businessTermsTv;

  @NonNull
  public final TextView hoursLabelTv;

  @NonNull
  public final ScrollableMapView map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView socialLinksRecycler;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SubstanceTitleLayout substanceTitleLayout;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView timeTableRecycler;

  @NonNull
  public final CardView timetableContainer;

  /**
   * Private and called only from bind, which passes the root twice: once as rootView and once as
   * substanceToolbar.
   */
  private FragmentSubstanceAboutUsBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull NestedScrollView aboutUsScroll, @NonNull RecyclerView appDataRecyclerView,
      @NonNull TextView appDescriptionTv, @NonNull TextView businessTermsTv,
      @NonNull TextView hoursLabelTv, @NonNull ScrollableMapView map,
      @NonNull FrameLayout mapContainer, @NonNull PlaceholderView placeholder,
      @NonNull RecyclerView socialLinksRecycler, @NonNull TextView statusTv,
      @NonNull SubstanceTitleLayout substanceTitleLayout,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView timeTableRecycler, @NonNull CardView timetableContainer) {
    this.rootView = rootView;
    this.aboutUsScroll = aboutUsScroll;
    this.appDataRecyclerView = appDataRecyclerView;
    this.appDescriptionTv = appDescriptionTv;
    this.businessTermsTv = businessTermsTv;
    this.hoursLabelTv = hoursLabelTv;
    this.map = map;
    this.mapContainer = mapContainer;
    this.placeholder = placeholder;
    this.socialLinksRecycler = socialLinksRecycler;
    this.statusTv = statusTv;
    this.substanceTitleLayout = substanceTitleLayout;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
    this.timeTableRecycler = timeTableRecycler;
    this.timetableContainer = timetableContainer;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, is what reaches bind. A non-null parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_substance_about_us, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if every view from about_us_scroll through hours_label_tv is found but map is
    // not, id equals R.id.map on exit. map_container and every later id are never looked up.
    missingId: {
      id = R.id.about_us_scroll;
      // The target type is inferred from the variable, so a view under this id with an
      // incompatible class throws ClassCastException rather than the missing-view error.
      NestedScrollView aboutUsScroll = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsScroll == null) {
        break missingId;
      }

      id = R.id.app_data_recycler_view;
      RecyclerView appDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_description_tv;
      TextView appDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (appDescriptionTv == null) {
        break missingId;
      }

      id = R.id.business_terms_tv;
      TextView businessTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (businessTermsTv == null) {
        break missingId;
      }

      id = R.id.hours_label_tv;
      TextView hoursLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabelTv == null) {
        break missingId;
      }

      id = R.id.map;
      ScrollableMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.social_links_recycler;
      RecyclerView socialLinksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksRecycler == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.substance_title_layout;
      SubstanceTitleLayout substanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (substanceTitleLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, in the middle of the lookups. A root of another type throws
      // ClassCastException here, before swipe_refresh, time_table_recycler and timetable_container
      // are checked, even if one of them is missing.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.time_table_recycler;
      RecyclerView timeTableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeTableRecycler == null) {
        break missingId;
      }

      id = R.id.timetable_container;
      CardView timetableContainer = ViewBindings.findChildViewById(rootView, id);
      if (timetableContainer == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the private root and the public
      // substanceToolbar field refer to the same view.
      return new FragmentSubstanceAboutUsBinding((SubstanceToolbarLayout) rootView, aboutUsScroll,
          appDataRecyclerView, appDescriptionTv, businessTermsTv, hoursLabelTv, map, mapContainer,
          placeholder, socialLinksRecycler, statusTv, substanceTitleLayout, substanceToolbar,
          swipeRefresh, timeTableRecycler, timetableContainer);
    }
    // getResourceName gives the package:type/entry form of the failing id. For example, a missing
    // timetable_container yields a message ending in id/timetable_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
