/*
 * Binds the about-us layout, whose root is a SwipeRefreshLayout, to twenty-four typed public view
 * fields. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing view to bind. Every path ends in bind, which looks up twenty-three children by id in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. A returned
 * binding therefore has every field non-null, and because the fields are final they keep pointing
 * at the same views for the binding's lifetime.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.ScrollableMapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBlueberryAboutUsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as the public swipeRefresh field,
   * so either reference reaches the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView aboutUsScroll;

  @NonNull
  public final ImageView appBackgroundIv;

  @NonNull
  public final RecyclerView appDataRecyclerView;

  @NonNull
  public final TextView appDescriptionTv;

  @NonNull
  public final CircleImageView appLogoIv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View businessBottomDivider;

  @NonNull
  public final LinearLayout businessTermsContainer;

  @NonNull
  public final TextView businessTermsTv;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ScrollableMapView map;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView socialLinksRecycler;

  @NonNull
  public final View statusBottomDivider;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final TextView statusLabelTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View statusUpDivider;

  /**
   * Refers to the root view itself rather than a child, and is set from the same rootView that
   * bind casts.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView timeTableRecycler;

  @NonNull
  public final FrameLayout timetableLabelsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument reaches it as null; it stores the arguments without checks.
   */
  private FragmentBlueberryAboutUsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView aboutUsScroll, @NonNull ImageView appBackgroundIv,
      @NonNull RecyclerView appDataRecyclerView, @NonNull TextView appDescriptionTv,
      @NonNull CircleImageView appLogoIv, @NonNull TextView appNameTv,
      @NonNull AppBarLayout appbar, @NonNull View businessBottomDivider,
      @NonNull LinearLayout businessTermsContainer, @NonNull TextView businessTermsTv,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ScrollableMapView map,
      @NonNull FrameLayout mapContainer, @NonNull PlaceholderView placeholder,
      @NonNull RecyclerView socialLinksRecycler, @NonNull View statusBottomDivider,
      @NonNull ConstraintLayout statusContainer, @NonNull TextView statusLabelTv,
      @NonNull TextView statusTv, @NonNull View statusUpDivider,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView timeTableRecycler,
      @NonNull FrameLayout timetableLabelsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsScroll = aboutUsScroll;
    this.appBackgroundIv = appBackgroundIv;
    this.appDataRecyclerView = appDataRecyclerView;
    this.appDescriptionTv = appDescriptionTv;
    this.appLogoIv = appLogoIv;
    this.appNameTv = appNameTv;
    this.appbar = appbar;
    this.businessBottomDivider = businessBottomDivider;
    this.businessTermsContainer = businessTermsContainer;
    this.businessTermsTv = businessTermsTv;
    this.collapseToolbar = collapseToolbar;
    this.map = map;
    this.mapContainer = mapContainer;
    this.placeholder = placeholder;
    this.socialLinksRecycler = socialLinksRecycler;
    this.statusBottomDivider = statusBottomDivider;
    this.statusContainer = statusContainer;
    this.statusLabelTv = statusLabelTv;
    this.statusTv = statusTv;
    this.statusUpDivider = statusUpDivider;
    this.swipeRefresh = swipeRefresh;
    this.timeTableRecycler = timeTableRecycler;
    this.timetableLabelsContainer = timetableLabelsContainer;
    this.toolbar = toolbar;
  }

  /**
   * The covariant return type lets callers use SwipeRefreshLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBlueberryAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so it returns the layout root itself
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_blueberry_about_us, parent, false);
    // Attachment happens here instead; parent must be non-null whenever attachToParent is true,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example one inflated elsewhere. The root
   * must be a SwipeRefreshLayout and must contain all twenty-three looked-up ids among its
   * descendants.
   */
  @NonNull
  public static FragmentBlueberryAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right view.
      // For example, if about_us_scroll is present but app_background_iv is not, id still holds
      // the value of app_background_iv at the break.
      id = R.id.about_us_scroll;
      NestedScrollView aboutUsScroll = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsScroll == null) {
        break missingId;
      }

      id = R.id.app_background_iv;
      ImageView appBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (appBackgroundIv == null) {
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

      id = R.id.app_logo_iv;
      CircleImageView appLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (appLogoIv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.business_bottom_divider;
      View businessBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (businessBottomDivider == null) {
        break missingId;
      }

      id = R.id.business_terms_container;
      LinearLayout businessTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessTermsContainer == null) {
        break missingId;
      }

      id = R.id.business_terms_tv;
      TextView businessTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (businessTermsTv == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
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

      id = R.id.status_bottom_divider;
      View statusBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusBottomDivider == null) {
        break missingId;
      }

      id = R.id.status_container;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_label_tv;
      TextView statusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status_up_divider;
      View statusUpDivider = ViewBindings.findChildViewById(rootView, id);
      if (statusUpDivider == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so the root cannot be
      // found that way. It is taken by casting instead, and this cast throws ClassCastException if
      // the root is another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.time_table_recycler;
      RecyclerView timeTableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeTableRecycler == null) {
        break missingId;
      }

      id = R.id.timetable_labels_container;
      FrameLayout timetableLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (timetableLabelsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is passed twice, once as
      // rootView and once as swipeRefresh.
      return new FragmentBlueberryAboutUsBinding((SwipeRefreshLayout) rootView, aboutUsScroll,
          appBackgroundIv, appDataRecyclerView, appDescriptionTv, appLogoIv, appNameTv, appbar,
          businessBottomDivider, businessTermsContainer, businessTermsTv, collapseToolbar, map,
          mapContainer, placeholder, socialLinksRecycler, statusBottomDivider, statusContainer,
          statusLabelTv, statusTv, statusUpDivider, swipeRefresh, timeTableRecycler,
          timetableLabelsContainer, toolbar);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so a missing
    // map view is reported by the name map rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding. Only the first missing id in lookup order is named, even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
