/*
 * Binds the delivery provider dialog layout, a LinearLayout holding a close image and a
 * RecyclerView. bind looks up the two children by id, close image first, and returns a holder for
 * them; a missing one ends in an exception naming its id. The binding sets no adapter or listener
 * and only holds the views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogFragmentDeliveryProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentDeliveryProviderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogIv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeliveryProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeliveryProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while leaving attachment for later lets the root's layout
    // attributes become params for that parent's type; the one-argument inflate passes null, so
    // those attributes meet no container.
    View root = inflater.inflate(R.layout.dialog_fragment_delivery_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeliveryProviderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeDialogIv;
      ImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // With both lookups done, the root is cast to LinearLayout, the type getRoot returns.
      return new DialogFragmentDeliveryProviderBinding((LinearLayout) rootView, closeDialogIv,
          recyclerView);
    }
    // If closeDialogIv is missing the search stops there and recyclerView is never looked up, so
    // only the first absent id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
