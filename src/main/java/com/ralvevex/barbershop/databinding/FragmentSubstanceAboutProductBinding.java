/*
 * Binds the product-details screen, whose root is a SubstanceToolbarLayout holding one
 * RecyclerView. inflate builds R.layout.fragment_substance_about_product and passes the root to
 * bind. bind looks up the recycler by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentSubstanceAboutProductBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final RecyclerView aboutProductRecycler;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentSubstanceAboutProductBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull RecyclerView aboutProductRecycler,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.aboutProductRecycler = aboutProductRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceAboutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent. A given
    // parent still supplies LayoutParams, and attaching is left to addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_substance_about_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceAboutProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_product_recycler;
      RecyclerView aboutProductRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductRecycler == null) {
        break missingId;
      }

      // The toolbar field is the root view itself, so it is taken by cast instead of by id lookup,
      // which searches only the root's descendants. getRoot and substanceToolbar therefore return
      // the same object.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      return new FragmentSubstanceAboutProductBinding((SubstanceToolbarLayout) rootView,
          aboutProductRecycler, substanceToolbar);
    }
    // The only way here is the break above, so id is always R.id.about_product_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
