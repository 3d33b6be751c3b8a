/*
 * Binds the fragment_my_profile_substance layout, whose top view is a SubstanceToolbarLayout, to
 * typed final fields. Both inflate methods end in bind, which finds the view flipper, title
 * layout, tab list and view pager by id, takes the root itself as the toolbar field, and throws an
 * exception naming the first id it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentMyProfileSubstanceBinding implements ViewBinding {
  /**
   * The SubstanceToolbarLayout at the top of the layout; bind also stores this same object in
   * substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final SubstanceTitleLayout substanceTitleLayout;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private FragmentMyProfileSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper profileViewFlipper,
      @NonNull SubstanceTitleLayout substanceTitleLayout,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull RecyclerView tabRecycler,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.profileViewFlipper = profileViewFlipper;
    this.substanceTitleLayout = substanceTitleLayout;
    this.substanceToolbar = substanceToolbar;
    this.tabRecycler = tabRecycler;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching.
   */
  @NonNull
  public static FragmentMyProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root rather than the parent,
    // while the parent still supplies layout params; attaching, which needs a non-null parent, is
    // done by hand before bind.
    View root = inflater.inflate(R.layout.fragment_my_profile_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileSubstanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run in field-name order and each one sets id first, so a break leaves id at the view
    // that was missing.
    missingId: {
      id = R.id.profile_view_flipper;
      ViewFlipper profileViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (profileViewFlipper == null) {
        break missingId;
      }

      id = R.id.substance_title_layout;
      SubstanceTitleLayout substanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (substanceTitleLayout == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it is cast instead of looked up, and id keeps
      // substance_title_layout; a root of any other type fails here with ClassCastException.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned views; the root is cast again for the
      // rootView argument.
      return new FragmentMyProfileSubstanceBinding((SubstanceToolbarLayout) rootView,
          profileViewFlipper, substanceTitleLayout, substanceToolbar, tabRecycler, viewpager);
    }
    // Builds the message from the resource name of the first missing id, for example the full name
    // of tab_recycler if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
