/*
 * Binds the four child views of the item_ingredient_details_beverage layout to final fields for
 * direct access. inflate creates the layout and delegates to bind, which looks up each child under
 * the root in turn. bind stops at the first absent child and reports it by resource name. Only
 * when all four children are found does it construct the binding, with the root cast to
 * ConstraintLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemIngredientDetailsBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ingredientImageView;

  @NonNull
  public final AppCompatTextView ingredientNameTextView;

  @NonNull
  public final CardView ingredientPhotoContainer;

  @NonNull
  public final AppCompatTextView ingredientPriceTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemIngredientDetailsBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ingredientImageView,
      @NonNull AppCompatTextView ingredientNameTextView,
      @NonNull CardView ingredientPhotoContainer,
      @NonNull AppCompatTextView ingredientPriceTextView) {
    this.rootView = rootView;
    this.ingredientImageView = ingredientImageView;
    this.ingredientNameTextView = ingredientNameTextView;
    this.ingredientPhotoContainer = ingredientPhotoContainer;
    this.ingredientPriceTextView = ingredientPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientDetailsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // without adding the root to the parent.
    View root = inflater.inflate(R.layout.item_ingredient_details_beverage, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientDetailsBeverageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ingredientImageView;
      // findChildViewById searches only below rootView, so the root itself never matches. A view
      // of a different class under this id fails at this assignment with ClassCastException.
      AppCompatImageView ingredientImageView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientImageView == null) {
        break missingId;
      }

      id = R.id.ingredientNameTextView;
      AppCompatTextView ingredientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientNameTextView == null) {
        break missingId;
      }

      id = R.id.ingredientPhotoContainer;
      CardView ingredientPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ingredientPriceTextView;
      AppCompatTextView ingredientPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientPriceTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Binding any other view type throws
      // ClassCastException, even after all lookups succeed.
      return new ItemIngredientDetailsBeverageBinding((ConstraintLayout) rootView,
          ingredientImageView, ingredientNameTextView, ingredientPhotoContainer,
          ingredientPriceTextView);
    }
    // id still holds the lookup that failed. For example, it is R.id.ingredientPriceTextView when
    // that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
