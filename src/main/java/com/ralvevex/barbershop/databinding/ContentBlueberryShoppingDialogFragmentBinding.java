/*
 * Binds the message text and the continue-shopping and go-to-cart buttons of a dialog layout whose
 * root is a ConstraintLayout. inflate creates the layout without attaching it, adds it to parent
 * only when requested, and hands the root to bind. bind looks up the three children in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find, so a returned
 * binding has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentBlueberryShoppingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueShoppingBtn;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final Button goToCartBtn;

  private ContentBlueberryShoppingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueShoppingBtn, @NonNull TextView dialogTv, @NonNull Button goToCartBtn) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.dialogTv = dialogTv;
    this.goToCartBtn = goToCartBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBlueberryShoppingDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBlueberryShoppingDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters can be resolved; the false flag leaves
    // attachment to attachToParent.
    View root = inflater.inflate(R.layout.content_blueberry_shopping_dialog_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBlueberryShoppingDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if continue_shopping_btn and dialog_tv resolve but go_to_cart_btn is missing, the
    // break leaves id at R.id.go_to_cart_btn and the message names that resource.
    missingId: {
      id = R.id.continue_shopping_btn;
      Button continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.go_to_cart_btn;
      Button goToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCartBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast is the only check of its type.
      return new ContentBlueberryShoppingDialogFragmentBinding((ConstraintLayout) rootView,
          continueShoppingBtn, dialogTv, goToCartBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
