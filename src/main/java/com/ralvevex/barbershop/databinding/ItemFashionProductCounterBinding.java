/*
 * Binds R.layout.item_fashion_product_counter: a FrameLayout root containing an AppCompatTextView
 * exposed as tvProductCount. inflate builds the tree and calls bind, which looks up that single
 * child. bind returns the binding when the child is present and throws with its resource name when
 * it is not.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemFashionProductCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvProductCount;

  private ItemFashionProductCounterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvProductCount) {
    this.rootView = rootView;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionProductCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionProductCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false means inflate returns the FrameLayout itself,
    // with layout params suited to that parent.
    View root = inflater.inflate(R.layout.item_fashion_product_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionProductCounterBinding bind(@NonNull View rootView) {
    int id;
    // The only id that can be reported here is R.id.tvProductCount, since it is the sole required
    // child.
    missingId: {
      id = R.id.tvProductCount;
      AppCompatTextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      return new ItemFashionProductCounterBinding((FrameLayout) rootView, tvProductCount);
    }
    // Reaching this line means the lookup returned null, so the message carries the readable name
    // of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
