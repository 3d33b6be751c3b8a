/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its one RecyclerView as a
 * field. Both inflate overloads end in bind. bind looks up the recycler among the root's children,
 * casts the root, and throws if the recycler is absent, so a returned binding always holds both
 * views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentBlueberryAboutProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aboutProductRecycler;

  private FragmentBlueberryAboutProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aboutProductRecycler) {
    this.rootView = rootView;
    this.aboutProductRecycler = aboutProductRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberryAboutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryAboutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching. Attachment is then done by hand only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_blueberry_about_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueberryAboutProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.about_product_recycler;
      RecyclerView aboutProductRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aboutProductRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBlueberryAboutProductBinding((LinearLayout) rootView,
          aboutProductRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
