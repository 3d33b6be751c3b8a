/*
 * Binds the content_substance_shopping_dialog_fragment layout: a ConstraintLayout root with a
 * continue-shopping button, a message TextView and a go-to-cart button. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves the three ids in order and
 * throws naming the first one missing. The fields are final and filled only through the private
 * constructor.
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

public final class ContentSubstanceShoppingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueShoppingBtn;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final Button goToCartBtn;

  private ContentSubstanceShoppingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueShoppingBtn, @NonNull TextView dialogTv,
      @NonNull Button goToCartBtn) {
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
  public static ContentSubstanceShoppingDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubstanceShoppingDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. The root is attached below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.content_substance_shopping_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubstanceShoppingDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continue_shopping_btn;
      // The assignment casts the found view to Button, so a view of another class under this id
      // throws ClassCastException instead of being treated as missing.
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

      // The root cast happens last. A root that is not a ConstraintLayout fails here only after
      // all three buttons and text were found.
      return new ContentSubstanceShoppingDialogFragmentBinding((ConstraintLayout) rootView,
          continueShoppingBtn, dialogTv, goToCartBtn);
    }
    // For example, with continue_shopping_btn and dialog_tv present but go_to_cart_btn absent, id
    // holds R.id.go_to_cart_btn, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
