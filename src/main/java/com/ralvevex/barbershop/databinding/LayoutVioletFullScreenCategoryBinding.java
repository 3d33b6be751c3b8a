/*
 * Binds the layout_violet_full_screen_category layout, a ConstraintLayout root containing a frame,
 * a card, an image and a title. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the four children by id and either returns a holder with
 * final fields or throws a NullPointerException naming the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class LayoutVioletFullScreenCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final CardView cardCategoryName;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  private LayoutVioletFullScreenCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout card, @NonNull CardView cardCategoryName,
      @NonNull ImageView categoryImage, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.card = card;
    this.cardCategoryName = cardCategoryName;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVioletFullScreenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVioletFullScreenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attachToRoot is false. parent is used only for layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_violet_full_screen_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVioletFullScreenCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, cardCategoryName, categoryImage, categoryTitle, and id is overwritten
    // before each, so the error names the first one missing. For example, a layout lacking only
    // categoryImage reports that id.
    missingId: {
      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardCategoryName;
      CardView cardCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (cardCategoryName == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the inflated root is any other
      // type.
      return new LayoutVioletFullScreenCategoryBinding((ConstraintLayout) rootView, card,
          cardCategoryName, categoryImage, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
