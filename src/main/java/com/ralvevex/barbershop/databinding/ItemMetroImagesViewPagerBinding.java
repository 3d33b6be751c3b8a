/*
 * Wraps the item_metro_images_view_pager layout, a FrameLayout root holding a favourite button, a
 * TabLayout and a ViewPager2. Either inflate overload creates the root and hands it to bind. bind
 * resolves the three children in the order button, tabs, pager before calling the private
 * constructor, so every public field is set once and is never null. Callers read the fields
 * directly; the class keeps no other state.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ItemMetroImagesViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnFavourite;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp;

  private ItemMetroImagesViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnFavourite, @NonNull TabLayout tl, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetroImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetroImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metro_images_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetroImagesViewPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found. If both tl and vp are absent, only tl is reported, because the search stops there.
    missingId: {
      id = R.id.btnFavourite;
      MaterialButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ItemMetroImagesViewPagerBinding((FrameLayout) rootView, btnFavourite, tl, vp);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing pager
    // yields a message ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
