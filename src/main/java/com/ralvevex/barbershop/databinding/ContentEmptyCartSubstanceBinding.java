/*
 * Binds a layout that adds only a continue-shopping button into an existing parent. inflate
 * attaches the layout to parent and then bind looks up the button under that parent, keeping
 * parent as the root. A missing button raises a NullPointerException that names its resource.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class ContentEmptyCartSubstanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button continueShoppingBtn;

  private ContentEmptyCartSubstanceBinding(@NonNull View rootView,
      @NonNull Button continueShoppingBtn) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyCartSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming it and nothing is
    // added anywhere.
    Objects.requireNonNull(parent, "parent");
    // The views go straight into parent, so the returned binding's root is parent itself and not a
    // new view.
    inflater.inflate(R.layout.content_empty_cart_substance, parent);
    return ContentEmptyCartSubstanceBinding.bind(parent);
  }

  @NonNull
  public static ContentEmptyCartSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_shopping_btn;
      Button continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      return new ContentEmptyCartSubstanceBinding(rootView, continueShoppingBtn);
    }
    // There is only one lookup, so when this runs the message always names continue_shopping_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
