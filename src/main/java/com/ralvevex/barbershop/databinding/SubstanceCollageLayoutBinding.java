/*
 * Binds the substance_collage_layout layout, whose children are merged straight into a
 * caller-supplied parent rather than into a root of their own. inflate adds the children to the
 * parent and then binds against that parent. As a result, getRoot returns the parent, and the
 * three fields point at views now inside it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.IndefinitePagerIndicator;

import java.util.Objects;

public final class SubstanceCollageLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final IndefinitePagerIndicator pagerIndicator;

  private SubstanceCollageLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView filesRecycler, @NonNull LinearLayout linearContainer,
      @NonNull IndefinitePagerIndicator pagerIndicator) {
    this.rootView = rootView;
    this.filesRecycler = filesRecycler;
    this.linearContainer = linearContainer;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstanceCollageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's children have no root of their own to live in.
    // Null fails at once with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated children to parent because parent is
    // non-null. That is why no attachToParent flag exists and bind is run on parent itself.
    inflater.inflate(R.layout.substance_collage_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SubstanceCollageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView, which is the parent after inflate. On a break, id holds the
    // first missing one of files_recycler, linear_container and pager_indicator.
    missingId: {
      id = R.id.files_recycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      IndefinitePagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View, so any ViewGroup containing
      // the three children can be bound.
      return new SubstanceCollageLayoutBinding(rootView, filesRecycler, linearContainer,
          pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
