/*
 * Binds the fragment_addon_substance layout, whose root must be a FrameLayout. It holds a
 * SwipeRefreshLayout, a ViewFlipper, a CardView, a NonSwipeableViewPager, a TabLayout, a
 * SubstanceToolbarLayout, and a share area of two FrameLayouts and an e-mail EditText. inflate
 * builds the tree and hands the root to bind, which searches for nine children by id in a fixed
 * order. bind throws a NullPointerException naming the first one it does not find, so a binding it
 * returns has all ten fields, root included, non-null.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAddonSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout addonRefresh;

  @NonNull
  public final ViewFlipper addonViewFlipper;

  @NonNull
  public final CardView card;

  @NonNull
  public final NonSwipeableViewPager pagesViewPager;

  @NonNull
  public final EditText shareEmailEt;

  @NonNull
  public final FrameLayout sharePageContainer;

  @NonNull
  public final FrameLayout sharePageView;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TabLayout tabs;

  /**
   * The constructor is private and reached only from bind, after each view has passed its null
   * check.
   */
  private FragmentAddonSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout addonRefresh, @NonNull ViewFlipper addonViewFlipper,
      @NonNull CardView card, @NonNull NonSwipeableViewPager pagesViewPager,
      @NonNull EditText shareEmailEt, @NonNull FrameLayout sharePageContainer,
      @NonNull FrameLayout sharePageView, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.addonRefresh = addonRefresh;
    this.addonViewFlipper = addonViewFlipper;
    this.card = card;
    this.pagesViewPager = pagesViewPager;
    this.shareEmailEt = shareEmailEt;
    this.sharePageContainer = sharePageContainer;
    this.sharePageView = sharePageView;
    this.substanceToolbar = substanceToolbar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the root's size attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attaching, so the inflater only borrows parent for layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_addon_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonSubstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each lookup, a break leaves it naming the failed lookup. For
    // example, if card is absent, the checks stop at the third step, and pagesViewPager onward are
    // never searched.
    missingId: {
      id = R.id.addon_refresh;
      SwipeRefreshLayout addonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (addonRefresh == null) {
        break missingId;
      }

      id = R.id.addon_view_flipper;
      ViewFlipper addonViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (addonViewFlipper == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      // substanceToolbar is looked up by id like the other children, so it must sit below the
      // root, not be the root.
      id = R.id.substance_toolbar;
      SubstanceToolbarLayout substanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (substanceToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root cast runs only once all nine children have been found.
      return new FragmentAddonSubstanceBinding((FrameLayout) rootView, addonRefresh,
          addonViewFlipper, card, pagesViewPager, shareEmailEt, sharePageContainer, sharePageView,
          substanceToolbar, tabs);
    }
    // This is reached only via a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
