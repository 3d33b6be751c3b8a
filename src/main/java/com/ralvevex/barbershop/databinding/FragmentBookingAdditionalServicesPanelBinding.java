/*
 * Binds the views of the additional-services panel layout to typed fields. inflate builds the tree
 * from the layout resource, and bind resolves three children by id before the private constructor
 * stores them. If a child is missing, bind throws with the resource name of the first missing id.
 * containerAdditionalServices is the LinearLayout root itself, the same object returned by
 * getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentBookingAdditionalServicesPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalServices;

  @NonNull
  public final LinearLayout containerAdditionalServices;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerAdditionalServices;

  /**
   * Only bind calls this, so each argument is already known to be non-null.
   */
  private FragmentBookingAdditionalServicesPanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalServices, @NonNull LinearLayout containerAdditionalServices,
      @NonNull Button nextButton, @NonNull RecyclerView recyclerAdditionalServices) {
    this.rootView = rootView;
    this.additionalServices = additionalServices;
    this.containerAdditionalServices = containerAdditionalServices;
    this.nextButton = nextButton;
    this.recyclerAdditionalServices = recyclerAdditionalServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingAdditionalServicesPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_additional_services_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id holds the last id tried, so breaking out of this block lets the code below name exactly
    // the view that was missing. With both next_button and recycler_additional_services absent,
    // next_button is reported because it is checked first.
    missingId: {
      id = R.id.additional_services;
      TextView additionalServices = ViewBindings.findChildViewById(rootView, id);
      if (additionalServices == null) {
        break missingId;
      }

      // Cast rather than looked up, so it can never be the reported missing view; a root of
      // another type throws ClassCastException instead of the NullPointerException below.
      LinearLayout containerAdditionalServices = (LinearLayout) rootView;

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_additional_services;
      RecyclerView recyclerAdditionalServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdditionalServices == null) {
        break missingId;
      }

      return new FragmentBookingAdditionalServicesPanelBinding((LinearLayout) rootView,
          additionalServices, containerAdditionalServices, nextButton, recyclerAdditionalServices);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
