/*
 * Binds the fragment_addon_blueberry layout, whose root must be a FrameLayout. It exposes a
 * SwipeRefreshLayout, a ViewFlipper, a NonSwipeableViewPager, a TabLayout, and a share area made
 * of two FrameLayouts and an e-mail EditText. The inflate overloads create the tree and pass its
 * root to bind. bind looks up seven children in order and throws a NullPointerException naming the
 * first one missing, so any binding it returns has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddonBlueberryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout addonRefresh;

  @NonNull
  public final ViewFlipper addonViewFlipper;

  @NonNull
  public final NonSwipeableViewPager pagesViewPager;

  @NonNull
  public final EditText shareEmailEt;

  /**
   * sharePageContainer and sharePageView are distinct views with separate ids, and bind checks
   * sharePageContainer first.
   */
  @NonNull
  public final FrameLayout sharePageContainer;

  @NonNull
  public final FrameLayout sharePageView;

  @NonNull
  public final TabLayout tabs;

  private FragmentAddonBlueberryBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout addonRefresh, @NonNull ViewFlipper addonViewFlipper,
      @NonNull NonSwipeableViewPager pagesViewPager, @NonNull EditText shareEmailEt,
      @NonNull FrameLayout sharePageContainer, @NonNull FrameLayout sharePageView,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.addonRefresh = addonRefresh;
    this.addonViewFlipper = addonViewFlipper;
    this.pagesViewPager = pagesViewPager;
    this.shareEmailEt = shareEmailEt;
    this.sharePageContainer = sharePageContainer;
    this.sharePageView = sharePageView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the tree unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_addon_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonBlueberryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addon_refresh;
      // Lookups run in this order, and on a break id holds the id of the first one not found. For
      // example, with tabs missing and the rest present, the message ends in id/tabs.
      SwipeRefreshLayout addonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (addonRefresh == null) {
        break missingId;
      }

      id = R.id.addon_view_flipper;
      ViewFlipper addonViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (addonViewFlipper == null) {
        break missingId;
      }

      id = R.id.pages_view_pager;
      NonSwipeableViewPager pagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pagesViewPager == null) {
        break missingId;
      }

      id = R.id.share_email_et;
      EditText shareEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailEt == null) {
        break missingId;
      }

      id = R.id.share_page_container;
      FrameLayout sharePageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharePageContainer == null) {
        break missingId;
      }

      id = R.id.share_page_view;
      FrameLayout sharePageView = ViewBindings.findChildViewById(rootView, id);
      if (sharePageView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups, so a root of another type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new FragmentAddonBlueberryBinding((FrameLayout) rootView, addonRefresh,
          addonViewFlipper, pagesViewPager, shareEmailEt, sharePageContainer, sharePageView, tabs);
    }
    // This is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
